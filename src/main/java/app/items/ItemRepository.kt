/*
 * Builds an item stream on the scheduler's source through a store-fetch step and then a mapping
 * step, with a subscription tracker and an error fallback attached. The fetch step and the tracker
 * share one event id holder.
 */
package app.items

import android.content.Context
import app.builder.RemoteApi
import app.ixvatix.ItemCallback
import app.ixvatix.ItemQuery
import app.flow.ErrorFallback
import app.flow.FetchFromStore
import app.flow.IoThread
import app.flow.ItemFlow
import app.flow.ItemMapper
import app.flow.MainThread
import app.flow.SubscriptionTracker
import app.work.Scheduler
import kotlin.jvm.internal.Ref

class ItemRepository(
    internal val store: ItemStore,
    internal val api: RemoteApi,
    private val executor: Scheduler,
    context: Context
) : OfferApi {
    override fun fetch(fields: List<String>, query: ItemQuery, cb: ItemCallback?): ItemFlow {
        // shared between the fetch step and the subscription tracker
        val eventId = Ref.ObjectRef<String?>()
        // Starts empty, so each fetch call gets its own holder that the two steps can both read
        // and write.
        eventId.element = null

        // Results are observed on the main thread last, and errors are handed to ErrorFallback at
        // the end of the chain.
        return executor.source()
            .flatMap(FetchFromStore(this, fields, query, cb, eventId))
            .map(ItemMapper(this))
            .observeOn(IoThread.get())
            .doOnSubscribe(SubscriptionTracker(this, eventId))
            .observeOn(MainThread.get())
            .onErrorReturn(ErrorFallback.INSTANCE)
    }
}
