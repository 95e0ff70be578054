/*
 * Checks the wallet screen, which shows the balance, then earnings and transfers in two lists
 * grouped by day. Each test seeds earnings on the server and posts a transfer straight to the
 * server's HTTP API with the session cookie. It then opens WalletActivity and polls its visible
 * texts. The paging tests scroll the earnings NestedScrollView to its lowest offset. They then
 * invoke ViewTreeObserver.dispatchOnScrollChanged by reflection, and each such scroll must bring
 * in the next page of 20 rows, newest first. transferTen depends on the cookie set in start, so it
 * only works after sign-in.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The older wallet screen (nothing opens it): balance, then earnings and transfers grouped by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WalletActivityTest {

    private static final String MOBILE = "9812345676";

    private AppHost host;
    /**
     * Session cookie returned by signIn; transferTen sends it so the server books the transfer to
     * this user.
     */
    private String cookie;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        cookie = host.signIn(MOBILE, "Lata", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void showsBalanceEarningsAndTransfers() throws IOException {
        // The offer and the transfer both happen before the screen opens, so its first load must
        // already include them.
        host.server.completeOffer(MOBILE, 102);
        transferTen();

        WalletActivity wallet = (WalletActivity) host.open(new Intent(host.app, WalletActivity.class));
        TextView amount = wallet.findViewById(R.id.textViewAmountInRupees);
        assertTrue(AppHost.idleUntil(() -> amount.getText().toString().equals("15.0"), 10000));
        // The offer name comes from the earnings list and the user's own mobile from the transfers
        // list; both must be among the activity's texts.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(wallet).contains("Music app")
                && AppHost.texts(wallet).contains(MOBILE), 10000));
    }

    @Test
    public void earningsLoadTheNextPageAtTheBottom() throws IOException, ReflectiveOperationException {
        for (int i = 1; i <= 25; i++) {
            host.server.seedEarning(MOBILE, "game", "Game " + i, 10);
        }
        transferTen();
        WalletActivity wallet = (WalletActivity) host.open(new Intent(host.app, WalletActivity.class));
        // newest first, 20 a page: the first page ends with Game 6, the second holds the five oldest;
        // the transfers tab beside it has its page too
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(wallet).contains("Game 6") && AppHost.texts(wallet).contains(MOBILE), 10000));
        // With 25 rows newest first, page 1 runs from Game 25 down to Game 6. Game 5 absent right
        // after that page arrives proves only one page was fetched.
        assertTrue(!AppHost.texts(wallet).contains("Game 5"));

        NestedScrollView list = wallet.findViewById(R.id.earningHistoryNestedScrollView);
        // Child bottom minus viewport height is the largest scroll offset, i.e. the list is at its
        // end.
        list.scrollTo(0, list.getChildAt(0).getBottom() - list.getHeight());
        // no frame is drawn here, so the scroll-changed call a drawn frame makes is made as the system would
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(list.getViewTreeObserver());
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(wallet).contains("Game 5"), 10000));
    }

    @Test
    public void aFullSecondPageOfEarningsKeepsPagingOpen() throws IOException, ReflectiveOperationException {
        // 45 rows at 20 a page: page 1 is Game 45 to 26, page 2 is Game 25 to 6, page 3 is Game 5
        // to 1.
        for (int i = 1; i <= 45; i++) {
            host.server.seedEarning(MOBILE, "game", "Game " + i, 10);
        }
        transferTen();
        WalletActivity wallet = (WalletActivity) host.open(new Intent(host.app, WalletActivity.class));
        // newest first, 20 a page: page 2 ends with Game 6, page 3 holds the five oldest
        assertTrue(AppHost.shows(() -> AppHost.texts(wallet).contains("Game 26") && AppHost.texts(wallet).contains(MOBILE)));
        NestedScrollView list = wallet.findViewById(R.id.earningHistoryNestedScrollView);
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);

        list.scrollTo(0, list.getChildAt(0).getBottom() - list.getHeight());
        dispatch.invoke(list.getViewTreeObserver());
        assertTrue(AppHost.shows(() -> AppHost.texts(wallet).contains("Game 6")));
        // The offset is recomputed because page 2 made the content taller. Page 2 was full, so
        // this third scroll must still fetch.
        list.scrollTo(0, list.getChildAt(0).getBottom() - list.getHeight());
        dispatch.invoke(list.getViewTreeObserver());
        assertTrue(AppHost.shows(() -> AppHost.texts(wallet).containsAll(List.of("Game 5", "Game 1"))));
    }

    /** A transfer of ₹10 made from another device, as the app's transfer sheet posts it. */
    private void transferTen() throws IOException {
        // The request goes around the app, as from another device. The JSON body carries the
        // amount and the cookie identifies the sender.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "api/v1/wallet-transfer").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", cookie);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"amount\": 10}".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request. Requiring 200 stops the test here if
        // the server refused the transfer.
        assertEquals(200, connection.getResponseCode());
    }
}
