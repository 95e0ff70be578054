// Stand-in for the Facebook core SDK: only the application context it hands out.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The context set by sdkInitialize, else the running Application (ActivityThread.currentApplication()). */
    public static Context getApplicationContext() {
        // Facebook's SDK throws when sdkInitialize has not run; this falls back instead.
        if (applicationContext != null) {
            return applicationContext;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
