/*
 * Abstract base, extending com.zenrevio.BottomBarBaseActivity, that lets Dagger Hilt inject
 * LeaderboardActivity, the type inject() casts this to. Construction registers a listener that
 * androidx invokes during onCreate; it calls inject(), which gets the component from a lazily
 * built ActivityComponentManager, casts it to LeaderboardActivity_GeneratedInjector and injects
 * this object. The overridden ViewModel factory works from the same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_LeaderboardActivity extends com.zenrevio.BottomBarBaseActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Assigned once under componentManagerLock; volatile so the lock-free read is safe to publish
     * across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Guards inject() so this instance is injected no more than once.
     */
    private boolean injected = false;

    Hilt_LeaderboardActivity() {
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
     * The outer null check skips the lock on later calls; the inner one stops two racing threads
     * from each building a manager.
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
     * Subclasses may override to supply another manager; it runs only when componentManager is
     * still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LeaderboardActivity_GeneratedInjector) generatedComponent()).injectLeaderboardActivity(
                    (LeaderboardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Routes Hilt-annotated ViewModels through this activity's component while keeping the
     * superclass factory as fallback.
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
