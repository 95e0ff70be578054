/*
 * Checks the games tab against the server's coin balance: claiming a game pays once, a repeat
 * claim is sent again but pays nothing, and a game of the other kind opens the in-app web view
 * without any claim. Starting from 120 coins, the single 20-coin claim gives 140, and every later
 * assertion expects 140. The test ends by opening the coins history from the home header and
 * finding the claim there. The h1200dp qualifier gives a tall screen, so both game rows can be
 * laid out without scrolling.
 */
package com.zenrevio.abkotlin.View.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.WebViewActivity;
import com.zenrevio.abkotlin.View.activity.CoinsHistoryActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Games tab of home: a custom-tab game pays its coins once a day, a web-view game opens in the
 * app's web view and pays nothing; the claim shows in the coins history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class, qualifiers = "h1200dp")
public class GameListingFragmentTest {

    private static final String MOBILE = "9812345005";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Gopal", 120);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void gamesTabClaimPaysOnceAndShowsInTheHistory() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        TabLayout tabs = home.findViewById(R.id.tabLayoutNavigationBar);
        assertTrue(AppHost.idleUntil(() -> tabs.getTabCount() == 4, 10000));
        tabs.getTabAt(1).select();
        // Both rows must exist as children of the list before getChildAt is used, so the count is
        // checked on every poll.
        assertTrue(AppHost.idleUntil(() -> AppHost.frame() && shownGames(home) != null && shownGames(home).getChildCount() == 2, 10000));
        View puzzle = shownGames(home).getChildAt(0);
        assertEquals("Puzzle", ((TextView) puzzle.findViewById(R.id.textViewGameTitle)).getText().toString());
        // The coin label shows what one claim pays, 20, which takes the balance from 120 to 140.
        assertEquals("20", ((TextView) puzzle.findViewById(R.id.textViewGamesCoins)).getText().toString());

        puzzle.findViewById(R.id.textViewGamesButton).performClick();
        // The claim is paid, and the game is then opened as a view intent for its URL.
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 140, 10000));
        Intent tab = host.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://games.example/puzzle"), tab.getData());

        // A second tap on the same game the same day.
        puzzle.findViewById(R.id.textViewGamesButton).performClick();
        // Counting the claim requests proves the second tap reached the server, so the unchanged
        // 140 comes from the server refusing a second payment, not from the app skipping the call.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().stream()
                .filter("POST /api/v1/game/1/claim_coins"::equals).count() == 2, 10000));
        assertEquals(140, host.server.coins(MOBILE));
        // The game still opens after the refused claim.
        assertEquals(Intent.ACTION_VIEW, host.nextStarted(5000).getAction());

        // The second game is the web-view kind: it opens WebViewActivity with its link, and the
        // balance does not change.
        shownGames(home).getChildAt(1).findViewById(R.id.textViewGamesButton).performClick();
        Intent racing = host.nextStarted(5000);
        assertEquals(WebViewActivity.class.getName(), racing.getComponent().getClassName());
        assertEquals("https://games.example/racing", racing.getStringExtra("link"));
        assertEquals(140, host.server.coins(MOBILE));

        // The header's coin total leads to the coins history screen.
        home.findViewById(R.id.layoutTotalUserCoins).performClick();
        Activity history = host.open(host.nextStarted(5000));
        assertTrue(history instanceof CoinsHistoryActivity);
        assertTrue(AppHost.idleUntil(() -> AppHost.frame() && AppHost.texts(history).contains("Puzzle")
                && "20".equals(((TextView) history.findViewById(R.id.textAmountPointsEarned6)).getText().toString()), 10000));
    }

    private static RecyclerView shownGames(Activity home) {
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            // A fragment with no view yet is skipped, so null is returned until the games tab has
            // been created.
            if (f instanceof GameListingFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerViewGames);
            }
        }
        return null;
    }
}
