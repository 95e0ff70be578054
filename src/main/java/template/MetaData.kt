package template

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import notification.ItemStore

/**
 * A notification being built: the push it is for, its builder, and the intents for a tap and for
 * the dismiss control, given by the app's push handling.
 */
class MetaData(
    val payload: ItemStore,
    val notificationBuilder: NotificationCompat.Builder,
    val clickIntent: PendingIntent?,
    val dismissIntent: PendingIntent?
)
