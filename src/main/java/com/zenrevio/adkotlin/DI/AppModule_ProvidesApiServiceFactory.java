/*
 * Builds an ApiService from a base URL and an OkHttpClient, each obtained from an injected
 * Provider. get() resolves both providers and passes their values to
 * AppModule.INSTANCE.providesApiService. Preconditions rejects a null service. The static
 * providesApiService lets callers supply the two values directly, skipping the providers.
 */
package com.zenrevio.adkotlin.DI;

import javax.inject.Provider;

import com.zenrevio.abkotlin.Network.ApiService;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesApiServiceFactory implements Provider {
  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvidesApiServiceFactory(Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // Both providers are queried on every call, so each call builds a new service from whatever
    // values they currently return.
    return providesApiService(urlProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvidesApiServiceFactory create(Provider<String> urlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvidesApiServiceFactory(urlProvider, clientProvider);
  }

  public static ApiService providesApiService(String url, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApiService(url, client));
  }
}
