/*
 * Abstract AppCompatActivity base through which Dagger Hilt injects OfferWallOfferStatusActivity,
 * the type this is cast to in inject(). Both constructors register a context-available listener;
 * androidx fires it during onCreate, and it calls inject(). That method obtains the component from
 * an ActivityComponentManager created on first use, casts it to
 * OfferWallOfferStatusActivity_GeneratedInjector and injects this instance. The ViewModel factory
 * is wrapped to use the same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_OfferWallOfferStatusActivity extends androidx.appcompat.app.AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Created lazily in componentManagerInternal; volatile so threads reading without the lock see
     * it fully initialised.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Becomes true before the injector runs, so any repeat inject() call is a no-op.
     */
    private boolean injected = false;

    Hilt_OfferWallOfferStatusActivity() {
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
     * Double-checked locking: no lock once the manager exists, and the second check inside the
     * lock prevents two managers from being created.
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
            ((OfferWallOfferStatusActivity_GeneratedInjector) generatedComponent()).injectOfferWallOfferStatusActivity(
                    (OfferWallOfferStatusActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Forwards the content layout id to AppCompatActivity while still registering the listener
     * that triggers injection.
     */
    Hilt_OfferWallOfferStatusActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Wraps the superclass factory so Hilt ViewModels are created from this activity's component
     * and others fall back to it.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the superclass extras through.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
