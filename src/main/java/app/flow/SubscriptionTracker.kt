/*
 * Given to doOnSubscribe: on each subscribe it writes a new random UUID into the Ref it shares
 * with FetchFromStore, so each run's report carries its own event id.
 */
package app.flow

import app.items.ItemRepository
import kotlin.jvm.internal.Ref
import java.util.UUID

/**
 * Gives each subscribed request its own event id, before the report is built.
 */
class SubscriptionTracker(
    private val repository: ItemRepository,
    private val eventId: Ref.ObjectRef<String?>
) : (Subscription) -> Unit {

    override fun invoke(subscription: Subscription) {
        // Replaces any id left from an earlier run.
        eventId.element = UUID.randomUUID().toString()
    }
}
