/*
 * Tests HomeActivity, the newer home screen, with the server seeded and the user signed in at 120
 * coins. Each test builds the activity with Robolectric and then calls waitUntil, which draws a
 * frame and runs the looper on every poll until a condition holds or 15 s pass. The feed's views
 * belong to HomeOffersFragment, so homeView and dailyOffers search that fragment's view rather
 * than the activity's. Payouts are checked as exact server balances: the first claim raises the
 * balance, then a repeated tap is followed by settle, which keeps the looper running for 1.5 s
 * before the unchanged balance is checked.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenrevio.abkotlin.Model.Video;
import com.zenrevio.utils.Utils;


import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment;
import com.zenrevio.server.StandInServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home screen of a signed-in user against the stand-in server: balance and top tabs, the daily
 * check-in claim and the daily-offer claim, each paying once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class HomeActivityTest {

    private static final String MOBILE = "9812345673";
    private AppHost host;
    /**
     * Shortcut to host.server for the many balance and state lookups.
     */
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        server = host.server;
        server.seedSampleData();
        // Starts the balance at 120. The expected totals below, such as 125, 130, 170 and 520, are
        // all counted from this value.
        host.signIn(MOBILE, "Meera", 120);
    }

    @After
    public void stopServer() {
        host.stop();
    }

    @Test
    public void showsBalanceAndTabsFromServer() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayoutNavigationBar);
        // The tabs and the balance can be filled at different times, so both are polled together.
        waitUntil(() -> tabs.getTabCount() == 4 && "120".equals(text(activity, R.id.textHomeUserCoins)));

        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("Games", tabs.getTabAt(1).getText().toString());
        assertEquals("Entertainment", tabs.getTabAt(2).getText().toString());
        assertEquals("News", tabs.getTabAt(3).getText().toString());
    }

    @Test
    public void dailyCheckInClaimPaysOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("showDailyCheckIn", true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        View claim = activity.findViewById(R.id.layoutDailyCheckCollectCoins);
        waitUntil(() -> claim.hasOnClickListeners());

        claim.performClick();
        // The check-in pays 5 here, taking 120 to 125, and the claim view becomes GONE.
        waitUntil(() -> server.coins(MOBILE) == 125 && claim.getVisibility() == View.GONE);
        assertEquals(1, server.checkInStreak(MOBILE));

        // The second tap, on the now hidden view, must not pay. settle gives any request time to
        // land before the balance is read.
        claim.performClick();
        settle();
        assertEquals(125, server.coins(MOBILE));
    }

    @Test
    public void dailyOfferClaimPaysOnce() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> dailyOffers(activity) != null && dailyOffers(activity).getChildCount() > 0);

        View firstOffer = dailyOffers(activity).getChildAt(0).findViewById(R.id.cardDailyOfferItem);
        firstOffer.performClick();
        // The first daily offer pays 10, taking the balance from 120 to 130.
        waitUntil(() -> server.coins(MOBILE) == 130);

        firstOffer.performClick();
        settle();
        assertEquals(130, server.coins(MOBILE));
    }

    @Test
    public void pullToRefreshReloadsBalanceAndFeed() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> "120".equals(text(activity, R.id.textHomeUserCoins)) && homeView(activity, R.id.layoutUnlockOfferV2) != null
                && homeView(activity, R.id.layoutUnlockOfferV2).getVisibility() == View.VISIBLE);

        // The offer is completed only after the first load, so the balance moves from 120 to 520
        // only if the refresh fetches again. The unlock-offer layout must also hide.
        server.completeOffer(MOBILE, 101);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh the way a pull gesture would, without touch
        // events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set to refreshing as a real pull would set it, so the test can wait for
        // it to turn off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> "520".equals(text(activity, R.id.textHomeUserCoins))
                && homeView(activity, R.id.layoutUnlockOfferV2).getVisibility() == View.GONE && !swipe.isRefreshing());
    }

    @Test
    public void introVideoClaimPaysOnceAndTakesFeedback() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> homeView(activity, R.id.cardViewVideo) != null && homeView(activity, R.id.cardViewVideo).hasOnClickListeners());
        // The card shows the reward as "50 FC", matching the 50-coin rise from 120 to 170 after
        // the video.
        assertEquals("50 FC", ((TextView) homeView(activity, R.id.textViewVideoWorksCoins)).getText().toString());

        homeView(activity, R.id.cardViewVideo).performClick();
        View player = activity.findViewById(R.id.videoPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        // the server's clip plays to its end and the feedback panel takes the player's place
        Player exo = ((PlayerView) player.findViewById(R.id.playerView)).getPlayer();
        // Polls for either the end of playback or an error. A failing clip stops the wait early
        // and is then reported by the null check.
        waitUntil(() -> exo.getPlaybackState() == Player.STATE_ENDED || exo.getPlayerError() != null);
        assertEquals(null, exo.getPlayerError());
        // The clip the server serves lasts 500 ms.
        assertEquals(500, exo.getDuration());
        assertEquals(View.VISIBLE, player.findViewById(R.id.layoutFeedback).getVisibility());
        // thumbs up on the feedback panel closes the player and completes the video
        player.findViewById(R.id.fdbkYesBox).performClick();
        assertEquals(View.GONE, player.getVisibility());
        waitUntil(() -> server.coins(MOBILE) == 170 && homeView(activity, R.id.cardViewVideo).getVisibility() == View.GONE);

        // The video is opened again directly and closed with fbCloseVideo. The balance staying at
        // 170 shows that this pays nothing more.
        activity.openVideo(new Video(null, server.url() + "media/intro_en.wav", server.url() + "media/intro_hi.wav",
                true, 50, true, null, null));
        player.findViewById(R.id.fbCloseVideo).performClick();
        settle();
        assertEquals(170, server.coins(MOBILE));
    }

    @Test
    public void closedHomeScreenReleasesItsVideoPlayer() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> homeView(controller.get(), R.id.cardViewVideo) != null);
        // Counts live playback threads before destroy, so that exactly one fewer is expected
        // afterwards.
        long players = playbackThreads();
        controller.pause().stop().destroy();
        waitUntil(() -> playbackThreads() == players - 1);
    }

    /** Each ExoPlayer plays on a thread of its own, which ends when the player is released. */
    private static long playbackThreads() {
        // Matches threads by the exact name "ExoPlayer:Playback" and counts only those still
        // alive.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void watchAndEarnShowsTheRewardedVideoUntilTheDailyLimit() {
        // reset runs first, so loads and shows counted in earlier tests do not affect the counts
        // checked here.
        MaxRewardedAd.reset();
        // With this setting one watch pays 10, taking 120 to 130, and the next screen's tap meets
        // the limit-reached layout.
        server.setWatchAndEarn(10, 1);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> homeView(activity, R.id.cardViewWatchAndEarn) != null
                && homeView(activity, R.id.cardViewWatchAndEarn).hasOnClickListeners());
        // Fetches the ad for the app's unit id so that its load, and later its shown result, can
        // be finished by hand.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(Utils.APPLOVIN_MAX_AD_UNIT_ID, activity);
        waitUntil(() -> ad.getLoads() > 0);
        ad.finishLoad(true);

        homeView(activity, R.id.cardViewWatchAndEarn).performClick();
        // A loaded ad is shown once on the tap, and the server has recorded the reward before
        // finishShownAd reports it to the app.
        assertEquals(1, ad.getShows());
        // the ad network tells the server, then the app, that the video was watched
        assertTrue(server.videoRewarded(MOBILE));
        ad.finishShownAd(10);
        waitUntil(() -> "130".equals(text(activity, R.id.textHomeUserCoins)));

        // A new screen loads the watch state again from the server. Its tap shows the
        // limit-reached layout and does not show the ad a second time.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> homeView(again, R.id.cardViewWatchAndEarn) != null
                && homeView(again, R.id.cardViewWatchAndEarn).hasOnClickListeners());
        homeView(again, R.id.cardViewWatchAndEarn).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.frameLayoutAppLovinLimitReached).getVisibility());
        assertEquals(1, ad.getShows());
    }

    /**
     * Returns the view from the first HomeOffersFragment that has a view. Before that fragment
     * exists it returns null, which is why callers check for null inside their polled conditions.
     */
    private static View homeView(HomeActivity activity, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeOffersFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    /**
     * Same lookup as homeView, but for the daily offers list, and it also returns null until that
     * fragment has a view.
     */
    private static RecyclerView dailyOffers(HomeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeOffersFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerDailyOffersV2);
            }
        }
        return null;
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, letting the server's answers come in, until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // AppHost.frame() runs before the condition on each poll. If 15 s pass first, the
        // assertion fails with the message "timed out".
        assertTrue("timed out", AppHost.idleUntil(() -> AppHost.frame() && condition.getAsBoolean(), 15_000));
    }

    /**
     * Waits a fixed 1.5 s of wall-clock time while the looper keeps running, which is used for
     * checks that something did not happen.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 1_500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
