/*
 * Reminds the user to finish installing an app whose download notification has gone away. When a
 * notification from the downloads provider is removed and a package name is stored in preferences,
 * a check is queued on the main thread to run a minute later. If the package still fails
 * `Utils.isValidPackage`, the check posts a notification that opens the home screen. Either way,
 * the stored package, app name and `epStr` values are then cleared. The delayed check reads the
 * `context` field set in `onCreate`, and each notification gets a fresh random id.
 */
package com.zenrevio.utils.notificationService;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.analytics.Tracker;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.HomeScreen_v2;
import com.zenrevio.R;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.deleteNotificationBroadcast.NotificationDeleteReceiver;

import helpers.AppPreferences;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationService extends NotificationListenerService {
    /**
     * Starts at 9999 but is overwritten before every use, so it only holds the id of the latest
     * reminder, which is also the request code of both its pending intents.
     */
    private int MESSAGE_NOTIFICATION_ID = 9999;

    private static final String TAG = NotificationService.class.getSimpleName();
    /**
     * Application context set in `onCreate`; the delayed runnable reads it rather than the service
     * instance.
     */
    Context context;


    Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        AnalyticalApplicationClass application = (AnalyticalApplicationClass) getApplication();
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // no need to implement anything here

    }


    /**
     * Only removals of notifications from `com.android.providers.downloads` matter, and only while
     * a package is waiting; the package check ignores case.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

        String pack = sbn.getPackageName();
        Log.d(TAG, "Package Name : " + pack);

        // An empty default means nothing is waiting to be installed, which the test below relies
        // on.
        final String packageToInstall = AppPreferences.getInstance(this).getString("packageNameNotification", "");
        final String appName = AppPreferences.getInstance(this).getString("appNameNotification", "");

        if (!packageToInstall.equals("") && pack.equalsIgnoreCase("com.android.providers.downloads")) {
            Log.d(TAG, "Inside downloads");

            // Posting to the main looper makes the check run on the main thread a minute later,
            // whatever thread delivered this callback.
            Handler handler = new Handler(Looper.getMainLooper());

            final String finalPack = pack;
            // after a minute, remind the user if the downloaded app is still not installed
            handler.postDelayed(new Runnable() {
                public void run() {
                    Log.d(TAG, "from pack : " + finalPack + " packageToInstall : " + packageToInstall + " isValidPackage : " + Utils.isValidPackage(context, packageToInstall));

                    if (!Utils.isValidPackage(context, packageToInstall)) {
                        // A failure while building or posting the reminder is printed and
                        // swallowed, so the preference reset below still runs.
                        try {
                            generateInfoNotification(context, packageToInstall, appName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The three keys are cleared whether or not a reminder was shown, so later
                    // download removals are ignored until new values are stored; the runnable has
                    // already captured the package and app name.
                    AppPreferences.getInstance(context).putString("appNameNotification", "");
                    AppPreferences.getInstance(context).putString("packageNameNotification", "");
                    AppPreferences.getInstance(context).putString("epStr", "");
                }
            }, 60000);
        }
    }

    private void sendGAEvent(String message) {
    }


    /**
     * The `context` parameter feeds the task stack, while the delete intent, icons and colour use
     * the service itself.
     */
    private void generateInfoNotification(Context context, String packageToInstall, String appName) {

        NotificationManager notificationHelper;
        notificationHelper = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Sent to `NotificationDeleteReceiver` when the user dismisses the reminder, with type
        // "GA" and the package so the receiver can tell which reminder it was.
        Intent deleteIntent = new Intent(this, NotificationDeleteReceiver.class);
        deleteIntent.putExtra("type", "GA");
        deleteIntent.putExtra("packageToInstall", packageToInstall);


        PendingIntent resultPendingIntent, deletePendingIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Product of two random ints, e.g. 3 and 60 give 180; a new id for each reminder lets
        // several stay visible at once.
        MESSAGE_NOTIFICATION_ID = Utils.randInt(1, 50) * Utils.randInt(51, 100);
        // The home screen's declared parent chain is placed under it, so Back from the opened
        // screen follows that chain.
        stackBuilder.addParentStack(HomeScreen_v2.class);
        stackBuilder.addNextIntent(new Intent(context, HomeScreen_v2.class));

        // `FLAG_UPDATE_CURRENT` makes a pending intent that already has this request code take the
        // new intent's extras.
        resultPendingIntent =
                stackBuilder.getPendingIntent(MESSAGE_NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);

        deletePendingIntent = PendingIntent.getBroadcast(this, MESSAGE_NOTIFICATION_ID,
                deleteIntent, 0);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The app name is inserted as stored; it is empty if no name was saved.
        String message = "Seems like you cancelled installation of the \"" + appName + "\" app in between. Complete the download to earn your reward money now. ";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle("Complete the install !!")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(sound)
                .setContentText(message);
        builder.setSmallIcon(R.drawable.white_icon_new).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_pelletor));
        builder.setColor(getResources().getColor(R.color.primary_color));
        builder.setDeleteIntent(deletePendingIntent);
        builder.setContentIntent(resultPendingIntent);
        Notification notification = builder.build();
        // Posting under the random id adds a new notification rather than replacing an earlier
        // one.
        notificationHelper.notify(MESSAGE_NOTIFICATION_ID, notification);
    }
}
