// Stand-in for the Adjust attribution SDK: keeps what it is given; sends nothing.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {

    private static AdjustConfig config;
    private static boolean resumed;
    private static String pushToken;
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    /**
     * The context is ignored here; only the token is kept in memory.
     */
    public static synchronized void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static synchronized AdjustConfig getConfig() {
        return config;
    }

    public static synchronized boolean isResumed() {
        return resumed;
    }

    public static synchronized String getPushToken() {
        return pushToken;
    }

    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
