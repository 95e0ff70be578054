/*
 * Exercises HomeScreen_v2 against a server seeded with sample data, with the user signed in at 100
 * coins and offer 102 already completed before each test. Most tests reach the screen as a user
 * would, by pressing back on ProfileStatsActivity, and then poll with AppHost.idleUntil while the
 * main looper runs, so that server answers and posted work arrive. Row views, dialog buttons and
 * pager pages are looked up only after the polled condition holds, because before that point a
 * holder can be null or a button can have no listener yet. What the screen caused is then checked
 * straight on host.server through its coins, check-in streak, offer status and request log.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.pelletor.news_v2.view.CustomChromeActivity;
import com.pelletor.news_v2.view.NewsPanel;
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.activity.ProfileStatsActivity;
import com.zenrevio.dialogs.VideoLockerDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import helpers.AppPreferences;

/**
 * The older home, reached by going back from the profile stats screen: banners, user metadata,
 * the Offer Wall / Offer Status tabs, the legacy check-in paying once, the video locked until the
 * intro video, and the partner news panel.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the tab pages below the banners and news panel get laid out
@Config(application = AnalyticalApplicationClass.class, qualifiers = "w360dp-h2400dp")
public class HomeScreen_v2Test {

    /**
     * Used for sign-in, for the offer completion and for every server lookup, so that all of them
     * refer to the same account.
     */
    private static final String MOBILE = "9812345601";
    private AppHost host;
    /**
     * The session cookie returned by signIn. Tests that call the server directly send it so that
     * those calls act as this user.
     */
    private String cookie;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        cookie = host.signIn(MOBILE, "Asha", 100);
        // Marks offer 102 completed on the server, so the account already has a finished offer
        // before any screen opens.
        host.server.completeOffer(MOBILE, 102);
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Presses back on the profile stats screen, asserts that the intent it starts targets
     * HomeScreen_v2, and builds the screen from that same intent so it gets the same extras. The
     * result is returned only after visible() attaches the window, so its views can be laid out
     * and clicked.
     */
    private HomeScreen_v2 openFromProfile() {
        Activity profile = host.open(new Intent(host.app, ProfileStatsActivity.class));
        profile.onBackPressed();
        Intent home = host.nextStarted(10000);
        assertEquals(HomeScreen_v2.class.getName(), home.getComponent().getClassName());
        // as on a device, the answer to the resume's profile call (it keeps the number) comes before
        // the first frames run the clock on to the news, asked for a second later
        ActivityController<HomeScreen_v2> screen = Robolectric.buildActivity(HomeScreen_v2.class, home)
                .create().start().postCreate(null).resume();
        // Polls for up to 15 s until the profile answer has stored the mobile number in
        // AppPreferences.
        assertTrue(AppHost.idleUntil(() -> MOBILE.equals(AppPreferences.getInstance(host.app).getString("mobileNumber", "")), 15000));
        return screen.visible().get();
    }

    @Test
    public void showsBannersOfferWallAndOfferStatus() {
        HomeScreen_v2 home = openFromProfile();
        ViewPager2 banners = home.findViewById(R.id.bannerPager);
        RecyclerView wall = home.findViewById(R.id.rv_OfferWall);
        RecyclerView status = home.findViewById(R.id.rv_OfferStatus);
        // The banner pager, both lists and the check-in icon can each become ready at a different
        // moment, so all four are polled together for up to 15 s.
        assertTrue(AppHost.idleUntil(() -> banners.getAdapter().getItemCount() > 0
                && wall.getAdapter() != null && wall.getAdapter().getItemCount() > 0
                && status.getAdapter() != null && status.getAdapter().getItemCount() == 1
                && home.findViewById(R.id.dailyClaimImg).getVisibility() == View.VISIBLE, 15000));
        assertEquals(MOBILE, AppPreferences.getInstance(host.app).getString("mobileNumber", ""));
        // Adapters can hold items before any row is laid out. shows waits for real child views,
        // and texts reads those views.
        assertTrue(AppHost.shows(() -> wall.getChildCount() > 0 && status.getChildCount() > 0));
        // Passing the whole list as the assertion message makes a failure print every text that
        // was found.
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("Grocery app"));
        assertTrue(texts.toString(), texts.contains("Music app"));

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the view of the
        // current page is looked up through that RecyclerView's layout manager.
        RecyclerView bannerList = (RecyclerView) banners.getChildAt(0);
        assertTrue(AppHost.shows(() -> bannerList.getLayoutManager().findViewByPosition(banners.getCurrentItem()) != null));
        bannerList.getLayoutManager().findViewByPosition(banners.getCurrentItem()).findViewById(R.id.imageView).performClick();
        Intent detail = host.nextStarted(5000);
        assertEquals(OfferDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the banner image opens OfferDetailActivity with the offer id passed as the
        // string extra "101".
        assertEquals("101", detail.getStringExtra("id"));
    }

    @Test
    public void notificationWithFlag2OpensOnTheOfferStatusTab() {
        // flag 2 in the notification JSON makes vpHome start on its second page, index 1.
        HomeScreen_v2 home = (HomeScreen_v2) host.open(new Intent(host.app, HomeScreen_v2.class)
                .putExtra("notificationData", "{\"flag\":2,\"unique_id\":\"n-2\"}"));
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.vpHome)).getCurrentItem());
    }

    @Test
    public void offerStatusAnsweredAfterTheScreenClosedIsDropped() {
        // Built with setup() and carrying the same notification, so the screen asks for the offer
        // status as soon as it starts.
        ActivityController<HomeScreen_v2> screen = Robolectric.buildActivity(HomeScreen_v2.class, new Intent(host.app, HomeScreen_v2.class)
                .putExtra("notificationData", "{\"flag\":2,\"unique_id\":\"n-2\"}")).setup();
        // Runs the queued main-thread work once, so the offer-status request goes out before the
        // screen is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // the user leaves before the offer status comes
        screen.pause().stop().destroy();
        // The test waits for the request and then idles 500 ms more, so the late answer reaches
        // the destroyed screen. The test passes if handling it does not throw.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /api/v1/offer-status"), 10000));
        AppHost.idleUntil(() -> false, 500);
    }

    @Test
    public void offerWallCtaOpensTheOfferAndStartsIt() {
        HomeScreen_v2 home = openFromProfile();
        RecyclerView wall = home.findViewById(R.id.rv_OfferWall);
        // AppHost.frame() is evaluated first on each poll and must return true. The holder for
        // position 0 exists only once rows are laid out.
        assertTrue(AppHost.idleUntil(() -> AppHost.frame() && wall.getAdapter() != null
                && wall.findViewHolderForAdapterPosition(0) != null, 15000));
        wall.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.offerWallBtn).performClick();

        // The CTA starts a view intent for the offer's store link, and the server now records
        // offer 101 as pending for this user.
        Intent store = host.nextStarted(8000);
        assertEquals("https://play.google.com/store/apps/details?id=example.grocery", store.getDataString());
        assertEquals("pending", host.server.offerStatus(MOBILE, 101));
    }

    /** Taps the check-in icon and waits for the dialog's claim button; returns the icon. */
    private static View openCheckIn(HomeScreen_v2 home) {
        View claimIcon = home.findViewById(R.id.dailyClaimImg);
        assertTrue(AppHost.idleUntil(() -> claimIcon.getVisibility() == View.VISIBLE, 15000));
        claimIcon.performClick();
        // The dialog can appear before its claim button has a listener, so both are polled
        // together. A click made earlier would do nothing.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckInDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.claimReward).hasOnClickListeners(), 10000));
        return claimIcon;
    }

    @Test
    public void legacyCheckInPaysOnce() {
        View claimIcon = openCheckIn(openFromProfile());
        // The first claim, made while the check-in is still open.
        ShadowDialog.getLatestDialog().findViewById(R.id.claimReward).performClick();
        // The claimed dialog takes over as the latest dialog once the claim succeeds.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ClaimedDailyCheckinDialog, 10000));
        // Only a rise above the starting 100 is asserted, not an exact amount. The total is kept
        // as paid so that it can be compared after the second tap.
        assertTrue(host.server.coins(MOBILE) > 100);
        int paid = host.server.coins(MOBILE);
        assertEquals(1, host.server.checkInStreak(MOBILE));

        Dialog claimed = ShadowDialog.getLatestDialog();
        // Once this dialog is dismissed the icon goes GONE. It still receives the click below,
        // which now only leads to a toast.
        claimed.dismiss();
        assertTrue(AppHost.idleUntil(() -> claimIcon.getVisibility() == View.GONE, 10000));
        claimIcon.performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains("Today's check-in is claimed already"), 8000));
        // The balance is unchanged, which shows that the second tap paid nothing.
        assertEquals(paid, host.server.coins(MOBILE));
    }

    @Test
    public void claimRefusedByTheServerClosesTheLoadingBox() throws IOException {
        openCheckIn(openFromProfile());
        // the dialog's own info call closes the loading box too: its answer is let in first
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /pcuser/DailyCheckinInfo"), 10000));
        // Idles 300 ms more so that the info answer is fully handled before the claim is tapped.
        AppHost.idleUntil(() -> false, 300);
        // claimed meanwhile from another device
        HttpURLConnection claim = (HttpURLConnection) new URL(host.server.url() + "pcuser/ClaimDailyCheckin").openConnection();
        claim.setRequestMethod("POST");
        claim.setRequestProperty("Cookie", cookie);
        assertEquals(200, claim.getResponseCode());

        ShadowDialog.getLatestDialog().findViewById(R.id.claimReward).performClick();
        // The loading box is already showing right after the click, before any answer arrives.
        assertTrue(LoadingBox.isDialogShowing());
        // Two claim POSTs appear in the log, the direct one and the app's own. Together with a
        // hidden loading box they show that the refusal closed the box.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().stream()
                .filter("POST /pcuser/ClaimDailyCheckin"::equals).count() == 2 && !LoadingBox.isDialogShowing(), 10000));
    }

    /** Opens the old home with its video ad loaded and taps the video card. */
    private HomeScreen_v2 tapVideo() {
        // Counts the ads created so far, so that only the ads made by this screen are finished
        // below.
        int before = AppLovinIncentivizedInterstitial.getCreated().size();
        HomeScreen_v2 home = openFromProfile();
        List<AppLovinIncentivizedInterstitial> ads = AppLovinIncentivizedInterstitial.getCreated();
        // finishPreload(true) reports each new ad as loaded before the video card is tapped.
        for (AppLovinIncentivizedInterstitial ad : ads.subList(before, ads.size())) {
            ad.finishPreload(true);
        }
        home.findViewById(R.id.videoLayout).performClick();
        return home;
    }

    @Test
    public void videoIsLockedUntilTheIntroVideo() {
        tapVideo();
        // No intro video has been claimed for this user, so the tap leads to VideoLockerDialog.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoLockerDialog, 10000));
        TextView description = ShadowDialog.getLatestDialog().findViewById(R.id.txtDescription);
        assertEquals("Watch the intro video first to unlock rewarded videos", description.getText().toString());
    }

    @Test
    public void newsPanelListsPartnerNewsAndOpensAnArticle() {
        HomeScreen_v2 home = openFromProfile();
        NewsPanel panel = home.findViewById(R.id.newsPanel);
        // The panel's first child is the title and its second child is the card list, matching the
        // two lookups in this test.
        RecyclerView cards = (RecyclerView) panel.getChildAt(1);
        // the news are asked for a second after the panel is set up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The panel counts as ready once it is visible and holds exactly 10 cards.
        assertTrue(AppHost.idleUntil(() -> cards.getAdapter().getItemCount() == 10
                && panel.getVisibility() == View.VISIBLE, 15000));
        assertEquals("Trending", ((TextView) panel.getChildAt(0)).getText().toString());

        assertTrue(AppHost.shows(() -> cards.findViewHolderForAdapterPosition(0) != null));
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = host.nextStarted(5000);
        assertEquals(CustomChromeActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://news.example/india/1", article.getStringExtra("url"));

        // Opening the CustomChromeActivity intent makes that activity start a plain view intent
        // for the same URL.
        host.open(article);
        Intent tab = host.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://news.example/india/1", tab.getDataString());
    }

    @Test
    public void videoIsOpenAfterTheIntroVideo() throws IOException {
        // Claiming the intro video directly on the server first means the video tap below must not
        // show the locker.
        HttpURLConnection claim = (HttpURLConnection) new URL(host.server.url() + "api/v1/intro_video/claim_coins").openConnection();
        claim.setRequestMethod("POST");
        claim.setRequestProperty("Cookie", cookie);
        assertEquals(200, claim.getResponseCode());

        tapVideo();
        // The VideoInfo request followed by a closed loading box marks the unlocked path. After
        // that the latest dialog must not be the locker.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /pcuser/VideoInfo")
                && !LoadingBox.isDialogShowing(), 10000));
        assertFalse(ShadowDialog.getLatestDialog() instanceof VideoLockerDialog);
    }
}
