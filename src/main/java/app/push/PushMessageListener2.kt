/*
 * Callback for incoming Firebase push messages, annotated to run on the main thread.
 */
package app.push

import androidx.annotation.MainThread
import com.google.firebase.messaging.RemoteMessage

interface PushMessageListener2 {

    @MainThread
    fun onMessageReceived(message: RemoteMessage)
}
