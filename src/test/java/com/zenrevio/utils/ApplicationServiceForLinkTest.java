/*
 * Sends a flag-9 message through the FCM service, opens the posted notification's tap intent and
 * follows the activity it starts into the link popup. Opening the popup must mark notification n-9
 * as read ("1") on the server. Pressing OK must start a VIEW intent for the message's link and
 * finish the popup.
 */
package com.zenrevio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.R;
import com.zenrevio.utils.FCMServices.AppFcmListenerServiceTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** A flag-9 push opens the link popup: it marks the push read and OK opens the link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class ApplicationServiceForLinkTest {

    private static final String MOBILE = "9812345005";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Arjun", 0);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putBoolean("SHOW_HOME_SCREEN", true);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void linkPushOpensThePopupAndOkOpensTheLink() {
        // Reuses the FCM test's service and message builders, so the message goes through the
        // manifest-declared service like a real push.
        AppFcmListenerServiceTest.service(host.app).onMessageReceived(AppFcmListenerServiceTest.message("Diwali sale",
                "Extra coins today", "{\"flag\":9,\"unique_id\":\"n-9\",\"title\":\"Diwali sale\",\"link\":\"https://example.org/sale\"}"));
        host.open(Entries.target(Entries.single(host.app).contentIntent));
        // The popup is started by whatever the tap opened, not by the tap itself, so the test
        // waits up to 10000 ms for that next started activity.
        Intent popup = host.nextStarted(10000);
        assertEquals(ApplicationServiceForLink.class.getName(), popup.getComponent().getClassName());

        Activity activity = host.open(popup);
        // The popup's title is taken from the message's title.
        assertEquals("Diwali sale", activity.getTitle().toString());
        // The read mark is sent asynchronously, so it is polled rather than checked once.
        assertTrue(AppHost.idleUntil(() -> "1".equals(host.server.notificationsRead(MOBILE).get("n-9")), 5000));

        // Clicking OK is what hands the link to a viewer; the next started activity is that VIEW
        // intent.
        activity.findViewById(R.id.ID_Ok).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/sale", link.getDataString());
        // The popup finishes itself after starting the link.
        assertTrue(activity.isFinishing());
    }
}
