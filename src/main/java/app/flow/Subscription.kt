/*
 * Disposal flag shared by every stage of one ItemFlow run; Volatile so that a dispose on one
 * thread is seen by stages running on others.
 */
package app.flow

/**
 * One subscription to an ItemFlow; once disposed, no further step or result is delivered.
 */
class Subscription {
    @Volatile
    var isDisposed = false
        private set

    fun dispose() {
        isDisposed = true
    }
}
