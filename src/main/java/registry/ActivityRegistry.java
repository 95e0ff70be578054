/*
 * A lazily created, process-wide registry; getInstance locks on the class and register on the
 * instance. register first drops references whose activity was collected, along with any earlier
 * entry for the same activity, and then appends the new one. Each live activity therefore appears
 * once, in the order of its latest registration.
 */
package registry;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps weak references to the screens that registered, so none of them is held alive by it.
 */
public class ActivityRegistry {

    private static ActivityRegistry instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized ActivityRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityRegistry();
        }
        return instance;
    }

    public synchronized void register(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity registered = iterator.next().get();
            if (registered == null || registered == activity) {
                iterator.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
