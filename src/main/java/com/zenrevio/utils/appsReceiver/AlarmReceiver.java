/*
 * Polls whether an app the user was sent to has been used by re-arming a one-shot alarm that
 * carries its own state in extras. setAlarm packs the package, the usage-access flag and the check
 * count into the broadcast. onReceive unpacks them, compares fresh usage with the baseline in
 * "previousUsageRetention", and then reports, re-arms with count plus one, or stops. reportUsage
 * is the single path that reaches the server.
 */
package com.zenrevio.utils.appsReceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;

import java.util.ArrayList;
import java.util.Date;

import helpers.AppPreferences;

/**
 * Follows the use of an offer's app after the user was sent to it: the alarm set by setAlarm comes
 * back here every few seconds until the app has been used, then the use is reported to the server
 * with the start time stored under "dts".
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmReceiver.class.getName();
    /**
     * Extra keys shared by setAlarm and onReceive; renaming one on only one side makes onReceive
     * read its defaults.
     */
    private static final String PACKAGE_NAME = "packageName";
    private static final String IS_USAGE_ACCESS = "isUsageAccess";
    private static final String COUNT = "count";
    private static final String IS_RETENTION_ACTIVE = "isRetentionActive";
    static final long INTERVAL_MILLIS = 5000L;
    // 60 checks of 5 seconds: the app is followed for five minutes after the redirect.
    static final long MAX_CHECKS = 60;

    /**
     * Arms the check for packageName. isUsageAccess tells whether usage statistics can be read (API
     * 21 and later); count is the number of checks already made. The alarm uses request code 0 and
     * no extras in its identity, so PendingIntent.getBroadcast(context, 0, new Intent(context,
     * AlarmReceiver.class), FLAG_NO_CREATE) finds it.
     */
    public void setAlarm(Context context, String packageName, boolean isUsageAccess, long count, boolean isRetentionActive) {
        Intent intent = new Intent(context.getApplicationContext(), AlarmReceiver.class);
        intent.putExtra(PACKAGE_NAME, packageName);
        intent.putExtra(IS_USAGE_ACCESS, isUsageAccess);
        intent.putExtra(COUNT, count);
        intent.putExtra(IS_RETENTION_ACTIVE, isRetentionActive);
        // FLAG_UPDATE_CURRENT with the fixed request code means a new setAlarm rewrites the extras
        // of any pending alarm instead of adding a second one, so only one package is followed at
        // a time.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() fires once, and the chain continues only because onReceive calls setAlarm again.
        // Since API 19 the system may deliver such alarms late, so five seconds is a lower bound.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL_MILLIS, alarmIntent);
        Log.d(TAG, "alarm set for " + packageName + " check " + count);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra(PACKAGE_NAME);
        // An intent without the package extra ends the chain here without re-arming.
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        boolean isUsageAccess = intent.getBooleanExtra(IS_USAGE_ACCESS, false);
        long count = intent.getLongExtra(COUNT, 0L);
        boolean isRetentionActive = intent.getBooleanExtra(IS_RETENTION_ACTIVE, false);

        if (isUsageAccess) {
            ArrayList<String> packages = new ArrayList<>();
            packages.add(packageName);
            long previousUsage = AppPreferences.getInstance(context).getLong("previousUsageRetention", 0);
            long currentUsage = Utils.getUsageData(context, packages);
            // Example: a baseline of 30000 and a current value of 150000 give 120000, reported as
            // "2". A gain of 45000 is reported as "0" because the division truncates.
            if (currentUsage > previousUsage) {
                // The whole minutes the app was in front since the redirect.
                reportUsage(context, packageName, String.valueOf((currentUsage - previousUsage) / 60000));
                // Moving the baseline forward means a later follow counts only use after this
                // report.
                AppPreferences.getInstance(context).putLong("previousUsageRetention", currentUsage);
            } else if (count + 1 < MAX_CHECKS && Utils.isValidPackage(context, packageName)) {
                setAlarm(context, packageName, true, count + 1, isRetentionActive);
            } else {
                Log.d(TAG, "app not used " + packageName);
            }
        } else {
            // Without usage statistics the use can't be measured: the same fixed five minutes as
            // the redirecting screens report is sent once the installed app has had its time.
            if (count + 1 < MAX_CHECKS) {
                setAlarm(context, packageName, false, count + 1, isRetentionActive);
            } else if (Utils.isValidPackage(context, packageName)) {
                reportUsage(context, packageName, String.valueOf(5));
            }
        }
    }

    /**
     * Sends one use record that ends now. When InternetCheck reports offline, nothing is sent and
     * nothing is kept here for a retry.
     */
    private void reportUsage(Context context, String packageName, String minutes) {
        if (InternetCheck.getInstance(context).isOnline()) {
            // The start time is whatever was last saved under "dts", or empty when nothing was
            // saved.
            String startTime = AppPreferences.getInstance(context).getString("dts", "");
            new CommonApiCalls(context.getApplicationContext()).appUsageServerCall(packageName, minutes, startTime, Utils.dateToTimeStamp(new Date()), false);
        }
    }
}
