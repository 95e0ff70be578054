/*
 * Reaches the profile screen the way a user does, by tapping the fifth bottom-bar item on home. It
 * checks the server-filled name and stats, the complete-profile prompt and the intents its entries
 * start. Logout is checked through the stored preferences rather than the server: the cookie entry
 * becomes empty, the signed-up flag becomes false and the welcome screen is started.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.WebViewActivity;
import com.zenrevio.WelcomeActivity;
import com.zenrevio.activity.EditProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/**
 * The profile tab of the bottom bar: the user's name and stats from the server, and its entries
 * (edit profile, the help pages, community links, logout).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class ProfileDetailActivityTest {

    private static final String MOBILE = "9812345611";

    private AppHost host;
    private AppPreferences preferences;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Meera", 80);
        // Read after logout to check what the session values became.
        preferences = AppPreferences.getInstance(host.app);
    }

    @After
    public void stop() {
        host.stop();
    }

    private Activity openFromBottomBar() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        LinearLayout bar = home.findViewById(R.id.bottomBarLinearLayout);
        // Five children means the bar is built; index 4 is the profile entry.
        assertTrue(AppHost.idleUntil(() -> bar.getChildCount() == 5, 10000));
        bar.getChildAt(4).findViewById(R.id.bottomBarItemLinearLayout).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(ProfileDetailActivity.class.getName(), started.getComponent().getClassName());
        return host.open(started);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersStatsAndOpensItsEntries() {
        Activity profile = openFromBottomBar();
        // Both the name and a stat label must show, so the wait ends only when the server-filled
        // content is bound.
        assertTrue(AppHost.idleUntil(() -> "Meera".equals(text(profile, R.id.text_userName))
                && "Offers tried".equals(text(profile, R.id.text_offer_tried)), 10000));
        assertEquals("0", text(profile, R.id.text_referral_count));
        // no email, gender or age yet
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_complete_profile).getVisibility());
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /api/v1/more-info"), 5000));
        // the reply is read off the main thread and handed back to it
        long settled = System.currentTimeMillis() + 500;
        // The result is ignored because the condition turns true after 500 ms. The call simply
        // keeps the looper running that long, within the 1000 ms cap, so the more-info reply
        // reaches the screen before the clicks.
        AppHost.idleUntil(() -> System.currentTimeMillis() > settled, 1000);

        profile.findViewById(R.id.layout_about_us).performClick();
        Intent about = host.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("About Us", about.getStringExtra("title"));
        assertTrue(about.getStringExtra("text_about_us").startsWith("Earn coins"));

        profile.findViewById(R.id.cardWhatsAppLinkBtn).performClick();
        Intent community = host.nextStarted(3000);
        assertEquals(Intent.ACTION_VIEW, community.getAction());
        assertEquals("https://app.example/whatsapp", community.getDataString());

        profile.findViewById(R.id.layout_edit_profile).performClick();
        assertEquals(EditProfileActivity.class.getName(), host.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheSessionAndOpensWelcome() {
        Activity profile = openFromBottomBar();
        profile.findViewById(R.id.layout_log_out).performClick();

        assertEquals(WelcomeActivity.class.getName(), host.nextStarted(5000).getComponent().getClassName());
        // The cookie entry must be an empty string, not a removed key: with the null default, a
        // removal would read as null and fail.
        assertEquals("", preferences.getString("cokkiesInfo", null));
        // The true default means the flag must have been written as false; a removed key would
        // fail this.
        assertTrue(!preferences.getBoolean("SIGNED_UP", true));
    }
}
