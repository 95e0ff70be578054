/*
 * Logs at error level which conversion event failed to track and the exception's message.
 */
package app.ixvatix

import android.util.Log
import events.Consumer

class TrackErrorConsumer(private val query: ItemQuery) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Log.e("IxvaTix", "${query.conversionEvent} failed to track, error: ${e.message}")
    }
}
