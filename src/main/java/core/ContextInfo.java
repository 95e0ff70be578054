/*
 * Snapshots the package name, version name and default locale at the moment from() is called, so
 * later locale changes are not reflected.
 */
package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * The app and locale the SDK's requests are made for.
 */
public class ContextInfo {
    public final String packageName;
    public final String appVersion;
    public final String locale;

    private ContextInfo(String packageName, String appVersion, String locale) {
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.locale = locale;
    }

    public static ContextInfo from(Context context) {
        // The version stays empty when the package lookup fails or the version name is null.
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Locale.toString gives forms such as en_US.
        return new ContextInfo(context.getPackageName(), version, Locale.getDefault().toString());
    }
}
