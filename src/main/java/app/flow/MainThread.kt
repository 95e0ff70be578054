/*
 * Gives an Executor that posts each task to the main looper; each call makes a new Handler.
 */
package app.flow

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainThread {

    @JvmStatic
    fun get(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
