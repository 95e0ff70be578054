/*
 * Maps keys in the instance's preferences from DataProvider to small value objects: "auth_enabled"
 * defaults to false and "registration_id" defaults to an empty string.
 */
package core

import android.content.Context
import app.sdk.SdkInstance
import provider.DataProvider
import sdk.AuthInfo

/**
 * Reads and writes the values an instance keeps in its own preferences.
 */
object StorageHelper {

    @JvmStatic
    fun getAuthInfo(context: Context, sdkInstance: SdkInstance): AuthInfo {
        return AuthInfo(DataProvider.getPreferences(context, sdkInstance).getBoolean("auth_enabled", false))
    }

    @JvmStatic
    fun getAccountInfo(context: Context, sdkInstance: SdkInstance): AccountInfo {
        // getString can return null, and the elvis operator also turns that into an empty string.
        return AccountInfo(DataProvider.getPreferences(context, sdkInstance).getString("registration_id", "") ?: "")
    }

    @JvmStatic
    fun saveValue(context: Context, sdkInstance: SdkInstance, key: String, value: String) {
        DataProvider.getPreferences(context, sdkInstance).edit().putString(key, value).apply()
    }
}
