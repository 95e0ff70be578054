/*
 * Tests OfferDetailActivity reached from home's offer tiles and from the special tab's offer wall,
 * and reads the CTA's effect back from the server. detailFromHome waits for HomeOffersFragment's
 * list to lay out tiles, taps the first one, and checks that the started intent carries id 101. It
 * then opens that intent and waits for the CTA to become clickable. The offer status stored per
 * mobile and the list of requests seen are the evidence of what the CTA did.
 */
package com.zenrevio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** An offer opened from a home tile: its detail, and the Browse/Install CTA tracked on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class OfferDetailActivityTest {

    private static final String MOBILE = "9812345674";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Ravi", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Opens the detail of the first offer tile on home, as a tap on it does. */
    private Activity detailFromHome() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        // offerTiles returns null until the fragment has a view, so both a null list and an empty
        // list keep the wait going.
        assertTrue(AppHost.idleUntil(() -> offerTiles(home) != null && offerTiles(home).getChildCount() > 0, 15000));
        offerTiles(home).getChildAt(0).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(OfferDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("id"));
        Activity detail = host.open(started);
        View cta = detail.findViewById(R.id.textBrowse);
        // The tests treat a clickable CTA as the sign that the detail has loaded, and every tap on
        // it waits for this.
        assertTrue(AppHost.idleUntil(cta::isClickable, 10000));
        return detail;
    }

    @Test
    public void ctaStartsTheOfferOnServerAndOpensItsLink() {
        Activity detail = detailFromHome();
        assertEquals("Grocery app", ((TextView) detail.findViewById(R.id.textOfferName)).getText().toString());
        // There is no status before the tap, so the offer is untouched for this user.
        assertEquals(null, host.server.offerStatus(MOBILE, 101));

        detail.findViewById(R.id.textBrowse).performClick();
        Intent link = host.nextStarted(10000);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().contains("example.grocery"));
        // One tap both opens the offer's link through ACTION_VIEW and records the offer as pending
        // on the server.
        assertEquals("pending", host.server.offerStatus(MOBILE, 101));
    }

    @Test
    public void ctaOfCompletedOfferGoesHome() {
        // Marking the offer completed beforehand changes the CTA: it starts HomeActivity and
        // finishes the detail instead of opening a link.
        host.server.completeOffer(MOBILE, 101);
        Activity detail = detailFromHome();

        detail.findViewById(R.id.textBrowse).performClick();
        assertEquals(HomeActivity.class.getName(), host.nextStarted(5000).getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void advertOfferFromTheSpecialTabIsTrackedByItsCta() {
        // Adds the fifth navigation tab, whose page holds the offer wall. It must be seeded before
        // HomeActivity loads the bar.
        host.server.seedNavItem(false, 25, "Special", null);
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        TabLayout tabs = home.findViewById(R.id.tabLayoutNavigationBar);
        assertTrue(AppHost.idleUntil(() -> tabs.getTabCount() == 5, 15000));
        tabs.getTabAt(4).select();
        // A one-slot array lets the lambda store the RecyclerView it finds for use after the wait,
        // because locals captured by a lambda must be effectively final.
        RecyclerView[] wall = new RecyclerView[1];
        assertTrue(AppHost.shows(() -> (wall[0] = home.findViewById(R.id.recyclerViewOfferWall)) != null
                && wall[0].getChildCount() == 1));

        wall[0].getChildAt(0).performClick();
        Intent started = host.nextStarted(5000);
        // The is_advert_offer extra sends the detail to the advert-offer-detail endpoint, as the
        // request check below confirms.
        assertTrue(started.getBooleanExtra("is_advert_offer", false));
        Activity detail = host.open(started);
        assertTrue(AppHost.idleUntil(() -> detail.findViewById(R.id.textBrowse).isClickable(), 10000));
        assertTrue(host.server.requests().contains("GET /api/v1/advert-offer-detail/301"));
        assertEquals("Shopping app", ((TextView) detail.findViewById(R.id.textOfferName)).getText().toString());

        detail.findViewById(R.id.textBrowse).performClick();
        assertTrue(host.nextStarted(10000).getDataString().contains("example.shopping"));
        assertEquals("pending", host.server.offerStatus(MOBILE, 301));
    }

    @Test
    public void anOfferWithRetentionListsItsRewardDays() {
        // Opened directly with id 102, an offer with retention days. Each of its three days shows
        // +20 coins, and none shows a pending claim.
        Activity detail = host.open(new Intent(host.app, OfferDetailActivity.class).putExtra("id", "102"));
        RecyclerView days = detail.findViewById(R.id.recyclerViewDay);
        assertTrue(AppHost.shows(() -> days.getAdapter() != null && days.getChildCount() == 3));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cardViewRetention).getVisibility());
        assertTrue(AppHost.texts(detail).containsAll(List.of("Day 1", "Day 2", "Day 3", "Open Music app")));
        for (int i = 0; i < days.getChildCount(); i++) {
            assertEquals("+20 coins", ((TextView) days.getChildAt(i).findViewById(R.id.textAmount)).getText().toString());
            assertEquals(View.GONE, days.getChildAt(i).findViewById(R.id.textPendingClaim).getVisibility());
        }
    }

    private static RecyclerView offerTiles(Activity home) {
        // The list lives in HomeOffersFragment and not in the activity layout, so the loop scans
        // the home's fragments for that one with a view, and returns null when none has one yet.
        for (Fragment fragment : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeOffersFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerOffersV2);
            }
        }
        return null;
    }
}
