/*
 * Posts a push through the messaging service, then plays the user dismissing it by delivering the
 * notification's delete intent. The receiver named there must report notification n-512 to the
 * fake server as "0", unread, for the seeded user. Setup stores the seeded session and marks the
 * user verified before any message arrives.
 */
package com.zenrevio.utils.deleteNotificationBroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.utils.FCMServices.AppFcmListenerService;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** A dismissed push tells the server it was seen but not opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class NotificationDeleteReceiverTest {

    private static final String MOBILE = "9812345002";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", host.server.seedUser(MOBILE, "Kiran", 10));
        preferences.putString("verifiedUser", "1");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void dismissedPushIsReportedUnread() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "New offer");
        data.put("text", "Install and earn 200 coins");
        data.put("data", "{\"flag\":1,\"unique_id\":\"n-512\"}");
        // Built directly rather than resolved from the manifest; onCreate still runs before the
        // message is handled.
        Robolectric.buildService(AppFcmListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage("1029384756", data, null));
        Notification notification = Entries.single(host.app);

        // The delete intent is what fires when the user swipes the entry away; its saved intent
        // must name NotificationDeleteReceiver.
        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationDeleteReceiver.class.getName(), dismissed.getComponent().getClassName());
        Entries.deliver(host.app, dismissed);
        // the receiver reports 200 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // Once the delayed report runs, the server's read map holds "0" for this unique_id, where
        // opening a push records "1".
        assertTrue(AppHost.idleUntil(() -> "0".equals(host.server.notificationsRead(MOBILE).get("n-512")), 5000));
    }
}
