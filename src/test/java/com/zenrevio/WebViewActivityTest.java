/*
 * Checks WebViewActivity, whose behaviour is chosen by the "title" intent extra: server pages,
 * Rate Us, Feedback, and the offline case. Robolectric's WebView renders nothing, so page checks
 * take the URL the shadow WebView was last told to load and fetch it over HTTP. The <h2> heading
 * in the returned HTML identifies the page. The feedback tests look at the server's stored
 * feedback list, the toast and the text box. One test ends the session before submitting, so the
 * server refuses the post.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.zenrevio.enums.Locales;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import helpers.AppPreferences;

/** The server pages in WebViewActivity (terms, privacy, EULA, FAQ, coins FAQ) and its Feedback entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WebViewActivityTest {

    private static final String MOBILE = "9812345603";
    private AppHost host;
    /**
     * Kept so a test can end this session on the server and make the app's next request fail.
     */
    private String cookie;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        cookie = host.signIn(MOBILE, "Kiran", 10);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The page the activity's WebView was told to load, fetched from the server as the WebView would. */
    private static String loaded(Activity page) throws IOException {
        // The shadow only records the URL passed to the WebView. If nothing was loaded it is null,
        // and the URL constructor below throws.
        String url = shadowOf((WebView) page.findViewById(R.id.webViewTerms)).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The URL doubles as the assertion message, so a failing page is named in the report.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void serverPagesLoad() throws IOException {
        Activity more = host.open(new Intent(host.app, MoreFragmentActivity.class));
        more.findViewById(R.id.relativeLayoutFaqMore).performClick();
        // The FAQ row starts a new activity rather than loading in place. The started intent is
        // taken from the host and opened.
        Activity faq = host.open(host.nextStarted(5000));
        assertTrue(loaded(faq).contains("<h2>Frequently asked questions</h2>"));

        // Each pair is the title extra that selects the page and the heading the served HTML must
        // carry.
        String[][] pages = {{"TERMS & CONDITIONS", "Terms and conditions"}, {"PRIVACY POLICY", "Privacy policy"},
                {"EULA", "End user licence agreement"}, {"COIN FAQ'S", "Coins"}};
        for (String[] page : pages) {
            Activity activity = host.open(new Intent(host.app, WebViewActivity.class).putExtra("title", page[0]));
            assertTrue(page[0], loaded(activity).contains("<h2>" + page[1] + "</h2>"));
        }
        // Stored before the next open. The Hindi heading in the result shows the locale reached
        // the page request.
        AppPreferences.getInstance(host.app).putString("LOCALE", Locales.HINDI.name());
        Activity hindi = host.open(new Intent(host.app, WebViewActivity.class).putExtra("title", "COIN FAQ'S"));
        assertTrue(loaded(hindi).contains("<h2>सिक्के</h2>"));
    }

    @Test
    public void lowRatingLeadsToFeedbackThatReachesTheServer() {
        Activity rate = host.open(new Intent(host.app, WebViewActivity.class).putExtra("title", "Rate Us"));
        ((RatingBar) rate.findViewById(R.id.rateUsBar)).setRating(2);
        // A rating of 2 followed by submit must start the activity again with title "Feedback".
        rate.findViewById(R.id.layoutSubmitRateUs).performClick();
        Intent next = host.nextStarted(5000);
        assertEquals("Feedback", next.getStringExtra("title"));

        Activity feedback = host.open(next);
        ((EditText) feedback.findViewById(R.id.editTextFeedbackMore)).setText("Coins take long to show");
        feedback.findViewById(R.id.layoutSubmitFeedback).performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.feedback().size() == 1, 8000));
        // The server records each entry as mobile, colon, text. This shows the post carried the
        // signed-in session as well as the message.
        assertEquals(List.of(MOBILE + ": Coins take long to show"), host.server.feedback());
        assertTrue(AppHost.idleUntil(() -> AppHost.toast().length() > 0, 5000));
        // Polling for the toast first means the response has been handled before the cleared field
        // is checked.
        assertEquals("", ((EditText) feedback.findViewById(R.id.editTextFeedbackMore)).getText().toString());
    }

    @Test
    public void feedbackRefusedByServerKeepsTheText() {
        Activity feedback = host.open(new Intent(host.app, WebViewActivity.class).putExtra("title", "Feedback"));
        EditText box = feedback.findViewById(R.id.editTextFeedbackMore);
        box.setText("Coins take long");
        // With the session ended, the app still sends the post but the server refuses it.
        host.server.endSession(cookie);
        feedback.findViewById(R.id.layoutSubmitFeedback).performClick();
        // The logged request plus a closed loading dialog mark the refusal as fully handled before
        // the checks below.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("POST /pcuser/AppFeedback")
                && !LoadingBox.isDialogShowing(), 8000));
        assertTrue(host.server.feedback().isEmpty());
        assertEquals("Coins take long", box.getText().toString());
        assertFalse(AppHost.toast().contains(feedback.getString(R.string.thanks_for_submitting_feedback)));
    }

    @Test
    public void offlinePageShowsTheNetworkErrorAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connection when it opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity page = host.open(new Intent(host.app, WebViewActivity.class).putExtra("title", "FAQ'S"));
        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains(page.getString(R.string.network_error)), 5000));
        assertNull(shadowOf((WebView) page.findViewById(R.id.webViewTerms)).getLastLoadedUrl());
        // The page is not finishing as soon as the toast appears. The main looper is advanced one
        // second before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
    }
}
