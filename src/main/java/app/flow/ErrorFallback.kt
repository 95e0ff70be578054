/*
 * Used with ItemFlow.onErrorReturn: logs the failure under the tag IxvaTix and returns a
 * ServerReply with code -1 and no data, so the flow completes instead of failing.
 */
package app.flow

import android.util.Log
import remote.ResponseData
import remote.ServerReply

/**
 * Turns a failed request into a reply with code -1, after logging the error.
 */
class ErrorFallback : (Throwable) -> Any? {

    override fun invoke(e: Throwable): Any? {
        Log.w("IxvaTix", "request failed", e)
        return ServerReply<ResponseData>(-1, null)
    }

    companion object {
        /**
         * JvmField lets Java read INSTANCE as a plain static field.
         */
        @JvmField
        val INSTANCE = ErrorFallback()
    }
}
