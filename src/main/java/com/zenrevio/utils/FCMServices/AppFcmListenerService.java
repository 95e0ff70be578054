/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns app pushes into system
 * notifications. onMessageReceived passes payloads the push SDK recognises to that SDK. For other
 * pushes it parses an FCMAlertData, either from the data map or from a nested "key" JSON when a
 * notification body exists, and calls sendNotification, which picks a back stack and tap intent
 * from the alert's flag. generateNotification then renders one of three layouts (image slides, one
 * downloaded picture, or big text), records the alert in the local inbox table, and starts or
 * stops a retention alarm. The per-push notification ID lives in a field: sendNotification sets it
 * before generateNotification and showNotification read it, so on one push those calls must run in
 * that order.
 */
package com.zenrevio.utils.FCMServices;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrevio.MoreFragmentActivity;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.PurseActivity;
import com.zenrevio.R;
import com.zenrevio.SplashActivity;
import com.zenrevio.SplashLoginScreenActivity;
import com.zenrevio.UserProfileFragmentActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.gcm.Slide;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.databaseHelpers.FCMNotificationDataBaseHandlerApp;
import com.zenrevio.utils.databaseHelpers.RetentionDaysDataBaseHandler;
import com.zenrevio.utils.databaseHelpers.RetentionNotificationDataBaseHandler;
import com.zenrevio.utils.deleteNotificationBroadcast.NotificationDeleteReceiver;
import com.zenrevio.utils.retentionNotificationReceivers.RetentionAlarmReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retention.RetentionDetails;

import app.analytics.SdkInstance;

import app.analytics.event.EventAttributes;

import helpers.AppPreferences;

import push.PushManager;

import pushcheck.PushPayloadChecker;

public class AppFcmListenerService extends FirebaseMessagingService {
    public static final String NOTIFICATION_DATE = "notificationDate";
    /**
     * Extra key under which the delete intent carries the alert's unique ID to
     * NotificationDeleteReceiver.
     */
    public static final String NOTIFICATION_ID = "notificationID";
    public static final String PACKAGE_TO_INSTALL = "packageToInstall";
    public static final String TYPE = "type";
    private static final String TAG = "MyFCMListener";
    private static final String TITLE_CLICKED = "automaticWidgetSyncTitleClick";
    /**
     * Connection used for the single-picture download, kept in a field so that
     * generateNotification's finally block can reach it whichever branch the try took.
     */
    HttpURLConnection connection;
    private NotificationManager mNotificationManager;
    /**
     * Notification ID and PendingIntent request code for the push being handled; sendNotification
     * and the fallback in onMessageReceived assign a fresh value before any notify call reads it.
     */
    public int MESSAGE_NOTIFICATION_ID;

