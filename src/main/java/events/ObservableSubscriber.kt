/*
 * Registers a subscription with an EventQueue and returns the same subscription, so the call can
 * be chained.
 */
package events

import app.flow.Subscription

object ObservableSubscriber {

    @JvmStatic
    fun addTo(subscription: Subscription, queue: EventQueue): Subscription {
        queue.add(subscription)
        return subscription
    }
}
