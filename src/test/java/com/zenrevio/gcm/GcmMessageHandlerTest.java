/*
 * Builds GcmMessageHandler as a service and calls onHandleIntent directly with a message whose
 * "gcm.notification.body" extra holds JSON. Its nested "data" value is itself a JSON string
 * carrying flag, unique_id and img. The test checks the posted title, that flag 3 routes a tap to
 * PurseActivity, and that the delete intent targets NotificationDeleteReceiver with the message's
 * unique id.
 */
package com.zenrevio.gcm;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Intent;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.PurseActivity;
import com.zenrevio.utils.deleteNotificationBroadcast.NotificationDeleteReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The legacy GCM handler, given a GCM message intent: the alert is posted and routed by its flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class GcmMessageHandlerTest {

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
    public void gcmMessageIsPostedAndRoutedByFlag() {
        Intent message = new Intent(host.app, GcmMessageHandler.class).putExtra("gcm.notification.body",
                "{\"data\":{\"title\":\"Cashback\",\"text\":\"Rs 20 added\",\"data\":\"{\\\"flag\\\":3,\\\"unique_id\\\":\\\"g-9\\\",\\\"img\\\":\\\"\\\"}\"}}");
        // create runs the service's onCreate before any intent is handled.
        GcmMessageHandler handler = Robolectric.buildService(GcmMessageHandler.class, message).create().get();

        // The intent is handled on the test thread, so the notification is posted by the time this
        // call returns.
        handler.onHandleIntent(message);

        Notification notification = Entries.single(host.app);
        assertEquals("Cashback", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Entries.target(notification.contentIntent);
        assertEquals(PurseActivity.class.getName(), tap.getComponent().getClassName());
        // getSavedIntent gives the intent wrapped in the delete PendingIntent.
        Intent dismissed = org.robolectric.Shadows.shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationDeleteReceiver.class.getName(), dismissed.getComponent().getClassName());
        // The message's unique_id "g-9" comes through as the "notificationID" extra.
        assertEquals("g-9", dismissed.getStringExtra("notificationID"));
    }
}
