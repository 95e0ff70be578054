/*
 * Static helpers used across screens. Their only state is the public static fields, which live
 * only as long as the process. Events go to the analytics SDK instance, dates are handled by fresh
 * SimpleDateFormat objects, and installed apps are looked up through PackageManager. Logout resets
 * stored preferences before restarting at the welcome screen. checkAndStopRetentionAlarm reads the
 * retention table and hands each ended package to RetentionAlarmReceiver by broadcast.
 */
package com.zenrevio.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelletor.base.models.OfferImageModel;
import com.zenrevio.R;
import com.zenrevio.adapter.FindEmailAppsAdapter;
import com.zenrevio.interfaces.EmailErrorInterface;
import com.zenrevio.utils.databaseHelpers.AppDataBaseConstants;
import com.zenrevio.utils.databaseHelpers.AppDatabaseHandler;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import helpers.AppPreferences;
import helpers.CustomTabsHelper;
import okhttp3.ResponseBody;

/**
 * App-wide helpers: analytics events, dates, installed apps and their usage, the session, and the
 * few values shared between screens.
 */
public class Utils {

    // Screen state shared between the side menu, the bottom bar and the wallet.
    public static int classFlag;
    /**
     * These are read and written without synchronization and return to zero when the process is
     * recreated.
     */
    public static int selectedNavBarCode;
    public static int selectedPriority;
    public static double walletAmount;
    public static int activeOfferCount;

    /**
     * Every VIDEO_WATCH_LIMIT-th watched video opens the video screen.
     */
    public static final int VIDEO_WATCH_LIMIT = 3;

    // SDK ids of the published build; left empty here.
    public static final String MOENGAGE_APP_ID = "";
    public static final String APPLOVIN_MAX_AD_UNIT_ID = "";

    // Request codes of the home screen loads, carried back in MainActivityState.Success.
    public static final int HOME_ALL_REQUEST_CODE = 101;
    /**
     * Kept distinct from HOME_ALL_REQUEST_CODE so a Success can tell which load finished.
     */
    public static final int CLAIM_DAILY_SDK_OFFER = 102;

