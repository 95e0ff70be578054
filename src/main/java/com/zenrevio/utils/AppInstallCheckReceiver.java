/*
 * Receives package install and removal broadcasts and reports them to the server along with a
 * SHA-1 checksum. Replacements are ignored, nothing is reported unless the SHOW_HOME_SCREEN
 * preference is true, and the app's own package is skipped. For an install it may first start the
 * in-app alarm and then sends status "1"; a removal sends status "0". The same timestamp string
 * goes into both the checksum and the server call.
 */
package com.zenrevio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.appsReceiver.InAppAlarmReceiver;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import helpers.AppPreferences;

public class AppInstallCheckReceiver extends BroadcastReceiver {
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private String checkSum;
    Context context;

    /**
     * Starts the InAppAlarmReceiver alarm only when the installed package equals, ignoring case,
     * the name saved under packageNameInApp.
     */
    private void activateAlarmForInApp(Context context, String packageName) {
        if (AppPreferences.getInstance(context).getString("packageNameInApp", "")
                .equalsIgnoreCase(packageName)) {
            Log.d("InstallCheck", "Starting Alarm");
            InAppAlarmReceiver inAppAlarmReceiver = new InAppAlarmReceiver();
            inAppAlarmReceiver.startAlarm(context, false);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Log.d("abc broadcast", "==" + intent.getData());
        Log.d("abc broadcast", "==" + intent.getAction());
        // The timestamp is local time to the second, computed once so the checksum and the request
        // carry exactly the same value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = simpleDateFormat.format(new Date());
        try {

            // Package updates are ignored; only fresh installs and removals are reported.
            if (intent.getExtras() != null && intent.getExtras().containsKey(Intent.EXTRA_REPLACING) && intent.getExtras().getBoolean(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            boolean isHomeScreen = AppPreferences.getInstance(context.getApplicationContext()).getBoolean("SHOW_HOME_SCREEN", false);
            if (!isHomeScreen) {
                return;
            }
            // The checksum input is the secret key, a fixed client string, the package name with
            // its package: prefix removed, and the timestamp, joined by colons:
            // key:okhttp/2.4.0:<package>:<timestamp>.
            checkSum = Utils.SHA1(SECRET_KEY + ":" + "okhttp/2.4.0" + ":" + intent.getData().toString().replace("package:", "") + ":" + currentDate);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (intent.getAction().toString().equals("android.intent.action.PACKAGE_ADDED")) {
            String packageStatus = intent.getData().toString().replace("package:", "");
            if (!packageStatus.equalsIgnoreCase("com.zenrevio")) {
                // The alarm check runs before the install report is sent.
                activateAlarmForInApp(context, packageStatus);
                CommonApiCalls commonApiCalls = new CommonApiCalls(context);
                commonApiCalls.appStatusServerCall(packageStatus, "1", currentDate, checkSum, false);
            }
        } else if (intent.getAction().toString().equals("android.intent.action.PACKAGE_REMOVED")) {
            String packageStatus = intent.getData().toString().replace("package:", "");
            if (!packageStatus.equalsIgnoreCase("com.zenrevio")) {
                CommonApiCalls commonApiCalls = new CommonApiCalls(context);
                commonApiCalls.appStatusServerCall(intent.getData().toString().replace("package:", ""), "0", currentDate, checkSum, false);
            }
        }
    }
}
