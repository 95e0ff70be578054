/*
 * Plays the removal of a download notification to NotificationService, then advances the main
 * looper past a minute so its delayed check runs. The offer package and app name come from
 * preferences, and the package is never installed. The reminder must therefore be posted naming
 * the app and tapping through to HomeScreen_v2. The stored package must also be cleared.
 */
package com.zenrevio.utils.notificationService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.HomeScreen_v2;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** A cancelled offer-app download: a minute later, if the app is still not installed, a reminder is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class NotificationServiceTest {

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
    public void cancelledDownloadIsFollowedByAnInstallReminder() {
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        // Both values must be stored before the removal, since the delayed check reads them when
        // it runs.
        preferences.putString("packageNameNotification", "com.shop.kart");
        preferences.putString("appNameNotification", "Kart");
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // A status-bar entry from the downloads provider with an empty Notification, as if a
        // download notification had been dismissed.
        StatusBarNotification download = new StatusBarNotification("com.android.providers.downloads",
                "com.android.providers.downloads", 7, null, 1000, 0, 0, new Notification(), Process.myUserHandle(),
                System.currentTimeMillis());

        service.onNotificationRemoved(download);
        // 61 seconds covers the one-minute delay with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        Notification reminder = Entries.single(host.app);
        assertEquals("Complete the install !!", reminder.extras.getString(Notification.EXTRA_TITLE));
        // The big text quotes the app name stored under "appNameNotification".
        assertTrue(reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().contains("\"Kart\""));
        assertEquals(HomeScreen_v2.class.getName(), Entries.target(reminder.contentIntent).getComponent().getClassName());
        // After posting, the stored package is reset to an empty string, not removed.
        assertEquals("", preferences.getString("packageNameNotification", null));
    }
}
