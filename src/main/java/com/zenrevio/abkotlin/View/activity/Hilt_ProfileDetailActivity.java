/*
 * Base extending com.zenrevio.BottomBarBaseActivity that lets Dagger Hilt fill
 * ProfileDetailActivity's injected members, the type inject() casts this to. The constructor
 * registers a listener that androidx calls during onCreate; it runs inject(), which reads the
 * component from an ActivityComponentManager built on first use, casts it to
 * ProfileDetailActivity_GeneratedInjector and injects this object. The ViewModel factory is tied
 * to the same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ProfileDetailActivity extends com.zenrevio.BottomBarBaseActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Built at most once; volatile so the unlocked null check sees a complete object.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Prevents inject() from injecting this instance more than once.
     */
    private boolean injected = false;

    Hilt_ProfileDetailActivity() {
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
     * Skips the lock once a manager exists; the locked recheck keeps simultaneous first callers
     * from creating two.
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
     * Hook for supplying the manager; componentManagerInternal invokes it only while the field is
     * null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProfileDetailActivity_GeneratedInjector) generatedComponent()).injectProfileDetailActivity(
                    (ProfileDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hilt ViewModels come from this activity's component; other ViewModels use the wrapped
     * superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns what the superclass provides.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
