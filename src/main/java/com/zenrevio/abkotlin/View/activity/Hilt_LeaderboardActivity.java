package com.zenrevio.abkotlin.View.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for LeaderboardActivity that extends BottomBarBaseActivity and injects members once, as
 * soon as the context is available.
 */
public abstract class Hilt_LeaderboardActivity extends com.zenrevio.BottomBarBaseActivity implements
        x7.b_2 {
    private volatile ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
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

    public x7.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // The check is repeated under the lock so that concurrent first callers share one manager,
        // while the volatile field keeps later calls lock-free.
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
            // Guarding with a flag set up front keeps injection to a single attempt per instance,
            // whether or not that attempt succeeds.
            injected = true;
            ((LeaderboardActivity_GeneratedInjector) generatedComponent()).injectLeaderboardActivity(
                    (LeaderboardActivity) x7.d_2.a(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return v7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.d_2
                .a(this);
    }
}
