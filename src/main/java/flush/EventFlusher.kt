/*
 * Drains an instance's stored events through the current sink in batches and deletes each batch
 * only after the sink accepts it. Each pass reads up to batchSize rows and wraps their event
 * objects with the instance id as {appId, events}. It loops until a read comes back empty or a
 * send is refused. All instances share the object's one lock, so their flushes run one after
 * another.
 */
package flush

import android.content.Context
import app.sdk.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import provider.DataProvider
import java.util.concurrent.CopyOnWriteArrayList

object EventFlusher {

    /**
     * Batches handed over by the default sink, oldest first.
     */
    @JvmStatic
    val sentBatches: MutableList<JSONObject> = CopyOnWriteArrayList()

    /**
     * Where flushed batches go; the analytics service's client (the MoEngage stand-in) may set its
     * own. The default keeps them in sentBatches.
     */
    @JvmStatic
    @Volatile
    var sink: BatchSink = BatchSink { _, batch -> sentBatches.add(batch) }

    /**
     * Sends every stored event of the instance, batchSize at a time, oldest first. A batch the sink
     * refuses stays stored, and the flush stops there.
     */
    @JvmStatic
    fun flush(context: Context, sdkInstance: SdkInstance) = synchronized(this) {
        val dbAdapter = DataProvider.getDbAdapter(context, sdkInstance)
        val appId = sdkInstance.instanceMeta.instanceId
        // A size of zero or less falls back to 100. For example, 250 stored events at size 100 go
        // out as 100, 100 and 50, and the empty read that follows ends the loop.
        val batchSize = sdkInstance.config.eventConfig.batchSize.takeIf { it > 0 } ?: 100
        while (true) {
            val rows = dbAdapter.getBatch(batchSize)
            if (rows.isEmpty()) break
            val events = JSONArray()
            // The second part of each row is the event object that is sent; the first parts are
            // the keys that delete takes.
            rows.forEach { events.put(it.second) }
            val batch = JSONObject().put("appId", appId).put("events", events)
            // After a refusal the loop exits without deleting, so those rows stay stored. An
            // exception thrown by the sink also skips the delete and leaves flush.
            if (!sink.send(appId, batch)) {
                sdkInstance.logger.log(2) { "EventFlusher flush() : batch not taken, ${rows.size} events kept" }
                break
            }
            dbAdapter.delete(rows.map { it.first })
        }
    }
}
