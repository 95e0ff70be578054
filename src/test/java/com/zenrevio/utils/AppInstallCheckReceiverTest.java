/*
 * Drives the package-added and package-removed broadcasts through whichever receiver the manifest
 * registers, for a user seeded on the fake server. Setup stores the seeded user's session and
 * shows the home screen. The test then names an offer package in "packageNameInApp" before
 * broadcasting, so the receiver has both the user and the package to act on. The added broadcast
 * must make the server list the package and arm an alarm aimed at InAppAlarmReceiver. The removed
 * broadcast must then empty the server's list again.
 */
package com.zenrevio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.utils.appsReceiver.InAppAlarmReceiver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** Package added/removed broadcasts, as the manifest's receiver for them gets them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class AppInstallCheckReceiverTest {

    private static final String MOBILE = "9812345003";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        // Stores what seedUser returns for MOBILE under "cokkiesInfo", so the server records later
        // reports against MOBILE, whose installed packages the test reads.
        preferences.putString("cokkiesInfo", host.server.seedUser(MOBILE, "Divya", 0));
        preferences.putBoolean("SHOW_HOME_SCREEN", true);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The system's broadcast, sent to the receiver the manifest declares for its action. */
    static void broadcast(Context context, String action, String packageName) {
        Intent intent = new Intent(action, Uri.parse("package:" + packageName));
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match the action with a package: URI, or the test fails here
        // instead of delivering to an arbitrary match.
        assertEquals(1, receivers.size());
        // Setting the component makes the intent explicit, so Entries.deliver hands it to that one
        // receiver class as the system would.
        intent.setComponent(new ComponentName(context, receivers.get(0).activityInfo.name));
        Entries.deliver(context, intent);
    }

    @Test
    public void installedOfferAppIsReportedAndItsReminderArmed() {
        AppPreferences.getInstance(host.app).putString("packageNameInApp", "com.shop.kart");

        broadcast(host.app, Intent.ACTION_PACKAGE_ADDED, "com.shop.kart");

        // The report reaches the server off the test thread, so the check is polled for up to 5000
        // ms until the package shows up.
        assertTrue(AppHost.idleUntil(() -> host.server.installedPackages(MOBILE).contains("com.shop.kart"), 5000));
        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's PendingIntent is unwrapped to the intent it would fire, to
        // check which receiver the reminder targets.
        Intent reminder = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(InAppAlarmReceiver.class.getName(), reminder.getComponent().getClassName());

        // Removal comes after the add so the server has an entry to drop; the wait then expects
        // the list to be empty.
        broadcast(host.app, Intent.ACTION_PACKAGE_REMOVED, "com.shop.kart");

        assertTrue(AppHost.idleUntil(() -> host.server.installedPackages(MOBILE).isEmpty(), 5000));
    }
}
