/*
 * Tests the reminder that follows an install offer, from start to finish. Setup seeds the server's
 * sample data and a signed-in user, then writes the in-app offer preferences before anything runs.
 * The test installs the offer's package with a launcher activity, hands a package-added intent to
 * AppInstallCheckReceiver and fires the alarm the receiver scheduled. That alarm must start
 * InAppAndroidActivity, whose text names the app. Its Browse Now button must launch the package,
 * finish the overlay and leave offer 101 marked "pending" for this mobile on the server.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.zenrevio.utils.AppInstallCheckReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import helpers.AppPreferences;

/** The reminder overlay the install receiver arms for an offer app that was installed but not opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class InAppAndroidActivityTest {

    private static final String MOBILE = "9812345679";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        // The cookie returned for this mobile with zero coins is stored as the app's session, so
        // the overlay's later tracking request belongs to this user.
        preferences.putString("cokkiesInfo", host.server.seedUser(MOBILE, "Leela", 0));
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putBoolean("SHOW_HOME_SCREEN", true);
        // as the offer wall leaves them when the user takes an install offer
        preferences.putString("appNameInApp", "Grocery app");
        preferences.putString("packageNameInApp", "example.grocery");
        preferences.putString("offerValueInApp", "40");
        preferences.putString("offerType", "CPI");
        // The final assertion looks up offer 101 on the server, the same value stored here as the
        // offer's ep.
        preferences.putString("epInApp", "101");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void installArmsTheReminderAndBrowseNowOpensTheAppAndTracksIt() throws Exception {
        PackageInfo grocery = new PackageInfo();
        grocery.packageName = "example.grocery";
        // Without the installed package in Robolectric's package manager, the receiver would see
        // an unknown package in the broadcast.
        shadowOf(host.app.getPackageManager()).installPackage(grocery);
        ComponentName launcher = new ComponentName("example.grocery", "example.grocery.Main");
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = launcher.getPackageName();
        main.activityInfo.name = launcher.getClassName();
        // This resolve info answers a MAIN/LAUNCHER query limited to the package, which is how a
        // launch intent for an installed app is found. Without it Browse Now has no component to
        // start, and the check on the launcher component fails.
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("example.grocery"), main);

        // Calling onReceive directly runs the receiver synchronously on the test thread, with the
        // package in the intent's data URI.
        new AppInstallCheckReceiver().onReceive(host.app,
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:example.grocery")));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
        // The returned alarm is the next one scheduled, or null if there is none, so null means
        // the receiver armed no reminder.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm != null);
        // Sending the alarm's PendingIntent performs what the receiver scheduled; the reminder is
        // then expected among the started activities within 5 seconds.
        alarm.operation.send();

        Intent reminder = host.nextStarted(5000);
        assertEquals(InAppAndroidActivity.class.getName(), reminder.getComponent().getClassName());
        Activity overlay = host.open(reminder);
        assertTrue(((TextView) overlay.findViewById(R.id.textViewInApp)).getText().toString()
                .startsWith("You haven't opened Grocery app."));
        Button browse = overlay.findViewById(R.id.buttonBrowseNow);
        assertEquals("BROWSE NOW", browse.getText().toString());

        browse.performClick();
        assertEquals(launcher, host.nextStarted(5000).getComponent());
        // The overlay finishes itself on the tap, so the user lands in the launched app and not
        // back on the reminder.
        assertTrue(overlay.isFinishing());
        // The tracking call reaches the server asynchronously, so the looper is idled for up to 5
        // seconds until offer 101 reads "pending".
        assertTrue(AppHost.idleUntil(() -> "pending".equals(host.server.offerStatus(MOBILE, 101)), 5000));
    }
}
