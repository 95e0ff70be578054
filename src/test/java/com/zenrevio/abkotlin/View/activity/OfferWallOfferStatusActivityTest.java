/*
 * Exercises the offers "See all" path from home. A tap inside the home offers fragment starts the
 * offer wall activity, tagged as opened from there, which lists offers on one tab and the user's
 * own offer progress on the second. Each test sets up the server with a completed or a started
 * offer before home opens, so both tabs reflect that state on first load. A started offer's status
 * row opens its detail, which is fetched from the attempted-offer endpoint.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment;
import com.zenrevio.activity.OfferDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home's "See all": the offer wall and the user's offer status tabs, and an offer opened from its status row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class OfferWallOfferStatusActivityTest {

    private static final String MOBILE = "9812345675";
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

    /** Taps home's offers "See all" and opens the screen it starts. */
    private Activity seeAllFromHome() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        // One-element array so the lambda, which may only capture effectively final locals, can
        // hand the found view out.
        View[] seeAll = new View[1];
        // homeView returns null until the offers fragment has a view, so the null check
        // short-circuits before the listener check.
        assertTrue(AppHost.idleUntil(() -> (seeAll[0] = homeView(home, R.id.layoutOfferSeeAllV2)) != null
                && seeAll[0].hasOnClickListeners(), 15000));
        seeAll[0].performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(OfferWallOfferStatusActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("OffersSeeAll", started.getStringExtra("OfferWallFragmentOpenFrom"));
        return host.open(started);
    }

    @Test
    public void seeAllListsTheOfferWallAndTheUsersOfferStatus() {
        // The offer is completed before home opens. The wall must then list two offers, show
        // Grocery app and not show Trading app, while the status tab reports the 250-coin earning.
        host.server.completeOffer(MOBILE, 102);
        Activity wall = seeAllFromHome();
        RecyclerView offers = wall.findViewById(R.id.recyclerViewOfferWall);
        assertTrue(AppHost.idleUntil(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2, 10000));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(wall).contains("Grocery app"), 10000));
        assertFalse(AppHost.texts(wall).contains("Trading app"));

        ((TabLayout) wall.findViewById(R.id.tabLayoutOffers)).getTabAt(1).select();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(wall).contains("You earned 250 coins"), 10000));
    }

    @Test
    public void statusRowOpensTheStartedOfferWithItsProgress() {
        // A started but unfinished offer gives exactly one status row, which the wait below
        // counts.
        host.server.startOffer(MOBILE, 101);
        Activity wall = seeAllFromHome();
        ((TabLayout) wall.findViewById(R.id.tabLayoutOffers)).getTabAt(1).select();
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(AppHost.idleUntil(() -> (rows[0] = wall.findViewById(R.id.recyclerViewOfferStatus)) != null
                && rows[0].getChildCount() == 1, 10000));

        rows[0].getChildAt(0).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(OfferDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_open_from_offer_status", false));
        Activity detail = host.open(started);
        // textBrowse becoming clickable is taken as the sign that the detail has loaded before its
        // texts are read.
        assertTrue(AppHost.idleUntil(() -> detail.findViewById(R.id.textBrowse).isClickable(), 10000));
        assertTrue(host.server.requests().contains("GET /api/v1/attempted-offer-detail/101"));
        // Takes the first shown text starting with Reward, or empty if there is none, so a missing
        // line fails as a mismatch rather than an exception.
        assertEquals("Reward on completion", AppHost.texts(detail).stream()
                .filter(t -> t.startsWith("Reward")).findFirst().orElse(""));
    }

    /**
     * Looks the id up only inside a HomeOffersFragment's view, not the whole activity, and returns
     * null while that fragment is absent or has no view yet; the first such fragment found wins.
     */
    static View homeView(Activity home, int id) {
        for (Fragment fragment : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeOffersFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }
}
