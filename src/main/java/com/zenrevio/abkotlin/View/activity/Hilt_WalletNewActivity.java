/*
 * Base, extending com.zenrevio.BottomBarBaseActivity, through which Dagger Hilt injects
 * WalletNewActivity, the type inject() casts this to. The constructor registers a listener that
 * androidx calls during onCreate; it runs inject(), which obtains the component from a lazily
 * created ActivityComponentManager, casts it to WalletNewActivity_GeneratedInjector and injects
 * this object. The ViewModel factory override draws on that same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WalletNewActivity extends com.zenrevio.BottomBarBaseActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Created at most once; volatile so the lock-free null check sees a completely initialised
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set before injecting so a second inject() call on this instance does nothing.
     */
    private boolean injected = false;

    Hilt_WalletNewActivity() {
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
     * The outer check avoids locking once a manager exists; the recheck inside the lock stops two
     * threads from both creating one.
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
     * Overridable source of the manager, called only while componentManager is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WalletNewActivity_GeneratedInjector) generatedComponent()).injectWalletNewActivity(
                    (WalletNewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hilt ViewModels are created from this activity's component; others use the wrapped
     * superclass factory.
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
