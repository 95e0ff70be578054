/*
 * Logs at debug level that the query's conversion event was tracked.
 */
package app.ixvatix

import android.util.Log
import events.Action

class TrackSuccessAction(private val query: ItemQuery) : Action {

    override fun run() {
        Log.d("IxvaTix", "${query.conversionEvent} tracked")
    }
}
