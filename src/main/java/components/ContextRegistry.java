/*
 * Tracks the resumed activity through lifecycle callbacks registered by init. It holds the
 * activity weakly, so a destroyed activity can still be collected.
 */
package components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity currently resumed, without holding it alive.
 */
public class ContextRegistry implements Application.ActivityLifecycleCallbacks {
    private static final ContextRegistry instance = new ContextRegistry();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ContextRegistry getInstance() {
        return instance;
    }

    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /**
     * Null before any resume, between a pause and the next resume, or after the activity has been
     * collected.
     */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clearing only when the paused activity is the stored one keeps a later resumed activity
        // from being dropped by an earlier one's pause.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
