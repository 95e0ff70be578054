/*
 * Supplies the base URL string from AppModule.INSTANCE, rejecting null through Preconditions.
 * Callers share one factory instance through create().
 */
package com.zenrevio.adkotlin.DI;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesUrlFactory implements Provider {
  public static AppModule_ProvidesUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUrl());
  }

  @Override
  public String get() {
    return providesUrl();
  }

  // The JVM creates the single factory lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final AppModule_ProvidesUrlFactory INSTANCE = new AppModule_ProvidesUrlFactory();
  }
}
