/*
 * Arms the usage alarm with AlarmReceiver.setAlarm for an offer package and fires it by delivering
 * the saved intent of the next scheduled alarm. It then checks the minutes the fake server records
 * for that package. Each delivery must leave a further alarm scheduled, since every round reads
 * getNextScheduledAlarm again. Setup stores a seeded user's session, so reports are looked up for
 * MOBILE.
 */
package com.zenrevio.utils.appsReceiver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

import helpers.AppPreferences;

/** The usage alarm an offer's redirect arms: when it fires the offer app's use is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class AlarmReceiverTest {

    private static final String MOBILE = "9812345004";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        AppPreferences.getInstance(host.app).putString("cokkiesInfo", host.server.seedUser(MOBILE, "Neha", 0));
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void firedAlarmReportsTheOfferAppUse() {
        PackageInfo kart = new PackageInfo();
        kart.packageName = "com.shop.kart";
        shadowOf(host.app.getPackageManager()).installPackage(kart);
        // Called with false as its boolean third argument; the package is installed but has no
        // usage stats.
        new AlarmReceiver().setAlarm(host.app, "com.shop.kart", false, 0, false);

        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        // For MAX_CHECKS rounds nothing may be reported yet, and each fired alarm must arm the one
        // the next round fires.
        for (long check = 0; check < AlarmReceiver.MAX_CHECKS; check++) {
            assertNull(host.server.appUsage(MOBILE).get("com.shop.kart"));
            Entries.deliver(host.app, shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent());
        }

        // After the last check the server receives 5 for the package, although no usage was
        // recorded for it.
        assertTrue(AppHost.idleUntil(() -> Integer.valueOf(5).equals(host.server.appUsage(MOBILE).get("com.shop.kart")), 5000));
    }

    @Test
    public void measuredUseIsReportedInMinutes() {
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) host.app.getSystemService(Context.USAGE_STATS_SERVICE);
        // One usage entry: 180000 ms in the foreground, inside the last ten minutes.
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.shop.kart").setFirstTimeStamp(now - 600_000).setLastTimeStamp(now - 1000)
                .setTotalTimeInForeground(180_000).build());
        // Unlike the test above, the third argument is true and a single fired alarm is enough to
        // report.
        new AlarmReceiver().setAlarm(host.app, "com.shop.kart", true, 0, false);

        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        Entries.deliver(host.app, shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent());

        // 180000 ms divided by 60000 ms per minute gives the 3 minutes reported.
        assertTrue(AppHost.idleUntil(() -> Integer.valueOf(3).equals(host.server.appUsage(MOBILE).get("com.shop.kart")), 5000));
    }
}
