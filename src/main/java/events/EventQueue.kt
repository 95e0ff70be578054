/*
 * A lock-guarded list of live subscriptions; clear disposes every one and then empties the list.
 */
package events

import app.flow.Subscription

/**
 * Holds the subscriptions of tracking calls still running, so they can be cancelled together.
 */
class EventQueue {
    private val subscriptions = ArrayList<Subscription>()

    fun add(subscription: Subscription) = synchronized(subscriptions) {
        // Disposed entries are pruned on each add, so finished calls do not pile up between
        // clears.
        subscriptions.removeAll { it.isDisposed }
        subscriptions.add(subscription)
    }

    fun clear() = synchronized(subscriptions) {
        subscriptions.forEach { it.dispose() }
        subscriptions.clear()
    }
}
