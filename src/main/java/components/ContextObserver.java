/*
 * Holds a private copy of the app's configuration, taken at init and replaced on every change
 * callback. getConfiguration returns null until init has run.
 */
package components;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Follows the app's configuration (locale, orientation, ...) as it changes.
 */
public class ContextObserver implements ComponentCallbacks {
    private static final ContextObserver instance = new ContextObserver();
    /**
     * volatile, so a reader on another thread sees the latest replaced copy.
     */
    private volatile Configuration configuration;

    public static ContextObserver getInstance() {
        return instance;
    }

    public void init(Context context) {
        Context application = context.getApplicationContext();
        // Copying keeps later changes to the framework's object from reaching the stored value.
        configuration = new Configuration(application.getResources().getConfiguration());
        application.registerComponentCallbacks(this);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        configuration = new Configuration(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
