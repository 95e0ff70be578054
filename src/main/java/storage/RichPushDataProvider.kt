/*
 * Each SDK instance gets its own preferences file named after its instance id, so counts never
 * mix. recordShown adds 1 to shown_count, starting from 0, and stamps last_shown_time in epoch
 * milliseconds; apply updates memory at once and writes to disk in the background.
 */
package storage

import android.content.Context
import app.sdk.SdkInstance

/**
 * Keeps, per instance, how many rich pushes were built and when the last one was.
 */
class RichPushDataProvider(context: Context, sdkInstance: SdkInstance) {
    private val preferences = context.getSharedPreferences(
        "rich_push_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE
    )

    fun recordShown() {
        preferences.edit()
            .putInt("shown_count", preferences.getInt("shown_count", 0) + 1)
            .putLong("last_shown_time", System.currentTimeMillis())
            .apply()
    }
}
