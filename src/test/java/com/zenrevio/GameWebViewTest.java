/*
 * Signs in a user marked past onboarding, then builds the nested JSON that arrives as the splash's
 * key extra. It launches the splash the way the launcher does and follows it into GameWebView. The
 * test checks that the game page loaded with JavaScript on and that the server received a
 * notification-read call.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** A game push (flag 16): the splash opens the game page in GameWebView and marks the push read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class GameWebViewTest {

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn("9812345007", "Tara", 120);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        // Marks onboarding as done before the splash is opened.
        preferences.putBoolean("SHOW_HOME_SCREEN", true);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void gamePushOpensTheGamePage() throws Exception {
        // Flag 16 selects the game screen, link is the page to load, and unique_id names this
        // push.
        String alert = new JSONObject().put("flag", 16).put("link", "https://games.example/puzzle")
                .put("unique_id", "push-16").toString();
        // The alert travels as a JSON string under data.data, so it is encoded twice.
        String key = new JSONObject().put("data", new JSONObject().put("data", alert)).toString();
        host.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(host.app, SplashActivity.class.getName()).putExtra("key", key));

        // Allows up to ten seconds for the splash to start its next screen.
        Intent started = host.nextStarted(10000);
        assertEquals(GameWebView.class.getName(), started.getComponent().getClassName());
        Activity game = host.open(started);
        WebView page = game.findViewById(R.id.webview);
        assertEquals("https://games.example/puzzle", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The read call is made in the background, so the test polls the server's request log for
        // it.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("POST /api/v1/notification-read"), 5000));
    }
}
