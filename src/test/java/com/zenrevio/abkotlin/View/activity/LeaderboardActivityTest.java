/*
 * Drives the weekly leaderboard through a signed-in user who first claims the daily check-in on
 * home, then taps the leaderboard card and opens the activity that tap starts. Thirteen seeded
 * players fill the podium and the paged rank list, and the user's own row reflects the claim, so
 * the claim must settle on the server before the board is opened. A second test opens the board
 * with only the sample data and expects the empty state instead of ranks.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The weekly leaderboard from the bottom bar's card: podium, own rank after a claim, the contest
 * timer, the coin FAQ and the paged ranks; and the board of a week with no scores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class LeaderboardActivityTest {

    private static final String MOBILE = "9812345004";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        // Starts the user at 120 coins, so a claim that brings the server balance to 125 is worth
        // 5, the points the board later shows for this user.
        host.signIn(MOBILE, "Leela", 120);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void bottomBarCardOpensTheRanksWithTheUsersClaim() {
        // Player i gets 200 - 10i coins, so Player 1 has 190 and Player 13 has 70. All of them are
        // above the user's 5, which puts the user last at rank 14. Their numbers run from
        // 9000000011 to 9000000023.
        for (int i = 1; i <= 13; i++) {
            String mobile = "90000000" + (10 + i);
            host.server.seedUser(mobile, "Player " + i, 0);
            host.server.seedEarning(mobile, "offer", "Offer", 200 - i * 10);
        }
        Activity home = host.open(new Intent(host.app, HomeActivity.class).putExtra("showDailyCheckIn", true));
        View claim = home.findViewById(R.id.layoutDailyCheckCollectCoins);
        // The claim view gets its listener only once home has loaded, so the click waits for it.
        assertTrue(AppHost.idleUntil(claim::hasOnClickListeners, 10000));
        claim.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 125, 10000));

        View card = home.findViewById(R.id.cardViewLeaderboard);
        assertTrue(AppHost.idleUntil(card::hasOnClickListeners, 10000));
        card.performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(LeaderboardActivity.class.getName(), started.getComponent().getClassName());

        Activity board = host.open(started);
        RecyclerView ranks = board.findViewById(R.id.recyclerViewLeaderboardRanks);
        assertTrue(AppHost.idleUntil(() -> "Player 1".equals(text(board, R.id.textLeaderboardFirstRankName)), 10000));
        assertEquals("190", text(board, R.id.textLeaderboardFirstRankCoin));
        assertEquals("500 coins", text(board, R.id.textLeaderboardFirstRankReward));
        assertEquals("Player 3", text(board, R.id.textLeaderboardThirdRankName));
        assertEquals("14", text(board, R.id.textLeaderboardSelfRank));
        assertEquals("5", text(board, R.id.textLeaderboardSelfPoints));
        assertTrue(text(board, R.id.textLeaderboardTimer).matches("\\d{2,}:\\d{2}:\\d{2}"));
        // Fourteen ranked users less the three on the podium leave 11 rows, and the first page
        // holds 7 of them.
        assertEquals(7, ranks.getAdapter().getItemCount());

        // Waits for laid-out rows so the scroll below has something to move.
        assertTrue(AppHost.shows(() -> ranks.getChildCount() > 0));
        ranks.scrollBy(0, 10000);
        // The second page brings the remaining 4 rows, for 11 in all.
        assertTrue(AppHost.idleUntil(() -> ranks.getAdapter().getItemCount() == 11, 10000));

        board.findViewById(R.id.imageCoinFaq).performClick();
        Intent faq = host.nextStarted(5000);
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("COIN FAQ'S", faq.getStringExtra("title"));
    }

    @Test
    public void weekWithoutScoresShowsTheEmptyBoard() {
        Activity board = host.open(new Intent(host.app, LeaderboardActivity.class));
        View empty = board.findViewById(R.id.layoutEmptyLeaderboardRanks);
        assertTrue(AppHost.idleUntil(() -> "No scores yet".equals(text(board, R.id.textTitleNoActivateLeaderboardRank)), 10000));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.layoutSelfLeaderRank).getVisibility());
    }

    /**
     * Assumes the id names a TextView in the activity; a missing view throws rather than returning
     * empty.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
