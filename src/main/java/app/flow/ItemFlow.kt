/*
 * Each ItemFlow wraps a start function that, given a Subscription and an emit callback, delivers
 * one Result; each operator builds a new flow whose start calls the upstream start with a wrapping
 * callback. Nothing runs until subscribe, which makes the single Subscription that every stage
 * shares and checks. Errors travel as failed Results, so map, flatMap and onErrorReturn catch
 * exceptions from their functions instead of letting them escape.
 */
package app.flow

import events.Action
import events.Consumer
import java.util.concurrent.Executor

/**
 * A single value computed step by step when subscribed. Each step runs on the thread that
 * delivered the value before it; observeOn moves the steps after it to another executor. An
 * exception in a step skips the later steps up to onErrorReturn or the subscriber.
 */
class ItemFlow internal constructor(private val start: (Subscription, (Result<Any?>) -> Unit) -> Unit) {

    /**
     * The inner flow starts with the same subscription and the downstream emit, so its result,
     * success or failure, becomes this flow's result.
     */
    fun flatMap(mapper: (Any?) -> ItemFlow): ItemFlow = ItemFlow { subscription, emit ->
        start(subscription) { result ->
            result.fold({ value ->
                val next = try {
                    mapper(value)
                } catch (e: Throwable) {
                    // A throwing mapper becomes a failed result; the return stops before starting
                    // a flow that was never made.
                    emit(Result.failure(e))
                    return@fold
                }
                next.start(subscription, emit)
            }, { emit(Result.failure(it)) })
        }
    }

    /**
     * mapCatching turns an exception from mapper into a failure; an upstream failure passes
     * through without calling mapper.
     */
    fun map(mapper: (Any?) -> Any?): ItemFlow = ItemFlow { subscription, emit ->
        start(subscription) { result -> emit(result.mapCatching(mapper)) }
    }

    fun observeOn(executor: Executor): ItemFlow = ItemFlow { subscription, emit ->
        start(subscription) { result ->
            executor.execute {
                // Checked on the target thread, so a dispose before the task runs drops the
                // result.
                if (!subscription.isDisposed) emit(result)
            }
        }
    }

    /**
     * The action runs on the subscribing thread, before any step above it.
     */
    fun doOnSubscribe(action: (Subscription) -> Unit): ItemFlow = ItemFlow { subscription, emit ->
        action(subscription)
        start(subscription, emit)
    }

    /**
     * A success passes unchanged; a failure becomes a success holding the fallback's value, or
     * stays a failure if the fallback throws.
     */
    fun onErrorReturn(fallback: (Throwable) -> Any?): ItemFlow = ItemFlow { subscription, emit ->
        start(subscription) { result -> emit(result.recoverCatching(fallback)) }
    }

    fun subscribe(onComplete: Action, onError: Consumer<Throwable>): Subscription {
        val subscription = Subscription()
        // The success value is dropped, so onComplete takes no argument; nothing reaches the
        // subscriber once it is disposed.
        start(subscription) { result ->
            if (!subscription.isDisposed) {
                result.fold({ onComplete.run() }, { onError.accept(it) })
            }
        }
        // Returned only after start returns: with no thread hop the whole chain has already run,
        // and with one the result may arrive before the caller holds the subscription.
        return subscription
    }

    companion object {
        @JvmStatic
        fun just(value: Any?): ItemFlow = ItemFlow { _, emit -> emit(Result.success(value)) }

        /**
         * Emits Unit from the executor.
         */
        @JvmStatic
        fun on(executor: Executor): ItemFlow = ItemFlow { subscription, emit ->
            executor.execute {
                // If the subscription is disposed before the executor runs the task, nothing is
                // emitted and no later step runs.
                if (!subscription.isDisposed) emit(Result.success(Unit))
            }
        }
    }
}
