/*
 * Stores a last-used date under "APP_LAST_USED" in AppPreferences as a LocalDate string, delivers
 * DayAlarmReceiver's intent, and checks whether a reminder was posted. A date three days back
 * yields a notification whose tap opens SplashActivity with isFromTwoDayNotification set. Today's
 * date yields none.
 */
package com.zenrevio.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.SplashActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** "We have missed you": the day alarm reminds a user who has not opened the app for over a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class DayAlarmReceiverTest {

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
    public void userAwayForDaysIsRemindedAndTheTapOpensTheApp() {
        // LocalDate.toString gives yyyy-MM-dd; three days back is well over a day away.
        AppPreferences.getInstance(host.app).putString("APP_LAST_USED", LocalDate.now().minusDays(3).toString());

        Entries.deliver(host.app, new Intent(host.app, DayAlarmReceiver.class));

        Notification notification = Entries.single(host.app);
        assertEquals("We have missed you", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Entries.target(notification.contentIntent);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // This extra tells the splash screen that it was opened from this reminder.
        assertTrue(tap.getBooleanExtra("isFromTwoDayNotification", false));
    }

    @Test
    public void userSeenTodayIsNotReminded() {
        // A same-day date means the user was seen today.
        AppPreferences.getInstance(host.app).putString("APP_LAST_USED", LocalDate.now().toString());

        Entries.deliver(host.app, new Intent(host.app, DayAlarmReceiver.class));

        // Only an empty list of posted notifications passes.
        assertTrue(Entries.posted(host.app).isEmpty());
    }
}
