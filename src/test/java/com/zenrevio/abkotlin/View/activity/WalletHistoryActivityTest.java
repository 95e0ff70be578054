/*
 * Checks wallet history: the earning tab lists completed offers by name, the transfer tab lists
 * transfers by destination and amount, and both tabs page on scroll, showing ten items first and
 * the rest after. Data is set up on the server before the screen opens. Transfers are posted
 * straight to the transfer endpoint over HTTP with the session cookie from sign-in. Each tab's
 * list lives in a ViewPager2 page and is looked up through the pager's bound holder.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Wallet history from the wallet: the earning tab lists the claims, the transfer tab the transfers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WalletHistoryActivityTest {

    private static final String MOBILE = "9812345672";

    private AppHost host;
    private String cookie;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        cookie = host.signIn(MOBILE, "Nila", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void historyListsClaimsAndTransfers() throws IOException {
        // Completed offer 101 is what the earning tab later shows as Grocery app.
        host.server.completeOffer(MOBILE, 101);
        // Posted over HTTP with the user's cookie; a 200 confirms the server accepted it before
        // the screen loads.
        assertEquals(200, postTransfer("{\"amount\": 25, \"mode\": \"upi\", \"vpa\": \"nila@okbank\"}"));

        WalletNewActivity wallet = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        wallet.findViewById(R.id.buttonWalletHistory).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(WalletHistoryActivity.class.getName(), started.getComponent().getClassName());
        WalletHistoryActivity history = (WalletHistoryActivity) host.open(started);

        TabLayout tabs = history.findViewById(R.id.tabLayoutWalletHistory);
        assertEquals("Transfer History", tabs.getTabAt(1).getText().toString());
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(history).contains("Grocery app"), 10000));

        tabs.getTabAt(1).select();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(history).contains("nila@okbank"), 10000));
        // The amount of 25 is shown as ₹25.0.
        assertTrue(AppHost.texts(history).contains("₹25.0"));
    }

    @Test
    public void transferHistoryLoadsNextPageOnScroll() throws IOException {
        host.server.completeOffer(MOBILE, 201);
        // Twelve transfers of 10 give a first page of 10 and a second page of 2.
        for (int i = 0; i < 12; i++) {
            assertEquals(200, postTransfer("{\"amount\": 10}"));
        }
        WalletHistoryActivity history = (WalletHistoryActivity) host.open(new Intent(host.app, WalletHistoryActivity.class));
        ((TabLayout) history.findViewById(R.id.tabLayoutWalletHistory)).getTabAt(1).select();
        ViewPager2 pager = history.findViewById(R.id.viewPagerWalletHistory);
        RecyclerView[] list = new RecyclerView[1];
        // The array lets the lambda store the list it found; list() returns null until the pager
        // has bound page 1.
        assertTrue(AppHost.shows(() -> (list[0] = list(pager, 1)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() == 10 && list[0].getChildCount() > 0));

        // Scrolls well past the end of the ten rows to reach the next page.
        list[0].scrollBy(0, 5000);
        assertTrue(AppHost.idleUntil(() -> list(pager, 1).getAdapter().getItemCount() == 12, 10000));
    }

    @Test
    public void earningHistoryLoadsNextPageOnScroll() {
        // Twelve offers, ids 1001 to 1012, are each seeded and completed so the earning tab has
        // twelve claims.
        for (int id = 1001; id <= 1012; id++) {
            host.server.seedOffer(id, "offer", "App " + id, 10, "example.app" + id);
            host.server.completeOffer(MOBILE, id);
        }
        WalletHistoryActivity history = (WalletHistoryActivity) host.open(new Intent(host.app, WalletHistoryActivity.class));
        ViewPager2 pager = history.findViewById(R.id.viewPagerWalletHistory);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.shows(() -> (list[0] = list(pager, 0)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() == 10 && list[0].getChildCount() > 0));

        list[0].scrollBy(0, 5000);
        assertTrue(AppHost.idleUntil(() -> list(pager, 0).getAdapter().getItemCount() == 12, 10000));
    }

    private static RecyclerView list(ViewPager2 pager, int page) {
        // ViewPager2's first child is its internal RecyclerView. The holder for a page is null
        // until that page is bound, hence the null result. Both tabs' lists use the
        // recyclerViewWalletEarningHistory id.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
        return holder == null ? null : holder.itemView.findViewById(R.id.recyclerViewWalletEarningHistory);
    }

    /**
     * Returns the HTTP status and never reads the body. The cookie header makes the request count
     * as the signed-in user's.
     */
    private int postTransfer(String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "api/v1/wallet-transfer").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", cookie);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
