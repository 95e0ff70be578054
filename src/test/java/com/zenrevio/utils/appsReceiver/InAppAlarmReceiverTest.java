/*
 * Installs an offer package, names it in "packageNameInApp", arms InAppAlarmReceiver.startAlarm
 * and fires the alarm by delivering its saved intent. InAppAndroidActivity must then start. No
 * user is signed in for this path, and the stored package is installed but never opened.
 */
package com.zenrevio.utils.appsReceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.InAppAndroidActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** The in-app reminder: an offer app installed but not opened brings up the reminder screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class InAppAlarmReceiverTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void unopenedOfferAppBringsUpTheReminder() {
        PackageInfo kart = new PackageInfo();
        kart.packageName = "com.shop.kart";
        // The package must be installed for the reminder to be about it; no usage is recorded for
        // it.
        shadowOf(host.app.getPackageManager()).installPackage(kart);
        AppPreferences.getInstance(host.app).putString("packageNameInApp", "com.shop.kart");
        // Passing false arms the alarm this test fires right away.
        new InAppAlarmReceiver().startAlarm(host.app, false);

        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        // Unwraps the scheduled PendingIntent and delivers its intent as the alarm firing would.
        Entries.deliver(host.app, shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent());

        // Waits up to 2000 ms for the reminder screen to start.
        assertEquals(InAppAndroidActivity.class.getName(), host.nextStarted(2000).getComponent().getClassName());
    }
}
