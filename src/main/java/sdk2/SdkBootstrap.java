/*
 * Holds one process-wide SdkCore; init starts it with the application context, and isInitialized
 * reports whether it has started.
 */
package sdk2;

import android.content.Context;

public final class SdkBootstrap {

    private static final SdkCore sdk = new SdkCore();

    public static void init(Context context) {
        sdk.start(context.getApplicationContext());
    }

    public static boolean isInitialized() {
        return sdk.isInitialized();
    }
}
