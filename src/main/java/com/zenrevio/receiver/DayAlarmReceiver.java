/*
 * Alarm-driven receiver that posts a "we have missed you" notification when the app has gone
 * unused. It reads the last-used day saved under APP_LAST_USED and compares it with today. If the
 * gap exceeds one day, it records an analytics event and shows a notification whose tap reopens
 * SplashActivity with an extra marking the launch as coming from this reminder. On Android O and
 * later it first registers the notification channel that the builder names.
 */
package com.zenrevio.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.zenrevio.R;
import com.zenrevio.SplashActivity;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import helpers.AppPreferences;

public class DayAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("", "");
        // The value is stored as yyyy-MM-dd text; when the key is absent, a fixed fallback date is
        // used instead.
        String lastUsedDate = AppPreferences.getInstance(context).getString("APP_LAST_USED", "2018-12-16");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A stored value not in yyyy-MM-dd form throws ParseException, which is only printed,
            // so no notification is posted.
            Date lastDate = format.parse(lastUsedDate);
            // The notification fires only when Utils.getDifferenceDays reports more than one day
            // between the last use and now.
            if (Utils.getDifferenceDays(lastDate, new Date()) > 1) {
                Utils.createEvent(context, "two_day_notification_sent", null);
                // The id is the product of two random ints, so it lies between 51 (1 × 51) and
                // 5000 (50 × 100); for example, 3 and 60 give 180. The same number also serves as
                // the PendingIntent request code.
                int notificationId = Utils.randInt(1, 50) * Utils.randInt(51, 100);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Create an Intent for the activity you want to start
                TaskStackBuilder resultIntent = TaskStackBuilder.create(context);
                // The declared parent activities of SplashActivity are added before its own
                // intent, so back navigation from the launched screen follows that parent chain.
                resultIntent.addParentStack(SplashActivity.class);
                Intent resultIntent1 = new Intent(context, SplashActivity.class);
                resultIntent1.putExtra("isFromTwoDayNotification", true);
                resultIntent.addNextIntent(resultIntent1);
                // Get the PendingIntent containing the entire back stack
                PendingIntent resultPendingIntent =
                        resultIntent.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                        context, "notify_001")
                        .setSmallIcon(R.drawable.white_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_icon_new))
                        .setContentTitle("We have missed you")
                        .setStyle(new NotificationCompat.BigTextStyle().bigText("Watch videos and try new offers with even higher payouts."))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentText("PhocketCharge");
                notificationBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(
                                Context.NOTIFICATION_SERVICE);
                // Channels exist only from API 26. The channel id must match the "notify_001"
                // given to the builder, or the notification is not shown on those versions.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    String channelId = "notify_001";
                    NotificationChannel channel = new NotificationChannel(
                            channelId,
                            "PhocketCharge",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(channel);
                }
                mNotificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
