/*
 * Sets up retention the way the messaging service does, by sending a flag-27 message for an
 * installed package. It then fires the daily alarm by delivering the first scheduled alarm's
 * intent. Setup cancels the notifications that message posted, so each test sees only what the
 * alarm posts. On a normal day the alarm posts a browse reminder that opens the offer description
 * with the stored ep, and records today with status "0". When two days with status "0" are already
 * stored, it posts nothing and removes the alarm, the retention details and the day rows.
 */
package com.zenrevio.utils.retentionNotificationReceivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.utils.FCMServices.AppFcmListenerServiceTest;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.databaseHelpers.RetentionDaysDataBaseHandler;
import com.zenrevio.utils.databaseHelpers.RetentionNotificationDataBaseHandler;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import retention.RetentionDayEntry;

/** The daily retention alarm that FCM flag 27 arms, fired for an offer app that is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class RetentionAlarmReceiverTest {

    private static final String PACKAGE = "com.games.ludo";
    private AppHost host;
    /**
     * Shadow of the alarm manager, kept so fireAlarm and the assertions read the same scheduled
     * alarms.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void armRetention() throws Exception {
        host = new AppHost();
        PackageInfo ludo = new PackageInfo();
        ludo.packageName = PACKAGE;
        ludo.applicationInfo = new ApplicationInfo();
        ludo.applicationInfo.packageName = PACKAGE;
        // This label is what the reminder's title shows, in the form "Browse <label> App Now".
        ludo.applicationInfo.nonLocalizedLabel = "Ludo King";
        shadowOf(host.app.getPackageManager()).installPackage(ludo);
        // Reuses the messaging-service helpers so the retention record and daily alarm are created
        // as a real flag-27 push creates them.
        AppFcmListenerServiceTest.service(host.app).onMessageReceived(AppFcmListenerServiceTest.message("Keep playing",
                "Open Ludo daily", "{\"flag\":1,\"unique_notif_flag\":27,\"pkg_name\":\"" + PACKAGE + "\",\"ep\":\"ep-77\",\"ret_days\":\"5\",\"ret_day_no\":\"0\"}"));
        ((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void stop() {
        host.stop();
    }

    private void fireAlarm() {
        // Index 0 is the retention alarm, the one alarm a flag-27 push schedules.
        Entries.deliver(host.app, shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent());
    }

    @Test
    public void dailyAlarmRemindsToBrowseTheOfferApp() {
        fireAlarm();

        Notification notification = Entries.single(host.app);
        assertEquals("Browse Ludo King App Now", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Entries.target(notification.contentIntent);
        assertEquals(OfferApplicationDescriptionActivity.class.getName(), tap.getComponent().getClassName());
        // The tap carries the ep stored from the flag-27 message.
        assertEquals("ep-77", tap.getStringExtra("ep"));
        List<RetentionDayEntry> days = new RetentionDaysDataBaseHandler(host.app).getEntriesFromRetentionDays(PACKAGE);
        assertEquals(1, days.size());
        // Today's date, in Utils.getTimeStampDateOnly form, is recorded with status "0" as a day
        // the reminder went out.
        assertEquals(Utils.getTimeStampDateOnly(new Date()), days.get(0).getDate());
        assertEquals("0", days.get(0).getStatus());
    }

    @Test
    public void twoDaysNotBrowsedEndTheReminders() {
        RetentionDaysDataBaseHandler retentionDays = new RetentionDaysDataBaseHandler(host.app);
        // Two day rows for the package, both with status "0", are stored before the alarm fires.
        for (String date : new String[]{"2026-01-02", "2026-01-03"}) {
            RetentionDayEntry day = new RetentionDayEntry();
            day.setPackageName(PACKAGE);
            day.setDate(date);
            day.setStatus("0");
            retentionDays.addRetentionDayDB(day);
        }

        fireAlarm();

        // With two such days already recorded, the alarm posts nothing and tears retention down:
        // no scheduled alarm, no details row and no day rows remain.
        assertTrue(Entries.posted(host.app).isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(new RetentionNotificationDataBaseHandler(host.app).getRetentionDetailsOfSingleApp(PACKAGE));
        assertTrue(retentionDays.getEntriesFromRetentionDays(PACKAGE).isEmpty());
    }
}
