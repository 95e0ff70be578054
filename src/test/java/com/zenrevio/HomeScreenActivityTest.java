/*
 * Seeds twelve cashback store offers and signs in, then reaches HomeScreenActivity by backing out
 * of the profile screen. From there it follows the cashback panel into the AllOffers list and into
 * OfferDescActivity. Offers arrive ten at a time, so the list holds ten until it is scrolled to
 * the end and then holds twelve. The second test opens offer 3 directly to check the path without
 * a coupon, where the shop link is followed.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletor.cpsmodule.AllOffers;
import com.pelletor.cpsmodule.OfferDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The stub home with the cashback store panel: offers from the server, "See all" paging through
 * every store offer, and an offer's details with its coupon or shop link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class HomeScreenActivityTest {

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        for (int id = 1; id <= 12; id++) {
            // Offer 2 alone is seeded as CPAT, and the first test opens it for its coupon; the
            // rest are CPS. The last argument is the same for every offer.
            host.server.seedStoreOffer(id, "Store " + id, id == 2 ? "CPAT" : "CPS", 5);
        }
        host.signIn("9812345604", "Neha", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Counts adapter items rather than laid-out rows, and treats a list with no adapter yet as
     * empty, so the polling lambdas never hit null.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void storeOffersPageAndOpenTheirCoupon() {
        Activity profile = host.open(new Intent(host.app, UserProfileFragmentActivity.class));
        // Backing out of the profile screen starts the home instead of closing.
        profile.onBackPressed();
        Intent next = host.nextStarted(5000);
        assertEquals(HomeScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity home = host.open(next);
        RecyclerView panel = home.findViewById(R.id.rvCPSList);
        // The panel holds the first page: ten of the twelve offers.
        assertTrue(AppHost.idleUntil(() -> count(panel) == 10, 10000));

        home.findViewById(R.id.txtSeeAll).performClick();
        Intent all = host.nextStarted(5000);
        assertEquals(AllOffers.class.getName(), all.getComponent().getClassName());
        Activity allOffers = host.open(all);
        RecyclerView list = allOffers.findViewById(R.id.rvOffers);
        assertTrue(AppHost.idleUntil(() -> count(list) == 10, 10000));
        // Waits for laid-out rows first, because a RecyclerView with no children cannot scroll.
        assertTrue(AppHost.shows(() -> list.getChildCount() > 0));
        // One large scroll reaches the end, which loads the next page and brings the count to
        // twelve.
        list.scrollBy(0, 100000);
        assertTrue(AppHost.idleUntil(() -> count(list) == 12, 10000));

        // Position 1 holds offer 2; it is scrolled back into view so that its view holder exists
        // after the jump to the end.
        list.scrollToPosition(1);
        assertTrue(AppHost.shows(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent desc = host.nextStarted(5000);
        assertEquals(OfferDescActivity.class.getName(), desc.getComponent().getClassName());
        assertEquals(2, desc.getIntExtra("offerId", -1));

        Activity offer = host.open(desc);
        assertTrue(AppHost.idleUntil(() -> "Store 2 cashback".equals(text(offer, R.id.txtTitle)), 10000));
        assertEquals("CODE2", text(offer, R.id.txtCoupon));
        offer.findViewById(R.id.layoutShop).performClick();
        // With a coupon, Shop opens the coupon dialog carrying the same code.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof utils.CouponDialog, 10000));
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals("CODE2", ((TextView) coupon.findViewById(R.id.textViewCouponCode)).getText().toString());
    }

    @Test
    public void shopLinkOpensForAnOfferWithoutCoupon() {
        // Opened directly with offerId 3, so no home or list is needed.
        Activity offer = host.open(new Intent(host.app, OfferDescActivity.class).putExtra("offerId", 3));
        // Without a coupon the button reads SHOP NOW and the coupon row is GONE.
        assertTrue(AppHost.idleUntil(() -> "SHOP NOW".equals(text(offer, R.id.txtCopynShop)), 10000));
        assertEquals(View.GONE, offer.findViewById(R.id.layoutCouponCode).getVisibility());
        assertTrue(AppHost.idleUntil(() -> "Store 3 cashback".equals(text(offer, R.id.txtTitle)), 10000));
        assertEquals("How to get your cashback", text(offer, R.id.txtOfferAboutTitle));
        assertEquals("Shop as usual through the app", text(offer, R.id.txtOfferAbout));
        offer.findViewById(R.id.layoutShop).performClick();
        Intent shop = host.nextStarted(5000);
        // The shop intent carries the store's link as its data.
        assertEquals("https://shop.example/store/3", shop.getDataString());
    }

    /**
     * Casts without a check, so id must name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
