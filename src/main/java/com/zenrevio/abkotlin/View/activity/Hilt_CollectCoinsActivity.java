/*
 * Abstract AppCompatActivity base through which Dagger Hilt fills the injected members of
 * CollectCoinsActivity, the type inject() casts this to. Each constructor registers a
 * context-available listener; when androidx fires it during onCreate, inject() asks the lazily
 * created ActivityComponentManager for the component, casts it to
 * CollectCoinsActivity_GeneratedInjector and injects this instance. The ViewModel factory override
 * draws on that same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CollectCoinsActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Null until the first componentManagerInternal call; volatile so the double-checked read sees
     * a completely built object.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Flipped to true before injecting, which makes inject() run its body only once per instance.
     */
    private boolean injected = false;

    Hilt_CollectCoinsActivity() {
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
     * The first null check skips locking once a manager exists; the second, under
     * componentManagerLock, keeps racing threads from each creating one.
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
            ((CollectCoinsActivity_GeneratedInjector) generatedComponent()).injectCollectCoinsActivity(
                    (CollectCoinsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Same listener setup as the no-argument constructor, with the layout id forwarded to
     * AppCompatActivity.
     */
    Hilt_CollectCoinsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Hilt ViewModels get built from this activity's component; other ViewModels fall back to the
     * wrapped superclass factory.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the superclass extras without change.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
