/*
 * Checks the coins history screen. It covers the earnings totals by source, the history list that
 * pages ten items at a time, and the empty state. The h1200dp qualifier gives a tall screen so the
 * first page's rows are laid out as children. Paging is triggered by scrolling the RecyclerView to
 * its end. A page that fails leaves MainViewModel's history flow in Resource.Error, and a later
 * scroll must ask for that page again. The two text helpers read a TextView from an activity or
 * from a list row.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.Util.Resource;
import com.zenrevio.abkotlin.ViewModel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Coins history: the earnings by source and the paged history, and the empty history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class, qualifiers = "h1200dp")
public class CoinsHistoryActivityTest {

    private static final String MOBILE = "9812345002";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Kiran", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void homeCoinPillOpensEarningsAndPagesTheHistory() {
        // Twelve game earnings of 5 plus one check-in of 5 give 13 history rows: a first page of
        // 10 and a second of 3.
        for (int i = 1; i <= 12; i++) {
            host.server.seedEarning(MOBILE, "games", "Game " + i, 5);
        }
        host.server.seedEarning(MOBILE, "daily_checkin", "Daily check-in, day 1", 5);
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        home.findViewById(R.id.layoutTotalUserCoins).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(CoinsHistoryActivity.class.getName(), started.getComponent().getClassName());

        Activity history = host.open(started);
        RecyclerView list = history.findViewById(R.id.recyclerViewCoinEarningHistory);
        // 60 is the twelve games of 5. AppHost.frame() lets layout run, so the list has children
        // and a first page of 10.
        assertTrue(AppHost.idleUntil(() -> "60".equals(text(history, R.id.textAmountPointsEarned6))
                && AppHost.frame() && list.getAdapter() != null && list.getChildCount() > 0
                && list.getAdapter().getItemCount() == 10, 10000));
        assertEquals("5", text(history, R.id.textAmountPointsEarned3));
        // The check-in, seeded last, is row 0, so the history is newest first.
        assertEquals("Daily check-in, day 1", text(list.getChildAt(0), R.id.textCoinNumberReferral));

        list.scrollBy(0, 10000);
        // 13 is the first 10 plus the remaining 3 from the second page.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 13, 10000));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() throws Exception {
        for (int i = 1; i <= 12; i++) {
            host.server.seedEarning(MOBILE, "games", "Game " + i, 5);
        }
        Activity history = host.open(new Intent(host.app, CoinsHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.recyclerViewCoinEarningHistory);
        // both calls answered (the earnings by source too), so only the next page meets the stopped server
        assertTrue(AppHost.shows(() -> "60".equals(text(history, R.id.textAmountPointsEarned6))
                && list.getAdapter() != null && list.getChildCount() > 0 && list.getAdapter().getItemCount() == 10));
        // ViewModelProvider on the activity returns the instance the activity itself uses, so the
        // test sees the page call's state.
        MainViewModel model = new ViewModelProvider((ComponentActivity) history).get(MainViewModel.class);

        // The port is kept so the server can come back at the address the app already calls.
        int port = host.server.port();
        host.server.stop();
        list.scrollBy(0, 10000);
        assertTrue(AppHost.idleUntil(() -> model.get_walletGameEarningHistoryStateFlow().getValue() instanceof Resource.Error, 10000));
        host.server.start(port);

        // The earlier end-of-list scroll was spent on the failed request. Backing up 50 and
        // scrolling down again produces a fresh trigger.
        list.scrollBy(0, -50);
        list.scrollBy(0, 10000);
        // 12 is the first 10 plus the 2 remaining games, so the failed page was fetched again.
        assertTrue(AppHost.shows(() -> list.getAdapter().getItemCount() == 12));
    }

    @Test
    public void noEarningsShowTheServersEmptyText() {
        Activity history = host.open(new Intent(host.app, CoinsHistoryActivity.class));
        View empty = history.findViewById(R.id.layoutEmptyCoinEarningHistory);
        // This user has no earnings seeded, so the empty layout shows. Its title text comes from
        // the server's reply.
        assertTrue(AppHost.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Start earning", text(history, R.id.coinsHistoryEmptyTitle));
        assertEquals(View.GONE, history.findViewById(R.id.recyclerViewCoinEarningHistory).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
