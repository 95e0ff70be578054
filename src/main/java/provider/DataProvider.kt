/*
 * File names come from the instance id: the preferences file is analytics_<id> and the database is
 * analytics_<id>.db. EventProcessor, EventRecorder and getRemoteConfig all share that one
 * preferences file.
 */
package provider

import android.content.Context
import android.content.SharedPreferences
import app.sdk.SdkInstance

/**
 * Hands out each instance's storage: its preferences, its event database and its remote config.
 */
object DataProvider {
    /**
     * One DbAdapter per application context and instance id, so all callers share one
     * SQLiteOpenHelper.
     */
    private val dbAdapters = HashMap<Pair<Context, String>, DbAdapter>()

    @JvmStatic
    fun getPreferences(context: Context, sdkInstance: SdkInstance): SharedPreferences {
        return context.getSharedPreferences("analytics_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getDbAdapter(context: Context, sdkInstance: SdkInstance): DbAdapter = synchronized(dbAdapters) {
        val appContext = context.applicationContext
        dbAdapters.getOrPut(Pair(appContext, sdkInstance.instanceMeta.instanceId)) {
            DbAdapter(appContext, "analytics_" + sdkInstance.instanceMeta.instanceId + ".db")
        }
    }

    /**
     * GDPR stays off until the server's setting has been saved as "gdpr_enabled".
     */
    @JvmStatic
    fun getRemoteConfig(context: Context, sdkInstance: SdkInstance): RemoteConfig {
        val preferences = getPreferences(context, sdkInstance)
        return RemoteConfig(GdprConfig(preferences.getBoolean("gdpr_enabled", false)))
    }
}
