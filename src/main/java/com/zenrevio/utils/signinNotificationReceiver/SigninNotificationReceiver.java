/*
 * Schedules a one-shot wake-up alarm one hour ahead that broadcasts back to this receiver, and on
 * that broadcast posts a sign-in reminder notification and then clears the alarm. Setting and
 * cancelling the alarm both build a PendingIntent for this class with request code 9999, so the
 * lookup in cancel finds the one set in startAlarmForSigninNotification. Tapping the notification
 * opens the splash screen through a task back stack, and dismissing it broadcasts to
 * NotificationDeleteReceiver; both intents carry the same type and timestamp extras.
 */
package com.zenrevio.utils.signinNotificationReceiver;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.zenrevio.R;
import com.zenrevio.SplashLoginScreenActivity;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.deleteNotificationBroadcast.NotificationDeleteReceiver;

import java.util.Date;

public class SigninNotificationReceiver extends BroadcastReceiver {

    private final static String TAG = SigninNotificationReceiver.class.getName();
    private int MESSAGE_NOTIFICATION_ID = 9999;
    PendingIntent alarmIntent;
    AlarmManager alarmManager;
    Context context;

    private void generateSigninNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context.getApplicationContext(), SplashLoginScreenActivity.class);
        intent.putExtra("type", "SignInGA");
        intent.putExtra("notificationDate", Utils.dateToTimeStamp(new Date()));
        Intent intent1 = new Intent(context.getApplicationContext(), NotificationDeleteReceiver.class);
        intent1.putExtra("type", "SignInGA");
        intent1.putExtra("notificationDate", Utils.dateToTimeStamp(new Date()));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The id is a random product between 1*51=51 and 50*100=5000, e.g. 3*60=180; it replaces
        // the field's 9999 and is reused as the request code for both PendingIntents below.
        MESSAGE_NOTIFICATION_ID = Utils.randInt(1, 50) * Utils.randInt(51, 100);
        stackBuilder.addParentStack(SplashLoginScreenActivity.class);
        stackBuilder.addNextIntent(intent);
        // FLAG_UPDATE_CURRENT refreshes the extras of any existing PendingIntent that matches this
        // request code and intent.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(MESSAGE_NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), MESSAGE_NOTIFICATION_ID, intent1, 0);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.white_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_pelletor))
                .setContentTitle("SignIn On Rechargo")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText("We have some exciting new offers waiting for you. You can earn free recharges upto Rs. 200 by signing in today"))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentText("We have some exciting new offers waiting for you. You can earn free recharges upto Rs. 200 by signing in today");
        builder.setDeleteIntent(deleteIntent);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build());
    }

    public SigninNotificationReceiver() {
        super();
    }

    public SigninNotificationReceiver(Context context) {
        this.context=context;

    }



    public void cancel(Context context){
        alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE returns null instead of creating one when no matching PendingIntent
        // exists, so nothing is cancelled if no alarm was set; extras are ignored when matching.
        alarmIntent = PendingIntent.getBroadcast(context, 9999,new Intent(context, SigninNotificationReceiver.class),  PendingIntent.FLAG_NO_CREATE);
        if (alarmManager!= null && alarmIntent != null) {
            com.zenrevio.utils.Log.d("cancelAlarm","notnull");
            alarmManager.cancel(alarmIntent);
            // Cancelling the PendingIntent itself makes later FLAG_NO_CREATE lookups return null.
            alarmIntent.cancel();
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        com.zenrevio.utils.Log.d(TAG,"inside OnReceive");
        generateSigninNotification(context);
        // The notification is posted first; the alarm that delivered this broadcast is then
        // cleared.
        cancel(context);
    }


    /**
     * Must be called on an instance made with the Context constructor, since it reads the context
     * field rather than taking one.
     */
    public  void startAlarmForSigninNotification() {
        com.zenrevio.utils.Log.d(TAG,"starting alarm for signin notification" );
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context,SigninNotificationReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(context, 9999, intent,  PendingIntent.FLAG_UPDATE_CURRENT);
        long firstMillis = System.currentTimeMillis();
        // 1*60*60*1000 = 3,600,000 ms, one hour after the current wall-clock time.
        long mTime = firstMillis + (1*60*60*1000);
        // RTC_WAKEUP uses wall-clock time and wakes the device; setting again with the same
        // PendingIntent replaces the earlier alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, mTime, alarmIntent);
    }

}
