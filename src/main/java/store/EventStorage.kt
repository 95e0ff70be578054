/*
 * Counts events per name in the preferences DataProvider gives for the instance: the key is
 * "event_count_" plus the name, and a first occurrence stores 1 because a missing key reads as 0.
 */
package store

import android.content.Context
import app.sdk.SdkInstance
import entities.Event
import provider.DataProvider

object EventStorage {

    /**
     * Keeps a running count of each event name tracked by the instance.
     */
    @JvmStatic
    fun store(context: Context, event: Event, sdkInstance: SdkInstance) {
        val preferences = DataProvider.getPreferences(context, sdkInstance)
        val key = "event_count_" + event.name
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }
}
