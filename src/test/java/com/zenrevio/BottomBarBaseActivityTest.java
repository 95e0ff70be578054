/*
 * Drives the bottom-bar screens through AppHost, with a fake server seeded with two extra bar
 * items and a signed-in user. Three things are checked: each bar item starts its activity along
 * with its position, the server's latest version decides between a forced and a dismissible update
 * sheet, and a Play flexible update runs from a started flow through to install. The
 * AppUpdateManager used here keeps static state (setUpdateAvailable, startedFlows,
 * downloadCompletes, installStatus), so stop resets it after every test to keep tests independent
 * of their order.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.LeaderboardActivity;
import com.zenrevio.abkotlin.View.activity.NewsWebViewActivity;
import com.zenrevio.abkotlin.View.activity.ProfileDetailActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.NewFeatureActivity;
import com.zenrevio.fragment.ForceUpdateFragment;
import com.zenrevio.fragment.WebAppUpdateBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import helpers.AppPreferences;

/**
 * The bottom bar from the server: each item's flag opens its screen (an unknown flag opens
 * NewFeatureActivity); the server-driven app update on a bottom-bar screen (the app is version 1.76, code 176);
 * the Play flexible update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BottomBarBaseActivityTest {

    /**
     * Recreated before each test in signIn and stopped after it in stop.
     */
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // The seeded items become the last two bar entries: flag 30's URL reaches the news screen
        // as trackingUrl, and flag 99, which the app does not know, falls back to
        // NewFeatureActivity.
        host.server.seedNavItem(true, 30, "News", "https://news.example/top");
        host.server.seedNavItem(true, 99, "Spin", null);
        host.signIn("9812345680", "Vikram", 0);
    }

    @After
    public void stop() {
        // The update state is static, so it must be cleared or an update staged by one test would
        // reach the next.
        AppUpdateManager.reset();
        host.stop();
    }

    @Test
    public void eachItemFlagOpensItsScreen() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        ViewGroup bar = home.findViewById(R.id.bottomBarLinearLayout);
        // Seven children means five built-in items plus the two seeded ones; they appear only
        // after the server answers, hence the wait.
        assertTrue(AppHost.idleUntil(() -> bar.getChildCount() == 7, 15000));

        // Index 0 is the home item and is never clicked; every other slot names the activity its
        // item must start.
        Class<?>[] opens = {null, WalletNewActivity.class, LeaderboardActivity.class, ReferToEarnFragmentActivity.class,
                ProfileDetailActivity.class, NewsWebViewActivity.class, NewFeatureActivity.class};
        Intent started = null;
        for (int i = 1; i < opens.length; i++) {
            bar.getChildAt(i).findViewById(R.id.bottomBarItemLinearLayout).performClick();
            started = host.nextStarted(5000);
            assertEquals(opens[i].getName(), started.getComponent().getClassName());
            // Every start carries the item's index in the bar as POSITION, from 1 to 6 here.
            assertEquals(i, started.getIntExtra("POSITION", -1));
            if (i == 5) {
                assertEquals("https://news.example/top", started.getStringExtra("trackingUrl"));
            }
        }

        // the new-feature screen keeps the bar and asks Play for an update, of which there is none
        Activity newFeature = host.open(started);
        ViewGroup itsBar = newFeature.findViewById(R.id.bottomBarLinearLayout);
        assertEquals(7, itsBar.getChildCount());
        newFeature.findViewById(R.id.updateButton).performClick();
        // With no Play update staged, the button starts nothing within a second.
        assertNull(host.nextStarted(1000));
    }

    /**
     * Opens the new-feature screen and waits up to five seconds for an update sheet. The forced
     * sheet and the dismissible sheet are both found under the same tag, and null is returned if
     * neither appears.
     */
    private Fragment updateSheet() {
        FragmentActivity screen = (FragmentActivity) host.open(new Intent(host.app, NewFeatureActivity.class));
        // A one-element array lets the lambda store the fragment it found.
        Fragment[] sheet = new Fragment[1];
        AppHost.idleUntil(() -> (sheet[0] = screen.getSupportFragmentManager().findFragmentByTag("WebAppUpdateBottomSheetFragment")) != null, 5000);
        return sheet[0];
    }

    @Test
    public void newMajorVersionForcesTheUpdate() {
        // Version 2.0 against the app's 1.76 is a new major version, so the sheet must be a
        // non-cancelable ForceUpdateFragment.
        host.server.setLatestVersion(200, "2.0", "https://downloads.example/app-2.0.apk");

        Fragment sheet = updateSheet();

        assertTrue(sheet instanceof ForceUpdateFragment);
        assertFalse(((DialogFragment) sheet).isCancelable());
    }

    @Test
    public void minorVersionIsOfferedAndLaterIsRemembered() {
        // 1.80 keeps major version 1, so a dismissible WebAppUpdateBottomSheetFragment is shown
        // instead.
        host.server.setLatestVersion(180, "1.80", "https://downloads.example/app-1.80.apk");

        Fragment sheet = updateSheet();
        assertTrue(sheet instanceof WebAppUpdateBottomSheetFragment);
        sheet.getView().findViewById(R.id.updateLaterTextView).performClick();
        // The condition is never true, so this only lets queued main-thread work run for 200 ms.
        AppHost.idleUntil(() -> false, 200);

        // Tapping Later stores the offered version code 180 and removes the sheet.
        assertEquals(180, AppPreferences.getInstance(host.app).getInt("VERSION_CODE_APP_UPDATE_LATER_CLICKED", 0));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void playFlexibleUpdateDownloadsThenInstallsOnRestartPrompt() {
        // Play reports a flexible update with version code 180; no server version is set in this
        // test.
        AppUpdateManager.setUpdateAvailable(180);
        FragmentActivity screen = (FragmentActivity) host.open(new Intent(host.app, NewFeatureActivity.class));
        Fragment[] sheet = new Fragment[1];
        assertTrue(AppHost.idleUntil(() -> (sheet[0] = screen.getSupportFragmentManager().findFragmentByTag("InAppUpdateBottomSheetFragment")) != null, 5000));
        assertFalse(((DialogFragment) sheet[0]).isCancelable());

        sheet[0].getView().findViewById(R.id.updateButtonLinearLayout).performClick();
        // Tapping Update must start exactly one flow, and that flow must be flexible.
        assertEquals(Collections.singletonList(AppUpdateType.FLEXIBLE), AppUpdateManager.startedFlows());

        // Once the download completes, the screen shows an "Update is ready" snackbar whose action
        // starts the install.
        AppUpdateManager.downloadCompletes();
        assertTrue(AppHost.idleUntil(() -> screen.findViewById(R.id.snackbar_action) != null, 5000));
        assertTrue(AppHost.texts(screen).contains("Update is ready"));
        screen.findViewById(R.id.snackbar_action).performClick();
        assertEquals(InstallStatus.INSTALLING, AppUpdateManager.installStatus());
    }
}
