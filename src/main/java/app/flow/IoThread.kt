/*
 * Shares one cached thread pool: idle threads are reused and new ones are made on demand, with no
 * upper limit.
 */
package app.flow

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object IoThread {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun get(): Executor = executor
}
