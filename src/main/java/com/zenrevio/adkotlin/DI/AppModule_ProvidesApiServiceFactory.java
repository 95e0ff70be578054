package com.zenrevio.adkotlin.DI;

import b8.a_2;

import com.zenrevio.abkotlin.Network.ApiService;

import okhttp3.OkHttpClient;

import y7.b_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesApiServiceFactory implements a_2 {
  // Both providers are read on every get, so each ApiService is built from the current URL and
  // client.
  private final a_2<String> urlProvider;

  private final a_2<OkHttpClient> clientProvider;

  public AppModule_ProvidesApiServiceFactory(a_2<String> urlProvider,
      a_2<OkHttpClient> clientProvider) {
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    return providesApiService(urlProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvidesApiServiceFactory create(a_2<String> urlProvider,
      a_2<OkHttpClient> clientProvider) {
    return new AppModule_ProvidesApiServiceFactory(urlProvider, clientProvider);
  }

  // Static so callers with a URL and a client already in hand can skip the providers.
  public static ApiService providesApiService(String url, OkHttpClient client) {
    return b_2.c(AppModule.INSTANCE.providesApiService(url, client));
  }
}
