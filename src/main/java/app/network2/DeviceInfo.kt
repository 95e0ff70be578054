/*
 * Exposes app and device identity values used when making network calls. Each getter uses
 * FacebookSdk's application context and reads the package manager or stored preferences on every
 * access, so nothing is cached here.
 */
package app.network2

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import helpers.AppPreferences as Preferences
import com.facebook.FacebookSdk

object DeviceInfo {
    var partner: String? = null

    var moengageAppId: String? = null

    var deviceToken: String = ""

    /**
     * Uses longVersionCode on API 28 and above and the int versionCode below that. Any exception
     * yields "0". A null packageInfo turns into the string "null" through Kotlin's nullable
     * toString.
     */
    fun getVersionCode(context: Context): String {
        return try {
            val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(context.packageName, 0)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                (packageInfo?.longVersionCode).toString()
            } else {
                (packageInfo?.versionCode).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /**
     * Recomputed on every read, including every request passing through ApiClient's interceptor.
     */
    val appVersion: String
        get() = getVersionCode(FacebookSdk.getApplicationContext())

    // Falls back to the system Android ID when no device id has been stored.
    val deviceId: String?
        get() = if (Preferences.getInstance(FacebookSdk.getApplicationContext()).getString("deviceId", "")
                .equals("", ignoreCase = false)
        ) Settings.Secure.getString(
            FacebookSdk.getApplicationContext().contentResolver,
            "android_id"
        ) else Preferences.getInstance(FacebookSdk.getApplicationContext()).getString("deviceId", "")

    /**
     * Read from the "gaid" preference key, with an empty-string default.
     */
    val gaid: String?
        get() {
            return Preferences.getInstance(FacebookSdk.getApplicationContext()).getString("gaid", "")
        }

    /**
     * Read from the "partnerKey" preference key. ApiClient sends it as the "partner" header when
     * it is non-null.
     */
    val partnerKey: String?
        get() {
            return Preferences.getInstance(FacebookSdk.getApplicationContext()).getString("partnerKey", "")
        }

}
