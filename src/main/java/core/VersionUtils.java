/*
 * Compares the device's API level with a required one; the private constructor keeps the class
 * from being instantiated.
 */
package core;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * True when the device runs the given API level or a later one.
     */
    public static boolean checkApiLevel(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
