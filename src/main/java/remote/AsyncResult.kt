/*
 * Every get() runs the Callable anew, so two calls run it twice.
 */
package remote

import java.util.concurrent.Callable

/**
 * A request not yet made; get() makes it on the calling thread and returns its reply.
 */
class AsyncResult<T>(private val call: Callable<T>) {

    fun get(): T = call.call()
}
