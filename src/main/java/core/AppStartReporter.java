/*
 * Counts SDK starts per app id in the "sdk_app_starts" preferences, under "<appId>.count" and
 * under "<appId>.last" in epoch milliseconds.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records each start of the SDK for an app id: how many there were and when the last one was.
 */
public class AppStartReporter {
    private final String appId;

    public AppStartReporter(String appId) {
        this.appId = appId;
    }

    /**
     * A missing count reads as 0, so the first report stores 1; apply writes in the background.
     */
    public void report(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("sdk_app_starts", Context.MODE_PRIVATE);
        preferences.edit()
                .putInt(appId + ".count", preferences.getInt(appId + ".count", 0) + 1)
                .putLong(appId + ".last", System.currentTimeMillis())
                .apply();
    }
}
