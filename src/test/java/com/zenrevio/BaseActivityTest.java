package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.zenrevio.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import helpers.AppPreferences;

/**
 * Rate us from the side menu: three or more stars open the store page; fewer ask for feedback,
 * which reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BaseActivityTest {

    private static final String MOBILE = "9812345651";

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", host.server.seedUser(MOBILE, "Meera", 0));
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
        Utils.classFlag = 0;
    }

    @After
    public void stop() {
        host.stop();
    }

    private Dialog rateUs() {
        Activity screen = host.open(new Intent(host.app, BaseActivity.class));
        screen.findViewById(R.id.linearLayoutRateMenu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        Dialog dialog = rateUs();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);

        Intent store = host.nextStarted(3000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenrevio", store.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void twoStarsAskForFeedbackThatIsSent() {
        Dialog dialog = rateUs();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        EditText feedback = dialog.findViewById(R.id.editTextRating);
        assertEquals(View.VISIBLE, feedback.getVisibility());

        feedback.setText("The app is slow");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.feedback().equals(List.of(MOBILE + ": The app is slow")), 10000));
    }
}
