/*
 * Opens the coin animation screen directly in its two modes. Without extras it claims the daily
 * check-in; with isVideoReward and videoReward it claims a video reward. Each test checks the
 * server balance and the counted-up total. AppHost.frame() is polled because the total advances
 * with drawn frames. A second open then shows whether the repeat claim is refused or simply goes
 * unpaid.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The coin animation screen (nothing in the app opens it: started directly): the check-in claim
 * and the video reward, each paying once; a second check-in shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class CollectCoinsActivityTest {

    private static final String MOBILE = "9812345003";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // Starting at 120 coins makes the expected totals plain: a check-in of 5 gives 125, a
        // video reward of 50 gives 170.
        host.signIn(MOBILE, "Anil", 120);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void checkInClaimCountsUpAndLeadsToTheLeaderboard() {
        Activity screen = host.open(new Intent(host.app, CollectCoinsActivity.class));
        // The claimed 5 appears once the claim is answered, and the balance is checked on the
        // server right after.
        assertTrue(AppHost.idleUntil(() -> "5".equals(text(screen, R.id.textViewPreviousCoins)), 10000));
        assertEquals(125, host.server.coins(MOBILE));
        assertTrue(AppHost.idleUntil(() -> AppHost.frame() && "125".equals(text(screen, R.id.textViewTotalCoins)), 10000));

        screen.findViewById(R.id.textViewLeaderboard).performClick();
        assertEquals(LeaderboardActivity.class.getName(), host.nextStarted(5000).getComponent().getClassName());

        Activity again = host.open(new Intent(host.app, CollectCoinsActivity.class));
        // A repeat check-in is refused by the server, which sends "Bad Request"; it reaches the
        // user as a toast. The balance stays 125 and the total shows 0.
        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains("Bad Request"), 10000));
        assertEquals(125, host.server.coins(MOBILE));
        assertEquals("0", text(again, R.id.textViewTotalCoins));
    }

    @Test
    public void videoRewardIsPaidOnce() {
        Intent video = new Intent(host.app, CollectCoinsActivity.class)
                .putExtra("isVideoReward", true).putExtra("videoReward", 50);
        Activity screen = host.open(video);
        assertTrue(AppHost.idleUntil(() -> AppHost.frame() && "170".equals(text(screen, R.id.textViewTotalCoins)), 10000));
        assertEquals(170, host.server.coins(MOBILE));

        Activity again = host.open(video);
        // The second open still shows 170, and two claim posts in the server log prove the claim
        // was sent again.
        assertTrue(AppHost.idleUntil(() -> "170".equals(text(again, R.id.textViewTotalCoins)), 10000));
        assertTrue(AppHost.idleUntil(() -> host.server.requests().stream()
                .filter("POST /api/v1/intro_video/claim_coins"::equals).count() == 2, 10000));
        // Four extra seconds on the main looper give any delayed work time to run before the
        // balance is checked for a second payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(170, host.server.coins(MOBILE));
        assertEquals("170", text(again, R.id.textViewTotalCoins));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
