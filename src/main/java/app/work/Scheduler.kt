/*
 * Starts tracking flows on one executor, a single thread unless another is passed, so work started
 * from source runs one flow at a time until a step moves it to another executor.
 */
package app.work

import app.flow.ItemFlow
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs tracking work on its own single background thread, one request after another.
 */
class Scheduler @JvmOverloads constructor(private val executor: Executor = Executors.newSingleThreadExecutor()) {

    /**
     * Each call gives a new flow, and nothing reaches the executor until that flow is subscribed.
     */
    fun source(): ItemFlow = ItemFlow.on(executor)
}
