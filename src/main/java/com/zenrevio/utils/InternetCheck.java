/*
 * Holds one lazily created instance per process. Each isOnline call asks the connectivity service
 * about the active network afresh.
 */
package com.zenrevio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network right now.
 */
public class InternetCheck {

    private static InternetCheck instance;
    private final Context context;

    private InternetCheck(Context context) {
        // Keeps the application context so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads asking at once cannot create two instances.
     */
    public static synchronized InternetCheck getInstance(Context context) {
        if (instance == null) {
            instance = new InternetCheck(context);
        }
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