    /**
     * Cancels every notification this app has posted; if the system returns no NotificationManager
     * it does nothing.
     */
    public static void ClearNotification(Context mContext) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) mContext.getSystemService(ns);
        if (nMgr != null) {
            nMgr.cancelAll();
        }
    }

    /**
     * Looks up the stored retention record for the package and cancels the alarm whose broadcast
     * PendingIntent uses that record's ID as its request code; with no record, nothing is
     * cancelled.
     */
    private void cancelAlarm(Context mContext, String packageTo) {
        Log.d(TAG, "Canceling alarm");
        RetentionDetails details = new RetentionNotificationDataBaseHandler(mContext).getRetentionDetailsOfSingleApp(packageTo);
        if (details != null) {
            int reqID = details.getId();
            Log.d(TAG, "cancel alarm for id : " + reqID);

            AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(mContext.getApplicationContext(), RetentionAlarmReceiver.class);
            // FLAG_NO_CREATE only looks up an existing PendingIntent for this receiver intent and
            // request code, so no new one is made just to cancel it.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(mContext, reqID, intent, PendingIntent.FLAG_NO_CREATE);
            am.cancel(alarmIntent);
            // Cancelling the PendingIntent as well as the alarm removes it from the system, so a
            // later lookup with the same request code no longer finds it.
            alarmIntent.cancel();
        }
    }


    /**
     * Deletes the package's row from the retention notification table, the first of the two stores
     * that stopRetentionAlarm clears.
     */
    private void clearEntryFromDB(Context context, String packageTo) {
        Log.d(TAG, "clearing entry from db" + packageTo);
        RetentionNotificationDataBaseHandler dataBaseHandler = new RetentionNotificationDataBaseHandler(context);
        dataBaseHandler.deleteRetentionNotification(packageTo);
        dataBaseHandler.getRetentionDetailsOfSingleApp(packageTo);
    }

    /**
     * Deletes the package's entries from the retention-days table, the second store that
     * stopRetentionAlarm clears.
     */
    private void clearEntryFromDBRetentionDays(Context context, String packageTo) {
        Log.d(TAG, "clearing entry from db Retention Days" + packageTo);
        RetentionDaysDataBaseHandler retentionDaysDataBaseHandler = new RetentionDaysDataBaseHandler(context);
        retentionDaysDataBaseHandler.deleteEntriesFromDb(packageTo);
    }

    /**
     * Posts the notification for one push and then records it. The tap PendingIntent comes from
     * the stack builder, which already holds the caller's back stack, with notificationIntent
     * pushed on top. The layout is chosen in this order: a non-empty slide list wins, then a
     * non-empty image URL, else big text. Any exception, such as a failed download or an
     * unparsable retention number, is logged and ends the try. So the inbox row and retention
     * changes happen only after the notification was posted.
     */
    private void generateNotification(TaskStackBuilder stackBuilder, FCMAlertData alertData, String title, String message, Intent notificationIntent, Intent deleteIntent) {
        stackBuilder.addNextIntent(notificationIntent);
        // Using the per-push ID as the request code keeps each notification's PendingIntent
        // separate; FLAG_UPDATE_CURRENT makes a later push that gets the same code replace the
        // stored extras instead of reusing old ones.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(MESSAGE_NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
        // Broadcast to NotificationDeleteReceiver, fired when the user dismisses the notification,
        // carrying the alert's unique ID.
        PendingIntent deleteNotificationIntent = PendingIntent.getBroadcast(this, MESSAGE_NOTIFICATION_ID, deleteIntent, 0);
        try {
            if (alertData.getSlides() != null && !alertData.getSlides().isEmpty()) {
                setNotificationSliderData(alertData.getSlides(), title, message, pendingIntent, deleteNotificationIntent);
            } else if (alertData.getImg() != null && !alertData.getImg().isEmpty()) {
                // The image is fetched synchronously on the service's message thread; the decoded
                // bitmap becomes the expanded big picture, with the message as its summary.
                URL url = new URL(alertData.getImg());
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);

                NotificationCompat.BigPictureStyle bigpicture = new NotificationCompat.BigPictureStyle();
                bigpicture.bigPicture(myBitmap);
                bigpicture.setSummaryText(message);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                        .setSmallIcon(R.drawable.white_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_icon_new))
                        .setContentTitle(title)
                        .setStyle(bigpicture)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentText(message);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setDeleteIntent(deleteNotificationIntent);
                mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from Android 8.0 (API 26), and there a
                // notification posted to a channel that was never created is not shown; creating
                // an existing channel again is harmless, so it is done before each notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel("notify_001", "Pelletor", NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(mChannel);
                }
                // Posting with the same ID as a notification still on screen replaces it rather
                // than adding a second one.
                mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notificationBuilder.build());
            } else {
                // With no slides and no image URL, the message is shown as expandable big text.
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                        .setSmallIcon(R.drawable.white_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_icon_new))
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentText(message);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setDeleteIntent(deleteNotificationIntent);
                mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel("notify_001", "Pelletor", NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(mChannel);
                }
                mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notificationBuilder.build());
            }
            // The inbox lists the push as it was shown, unread until tapped there.
            alertData.setTitle(title);
            alertData.setText(message);
            // Saved as the Gson JSON of the whole alert, after title and text were set, keyed by
            // the alert's unique ID.
            new FCMNotificationDataBaseHandlerApp(this).addNotificationToDB(new Gson().toJson(alertData), alertData.getUniqueId(), "0");
            // Retention alarms are driven by the notification flags: 27 stores a retention window
            // and schedules its alarm, 24 cancels it and clears its records, and any other nonzero
            // value does nothing here.
            if (alertData.getNotificationFlags() != 0) {
                switch (alertData.getNotificationFlags()) {
                    case 27:
                        startAlarmForRetentionDB(alertData);
                        break;
                    case 24:
                        stopRetentionAlarm(alertData);
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs whether or not the try succeeded, so the connection field is disconnected on
            // every exit.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * Builds the tap intent for a push from its flag and hands it to generateNotification. Nearly
     * every case opens SplashActivity with the "key" extra. Each case puts the parent chain
     * declared for a named activity into the TaskStackBuilder beneath that intent. The cases
     * differ mainly in that activity and in a few extra fields. alertData must be non-null,
     * because its unique ID is read first and a null alert throws NullPointerException here.
     */
    private void sendNotification(String title, String message, FCMAlertData alertData, String notificationDataPlaneString) {
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Product of two random draws: for example, 3 and 60 give 180. The value serves as both
        // the notify ID and the PendingIntent request code.
        MESSAGE_NOTIFICATION_ID = Utils.randInt(1, 50) * Utils.randInt(51, 100);
        Intent deleteIntent = new Intent(this, NotificationDeleteReceiver.class);
        deleteIntent.putExtra(NOTIFICATION_ID, alertData.getUniqueId());
        Log.e("FCMAlertData.getUniqueId()", "===" + alertData.getUniqueId());

        Log.e("FCMAlertData.getFlag()", "===" + alertData.getFlag());
        // Builds {"data":{"data":raw alert JSON,"title":...,"text":...}}, the same nesting that
        // onMessageReceived parses from a push's "key" data entry.
        JsonObject jsonmainObj = new JsonObject();
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("data", notificationDataPlaneString);
        jsonObj.addProperty("title", title);
        jsonObj.addProperty("text", message);
        jsonmainObj.add("data", jsonObj);
        // Flags 1, 2 and 7 all use HomeActivity's parent chain, and 3, 4, 11 and 21 use
        // PurseActivity's; within each group the intents match except for case-specific extras.
        switch (alertData.getFlag()) {
            case 1:
            case 2:
                Intent notificationIntent = new Intent(this, SplashActivity.class);
                stackBuilder.addParentStack(HomeActivity.class);
                notificationIntent.putExtra("key", jsonmainObj.toString());
                notificationIntent.setAction(Intent.ACTION_MAIN);
                // CLEAR_TOP, together with ACTION_MAIN and the launcher category, makes the tap
                // act like a launcher start: if a splash instance is already in the task, the
                // activities above it are cleared rather than a copy being stacked.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, notificationIntent, deleteIntent);
                break;
            case 3:
            case 4:
                stackBuilder.addParentStack(PurseActivity.class);
                Intent purseIntent = new Intent(this, SplashActivity.class);
                purseIntent.putExtra("key", jsonmainObj.toString());
                purseIntent.setAction(Intent.ACTION_MAIN);
                purseIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                purseIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, purseIntent, deleteIntent);
                break;
            case 5:
                Log.d(TAG, "Take user to referal page");
                stackBuilder.addParentStack(ReferToEarnFragmentActivity.class);
                Intent referIntent = new Intent(this, SplashActivity.class);
                referIntent.putExtra("key", jsonmainObj.toString());
                referIntent.setAction(Intent.ACTION_MAIN);
                referIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                referIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, referIntent, deleteIntent);
                break;
            case 6:
                stackBuilder.addParentStack(UserProfileFragmentActivity.class);
                Intent userProfileIntent = new Intent(this, SplashActivity.class);
                userProfileIntent.putExtra("key", jsonmainObj.toString());
                userProfileIntent.setAction(Intent.ACTION_MAIN);
                userProfileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                userProfileIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, userProfileIntent, deleteIntent);
                break;
            case 7:
                stackBuilder.addParentStack(HomeActivity.class);
                Intent homeIntent = new Intent(this, SplashActivity.class);
                homeIntent.putExtra("key", jsonmainObj.toString());
                homeIntent.setAction(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                generateNotification(stackBuilder, alertData, title, message, homeIntent, deleteIntent);
                break;
            case 8:
                stackBuilder.addParentStack(MoreFragmentActivity.class);
                Intent moreIntent = new Intent(this, SplashActivity.class);
                moreIntent.putExtra("key", jsonmainObj.toString());
                moreIntent.setAction(Intent.ACTION_MAIN);
                moreIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                moreIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, moreIntent, deleteIntent);
                break;
            // Flag 9 adds no parent chain, so the splash screen is the only activity the tap
            // builds.
            case 9:
                Intent popUpIntent = new Intent(this, SplashActivity.class);
                popUpIntent.putExtra("key", jsonmainObj.toString());
                popUpIntent.setAction(Intent.ACTION_MAIN);
                popUpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                popUpIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, popUpIntent, deleteIntent);
                break;
            case 10:
                Intent newApplicationIntent = new Intent(this, SplashActivity.class);
                stackBuilder.addParentStack(OfferApplicationDescriptionActivity.class);
                newApplicationIntent.putExtra("key", jsonmainObj.toString());
                // Also passes the raw alert JSON on its own under "notificationData", besides the
                // nested copy in "key".
                newApplicationIntent.putExtra("notificationData", notificationDataPlaneString);
                newApplicationIntent.setAction(Intent.ACTION_MAIN);
                newApplicationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newApplicationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, newApplicationIntent, deleteIntent);
                break;
            // Flag 21 first reports a receipt event with the offer's store, ID, type and amount to
            // the analytics SDK, then opens like the purse flags.
            case 21:
                EventAttributes myAttr = new EventAttributes();
                myAttr.addAttribute("Store Name", alertData.getStoreName());
                myAttr.addAttribute("Offer ID", alertData.getOfferId());
                myAttr.addAttribute("Offer Type", alertData.getOfferType());
                myAttr.addAttribute("Amount", alertData.getAmount());

                SdkInstance moeHelper = SdkInstance.getInstance(getApplicationContext());
                moeHelper.trackEvent("CPS_Push_Received", myAttr);

                stackBuilder.addParentStack(PurseActivity.class);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("key", jsonmainObj.toString());
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, intent, deleteIntent);
                break;
            case 11:
                stackBuilder.addParentStack(PurseActivity.class);
                Intent moreIntent1 = new Intent(this, SplashActivity.class);
                moreIntent1.putExtra("key", jsonmainObj.toString());
                // Flag 11 also passes the alert's amount under "BALLANCEAMOUNT".
                moreIntent1.putExtra("BALLANCEAMOUNT", alertData.getAmount());
                moreIntent1.setAction(Intent.ACTION_MAIN);
                moreIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                moreIntent1.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, moreIntent1, deleteIntent);
                break;
            // Flag 14 opens the alert's link in whatever app handles ACTION_VIEW instead of the
            // splash screen, with no parent chain; with no link, the intent carries no data URI.
            case 14:
                Intent webLauncherIntent = new Intent(android.content.Intent.ACTION_VIEW);
                if (alertData.getLink() != null) {
                    webLauncherIntent.setData(Uri.parse(alertData.getLink()));
                }
                generateNotification(stackBuilder, alertData, title, message, webLauncherIntent, deleteIntent);
                break;
            // Any flag value not listed above, for example 0 or 12, uses
            // SplashLoginScreenActivity's parent chain.
            default:
                stackBuilder.addParentStack(SplashLoginScreenActivity.class);
                Intent noActionIntent = new Intent(this, SplashActivity.class);
                noActionIntent.putExtra("key", jsonmainObj.toString());
                noActionIntent.setAction(Intent.ACTION_MAIN);
                noActionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                noActionIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                generateNotification(stackBuilder, alertData, title, message, noActionIntent, deleteIntent);
        }
    }

    /**
     * Renders image slides as custom remote views; generateNotification calls it only with a
     * non-empty list. With exactly one slide, that slide's view becomes the expanded layout
     * itself. Otherwise each slide is added as a page of the large layout's view flipper, so three
     * slides give three pages. Each image is downloaded synchronously; an IOException is logged
     * and the slide is still used without its bitmap. Slide text is parsed as HTML, and missing or
     * empty text hides the description view.
     */
    private void setNotificationSliderData(List<Slide> alertData, String title, String message, PendingIntent pendingIntent, PendingIntent deleteNotificationIntent) {
        RemoteViews bigNotificationContentView = new RemoteViews(getPackageName(), R.layout.gif_notification_large);
        // The large layout's own title and body are blanked so the pages carry the content, while
        // the collapsed layout below keeps the title and message.
        bigNotificationContentView.setTextViewText(R.id.title, null);
        bigNotificationContentView.setTextViewText(R.id.body, null);

        RemoteViews smallNotificationContentView = new RemoteViews(getPackageName(), R.layout.view_collapsed_notification);
        smallNotificationContentView.setTextViewText(R.id.title, title);
        smallNotificationContentView.setTextViewText(R.id.body, message);

        if (alertData != null && alertData.size() == 1) {
            RemoteViews notificationSlider = new RemoteViews(getPackageName(), R.layout.notification_slider_image);
            try {
                URL url = new URL(alertData.get(0).getUrl());
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                InputStream inputStream = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(inputStream);
                notificationSlider.setImageViewBitmap(R.id.imageView, myBitmap);
                if (alertData.get(0).getText() == null || alertData.get(0).getText().isEmpty()) {
                    notificationSlider.setViewVisibility(R.id.desc, View.GONE);
                } else {
                    notificationSlider.setTextViewText(R.id.desc, Html.fromHtml(alertData.get(0).getText()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            showNotification(title, message, pendingIntent, deleteNotificationIntent, notificationSlider, smallNotificationContentView);
        } else {
            // Several slides: each one becomes a page of the view flipper
            for (int i = 0; i < alertData.size(); i++) {
                RemoteViews notificationSlider = new RemoteViews(getPackageName(), R.layout.notification_slider_image);
                try {
                    URL url = new URL(alertData.get(i).getUrl());
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    InputStream inputStream = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(inputStream);
                    notificationSlider.setImageViewBitmap(R.id.imageView, myBitmap);
                    if (alertData.get(i).getText() == null || alertData.get(i).getText().isEmpty()) {
                        notificationSlider.setViewVisibility(R.id.desc, View.GONE);
                    } else {
                        notificationSlider.setTextViewText(R.id.desc, Html.fromHtml(alertData.get(i).getText()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Pages are added in list order, so the flipper shows slide 0 first.
                bigNotificationContentView.addView(R.id.viewFlipper, notificationSlider);
            }
            showNotification(title, message, pendingIntent, deleteNotificationIntent, bigNotificationContentView, smallNotificationContentView);
        }

    }

    /**
     * Posts a notification built from custom views under the current MESSAGE_NOTIFICATION_ID.
     * Title, text and large icon are null because the remote views carry the content.
     * DecoratedCustomViewStyle wraps those views in the system header with the app icon and time.
     * Channel handling is the same as in generateNotification.
     */
    private void showNotification(String title, String message, PendingIntent pendingIntent, PendingIntent deleteNotificationIntent, RemoteViews bigNotificationContentView, RemoteViews smallNotificationContentView) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                .setSmallIcon(R.drawable.white_icon)
                .setLargeIcon((Bitmap) null)
                .setContentTitle(null)
                .setContentText(null)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteNotificationIntent)
                .setCustomContentView(smallNotificationContentView)
                .setCustomBigContentView(bigNotificationContentView)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setLargeIcon((Bitmap) null)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("notify_001", "Pelletor", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notificationBuilder.build());
    }


    /**
     * Sorts an incoming push into three paths. Data the push SDK recognises goes to that SDK. A
     * push with no notification body is read from its data map, where "data" holds the
     * FCMAlertData JSON; data with a "custom" key is ignored. A push with a notification body
     * takes the alert from the nested "key" JSON and uses the notification's title. If that JSON
     * is missing or malformed, it posts a plain text notification instead.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (PushPayloadChecker.getInstance().isSdkPayload(remoteMessage.getData())) {
            /* Payload recognised by the push SDK: let it render the notification. */

            PushManager.Companion.getInstance().renderPushNotification(getApplicationContext(), remoteMessage.getData());
        } else {
            /* It is a normal push notification */
            String from = remoteMessage.getFrom();
            String msg = null;
            try {
                // getNotification() returns null for data-only messages; the resulting exception
                // is caught, so msg stays null and the data path is taken.
                msg = remoteMessage.getNotification().getBody();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (msg == null) {
                Map<String, String> data = remoteMessage.getData();
                if (data.containsKey("custom")) {
                    Log.d("", "");
                } else {
                    String title = data.get("title");
                    String notificationData = data.get("data");
                    String message = data.get("text");
                    Log.d("AppFcmListenerService", "from : " + from);
                    Log.d("AppFcmListenerService", "title : " + title + " text : " + message + " FCMAlertData : " + data);
                    // Gson returns null for a null "data" entry; that null alert then fails inside
                    // sendNotification, where the catch below stops it and no notification is
                    // shown.
                    FCMAlertData alertData = (FCMAlertData) new Gson().fromJson(notificationData, FCMAlertData.class);
                    try {
                        sendNotification(title, message, alertData, notificationData);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    // The "key" entry must hold JSON shaped like {"data":{"data":"<alert JSON>"}};
                    // a missing key is turned into a JSONException so it reaches the same fallback
                    // as malformed JSON.
                    String key = remoteMessage.getData().get("key");
                    if (key == null) {
                        throw new JSONException("Missing key");
                    }
                    JSONObject jsonObject = new JSONObject(key);
                    String notificationData = jsonObject.getJSONObject("data").getString("data");
                    FCMAlertData alertData = (FCMAlertData) new Gson().fromJson(notificationData, FCMAlertData.class);
                    // "Pelletor" is used as the title when the notification part has none.
                    sendNotification(remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : "Pelletor", msg, alertData, notificationData);
                    Log.d("", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                    // Fallback: a text-only notification with the fixed app title that opens
                    // SplashLoginScreenActivity, with no delete intent, no inbox record and no
                    // retention handling.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    // A fresh ID is drawn here because this path never goes through
                    // sendNotification.
                    MESSAGE_NOTIFICATION_ID = Utils.randInt(1, 50) * Utils.randInt(51, 100);
                    stackBuilder.addParentStack(SplashLoginScreenActivity.class);
                    Intent noActionIntent = new Intent(this, SplashLoginScreenActivity.class);
                    // addParentStack is called twice, so the parent chains declared for both
                    // activities are placed below the launch intent.
                    stackBuilder.addParentStack(HomeActivity.class);
                    noActionIntent.setAction(Intent.ACTION_MAIN);
                    noActionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    noActionIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    stackBuilder.addNextIntent(noActionIntent);
                    PendingIntent pendingIntent = stackBuilder.getPendingIntent(MESSAGE_NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "notify_001")
                            .setSmallIcon(R.drawable.white_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_icon_new))
                            .setContentTitle("Pelletor")
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentText(msg);
                    notificationBuilder.setContentIntent(pendingIntent);

                    mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = new NotificationChannel("notify_001", "Pelletor", NotificationManager.IMPORTANCE_DEFAULT);
                        mNotificationManager.createNotificationChannel(mChannel);
                    }
                    mNotificationManager.notify(MESSAGE_NOTIFICATION_ID, notificationBuilder.build());
                }
            }
        }
    }

    /**
     * Saves a retention window for the alert's package and schedules its alarm. retDays is the
     * sent day count plus one, and the window ends retDays − retDayNo days from now. The start is
     * 36 hours ahead on day 0 and 12 hours ahead on later days. Example: retentionDays "3" and
     * retentionDayNo "0" give retDays 4, a start at now + 36 h and an end at now + 4 days;
     * retentionDayNo "2" gives a start at now + 12 h and an end at now + 2 days. A null or
     * non-numeric day field throws NumberFormatException, which generateNotification's catch
     * absorbs.
     */
    private void startAlarmForRetentionDB(FCMAlertData alertData) {
        RetentionNotificationDataBaseHandler dbHandler = new RetentionNotificationDataBaseHandler(this);
        int retDays = Integer.parseInt(alertData.getRetentionDays()) + 1;
        int retDayNo = Integer.parseInt(alertData.getRetentionDayNo());
        Date date = new Date();
        if (retDayNo == 0) {
            // Date normalises the overflowing hour, so +36 moves the date forward a day and a
            // half.
            date.setHours(date.getHours() + 36);
        } else {
            date.setHours(date.getHours() + 12);
        }
        int totDays = retDays - retDayNo;
        Log.d("FCMListener", "RetDays : " + retDays + " retDayNo : " + retDayNo + " totalDays : " + totDays);
        Date endDate = new Date();
        endDate.setDate(endDate.getDate() + totDays);
        String startTimeStamp = Utils.dateToTimeStamp(date);
        String endTimeStamp = Utils.dateToTimeStamp(endDate);
        Log.d("FCMListener", "Start Time stamp : " + startTimeStamp);
        Log.d("FCMListener", "End Time stamp : " + endTimeStamp);
        RetentionDetails details = new RetentionDetails();
        details.setPackageName(alertData.getPackageName());
        details.setEp(alertData.getEp());
        details.setRetentionDays(retDays);
        details.setStartDateTime(startTimeStamp);
        details.setEndDateTime(endTimeStamp);
        // The record is written before startAlarmForRetentionNotification runs, and that method is
        // given only the package name.
        dbHandler.addToRetentionNotificationTable(details);
        RetentionAlarmReceiver retentionAlarmReceiver = new RetentionAlarmReceiver();
        retentionAlarmReceiver.startAlarmForRetentionNotification(this, alertData.getPackageName());
    }

    /**
     * The order matters: cancelAlarm reads the record's ID from the retention table, so it must
     * run before clearEntryFromDB deletes that row.
     */
    private void stopRetentionAlarm(FCMAlertData alertData) {
        Log.d(TAG, "stopping alarm");
        cancelAlarm(this, alertData.getPackageName());
        clearEntryFromDB(this, alertData.getPackageName());
        clearEntryFromDBRetentionDays(this, alertData.getPackageName());
    }

    /**
     * Creates a broadcast PendingIntent aimed at this class with the given action; the request
     * code is fixed at 0, so calls with the same action yield the same PendingIntent.
     */
    protected PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        return pi;
    }

    /**
     * Called with each refreshed FCM token. Passes the token to Adjust and the push SDK and saves
     * it under "deviceToken". It is sent to the server only when "verifiedUser" is "1" and the
     * saved token is non-empty; otherwise it is only stored locally.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Adjust.setPushToken(token, getApplicationContext());
        PushManager.getDefault().updatePushToken(getApplicationContext(), token);
        Log.d("", "");
        Log.d(TAG, "Refreshed token");
        AppPreferences.getInstance(this).putString("deviceToken", token);
        // verifiedUser defaults to "0", so a user never marked verified skips the server call.
        if (AppPreferences.getInstance(this).getString("verifiedUser", "0").equalsIgnoreCase("1")) {
            if (!AppPreferences.getInstance(this).getString("deviceToken", "").equalsIgnoreCase("")) {
                new CommonApiCalls(this).sendRegistrationToServer(AppPreferences.getInstance(this).getString("deviceToken", ""), "");
            }
        }
    }
}