    /**
     * Columns for a phone-number query: the owning contact id and the number.
     */
    public static final String[] PROJECTION_NUMBERS = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER};
    /**
     * Columns for a contact query: id, display name and photo URI.
     */
    public static final String[] PROJECTION_DETAILS = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI};

    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Named by a class string; checkAndStopRetentionAlarm uses it as an explicit broadcast target.
     */
    private static final String RETENTION_RECEIVER = "com.zenrevio.utils.retentionNotificationReceivers.RetentionAlarmReceiver";
    /**
     * One shared Random, so repeated randInt calls do not each create their own generator.
     */
    private static final Random random = new Random();

    public static void trackMoengage(Context context, String eventName, EventAttributes attributes) {
        // Forwards the attributes unchanged to the analytics instance for this context.
        SdkInstance.getInstance(context).trackEvent(eventName, attributes);
    }

    /**
     * Tracks the event with the bundle's values as its attributes (none when the bundle is null).
     */
    public static void createEvent(Context context, String eventName, Bundle params) {
        EventAttributes attributes = new EventAttributes();
        if (params != null) {
            for (String key : params.keySet()) {
                // Bundle.get returns the raw value, so each attribute keeps its original type.
                attributes.addAttribute(key, params.get(key));
            }
        }
        SdkInstance.getInstance(context).trackEvent(eventName, attributes);
    }

    /**
     * Logs a failed API call: the endpoint and what went wrong.
     */
    public static void createAPILog(String api, String message) {
        Log.e("API_LOG", api + " : " + message);
    }

    /**
     * The version code of this build, "0" if it can't be read.
     */
    public static String appVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the int versionCode field and returns it as text, so 57 becomes the string 57.
            return String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    public static String appVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Returns empty text when the package info cannot be read.
            return "";
        }
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isApiHigherThan20() {
        // True from API 21 upwards, since KITKAT_WATCH is API 20.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH;
    }

    // Dates travel as "yyyy-MM-dd HH:mm:ss" in local time; day keys as "yyyy-MM-dd".

    public static String dateToTimeStamp(Date date) {
        // Builds a fresh formatter on each call because SimpleDateFormat is not thread-safe.
        // Locale.ENGLISH keeps ASCII digits whatever the device language.
        return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH).format(date);
    }

    /**
     * The date of a timestamp made by dateToTimeStamp, or null when the text is not one.
     */
    public static Date timeStampToDate(String timeStamp) {
        if (timeStamp == null) {
            return null;
        }
        try {
            // Parses in the device's time zone, the same zone dateToTimeStamp formats in.
            return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH).parse(timeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTimeStampDateOnly(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date);
    }

    public static String getDate() {
        return getTimeStampDateOnly(new Date());
    }

    /**
     * Whole days from the first date to the second.
     */
    public static long getDifferenceDays(Date from, Date to) {
        // toDays truncates toward zero: 36 hours gives 1, 47 hours gives 1, and a to date before
        // from gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        // Example: min 5 and max 10 give nextInt(6), which returns 0 to 5, shifted to 5 to 10. A
        // max below min makes the bound non-positive, and nextInt then throws
        // IllegalArgumentException.
        return random.nextInt(max - min + 1) + min;
    }

    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        byte[] hash = digest.digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // %02x prints each byte as two lowercase hex digits, with negative bytes as unsigned,
            // so the digest always comes out 40 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * True when the package is installed on the device.
     */
    public static boolean isValidPackage(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Called only for its exception; flags 0 asks for no extra info.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the installed app; does nothing when it has no launcher screen.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // Needed when the context is not an activity, since starting an activity from such a
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The label of an installed app, or the package name when it is not installed.
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * True when the user has given this app access to usage stats.
     */
    public static boolean canGetUsage(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. MODE_DEFAULT, which defers to the permission, is treated as no
        // access.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Milliseconds the given apps were in the foreground over the last day.
     */
    public static long getUsageData(Context context, ArrayList<String> packages) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long end = System.currentTimeMillis();
        // The window is the last 24 hours, ending now.
        long start = end - TimeUnit.DAYS.toMillis(1);
        // Aggregated per package over the window; packages without an entry add nothing.
        Map<String, UsageStats> stats = usageStatsManager.queryAndAggregateUsageStats(start, end);
        long total = 0;
        for (String packageName : packages) {
            UsageStats usageStats = stats.get(packageName);
            if (usageStats != null) {
                total += usageStats.getTotalTimeInForeground();
            }
        }
        // Example: two packages with 10 and 25 minutes in the foreground give 2,100,000 ms.
        return total;
    }

    public static boolean checkNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Ends the retention reminders of offers whose app is gone or whose retention period is over:
     * RetentionAlarmReceiver cancels their alarm and clears their entries.
     */
    public static void checkAndStopRetentionAlarm(Context context) {
        List<String> endedPackages = new ArrayList<>();
        AppDatabaseHandler databaseHandler = new AppDatabaseHandler(context);
        // Reads every row, but only the package and end-time columns.
        Cursor cursor = databaseHandler.getReadableDatabase().query(AppDataBaseConstants.TABLE_RETENTION_NOTIFICATION,
                new String[]{AppDataBaseConstants.KEY_PACKAGE_NAME_RETENTION_NOTIFICATION, AppDataBaseConstants.KEY_END_DATE_TIME_RETENTION_NOTIFICATION},
                null, null, null, null, null);
        Date now = new Date();
        while (cursor.moveToNext()) {
            String packageName = cursor.getString(0);
            // An end time that does not parse becomes null, and then only a removed app ends the
            // reminder.
            Date endDate = timeStampToDate(cursor.getString(1));
            if (!isValidPackage(context, packageName) || (endDate != null && endDate.before(now))) {
                endedPackages.add(packageName);
            }
        }
        cursor.close();
        for (String packageName : endedPackages) {
            // Sends one explicit broadcast per ended package, addressed to the receiver class by
            // name, with the package in the packageName extra.
            Intent intent = new Intent().setClassName(context, RETENTION_RECEIVER);
            intent.putExtra("packageName", packageName);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Opens the link in a Custom Tab (a plain browser view when no browser supports them).
     */
    public static void openInCCT(Activity activity, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        // When no Custom Tabs browser is found, the intent keeps no package and Android picks the
        // handler.
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName);
        }
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    /**
     * Lists the installed email apps in a bottom sheet so the user can open the verification mail;
     * with none installed, the caller's error is shown.
     */
    public static void showEmailApps(Activity activity, EmailErrorInterface error) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        PackageManager packageManager = activity.getPackageManager();
        // Matches the launcher entries of apps in the email category.
        Intent emailIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL);
        List<OfferImageModel> apps = new ArrayList<>();
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(emailIntent, 0)) {
            OfferImageModel app = new OfferImageModel();
            app.setTitle(String.valueOf(resolveInfo.loadLabel(packageManager)));
            app.setSubtitle(resolveInfo.activityInfo.packageName);
            app.setIcon(resolveInfo.loadIcon(packageManager));
            apps.add(app);
        }
        if (apps.isEmpty()) {
            // The still-empty sheet goes to the caller, which decides what to show.
            error.showError(bottomSheetDialog);
            return;
        }
        // The content is set only once at least one app has been found.
        bottomSheetDialog.setContentView(R.layout.bottomsheet_email_app_open);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new FindEmailAppsAdapter(activity, apps, error, bottomSheetDialog));
        bottomSheetDialog.show();
    }

    /**
     * Shows the "message" of a JSON error body, else the given message, else a generic one.
     */
    public static void showErrorMessage(ResponseBody errorBody, Activity activity, String message) {
        String text = message;
        try {
            if (errorBody != null) {
                // string() reads the whole body at once, and the body cannot be read again
                // afterwards.
                JSONObject error = new JSONObject(errorBody.string());
                // Prefers message, then msg. optString falls back to empty text when neither
                // exists, which keeps the caller's message.
                String serverMessage = error.optString("message", error.optString("msg"));
                if (!serverMessage.isEmpty()) {
                    text = serverMessage;
                }
            }
        } catch (Exception e) {
            // A body that is not JSON lands here, and the caller's message is kept.
            e.printStackTrace();
        }
        if (text == null || text.isEmpty()) {
            text = activity.getString(R.string.network_error);
        }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    /**
     * The text shown for a failed home load.
     */
    public static String networkIssueState(int code) {
        // Example: 503 gives the server text, while 404 or 0 gives the network text.
        if (code >= 500) {
            return "Server is not responding, please try again later";
        }
        return "Network error, please try again";
    }

    public static void showAuthErrorToast(Activity activity) {
        Toast.makeText(activity, R.string.session_expired_message, Toast.LENGTH_LONG).show();
        // Logout finishes the activity after the toast is queued; the toast still shows, since it
        // does not belong to the activity's window.
        logout(activity);
    }

    /**
     * Clears the session and the signed-in user's details and goes back to the welcome screen.
     */
    public static void logout(Activity activity) {
        if (activity == null) {
            return;
        }
        AppPreferences preferences = AppPreferences.getInstance(activity);
        // Each of these keys is reset to its signed-out value. A new per-user preference needs
        // resetting here as well.
        preferences.putString("cokkiesInfo", "");
        preferences.putBoolean("SIGNED_UP", false);
        preferences.putString("verifiedUser", "0");
        preferences.putBoolean("SHOW_HOME_SCREEN", false);
        preferences.putBoolean("SHOW_REFFERAL_CODE_SCREEN", false);
        preferences.putString("mobileNumber", "");
        preferences.putString("firstName", "");
        // The target is named by a class string.
        Intent intent = new Intent().setClassName(activity, "com.zenrevio.WelcomeActivity");
        // NEW_TASK together with CLEAR_TASK removes every existing activity of the task, so Back
        // cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
