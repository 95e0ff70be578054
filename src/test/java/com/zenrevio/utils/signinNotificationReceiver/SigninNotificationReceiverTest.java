/*
 * Schedules the sign-in reminder through SigninNotificationReceiver, fires the alarm it registered
 * by hand, and follows the resulting notification to its tap intent. This checks the whole chain.
 * The alarm carries an intent that, once delivered to the app, posts a notification whose content
 * intent targets SplashLoginScreenActivity with the extra "type" set to "SignInGA". Opening that
 * intent then leaves no alarm scheduled. A new AppHost is made before each test and stopped after
 * it, so no state carries between tests.
 */
package com.zenrevio.utils.signinNotificationReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.SplashLoginScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in reminder: an alarm an hour out, whose notification opens the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class SigninNotificationReceiverTest {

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
    public void reminderAlarmPostsTheSignInNotification() {
        new SigninNotificationReceiver(host.app).startAlarmForSigninNotification();
        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        // Reads back the intent wrapped in the PendingIntent of the earliest scheduled alarm, so
        // the test delivers exactly what the receiver scheduled instead of building its own.
        Intent fires = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();

        Entries.deliver(host.app, fires);

        Notification notification = Entries.single(host.app);
        Intent tap = Entries.target(notification.contentIntent);
        assertEquals(SplashLoginScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("SignInGA", tap.getStringExtra("type"));
        host.open(tap);
        // the reminder fires once
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }
}
