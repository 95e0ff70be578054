package helpers;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Picks the browser package that opens Custom Tabs: the default browser when it supports them,
 * otherwise the first installed one that does; null when none does.
 */
public class CustomTabsHelper {

    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }

    public static String getCustomTabsPackage(Context context) {
        return getPackageNameToUse(context);
    }

    public static String getPackageName(Context context) {
        return getPackageNameToUse(context);
    }
}
