/*
 * Resolves a Custom Tabs browser through CustomTabsHelper on every launch, then either pins the
 * tab intent to that package or passes the URI to the fallback.
 */
package f2;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import helpers.CustomTabsHelper;

/**
 * Opens a URL in a Custom Tab of the browser that supports them, or hands it to the fallback when
 * no installed browser does.
 */
public class CustomTabLauncher {

    public static void launch(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, CustomTabCallback fallback) {
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        // When no browser supports Custom Tabs and the fallback is null, the call does nothing.
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            // This changes the caller's intent, so it stays pinned to this browser for any later
            // launch that reuses it.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }
}
