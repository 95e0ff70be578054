/*
 * Counts started activities through lifecycle callbacks registered by init. The app counts as in
 * the foreground while the count is above zero.
 */
package components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells whether the app is in the foreground: some activity of it is started.
 */
public class ContextMonitor implements Application.ActivityLifecycleCallbacks {
    private static final ContextMonitor instance = new ContextMonitor();
    /**
     * When moving from one activity to another, the new one starts before the old one stops, so
     * the count does not dip to zero in between.
     */
    private int started;

    public static ContextMonitor getInstance() {
        return instance;
    }

    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public boolean isInForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The floor at zero covers a stop for an activity that started before init registered the
        // callbacks.
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
