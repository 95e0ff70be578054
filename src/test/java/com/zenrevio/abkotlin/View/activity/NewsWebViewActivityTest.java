/*
 * Checks that the news entry added to the bottom bar opens the news web view on its seeded URL.
 * The page load must carry the session cookie returned at sign-in as a Cookie header, and the back
 * control must finish the activity.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The bottom bar's news item opens the news web view on its URL, sent with the session cookie. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class NewsWebViewActivityTest {

    private static final String NEWS = "https://news.example/top";
    private AppHost host;
    private String cookie;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // Adds a sixth bar item pointing at NEWS; the bar's other five items put it at index 5.
        host.server.seedNavItem(true, 14, "News", NEWS);
        cookie = host.signIn("9812345606", "Sara", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void bottomBarNewsOpensTheWebView() {
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        LinearLayout bar = home.findViewById(R.id.bottomBarLinearLayout);
        // Six children means the seeded item has been added; the 15-second limit allows a slower
        // bar load.
        assertTrue(AppHost.idleUntil(() -> bar.getChildCount() == 6, 15000));
        bar.getChildAt(5).findViewById(R.id.bottomBarItemLinearLayout).performClick();

        Intent next = host.nextStarted(5000);
        assertEquals(NewsWebViewActivity.class.getName(), next.getComponent().getClassName());
        NewsWebViewActivity news = (NewsWebViewActivity) host.open(next);
        // Robolectric's shadow records the last URL and extra headers passed to loadUrl, which the
        // next two assertions read.
        ShadowWebView web = shadowOf((WebView) news.findViewById(R.id.webViewNews));
        assertEquals(NEWS, web.getLastLoadedUrl());
        assertEquals(cookie, web.getLastAdditionalHttpHeaders().get("Cookie"));

        news.findViewById(R.id.relativeLayoutBackBtnTnC).performClick();
        assertTrue(news.isFinishing());
    }
}
