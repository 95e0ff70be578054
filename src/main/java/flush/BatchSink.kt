/*
 * The pluggable destination for EventFlusher's batches, usable as a lambda; EventFlusher.sink
 * holds the current one.
 */
package flush

import org.json.JSONObject

/**
 * Receives one flushed batch of an instance; true when it was taken, so the events may be
 * dropped from the local store.
 */
fun interface BatchSink {
    fun send(appId: String, batch: JSONObject): Boolean
}
