/*
 * Keeps only the latest event: each call overwrites both keys in the instance's preferences.
 */
package recorder

import android.content.Context
import app.sdk.SdkInstance
import entities.Event
import provider.DataProvider

object EventRecorder {

    /**
     * Records the user's last activity: the time and name of the latest tracked event.
     */
    @JvmStatic
    fun record(context: Context, sdkInstance: SdkInstance, event: Event) {
        // One editor writes both keys together, and apply() returns before the disk write
        // finishes.
        DataProvider.getPreferences(context, sdkInstance).edit()
            .putLong("last_event_time", event.time)
            .putString("last_event_name", event.name)
            .apply()
    }
}
