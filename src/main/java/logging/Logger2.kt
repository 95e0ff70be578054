/*
 * Instances log under their own tag, while the companion's print and warning use the fixed default
 * tag. Every path ends in the private print, which maps the numeric level to the matching Log
 * call.
 */
package logging

import android.util.Log

/**
 * Level-tagged logcat output: 1 error, 2 warning, 3 info, 4 debug, anything else verbose. The
 * message is only built when it is written.
 */
class Logger2(private val tag: String) {

    /**
     * The default level 5 falls through to verbose.
     */
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> String) {
        print(tag, logLevel, throwable, message)
    }

    companion object {
        private const val DEFAULT_TAG = "Logger2"

        @JvmStatic
        fun print(logLevel: Int, throwable: Throwable? = null, message: () -> String) {
            print(DEFAULT_TAG, logLevel, throwable, message)
        }

        @JvmStatic
        fun warning(message: String) {
            print(DEFAULT_TAG, 2, null) { message }
        }

        private fun print(tag: String, logLevel: Int, throwable: Throwable?, message: () -> String) {
            // The lambda runs on every call, because every level reaches a Log method; any
            // filtering by logcat happens after the text is built.
            val text = message()
            when (logLevel) {
                1 -> Log.e(tag, text, throwable)
                2 -> Log.w(tag, text, throwable)
                3 -> Log.i(tag, text, throwable)
                4 -> Log.d(tag, text, throwable)
                else -> Log.v(tag, text, throwable)
            }
        }
    }
}
