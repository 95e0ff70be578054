/*
 * Runs daily reminders asking the user to open an app for the length of that app's retention
 * period. `startAlarmForRetentionNotification` reads the app's record from the retention
 * notification database and schedules an inexact daily alarm back to this receiver. The alarm
 * starts at the record's start time, uses the record id as request code and carries the package
 * name as an extra. On each alarm, `onReceive` first checks that the package is still valid and
 * its end time has not passed. It then lets `hasNotBrowsedApp` log the day in the retention-days
 * database and decide whether to notify. When the retention is over or two unbrowsed days are
 * counted, the alarm is cancelled and both databases' entries are deleted.
 */
package com.zenrevio.utils.retentionNotificationReceivers;

import android.app.AlarmManager;
import android.app.Notification;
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

import com.zenrevio.HomeScreenActivity;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.R;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.databaseHelpers.RetentionDaysDataBaseHandler;
import com.zenrevio.utils.databaseHelpers.RetentionNotificationDataBaseHandler;
import com.zenrevio.utils.deleteNotificationBroadcast.NotificationDeleteReceiver;

import java.util.Date;
import java.util.List;

import retention.RetentionDayEntry;
import retention.RetentionDetails;

/**
 * Receives the daily alarm for retention notifications
 */

public class RetentionAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = RetentionAlarmReceiver.class.getName();
    AlarmManager alarmManager;    // declare alarm manager, a gateway to alarms
    PendingIntent alarmIntent;    // intent for our alarm manager
    /**
     * Extra key shared by the scheduling intent and `onReceive`, so both must use this same
     * constant.
     */
    final String PACKAGE_NAME = "packageName";

    private int MESSAGE_NOTIFICATION_ID = 9999;


    @Override
    public void onReceive(Context context, Intent intent) {

        String packageName = intent.getStringExtra(PACKAGE_NAME);
        Log.d(TAG, "inside On receive for package " + packageName);

        // Without the extra there is no record to look up, so nothing is cancelled and the alarm
        // keeps firing.
        if (packageName != null) {
            // Validity is checked first so a finished retention is torn down before
            // `hasNotBrowsedApp` can write a new day row.
            if (isValidRetention(context, packageName)) {
                if (hasNotBrowsedApp(context, packageName)) {
                    Log.d(TAG, "valid retention generate notification" + packageName);
                    //send retention notification
                    generateInfoNotification(context, packageName);

                } else {
                    Log.d(TAG, "User browsed app for today do not generate notif");
                }
            } else {
                Log.d(TAG, "retention over" + packageName);
                // `cancelAlarm` reads the record id from the database, so it must run before
                // `clearEntryFromDB` deletes that record.
                cancelAlarm(context, packageName);
                clearEntryFromDB(context, packageName);
                clearEntryFromDBRetentionDays(context, packageName);
            }
        } else {
            Log.d(TAG, "Something went wrong package Name is null.");
        }
    }


    /**
     * Starts alarm Mangager for sending retention notifications
     *
     * @param context     : Context
     * @param packageName : name of package for which retention notification is to be sent
     */
    public void startAlarmForRetentionNotification(Context context, String packageName) {

        RetentionNotificationDataBaseHandler DB = new RetentionNotificationDataBaseHandler(context);

        RetentionDetails retentionDetails = DB.getRetentionDetailsOfSingleApp(packageName);

        Log.d(TAG, "inside retention Receiver");

        if (retentionDetails != null) {
            int retentionId = retentionDetails.getId();
            String dbPackageName = retentionDetails.getPackageName();
            int retentionDays = retentionDetails.getRetentionDays();
            String ep = retentionDetails.getEp();
            String startDate = retentionDetails.getStartDateTime();
            String endDate = retentionDetails.getEndDateTime();

            Log.d(TAG, "======================");
            Log.d(TAG, "id : " + retentionId);
            Log.d(TAG, "packageName : " + dbPackageName);
            Log.d(TAG, "retentionDays : " + retentionDays);
            Log.d(TAG, "ep : " + ep);
            Log.d(TAG, "startDate : " + startDate);
            Log.d(TAG, "endDate : " + endDate);
            Log.d(TAG, "======================");
            // The start time becomes the first trigger; if it is already past, the alarm manager
            // delivers the first alarm soon after scheduling.
            Date date = Utils.timeStampToDate(startDate);

            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context.getApplicationContext(), RetentionAlarmReceiver.class);
            intent.putExtra(PACKAGE_NAME, packageName);
            // Extras play no part in matching pending intents, so the record id as request code is
            // what keeps each app's alarm separate. With flags 0, an existing match is returned
            // unchanged, keeping its original extras.
            alarmIntent = PendingIntent.getBroadcast(context, retentionId, intent, 0);
            // Inexact daily repeating lets the system shift delivery to batch alarms, so reminders
            // may not arrive at the same clock time each day.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), AlarmManager.INTERVAL_DAY, alarmIntent);
        } else {
            Log.d(TAG, "Something went wrong retention object is null");
        }
    }

    /**
     * True only when the package passes `Utils.isValidPackage` and the stored end time is not
     * before now. For example, an end time of yesterday makes `compareTo` negative, so the result
     * is false.
     */
    public boolean isValidRetention(Context context, String packageName) {

        if (Utils.isValidPackage(context, packageName)) {
            RetentionNotificationDataBaseHandler DB = new RetentionNotificationDataBaseHandler(context);
            String endDate = DB.getRetentionDetailsOfSingleApp(packageName).getEndDateTime();
            //false if App installed and current time is greater than endDate
            if (Utils.timeStampToDate(endDate).compareTo(new Date()) < 0) {
                Log.d(TAG, "retention over stop alarm" + packageName);
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Cancels alarm manager
     *
     * @param context     : gets context
     * @param packageName : packageName for db entry to be deleted
     */
    private void cancelAlarm(Context context, String packageName) {
        Log.d(TAG, "Canceling alarm");
        RetentionNotificationDataBaseHandler DB = new RetentionNotificationDataBaseHandler(context);
        // The id rebuilds a pending intent that matches the scheduled one; the intent here has no
        // package extra, but extras are ignored in matching, so the component and request code are
        // enough.
        int retentionId = DB.getRetentionDetailsOfSingleApp(packageName).getId();
        Log.d(TAG, "cancel alarm for id : " + retentionId);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context.getApplicationContext(), RetentionAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, retentionId, alarmIntent, PendingIntent.FLAG_NO_CREATE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the pending intent itself, as well as the alarm, invalidates it for any other
        // holder.
        pendingIntent.cancel();

    }

    /**
     * Removes entry from retention Notification DB
     *
     * @param context     : to get context
     * @param packageName : packageName for db entry to be deleted
     */
    private void clearEntryFromDB(Context context, String packageName) {
        Log.d(TAG, "clearing entry from db" + packageName);
        RetentionNotificationDataBaseHandler DB = new RetentionNotificationDataBaseHandler(context);
        DB.deleteRetentionNotification(packageName);
        DB.getRetentionDetailsOfSingleApp(packageName);
    }

    /**
     * Removes entry from Retention Details DB
     *
     * @param context     : to get context
     * @param packageName : packageName for db entry to be deleted
     */
    private void clearEntryFromDBRetentionDays(Context context, String packageName) {
        Log.d(TAG, "clearing entry from db Retention Days" + packageName);
        RetentionDaysDataBaseHandler DB = new RetentionDaysDataBaseHandler(context);
        DB.deleteEntriesFromDb(packageName);

    }

    /**
     * Generates local Notification
     *
     * @param context     : to get context
     * @param packageName : packageName
     */
    private void generateInfoNotification(Context context, String packageName) {

        NotificationManager notificationHelper;
        notificationHelper = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RetentionNotificationDataBaseHandler DB = new RetentionNotificationDataBaseHandler(context);
        Intent resultIntent = new Intent(context.getApplicationContext(), OfferApplicationDescriptionActivity.class);
        // The record's `ep` value and the package go to the offer screen so it can show the offer
        // this reminder belongs to.
        resultIntent.putExtra("ep", DB.getRetentionDetailsOfSingleApp(packageName).getEp());
        resultIntent.putExtra("type", "RetentionGA");
        resultIntent.putExtra("notificationDate", Utils.dateToTimeStamp(new Date()));
        resultIntent.putExtra("packageToInstall", packageName);


        Intent deleteIntent = new Intent(context.getApplicationContext(), NotificationDeleteReceiver.class);
        deleteIntent.putExtra("type", "RetentionGA");
        deleteIntent.putExtra("notificationDate", Utils.dateToTimeStamp(new Date()));
        deleteIntent.putExtra("packageToInstall", packageName);


        PendingIntent resultPendingIntent, deletePendingIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Same random id scheme as the download reminder, giving each reminder its own
        // notification and its own pending intent request codes.
        MESSAGE_NOTIFICATION_ID = Utils.randInt(1, 50) * Utils.randInt(51, 100);
        // The stack puts the home screen under the offer screen, so Back from the offer returns to
        // home.
        stackBuilder.addParentStack(HomeScreenActivity.class);
        stackBuilder.addNextIntent(new Intent(context, HomeScreenActivity.class));
        stackBuilder.addNextIntent(resultIntent);

        // `FLAG_UPDATE_CURRENT` lets a reused request code carry this reminder's `ep`, date and
        // package extras.
        resultPendingIntent =
                stackBuilder.getPendingIntent(MESSAGE_NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);

        // The delete broadcast carries type "RetentionGA", today's timestamp and the package, so
        // the receiver can tell which reminder was dismissed.
        deletePendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), MESSAGE_NOTIFICATION_ID,
                deleteIntent, 0);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String message = "Browse  " + Utils.getAppName(context, packageName) + " app for completing your offer and earn rewards";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.white_icon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_pelletor))
                .setContentTitle("Browse " + Utils.getAppName(context, packageName) + " App Now")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(sound)
                .setContentText(message);

        builder.setDeleteIntent(deletePendingIntent);
        builder.setContentIntent(resultPendingIntent);
        Notification notification = builder.build();
        notificationHelper.notify(MESSAGE_NOTIFICATION_ID, notification);
    }

    /**
     * Checks whether user had browsed sepcific app for any single day of two days
     * Condition user not browsed app for any single data of two days
     * True means generate notification and add entry to retentionDays database
     *
     * @param context     : for getting context
     * @param packageName : name of package for which notification is to be send
     * @return generate notification or not
     */
    private boolean hasNotBrowsedApp(Context context, String packageName) {
        // The check runs in two steps. First it counts every stored day row for the package whose
        // status is "0"; at two or more, it tears down the retention and returns false. Otherwise
        // it looks up today's row by date-only string: if none exists, it inserts one with status
        // "0" and returns true; if one exists, it returns true only when that status is "0". For
        // example, rows with statuses "0" and "1" count one day, so a new "0" row is added for
        // today and a reminder goes out. The next day, two "0" rows stop everything.
        Log.d(TAG, "Checking that user has browsed app for today");
        String currentDate = Utils.getTimeStampDateOnly(new Date());
        RetentionDaysDataBaseHandler DB = new RetentionDaysDataBaseHandler(context);
        RetentionDayEntry retentionDayEntry = new RetentionDayEntry();
        List<RetentionDayEntry> list = DB.getEntriesFromRetentionDays(packageName);
        if (!list.isEmpty()) {
            //count number of days user had not browsed app
            int days = 0;
            for (final RetentionDayEntry responseDataList : list) {
                Log.d(TAG, "======================");
                Log.d(TAG, "Id : " + responseDataList.getId());
                Log.d(TAG, "PackageName : " + responseDataList.getPackageName());
                Log.d(TAG, "Date : " + responseDataList.getDate());
                Log.d(TAG, "Status : " + responseDataList.getStatus());
                // Any status other than "0" is not counted, and today's own "0" row counts toward
                // the two.
                if (responseDataList.getStatus().equalsIgnoreCase("0")) {
                    days++;
                }
            }
            //If user had not browsed for two  days stop sending notifications
            if (days >= 2) {
                cancelAlarm(context, packageName);
                clearEntryFromDB(context, packageName);
                clearEntryFromDBRetentionDays(context, packageName);
                return false;
            }
        }
        // Keyed on the date without time, so repeated alarms on one day reuse a single row instead
        // of adding more.
        RetentionDayEntry responseDataList = DB.getSpecificEntryFromDB(packageName, currentDate);
        if (responseDataList == null) {
            retentionDayEntry.setPackageName(packageName);
            retentionDayEntry.setDate(currentDate);
            retentionDayEntry.setStatus("0");
            // The new row starts at "0", which is why a first alarm on any day always yields a
            // reminder.
            DB.addRetentionDayDB(retentionDayEntry);
            return true;
        } else {
            if (responseDataList.getStatus().equalsIgnoreCase("0")) {
                return true;
            } else {
                return false;
            }
        }
    }
}
