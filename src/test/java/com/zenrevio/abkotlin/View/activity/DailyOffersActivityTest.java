/*
 * Reaches the daily offers grid the way a user does. It opens home, waits for the "see all" view
 * in the home offers fragment and clicks it. It then opens the started DailyOffersActivity.
 * Clicking an offer card must pay once: the balance goes from 20 to 35, and a second click leaves
 * it there.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** The daily offers "see all" grid, opened from home's daily-offer section: each offer pays once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class DailyOffersActivityTest {

    private static final String MOBILE = "9812345676";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Anil", 20);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void seeAllFromHomeClaimsEachOfferOnce() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        // A one-element array lets the lambda store the view it finds, since a captured local must
        // be effectively final.
        View[] seeAll = new View[1];
        // homeView returns null until the home fragment has a view, so the lookup is repeated
        // inside the poll.
        assertTrue(AppHost.idleUntil(() -> (seeAll[0] = OfferWallOfferStatusActivityTest.homeView(home,
                R.id.layoutDailyOfferSeeAllV2)) != null && seeAll[0].hasOnClickListeners(), 15000));
        seeAll[0].performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(DailyOffersActivity.class.getName(), started.getComponent().getClassName());

        Activity grid = host.open(started);
        RecyclerView offers = grid.findViewById(R.id.recyclerViewDailyOffers);
        // The grid must hold exactly three offer rows from the sample data.
        assertTrue(AppHost.idleUntil(() -> offers.getChildCount() == 3, 10000));
        assertTrue(AppHost.texts(grid).contains("Spin the wheel"));

        View second = offers.getChildAt(1).findViewById(R.id.cardDailyOfferItem);
        second.performClick();
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 35, 10000));
        second.performClick();
        // The condition is never true, so this only runs the looper for 1.5 seconds, giving a
        // second payout time to land; the result is ignored.
        AppHost.idleUntil(() -> false, 1500);
        assertEquals(35, host.server.coins(MOBILE));
    }
}
