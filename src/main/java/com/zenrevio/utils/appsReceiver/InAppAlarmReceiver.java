/*
 * Shows a one-time reminder for a freshly installed app that has not been opened. startAlarm arms
 * a single delayed broadcast and saves the app's usage at that moment as a baseline. onReceive
 * compares the usage at that later time with the baseline and starts InAppAndroidActivity only
 * when usage has not grown.
 */
package com.zenrevio.utils.appsReceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrevio.InAppAndroidActivity;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;

import java.util.ArrayList;

import helpers.AppPreferences;

/**
 * Reminds the user of an offer whose app was just installed: when the alarm set by startAlarm
 * goes off and the app (stored under "packageNameInApp") is installed but has not been opened, the
 * reminder overlay InAppAndroidActivity is shown.
 */
public class InAppAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = InAppAlarmReceiver.class.getName();
    private static final String IS_REMINDED = "isReminded";
    // The reminder comes two minutes after the install.
    static final long DELAY_MILLIS = 2 * 60 * 1000L;
    private static final int REQUEST_CODE = 1;

    /**
     * Arms the reminder; isReminded is true when the reminder was already shown once for this offer,
     * and then no further overlay follows.
     */
    public void startAlarm(Context context, boolean isReminded) {
        Intent intent = new Intent(context.getApplicationContext(), InAppAlarmReceiver.class);
        intent.putExtra(IS_REMINDED, isReminded);
        // With FLAG_UPDATE_CURRENT, a new startAlarm replaces the pending reminder rather than
        // adding another.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DELAY_MILLIS, alarmIntent);
        // The usage of the app so far is the baseline that tells later whether it was opened.
        AppPreferences.getInstance(context).putLong("inAppUsageBaseline", currentUsage(context));
        Log.d(TAG, "in-app reminder armed");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(IS_REMINDED, false)) {
            return;
        }
        String packageName = AppPreferences.getInstance(context).getString("packageNameInApp", "");
        // Nothing is shown when no package was saved or when Utils.isValidPackage rejects it.
        if (packageName.isEmpty() || !Utils.isValidPackage(context, packageName)) {
            return;
        }
        long baseline = AppPreferences.getInstance(context).getLong("inAppUsageBaseline", 0);
        // Example: a baseline of 0 and a current value of 90000 mean the app was used, so no
        // reminder is shown.
        if (currentUsage(context) > baseline) {
            Log.d(TAG, "app already opened " + packageName);
            return;
        }
        Intent reminder = new Intent(context, InAppAndroidActivity.class);
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        reminder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(reminder);
    }

    private long currentUsage(Context context) {
        String packageName = AppPreferences.getInstance(context).getString("packageNameInApp", "");
        // Below API 21, or with no package saved, this is 0. Baseline and later value are then
        // both 0, the comparison in onReceive never sees growth, and the reminder is shown.
        if (packageName.isEmpty() || !Utils.isApiHigherThan20()) {
            return 0;
        }
        ArrayList<String> packages = new ArrayList<>();
        packages.add(packageName);
        return Utils.getUsageData(context, packages);
    }
}
