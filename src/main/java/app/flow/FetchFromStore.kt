/*
 * A flatMap step: it reads the event id that SubscriptionTracker put in the shared Ref, gets the
 * EventData for it from the store and wraps the built report in ItemFlow.just, so the next step
 * receives the report. The Ref is the only state the two steps share, so the tracker has to run at
 * subscribe time before this step does.
 */
package app.flow

import app.items.ItemRepository
import app.ixvatix.ItemCallback
import app.ixvatix.ItemQuery
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * Builds the report for the query from the stored app, user and session data; the event id is
 * the one the SubscriptionTracker made for this request.
 */
class FetchFromStore(
    private val repository: ItemRepository,
    private val ids: List<String>,
    private val query: ItemQuery,
    private val callback: ItemCallback?,
    private val eventId: Ref.ObjectRef<String?>
) : (Any?) -> ItemFlow {

    override fun invoke(value: Any?): ItemFlow {
        // If the Ref is still null, a fresh random id is used for this report only and is not
        // written back.
        val eventData = repository.store.getEventData(eventId.element ?: UUID.randomUUID().toString())
        return ItemFlow.just(repository.api.createReportMessage(ids, query, eventData, callback))
    }
}
