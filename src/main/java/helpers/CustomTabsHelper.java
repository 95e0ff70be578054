/*
 * Lists every activity that can view an http URL, then lets CustomTabsClient.getPackageName choose
 * among those packages. The query runs afresh on each call, so installs and uninstalls take effect
 * at once.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Picks the browser package that opens Custom Tabs: the default browser when it supports them,
 * otherwise the first installed one that does; null when none does.
 */
public class CustomTabsHelper {

    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        // A bare http scheme is enough to match browser activities; this URI is never opened.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        // From Android M, MATCH_ALL is needed so that every browser is returned, not only the
        // default one.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : 0;
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(viewIntent, flags)) {
            packages.add(info.activityInfo.packageName);
        }
        return CustomTabsClient.getPackageName(context, packages);
    }

    /**
     * getCustomTabsPackage and getPackageName are aliases that run the same query.
     */
    public static String getCustomTabsPackage(Context context) {
        return getPackageNameToUse(context);
    }

    public static String getPackageName(Context context) {
        return getPackageNameToUse(context);
    }
}
