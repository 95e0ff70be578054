package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import java.time.Duration;
import java.util.List;

import helpers.AppPreferences;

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
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", host.server.seedUser(MOBILE, "Ravi", 120));
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void knowMoreShowsTheStreakAfterTodaysClaim() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class).putExtra("showDailyCheckIn", true));
        View claim = home.findViewById(R.id.layoutDailyCheckCollectCoins);
        assertTrue(AppHost.idleUntil(claim::hasOnClickListeners, 10000));
        claim.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 125, 10000));

        home.findViewById(R.id.textDailyCheckInKnowMore).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(StreaksActivity.class.getName(), started.getComponent().getClassName());
        Activity streaks = host.open(started);
        RecyclerView bonuses = streaks.findViewById(R.id.recyclerViewStreakPoints);
        assertTrue(AppHost.idleUntil(() -> frame() && bonuses.getAdapter() != null && bonuses.getAdapter().getItemCount() == 2, 10000));

        assertEquals("1", text(streaks, R.id.textCurrentStreakDays));
        assertEquals("Current streak", text(streaks, R.id.textCurrentStreakTitle));
        assertEquals("125", text(streaks, R.id.textStreakUserCoins));
        List<String> shown = AppHost.texts(streaks);
        assertTrue(shown.toString(), shown.containsAll(List.of("7", "20")));

        streaks.findViewById(R.id.layoutStreakTotalUserCoins).performClick();
        Intent history = host.nextStarted(5000);
        assertEquals(CoinsHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("Streak", history.getStringExtra("navigateFrom"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets a frame pass, so lists whose data came in get laid out; always true. */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
