/*
 * Abstract AppCompatActivity base that lets Dagger Hilt inject WalletHistoryActivity, the type
 * this is cast to in inject(). Both constructors register a context-available listener; androidx
 * fires it during onCreate and it calls inject(). inject() gets the component from an
 * ActivityComponentManager built on first use, casts it to WalletHistoryActivity_GeneratedInjector
 * and injects this instance, so fields are ready after super.onCreate() returns. The ViewModel
 * factory uses the same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WalletHistoryActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Null until the first componentManagerInternal call; volatile so the unlocked read sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set before the injector call, limiting injection to once per instance.
     */
    private boolean injected = false;

    Hilt_WalletHistoryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Member injection runs once the activity's context becomes available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> componentManager() {
        return componentManagerInternal();
    }

    /**
     * Double-checked locking keeps later calls lock-free and guarantees that racing first callers
     * share one manager.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WalletHistoryActivity_GeneratedInjector) generatedComponent()).injectWalletHistoryActivity(
                    (WalletHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes the content layout id up to AppCompatActivity, then registers the injection listener
     * as the other constructor does.
     */
    Hilt_WalletHistoryActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Wraps the superclass factory so Hilt ViewModels resolve through this activity's component,
     * with the default as fallback.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the superclass extras unchanged.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
