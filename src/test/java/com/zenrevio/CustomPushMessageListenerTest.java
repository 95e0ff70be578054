/*
 * Simulates a notification tap by fetching the push SDK's registered listener and checking that
 * the Application installed CustomPushMessageListener. It then calls the listener's click handler
 * with a bare Robolectric activity as the tap activity. The intent that activity started is read
 * from its shadow, which shows where the payload flag was routed.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.push.PushMessageListener;
import com.zenrevio.activity.OfferDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** A MoEngage notification tap goes to the listener the Application registers, which routes by flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class CustomPushMessageListenerTest {

    /**
     * Built before and stopped after every test.
     */
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Taps the notification: the SDK's tap activity hands the payload to the registered listener. */
    private Activity tap(Bundle payload) {
        PushMessageListener listener = MoEPushHelper.getInstance().getMessageListener();
        assertTrue(listener instanceof CustomPushMessageListener);
        // setup takes the activity to resumed, so the listener can start activities from it and
        // finish it.
        Activity tapActivity = Robolectric.buildActivity(Activity.class).setup().get();
        listener.onNotificationClick(tapActivity, payload);
        return tapActivity;
    }

    @Test
    public void offerFlagOpensTheOfferDetail() {
        // Marks onboarding as done; the second test leaves this unset and gets the splash instead.
        AppPreferences.getInstance(host.app).putBoolean("SHOW_HOME_SCREEN", true);
        Bundle payload = new Bundle();
        // Payload values are strings. Flag 10 routes to the offer detail, and offer_id becomes its
        // id extra.
        payload.putString("flag", "10");
        payload.putString("offer_id", "42");

        Activity tapActivity = tap(payload);

        Intent started = shadowOf(tapActivity).getNextStartedActivity();
        assertEquals(OfferDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));
        // The tap activity finishes after handing off.
        assertTrue(tapActivity.isFinishing());
    }

    @Test
    public void tapBeforeOnboardingOpensTheSplash() {
        Bundle payload = new Bundle();
        // SHOW_HOME_SCREEN is not set in this test, so the flag is not followed and the splash
        // opens.
        payload.putString("flag", "3");

        Intent started = shadowOf(tap(payload)).getNextStartedActivity();

        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }
}
