/*
 * Claims today's check-in on home, then follows the know-more link to the streak screen. After one
 * claim it must show a one-day current streak, the 125-coin balance and a bonus list of two
 * entries whose texts include 7 and 20. Tapping the coin total opens coin history tagged as coming
 * from the streak screen.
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The streak screen, opened from the home check-in panel after today's claim. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class StreaksActivityTest {

    private static final String MOBILE = "9812345001";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        // Starts at 120 coins; the claim adds 5, giving the 125 checked on the server and on the
        // streak screen.
        host.signIn(MOBILE, "Ravi", 120);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void knowMoreShowsTheStreakAfterTodaysClaim() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class).putExtra("showDailyCheckIn", true));
        View claim = home.findViewById(R.id.layoutDailyCheckCollectCoins);
        // Waits for home to attach the claim listener before clicking.
        assertTrue(AppHost.idleUntil(claim::hasOnClickListeners, 10000));
        claim.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 125, 10000));

        home.findViewById(R.id.textDailyCheckInKnowMore).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(StreaksActivity.class.getName(), started.getComponent().getClassName());
        Activity streaks = host.open(started);
        RecyclerView bonuses = streaks.findViewById(R.id.recyclerViewStreakPoints);
        // Requires both the adapter count and laid-out children, so the texts read below are on
        // screen.
        assertTrue(AppHost.shows(() -> bonuses.getAdapter() != null && bonuses.getAdapter().getItemCount() == 2
                && bonuses.getChildCount() == 2));

        assertEquals("1", text(streaks, R.id.textCurrentStreakDays));
        assertEquals("Current streak", text(streaks, R.id.textCurrentStreakTitle));
        assertEquals("125", text(streaks, R.id.textStreakUserCoins));
        List<String> shown = AppHost.texts(streaks);
        // The whole list of texts is the failure message, to show what was there when 7 or 20 is
        // missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("7", "20")));

        streaks.findViewById(R.id.layoutStreakTotalUserCoins).performClick();
        Intent history = host.nextStarted(5000);
        assertEquals(CoinsHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("Streak", history.getStringExtra("navigateFrom"));
    }

    /**
     * Fails with an exception, not a mismatch, when the id is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
