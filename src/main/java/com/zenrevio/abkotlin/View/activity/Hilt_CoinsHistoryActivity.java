/*
 * Lets Dagger Hilt fill the injected members of the CoinsHistoryActivity that extends this
 * abstract AppCompatActivity base. Either constructor registers a listener that calls inject()
 * once a context exists, which androidx does inside onCreate. inject() then gets the activity
 * component from a lazily built ActivityComponentManager, casts it to
 * CoinsHistoryActivity_GeneratedInjector and passes this in. The default ViewModel factory is
 * wrapped to use the same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CoinsHistoryActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Built at most once by componentManagerInternal; volatile so a thread that skips the lock
     * still sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set before the injector call, so later inject() calls on this instance do nothing.
     */
    private boolean injected = false;

    Hilt_CoinsHistoryActivity() {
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
     * Double-checked locking: the unlocked read avoids synchronizing after the first call, and the
     * recheck inside the lock stops two threads that both saw null from creating two managers.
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
            ((CoinsHistoryActivity_GeneratedInjector) generatedComponent()).injectCoinsHistoryActivity(
                    (CoinsHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hands the layout resource id to AppCompatActivity but still registers the injection
     * listener, like the no-argument constructor.
     */
    Hilt_CoinsHistoryActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Wraps the superclass factory so Hilt ViewModels are created from this activity's component,
     * with others left to the wrapped default.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the superclass extras through unchanged.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
