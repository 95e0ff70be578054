/*
 * Supplies an OkHttpClient by delegating to AppModule.INSTANCE, rejecting a null result through
 * Preconditions. create() returns one shared factory instance, and each get() call asks the module
 * again for a client.
 */
package com.zenrevio.adkotlin.DI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkHttpClientFactory implements Provider {
  public static AppModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  // Holder idiom: the JVM creates INSTANCE on the first create() call, under class-initialization
  // locking.
  private static final class InstanceHolder {
    private static final AppModule_ProvideOkHttpClientFactory INSTANCE = new AppModule_ProvideOkHttpClientFactory();
  }
}
