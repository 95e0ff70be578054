/*
 * A map step that turns the ReportMessage from the previous step into JSON, posts it through the
 * store's measureApi and takes the reply from get(). A reply that is not successful becomes an
 * IOException, so a following onErrorReturn handles it.
 */
package app.flow

import app.items.ItemRepository
import app.message.ReportMessage
import remote.RequestData
import java.io.IOException

/**
 * Posts the report and gives the server's reply; a reply other than 2xx is an error.
 */
class ItemMapper(private val repository: ItemRepository) : (Any?) -> Any? {

    override fun invoke(message: Any?): Any? {
        // A value that is not a ReportMessage fails the cast, and map turns that into a failed
        // result.
        val reply = repository.store.measureApi.fetchIxvaTix(RequestData((message as ReportMessage).toJson())).get()
        if (!reply.isSuccessful) {
            throw IOException("Report not accepted: $reply")
        }
        return reply
    }
}
