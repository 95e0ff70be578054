/*
 * Serves as the application base class that supplies the app-wide Dagger component and injects the
 * application into it. The ComponentSupplier holds the builder call, and
 * ApplicationComponentManager runs it when the component is first requested and returns that same
 * instance afterwards. onCreate requests the component, injects this object, and only then lets
 * BaseApplication start.
 */
package com.zenrevio;

import androidx.annotation.CallSuper;

import com.pelletor.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AnalyticalApplicationClass extends BaseApplication implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // Passing this application to ApplicationContextModule makes it the context bound inside
          // the component.
          return DaggerAnalyticalApplicationClass_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_AnalyticalApplicationClass.this))
              .build();
        }
  });

  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((AnalyticalApplicationClass_GeneratedInjector) generatedComponent()).injectAnalyticalApplicationClass(UnsafeCasts.<AnalyticalApplicationClass>unsafeCast(this));
    // Injection runs before super.onCreate so fields injected into the application are already set
    // when BaseApplication.onCreate executes.
    super.onCreate();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }
}
