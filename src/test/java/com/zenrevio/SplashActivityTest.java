/*
 * Tests app start-up with the real Application and SplashActivity's routing. launch() opens the
 * splash as the launcher would and returns the class of the first activity it starts. The tests
 * vary what is stored in AppPreferences: nothing, an onboarded session, a dynamic link intent, or
 * a push payload in the "key" extra. One test checks that every activity in the manifest resolves
 * to an Activity subclass. The push test walks a table of alert flags, each with its expected
 * screen or, when the tap leaves the app, its view URI.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.LanguageSelectionActivity;
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.activity.ProfileStatsActivity;
import com.zenrevio.utils.ApplicationServiceForLink;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helpers.AppPreferences;

/** The app's start: the real Application, then SplashActivity routes by what the preferences say. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        // Without a Config application override, Robolectric uses the Application class from the
        // manifest, which the first test checks is AnalyticalApplicationClass.
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    private String launch() {
        host.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(host.app, SplashActivity.class.getName()));
        // The first activity the splash starts within 10 seconds is its routing decision;
        // nextStarted fails if none comes.
        return host.nextStarted(10000).getComponent().getClassName();
    }

    @Test
    public void newUserIsRoutedToLanguageSelection() {
        assertTrue(host.app instanceof AnalyticalApplicationClass);
        // With no preferences written, the user is treated as new and sent to language selection.
        assertEquals(LanguageSelectionActivity.class.getName(), launch());
    }

    @Test
    public void everyActivityTheManifestDeclaresIsAnActivity() throws Exception {
        for (ActivityInfo info : host.app.getPackageManager().getPackageInfo(host.app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            // Class.forName throws if a declared class is missing. isAssignableFrom fails the
            // assertion, labelled with the name, if the class exists but is not an Activity.
            assertTrue(info.name, Activity.class.isAssignableFrom(Class.forName(info.name)));
        }
    }

    @Test
    public void onboardedUserIsRoutedToHome() {
        String cookie = host.server.seedUser("9876501234", "Asha", 50);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
        // The session cookie plus SIGNED_UP and SHOW_HOME_SCREEN mark this user as onboarded, so
        // launch must reach HomeActivity.
        preferences.putBoolean("SHOW_HOME_SCREEN", true);

        assertEquals(HomeActivity.class.getName(), launch());
        // and reports the installed packages with the user's session
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("POST /api/v1/installed-packages"), 5000));
    }

    @Test
    public void dynamicLinkFlag30OpensHomeWithTheCheckIn() {
        String cookie = host.server.seedUser("9876501235", "Ravi", 0);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putBoolean("SHOW_HOME_SCREEN", true);

        // A view intent carrying flag=30 in its link, as a dynamic link would deliver it, goes to
        // the splash instead of a launcher intent.
        host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/flag=30"))
                .setClassName(host.app, SplashActivity.class.getName()));
        Intent home = host.nextStarted(10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Flag 30 is passed on to home as the showDailyCheckIn extra.
        assertTrue(home.getBooleanExtra("showDailyCheckIn", false));
        Activity activity = host.open(home);
        // Home shows the check-in frame and then asks the server for the daily check-in.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayoutDailyCheckin).getVisibility());
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /api/v2/daily_checkin"), 5000));
    }

    @Test
    public void pushTapRoutesEachFlagToItsScreen() throws Exception {
        String cookie = host.server.seedUser("9876501236", "Mira", 30);
        host.server.seedOffer(701, "install", "Ludo Star", 100, "com.ludo.star");
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
        // The user is marked verified so the push flags route straight to their screens.
        preferences.putString("verifiedUser", "1");
        preferences.putBoolean("SHOW_HOME_SCREEN", true);
        // onboarding ended: ReferralDetailsActivity cleared its flag
        preferences.putBoolean("SHOW_REFFERAL_CODE_SCREEN", false);

        // flag, extra alert fields, the screen started (an Intent action where the tap leaves the app)
        Object[][] table = {
                {1, "", HomeActivity.class}, {2, "", HomeActivity.class}, {7, "", HomeActivity.class},
                {3, "", WalletNewActivity.class}, {4, "", WalletNewActivity.class}, {18, "", WalletNewActivity.class},
                {19, "", WalletNewActivity.class}, {11, ",\"amount\":\"25\"", WalletNewActivity.class},
                {21, ",\"store_name\":\"Mart\",\"offer_id\":\"9\"", WalletNewActivity.class},
                {5, "", ReferToEarnFragmentActivity.class}, {6, "", ProfileStatsActivity.class},
                {8, "", MoreFragmentActivity.class}, {9, ",\"link\":\"https://offers.example/app\"", ApplicationServiceForLink.class},
                {10, ",\"ep\":\"701\"", OfferDetailActivity.class}, {10, "", SplashActivity.class},
                {16, ",\"link\":\"https://games.example/run\"", GameWebView.class},
                {14, ",\"link\":\"https://news.example/a\"", "https://news.example/a"},
                {20, ",\"link\":\"com.not.installed\"", "https://play.google.com/store/apps/details?id=com.not.installed&hl=en"},
                {25, "", HomeActivity.class}, // not in the table: home
        };
        // Each row gives a flag, extra JSON fields and the expected result. Flag 10 appears twice:
        // with ep 701 it opens the seeded "Ludo Star" offer, and without an ep the splash starts
        // itself again. Flag 25 has no mapping and falls back to home.
        for (Object[] row : table) {
            // The extra fields start with a comma so they append to the object. For flag 11 this
            // builds {"flag":11,"unique_id":"p-11","amount":"25"}.
            String alert = "{\"flag\":" + row[0] + ",\"unique_id\":\"p-" + row[0] + "\"" + row[1] + "}";
            // The alert is nested twice, as a JSON string under "data" inside an object under
            // "data", and that text becomes the "key" extra.
            String key = new JSONObject().put("data", new JSONObject().put("data", alert)).toString();
            host.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(host.app, SplashActivity.class.getName()).putExtra("key", key));
            Intent started = host.nextStarted(10000);
            // A String expectation means the tap leaves the app, so the check is a view intent
            // with that URI. Flag 20's link names a package that is not installed and becomes its
            // Play Store page.
            if (row[2] instanceof String) {
                assertEquals("flag " + row[0], Intent.ACTION_VIEW, started.getAction());
                assertEquals("flag " + row[0], row[2], started.getDataString());
                continue;
            }
            assertEquals("flag " + row[0], ((Class<?>) row[2]).getName(), started.getComponent().getClassName());
            // A started SplashActivity is not opened, because opening it would run the splash
            // routing again.
            if (row[2] != SplashActivity.class) {
                // the screen comes up with what the tap gave it
                assertFalse("flag " + row[0], host.open(started).isFinishing());
            }
        }
    }
}
