/*
 * Abstract AppCompatActivity base through which Dagger Hilt fills StreaksActivity's injected
 * members, the type inject() casts this to. Each constructor registers a listener that androidx
 * invokes during onCreate; it calls inject(), which takes the component from an
 * ActivityComponentManager created on first use, casts it to StreaksActivity_GeneratedInjector and
 * injects this object. The overridden ViewModel factory relies on the same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_StreaksActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Created on demand under componentManagerLock; volatile so other threads see a fully
     * constructed manager without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Flipped before injecting so repeat inject() calls do nothing.
     */
    private boolean injected = false;

    Hilt_StreaksActivity() {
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
     * After the first creation the outer check returns without locking; the inner check stops two
     * racing threads from each creating a manager.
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
            ((StreaksActivity_GeneratedInjector) generatedComponent()).injectStreaksActivity(
                    (StreaksActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Forwards the layout id to AppCompatActivity and registers the same injection listener as the
     * no-argument constructor.
     */
    Hilt_StreaksActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Hilt-annotated ViewModels are built from this activity's component; others go to the wrapped
     * superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Delegates unchanged to the superclass.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
