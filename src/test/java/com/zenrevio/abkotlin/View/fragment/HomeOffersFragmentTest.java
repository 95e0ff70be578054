/*
 * Robolectric tests open HomeActivity against AppHost's server and check the offers feed of
 * HomeOffersFragment: the locked high-paying list, the snackbar of started offers, the banner
 * strip with its dots, and two native ad slots. feed looks up a view inside whichever
 * HomeOffersFragment has a view, and listWithRows polls until a given RecyclerView exists and has
 * rows. Each test therefore reads the feed only after the fragment and its data have loaded.
 * Server state is changed by completing, starting or seeding, and HomeActivity is reopened so the
 * feed shows the change.
 */
package com.zenrevio.abkotlin.View.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.WebViewActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.OfferDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Home feed rules: high-paying offers locked until an offer is done; the "your offers" snackbar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class HomeOffersFragmentTest {

    private static final String MOBILE = "9812345678";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn(MOBILE, "Sunil", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Set by each test before feed is used; feed reads fragments from this activity.
     */
    private HomeActivity home;

    private View feed(int id) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so feed returns null until the view exists and
            // callers poll through that null.
            if (fragment instanceof HomeOffersFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    private RecyclerView listWithRows(int id) {
        // A one-element array lets the lambda keep the list it found so it can be returned.
        RecyclerView[] list = new RecyclerView[1];
        // Waits up to 15000 for the list to appear and bind at least one row.
        assertTrue(AppHost.idleUntil(() -> (list[0] = (RecyclerView) feed(id)) != null && list[0].getChildCount() > 0, 15000));
        return list[0];
    }

    @Test
    public void highPayingOffersStayLockedUntilAnOfferIsCompleted() {
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        RecyclerView highPaying = listWithRows(R.id.recyclerHighPayingOffersV2);
        // While locked, the unlock prompt shows and the see-all link is hidden.
        assertEquals(View.VISIBLE, feed(R.id.layoutUnlockOfferV2).getVisibility());
        assertEquals("Complete one offer", ((TextView) feed(R.id.textUnlockOffersHeadingV2)).getText().toString());
        assertEquals(View.GONE, feed(R.id.layoutHighPayingOfferSeeAllV2).getVisibility());

        highPaying.getChildAt(0).performClick();
        // Tapping a locked offer starts nothing within 1000.
        assertNull(host.nextStarted(1000));

        // Completing offer 101 on the server unlocks the list; home is reopened to fetch the new
        // state.
        host.server.completeOffer(MOBILE, 101);
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        assertTrue(AppHost.idleUntil(() -> feed(R.id.layoutUnlockOfferV2) != null
                && feed(R.id.layoutUnlockOfferV2).getVisibility() == View.GONE
                && feed(R.id.layoutHighPayingOfferSeeAllV2).getVisibility() == View.VISIBLE, 15000));
        listWithRows(R.id.recyclerHighPayingOffersV2).getChildAt(0).performClick();
        // Once unlocked, the first high-paying row opens offer 201, passed as the string extra id.
        assertEquals("201", host.nextStarted(5000).getStringExtra("id"));
    }

    @Test
    public void snackbarShowsTheStartedOfferAndReopensItsLink() {
        host.server.startOffer(MOBILE, 102);
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        RecyclerView snackbar = listWithRows(R.id.recyclerUserOffersSnackbarV2);
        assertEquals(View.VISIBLE, feed(R.id.layoutSnackbarOffersUserV2).getVisibility());
        // Only the started offer, 102, is listed.
        assertEquals(1, snackbar.getChildCount());
        assertTrue(AppHost.texts(home).contains("Music app"));

        snackbar.getChildAt(0).findViewById(R.id.cardBrowseUserOffersHome).performClick();
        Intent link = host.nextStarted(10000);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().endsWith("id=example.music"));
        // Following the link also posts to the offer-redirection endpoint, which the server's
        // request log records.
        assertTrue(host.server.requests().contains("POST /api/v1/offer-redirection"));
    }

    @Test
    public void eachSampleBannerOpensWhereItsTypeSays() {
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        RecyclerView banners = listWithRows(R.id.recyclerViewOfferBanners);
        Intent[] opened = new Intent[4];
        // the deep link (first) finishes home, so it is tapped last
        for (int i : new int[]{1, 2, 3, 0}) {
            banners.scrollToPosition(i);
            // Waits until the scrolled-to banner is laid out before clicking it.
            assertTrue(AppHost.shows(() -> banners.getLayoutManager().findViewByPosition(i) != null));
            banners.getLayoutManager().findViewByPosition(i).findViewById(R.id.bannerOffer).performClick();
            opened[i] = host.nextStarted(5000);
        }
        // Sample banners in order: 0 opens the wallet, 1 a custom tab (ACTION_VIEW with a session
        // extra), 2 the web view, and 3 the detail of offer 101.
        assertEquals(WalletNewActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened[1].getAction());
        assertTrue(opened[1].hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(WebViewActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals(OfferDetailActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals("101", opened[3].getStringExtra("id"));
    }

    @Test
    public void bannerStripStoppedBetweenTwoBannersKeepsItsDots() {
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        RecyclerView banners = listWithRows(R.id.recyclerViewOfferBanners);
        // Half a banner's width leaves the strip between two banners, so no item is fully visible
        // once it settles.
        banners.smoothScrollBy(banners.getWidth() / 2, 0);
        assertTrue(AppHost.shows(() -> banners.getScrollState() == RecyclerView.SCROLL_STATE_IDLE));
        LinearLayoutManager layoutManager = (LinearLayoutManager) banners.getLayoutManager();
        assertEquals(RecyclerView.NO_POSITION, layoutManager.findFirstCompletelyVisibleItemPosition());
        // The four dots for the four sample banners are still there after stopping between
        // banners.
        assertEquals(4, ((ViewGroup) feed(R.id.layoutBannerOffersDots)).getChildCount());
    }

    @Test
    public void fifthBannerScrolledToMarksItsDot() {
        // A fifth banner is seeded so that position 4 exists.
        host.server.seedBanner("OFFER", "102");
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        RecyclerView banners = listWithRows(R.id.recyclerViewOfferBanners);
        banners.smoothScrollToPosition(4);
        LinearLayoutManager layoutManager = (LinearLayoutManager) banners.getLayoutManager();
        assertTrue(AppHost.shows(() -> banners.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findFirstCompletelyVisibleItemPosition() == 4));
        ViewGroup dots = (ViewGroup) feed(R.id.layoutBannerOffersDots);
        assertEquals(5, dots.getChildCount());
        // The dot of the banner scrolled to, the fifth, must differ in color from the first.
        assertNotEquals(((TextView) dots.getChildAt(0)).getCurrentTextColor(),
                ((TextView) dots.getChildAt(4)).getCurrentTextColor());
    }

    @Test
    public void secondNativeAdLeavesTheFirstOneShown() {
        // getCreated also holds loaders from earlier tests, so the count before opening marks
        // where this test's loaders start.
        int before = MaxNativeAdLoader.getCreated().size();
        home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        assertTrue(AppHost.idleUntil(() -> feed(R.id.applovinad6) != null, 15000));
        List<MaxNativeAdLoader> loaders = MaxNativeAdLoader.getCreated();
        int first = before;
        // Finds the first new loader with unit NATIVE_AD_UNIT_ID_1; the loader created right after
        // it is taken as slot 7's.
        while (!loaders.get(first).getAdUnitId().equals("NATIVE_AD_UNIT_ID_1")) {
            first++;
        }
        MaxNativeAdLoader slot6 = loaders.get(first);
        MaxNativeAdLoader slot7 = loaders.get(first + 1);
        // Both loads succeed; both slots must stay visible and neither loader may have destroyed
        // an ad.
        slot6.finishLoad(true);
        slot7.finishLoad(true);
        assertEquals(View.VISIBLE, feed(R.id.applovinad6).getVisibility());
        assertEquals(View.VISIBLE, feed(R.id.applovinad7).getVisibility());
        assertTrue(slot6.getDestroyed().isEmpty());
        assertTrue(slot7.getDestroyed().isEmpty());
    }
}
