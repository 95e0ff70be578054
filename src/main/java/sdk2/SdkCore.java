/*
 * Starts the SDK components once unless the flag is reset. start checks the context for null, and
 * when the SDK is not yet initialized it sets the flag and initialises four components in order
 * with that context.
 */
package sdk2;

import android.content.Context;

import components.ContextMonitor;
import components.ContextObserver;
import components.ContextRegistry;
import util.AppContextHolder;
import util.ArgumentChecks;

public class SdkCore {

    private boolean initialized;

    private void checkContext(Context context) {
        ArgumentChecks.checkNotNull(context, "Application Context cannot be null");
    }

    void start(Context context) {
        checkContext(context);
        if (!isInitialized()) {
            // The flag is raised before the components run, so if one of them throws, later start
            // calls will not retry.
            setInitialized(true);
            // First start: initialise the dependent components once.
            ContextRegistry.getInstance().init(context);
            ContextObserver.getInstance().init(context);
            AppContextHolder.init(context);
            ContextMonitor.getInstance().init(context);
        }

    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return initialized;
    }
}
