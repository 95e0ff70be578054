/*
 * Base that lets Dagger Hilt fill the injected members of HomeActivity, which inject() casts this
 * to; it extends com.zenrevio.BottomBarBaseActivity. The constructor registers a context-available
 * listener, fired by androidx during onCreate, that calls inject(). inject() reads the component
 * from an ActivityComponentManager created on first use, casts it to
 * HomeActivity_GeneratedInjector and injects this instance, so fields are ready after
 * super.onCreate().
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HomeActivity extends com.zenrevio.BottomBarBaseActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Volatile so the unlocked check in componentManagerInternal sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Set before injecting, so only the first inject() call does any work.
     */
    private boolean injected = false;

    Hilt_HomeActivity() {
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
     * The unlocked check avoids locking after creation; the locked recheck makes sure at most one
     * manager is ever stored.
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
     * Overridable hook that supplies the manager; componentManagerInternal calls it at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity(
                    (HomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Hilt ViewModels are built from this activity's component, others by the wrapped superclass
     * factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Delegates directly to the superclass.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
