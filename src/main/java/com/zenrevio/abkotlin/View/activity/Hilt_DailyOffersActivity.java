/*
 * Abstract AppCompatActivity base that lets Dagger Hilt inject DailyOffersActivity, which inject()
 * casts this to. Constructors register a listener that androidx calls during onCreate; it triggers
 * inject(), which obtains the component from an ActivityComponentManager made on first use, casts
 * it to DailyOffersActivity_GeneratedInjector and injects this object. Injected fields are
 * therefore set once the subclass's super.onCreate() returns, and the ViewModel factory uses the
 * same component.
 */
package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DailyOffersActivity extends androidx.appcompat.app.AppCompatActivity implements
        dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Lazily created by componentManagerInternal; volatile so readers outside the lock never see a
     * partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Checked and set in inject() so a repeated call does not inject members a second time.
     */
    private boolean injected = false;

    Hilt_DailyOffersActivity() {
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
     * Double-checked locking keeps the common path lock-free and guarantees a single manager even
     * if two threads arrive while it is still null.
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
            ((DailyOffersActivity_GeneratedInjector) generatedComponent()).injectDailyOffersActivity(
                    (DailyOffersActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Forwards the layout resource id to AppCompatActivity, then registers the same injection
     * listener.
     */
    Hilt_DailyOffersActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Wraps the superclass factory so Hilt-annotated ViewModels resolve through this activity's
     * component.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Superclass creation extras returned as they are.
     */
    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }
}
