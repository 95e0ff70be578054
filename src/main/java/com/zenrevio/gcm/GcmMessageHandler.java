/*
 * Builds and posts one system notification for each push message handed to this IntentService.
 * onHandleIntent runs on the service's worker thread. It parses the JSON in the
 * "gcm.notification.body" extra, decodes the inner "data" string into an FCMAlertData, and cancels
 * the app's existing notifications. sendNotification then sets MESSAGE_NOTIFICATION_ID and picks a
 * target Intent from the alert's flag. generateNotification uses that id for the notification and
 * for both PendingIntents, so sendNotification must set it before generateNotification runs.
 * generateNotification posts a big-text notification, or a big-picture one when the alert carries
 * an image URL.
 */
package com.zenrevio.gcm;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.zenrevio.HomeScreenActivity;
import com.zenrevio.MoreFragmentActivity;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.PurseActivity;
import com.zenrevio.R;
import com.zenrevio.SplashLoginScreenActivity;
import com.zenrevio.UserProfileFragmentActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.utils.ApplicationServiceForLink;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.deleteNotificationBroadcast.NotificationDeleteReceiver;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GcmMessageHandler extends IntentService {

    /**
     * Kept as a field so the finally block in generateNotification can disconnect the image
     * download whichever way the try ends.
     */
    HttpURLConnection connection;
    /**
     * Extra key on the delete intent; its value is the alert's unique id, read by
     * NotificationDeleteReceiver when the user dismisses the notification.
     */
    public static final String NOTIFICATION_ID = "notificationID";
    private NotificationManager mNotificationManager;
    /**
     * Reassigned for every message in sendNotification and read by generateNotification as both
     * the notification id and the PendingIntent request code.
     */
    public  int MESSAGE_NOTIFICATION_ID ;
    public GcmMessageHandler() {
        // IntentService uses this string only to name its worker thread.
        super("kjhjb");
        Log.d("","");
    }

    /**
     * Static so callers without a service instance can cancel every notification this app has
     * posted.
     */
    public static void ClearNotification(Context ctx) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    /**
     * The caller has already added any parent stack to stackBuilder, so the target intent is
     * pushed last and opens on top of it. MESSAGE_NOTIFICATION_ID must already be set for this
     * message.
     */
    private void generateNotification(TaskStackBuilder stackBuilder,FCMAlertData alertData,String title,String message,Intent intent,Intent deleteintent){

        stackBuilder.addNextIntent(intent);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // reused request code delivers this message's notificationData, not a stale one.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(MESSAGE_NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent deletePendingIntent=PendingIntent.getBroadcast(this,MESSAGE_NOTIFICATION_ID,deleteintent,0);
        try {
            // An empty image string selects the big-text layout; any other value is treated as a
            // URL. A null value throws here, the catch below handles it, and nothing is posted.
            if(alertData.getImg().isEmpty()) {
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "notify_001")
                        .setSmallIcon(R.drawable.white_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_icon_new))
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setAutoCancel(true)
                        .setSound(uri)
                        .setContentText(message);
                mBuilder.setContentIntent(resultPendingIntent);
                mBuilder.setDeleteIntent(deletePendingIntent);
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from Android 8.0, and a notification on that
                // channel id is dropped unless the channel has been created.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("notify_001", "Brightline", NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(channel);
                }
                mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, mBuilder.build());
            }else {
                URL url = new URL(alertData.getImg());
                // The download runs on the IntentService worker thread, so blocking network I/O is
                // allowed here; the wrapper lets Firebase Performance record the request.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();

                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                // The whole response body is decoded as the bitmap shown when the notification is
                // expanded; the message becomes the summary line under it.
                bigPictureStyle.bigPicture(BitmapFactory.decodeStream(connection.getInputStream()));
                bigPictureStyle.setSummaryText(message);

                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,"notify_001")
                        .setSmallIcon(R.drawable.white_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_icon_new))
                        .setContentTitle(title)
                        .setStyle(bigPictureStyle)
                        .setAutoCancel(true)
                        .setSound(uri)
                        .setContentText(message);
                mBuilder.setContentIntent(resultPendingIntent);
                mBuilder.setDeleteIntent(deletePendingIntent);
                mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("notify_001", "Brightline", NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(channel);
                }
                mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, mBuilder.build());}

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(connection!=null)connection.disconnect();
        }
    }

    /**
     * Builds the target Intent for the alert's flag and passes everything to generateNotification.
     * Every branch puts the raw inner data JSON string under "notificationData", so the opened
     * screen can parse it again.
     */
    private void sendNotification(String title,String message, FCMAlertData alertData,String data) {

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        TaskStackBuilder stackBuilder;
        stackBuilder = TaskStackBuilder.create(this);
        // Set before any PendingIntent is built. For example, if the two calls return 7 and 60,
        // the notification id and request codes are all 420.
        MESSAGE_NOTIFICATION_ID = Utils.randInt(1,50) * Utils.randInt(51,100);


        // Explicit broadcast to NotificationDeleteReceiver, fired through the delete PendingIntent
        // when the user swipes the notification away.
        final Intent deleteintent=new Intent(this, NotificationDeleteReceiver.class);
        deleteintent.putExtra(NOTIFICATION_ID,alertData.getUniqueId());
        Log.e("FCMAlertData.getUniqueId()","==="+alertData.getUniqueId());
        Log.e("FCMAlertData.getFlag()","==="+alertData.getFlag());
        // Flags 1, 2 and 7 open HomeScreenActivity; 3, 4 and 11 open PurseActivity; 14 opens the
        // alert's link. Any unlisted flag goes to SplashLoginScreenActivity.
        switch (alertData.getFlag()) {

            // The only branch that also passes the alert's "ep" value to the target screen.
            case 10: {
                Intent intent = new Intent(this, OfferApplicationDescriptionActivity.class);
                stackBuilder.addParentStack(OfferApplicationDescriptionActivity.class);
                intent.putExtra("ep", alertData.getEp());
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;
            // Implicit VIEW intent with no parent stack; when the link is null it has no data URI.
            case 14: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (alertData.getLink() != null) {
                    intent.setData(Uri.parse(alertData.getLink()));
                }
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);
            }
            break;
            case 1:
            case 2: {
                Intent intent = new Intent(this, HomeScreenActivity.class);
                stackBuilder.addParentStack(HomeScreenActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;

            case 3:
            case 4: {
                stackBuilder.addParentStack(PurseActivity.class);
                Intent intent = new Intent(this, PurseActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;
            case 5: {
                stackBuilder.addParentStack(ReferToEarnFragmentActivity.class);
                Intent intent = new Intent(this, ReferToEarnFragmentActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;
            case 6: {
                stackBuilder.addParentStack(UserProfileFragmentActivity.class);
                Intent intent = new Intent(this, UserProfileFragmentActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;
            case 7: {
                stackBuilder.addParentStack(HomeScreenActivity.class);
                Intent intent = new Intent(this, HomeScreenActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;
            case 8: {
                stackBuilder.addParentStack(MoreFragmentActivity.class);
                Intent intent = new Intent(this, MoreFragmentActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);

            }
            break;

            // Unlike the activity branches, no parent stack is added before this intent.
            case 9: {
                Intent intent = new Intent(this, ApplicationServiceForLink.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder,alertData,title,message,intent,deleteintent);
            }
            break;
            // Records the "event_video_reward_recieved" event before posting, and passes the alert
            // amount under "BALLANCEAMOUNT".
            case 11: {
                Utils.createEvent(getApplicationContext(),"event_video_reward_recieved",null);
                stackBuilder.addParentStack(PurseActivity.class);
                Intent intent = new Intent(this, PurseActivity.class);
                intent.putExtra("notificationData", data);
                intent.putExtra("BALLANCEAMOUNT", alertData.getAmount());
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, intent, deleteintent);
            }
            break;

            default: {
                stackBuilder.addParentStack(SplashLoginScreenActivity.class);
                Intent intent = new Intent(this, SplashLoginScreenActivity.class);
                intent.putExtra("notificationData", data);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, intent, deleteintent);
            }
        }
    }

    /**
     * getMyMemoryState fills the info for this process only. Foreground or visible importance
     * counts as foregrounded; anything lower returns false.
     */
    public boolean foregrounded() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
    }
    @Override
    public void onHandleIntent(Intent intent) {
        ((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).cancelAll();
        foregrounded();
        // If the intent has no extras this is null, and the first getString inside the try throws
        // into the catch fallback.
        BaseBundle extras = intent.getExtras();
        Log.e("extras","=="+intent.getExtras());
        try {
            extras.getString("body");
            // Expected shape: {"data":{"title":"T","text":"M","data":"{...}"}}, where the inner
            // "data" is itself a JSON string. That example gives title T and message M.
            String dataj_gcm1 = extras.getString("gcm.notification.body");
            extras.getString("key");
            JSONObject jsonObj = new JSONObject(dataj_gcm1);


            JSONObject data = jsonObj.getJSONObject("data");

            String title = data.getString("title"),data1=data.getString("data"),messagebody=data.getString("text");
            // The inner data string is kept raw as data1 so every target screen receives the same
            // JSON.
            FCMAlertData alertData = new Gson().fromJson(data1, FCMAlertData.class);
            // Clears again just before posting, so each new message replaces the app's earlier
            // notifications.
            ClearNotification(getApplicationContext());
            sendNotification(title,messagebody,alertData,data1);

        } catch (Exception e) {
            e.printStackTrace();
            ClearNotification(getApplicationContext());
            // Posts a notification with an empty title and message, built from a default
            // FCMAlertData and an empty data string.
            sendNotification("","",new FCMAlertData(),"");
        }
        // Releases the wake lock held by the WakefulBroadcastReceiver that started this service,
        // if one did; both the normal and the fallback path reach this line.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);

    }


}
