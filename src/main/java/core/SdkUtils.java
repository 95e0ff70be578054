/*
 * isDeviceSupported is true on API 16 (JELLY_BEAN) or later. create records the context's package
 * name once, at the call.
 */
package core;

import android.content.Context;
import android.os.Build;

/**
 * Device facts the SDK needs once started.
 */
public class SdkUtils {
    public final String packageName;

    private SdkUtils(String packageName) {
        this.packageName = packageName;
    }

    public static boolean isDeviceSupported() {
        return VersionUtils.checkApiLevel(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static SdkUtils create(Context context) {
        return new SdkUtils(context.getPackageName());
    }
}
