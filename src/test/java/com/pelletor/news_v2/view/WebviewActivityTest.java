/*
 * Opens WebviewActivity with URL_EXTRA set to a page on the AppHost server. It checks both the URL
 * the WebView was last told to load and the activity title, which must come to equal that URL.
 */
package com.pelletor.news_v2.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The partner library's article web view (nothing in the app opens it): it loads the URL it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WebviewActivityTest {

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
    public void loadsTheArticleItIsGiven() {
        String url = host.server.url() + "api/v1/faq";
        Activity page = host.open(new Intent(host.app, WebviewActivity.class).putExtra(WebviewActivity.URL_EXTRA, url));
        // Waits up to 3 s for the title to become the URL; the result is not checked here because
        // the last assertion checks the same condition.
        AppHost.idleUntil(() -> url.equals(page.getTitle().toString()), 3000);
        // getLastLoadedUrl reports the URL passed to the shadow WebView's loadUrl, whether or not
        // any page content arrived.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(url, page.getTitle().toString());
    }
}
