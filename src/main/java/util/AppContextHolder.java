/*
 * init must run before get returns non-null. It stores the application context, not the one passed
 * in, and volatile makes that write visible to other threads.
 */
package util;

import android.content.Context;

/**
 * Keeps the application context for code that is not handed one.
 */
public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
