// Stand-in for the push SDK's manager (imported by the app from the package `push`): records the payloads and tokens it is given; shows nothing.
package push

import android.content.Context

class PushManager private constructor() {

    val renderedPayloads: MutableList<Map<String, String>> = mutableListOf()

    var pushToken: String? = null
        private set

    @Synchronized
    fun renderPushNotification(context: Context, payload: Map<String, String>) {
        renderedPayloads.add(HashMap(payload))
    }

    @Synchronized
    fun updatePushToken(context: Context, token: String) {
        pushToken = token
    }

    companion object {
        private val instance = PushManager()

        fun getInstance(): PushManager = instance

        @JvmStatic
        fun getDefault(): PushManager = instance
    }
}
