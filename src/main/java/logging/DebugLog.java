/*
 * Gates Android error and warning logging on one global, mutable level, and only the ALL level
 * lets messages through.
 */
package logging;

import android.util.Log;

public final class DebugLog {

    /**
     * With this default value neither method writes anything; level must be set to ALL first.
     */
    public static LogLevel level = LogLevel.INTEGRATION;

    public enum LogLevel {
        NONE,
        INTEGRATION,
        ALL
    }

    public static void logError(String tag, String errorMessage) {
        if (level == LogLevel.ALL) {
            Log.e(tag,errorMessage);
        }
    }

    public static void logWarning(String tag, String waringMessage) {
        if (level == LogLevel.ALL) {
            Log.w(tag,waringMessage);
        }
    }
}
