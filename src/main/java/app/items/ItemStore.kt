/*
 * Supplies EventData for reports: the package name as app id, a session id and start time fixed
 * when the store is made, and a user id kept in private preferences across launches.
 */
package app.items

import android.content.Context
import android.os.SystemClock
import app.event.EventData
import java.util.UUID

/**
 * What conversion reports are made from: the app, the user id made once per install, this
 * session, and the server API the reports are posted to.
 */
class ItemStore(context: Context, val measureApi: MeasureApi) {
    private val preferences = context.getSharedPreferences("ixvatix_store", Context.MODE_PRIVATE)
    private val appId = context.packageName
    /**
     * Made once per ItemStore, so every report from this store shares one session id and measures
     * its duration from the store's creation.
     */
    private val sessionId = UUID.randomUUID().toString()
    private val sessionStart = SystemClock.elapsedRealtime()

    /**
     * Synchronized so that two threads asking at the same time before any id exists do not each
     * make and save a different one; apply updates the in-memory preferences at once and writes to
     * disk later.
     */
    private fun userId(): String = synchronized(this) {
        preferences.getString("user_id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("user_id", it).apply() }
    }

    fun getEventData(eventId: String): EventData {
        // For example, a store made 90000 ms of elapsedRealtime ago gives a duration of 90000.
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
        return EventData("", appId, "", sessionId, userId(), SystemClock.elapsedRealtime() - sessionStart, eventId)
    }
}
