/*
 * Abstract base, extending com.zenrevio.BottomBarBaseActivity, that lets Dagger Hilt inject
 * ReferToEarnFragmentActivity, the type this is cast to in inject(). Construction registers a
 * context-available listener that androidx fires during onCreate, and it calls inject(). inject()
 * obtains the component from a lazily created ActivityComponentManager, casts it to
 * ReferToEarnFragmentActivity_GeneratedInjector and injects this instance, so injected fields are
 * set once super.onCreate() returns.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ReferToEarnFragmentActivity extends com.zenrevio.BottomBarBaseActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Volatile so the lock-free read in componentManagerInternal never observes a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set first in inject() so this instance is injected only once.
     */
    private boolean injected = false;

    Hilt_ReferToEarnFragmentActivity() {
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
     * Double-checked locking: the outer check avoids synchronizing after creation, the inner one
     * ensures only one manager is made.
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

    /**
     * Overridable factory for the manager, reached only while componentManager is null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ReferToEarnFragmentActivity_GeneratedInjector) generatedComponent()).injectReferToEarnFragmentActivity(
                    (ReferToEarnFragmentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the superclass factory so Hilt ViewModels are built from this activity's component.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Superclass extras returned unchanged.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
