package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.activity.LanguageSelectionActivity;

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
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    private String launch() {
        host.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(host.app, SplashActivity.class.getName()));
        return host.nextStarted(10000).getComponent().getClassName();
    }

    @Test
    public void newUserIsRoutedToLanguageSelection() {
        assertTrue(host.app instanceof AnalyticalApplicationClass);
        assertEquals(LanguageSelectionActivity.class.getName(), launch());
    }

    @Test
    public void onboardedUserIsRoutedToHome() {
        String cookie = host.server.seedUser("9876501234", "Asha", 50);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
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

        host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/flag=30"))
                .setClassName(host.app, SplashActivity.class.getName()));
        Intent home = host.nextStarted(10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("showDailyCheckIn", false));
        Activity activity = host.open(home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayoutDailyCheckin).getVisibility());
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /api/v2/daily_checkin"), 5000));
    }
}
