/*
 * Logs at info level under the given tag prefixed with "Sdk.", e.g. "Sdk.Push".
 */
package utils;

import android.util.Log;

public final class SdkLog {

    private SdkLog() {
    }

    public static void i(String tag, String message) {
        Log.i("Sdk." + tag, message);
    }
}
