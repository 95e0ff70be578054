/*
 * Checks the behaviour that BaseActivity gives every screen, using an AppHost that signs a user in
 * before each test and is stopped after it. Each test opens a screen, either through host.open or
 * through a Robolectric controller, clicks views, and reads back what followed: the next started
 * intent, the latest shown dialog, or the feedback the server stored. Utils.classFlag is a static
 * field, so it is set to 0 before a screen is opened for menu or rate checks, and a value left by
 * an earlier test does not carry over. The network tests replace the shadow ConnectivityManager's
 * active network and broadcast CONNECTIVITY_ACTION so that the screen's receiver sees the change.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.NewFeatureActivity;
import com.zenrevio.activity.ProfileStatsActivity;
import com.zenrevio.dialogs.CheckInternetConnectivity;
import com.zenrevio.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import helpers.AppPreferences;

/**
 * What every screen gets from BaseActivity: the side menu entries, the no-internet dialog, and rate us
 * (three or more stars open the store page; fewer ask for feedback, which reaches the server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BaseActivityTest {

    /**
     * A new host is created for every test by signIn. It provides the app context, the server and
     * the intents that screens start.
     */
    private AppHost host;
    /**
     * Set only by the side-menu test, which reads the menu layouts straight from this field.
     */
    private BaseActivity home;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // The third argument is the starting balance. It is 0 here because none of these tests
        // counts coins.
        host.signIn("9812345681", "Nisha", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Clicks a menu entry and returns the class name of the next activity that is started within
     * 5000 ms.
     */
    private String opens(View entry) {
        entry.performClick();
        return host.nextStarted(5000).getComponent().getClassName();
    }

    @Test
    public void sideMenuEntriesOpenTheirScreens() {
        // on a screen that keeps BaseActivity's click handling (HomeActivity answers clicks itself)
        Utils.classFlag = 0;
        // NewFeatureActivity is cast to BaseActivity because the menu layout fields checked below
        // come from that class.
        home = (BaseActivity) host.open(new Intent(host.app, NewFeatureActivity.class));
        assertEquals(WalletNewActivity.class.getName(), opens(home.linearLayoutWalletMenu));
        assertEquals(ProfileStatsActivity.class.getName(), opens(home.linearLayoutMyProfileMenu));
        assertEquals(NotificationsActivity.class.getName(), opens(home.linearLayoutNotificationMenu));
        assertEquals(MoreFragmentActivity.class.getName(), opens(home.linearLayoutContactUsMenu));

        // Rate us opens a dialog in place of a screen, so it is checked through ShadowDialog
        // rather than with opens.
        home.linearLayoutRateMenu.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Logout starts WelcomeActivity, stores an empty string under the "cokkiesInfo" key
        // (spelled as used) and finishes the current screen.
        assertEquals(WelcomeActivity.class.getName(), opens(home.linearLayoutLogoutMenu));
        assertEquals("", AppPreferences.getInstance(host.app).getString("cokkiesInfo", null));
        assertTrue(home.isFinishing());
    }

    @Test
    public void noInternetDialogBlocksUntilTheNetworkIsBack() {
        host.open(new Intent(host.app, HomeActivity.class));
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A disconnected Wi-Fi network info is installed. The previous one is kept in online so
        // that it can be restored later.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The supplier never returns true, so this only runs the looper for 200 ms, long enough to
        // deliver the broadcast.
        AppHost.idleUntil(() -> false, 200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckInternetConnectivity);
        assertTrue(dialog.isShowing());

        // Retry while still offline leaves the dialog open and only changes its message text. That
        // change is polled for up to 3000 ms.
        dialog.findViewById(R.id.btnRetry).performClick();
        assertTrue(AppHost.idleUntil(() -> "Whooops!".equals(((TextView) dialog.findViewById(R.id.msg1)).getText().toString()), 3000));
        assertTrue(dialog.isShowing());

        // Restoring the saved network and broadcasting again must close the same dialog instance.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idleUntil(() -> false, 200);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aScreenWatchesTheNetworkOnlyWhileResumed() {
        Intent networkChange = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // A controller is used here instead of host.open so that the lifecycle can be stepped one
        // call at a time. The receiver count after setup is the resumed baseline.
        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        int resumed = shadowOf(host.app).getReceiversForIntent(networkChange).size();

        // A full round trip from pause to resume must leave the count unchanged, so the receiver
        // is removed and registered again rather than added twice.
        screen.pause().stop().restart().start().resume();
        assertEquals(resumed, shadowOf(host.app).getReceiversForIntent(networkChange).size());
        // After stop, exactly one receiver fewer shows that the screen's own receiver is the one
        // taken away.
        screen.pause().stop();
        assertEquals(resumed - 1, shadowOf(host.app).getReceiversForIntent(networkChange).size());
    }

    /**
     * Opens a bare BaseActivity, taps Rate us and returns the dialog, after checking that it is
     * showing.
     */
    private Dialog rateUs() {
        Utils.classFlag = 0;
        Activity screen = host.open(new Intent(host.app, BaseActivity.class));
        screen.findViewById(R.id.linearLayoutRateMenu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        Dialog dialog = rateUs();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);

        // Setting four stars alone starts the store view intent and closes the dialog, with no
        // button pressed.
        Intent store = host.nextStarted(3000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenrevio", store.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void twoStarsAskForFeedbackThatIsSent() {
        Dialog dialog = rateUs();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        // Two stars reveal the feedback field instead of starting an intent.
        EditText feedback = dialog.findViewById(R.id.editTextRating);
        assertEquals(View.VISIBLE, feedback.getVisibility());

        feedback.setText("The app is slow");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        // The server records each feedback entry as "<mobile>: <text>", using the number from
        // sign-in. Up to 10 s is allowed for the upload.
        assertTrue(AppHost.idleUntil(() -> host.server.feedback().equals(List.of("9812345681: The app is slow")), 10000));
    }
}
