package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrevio.activity.NewFeatureActivity;
import com.zenrevio.fragment.ForceUpdateFragment;
import com.zenrevio.fragment.WebAppUpdateBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** The server-driven app update on a bottom-bar screen (the app is version 1.76, code 176). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BottomBarBaseActivityTest {

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", host.server.seedUser("9812345006", "Sana", 0));
        preferences.putBoolean("SIGNED_UP", true);
    }

    @After
    public void stop() {
        host.stop();
    }

    private Fragment updateSheet() {
        FragmentActivity screen = (FragmentActivity) host.open(new Intent(host.app, NewFeatureActivity.class));
        Fragment[] sheet = new Fragment[1];
        AppHost.idleUntil(() -> (sheet[0] = screen.getSupportFragmentManager().findFragmentByTag("WebAppUpdateBottomSheetFragment")) != null, 5000);
        return sheet[0];
    }

    @Test
    public void newMajorVersionForcesTheUpdate() {
        host.server.setLatestVersion(200, "2.0", "https://downloads.example/app-2.0.apk");

        Fragment sheet = updateSheet();

        assertTrue(sheet instanceof ForceUpdateFragment);
        assertFalse(((DialogFragment) sheet).isCancelable());
    }

    @Test
    public void minorVersionIsOfferedAndLaterIsRemembered() {
        host.server.setLatestVersion(180, "1.80", "https://downloads.example/app-1.80.apk");

        Fragment sheet = updateSheet();
        assertTrue(sheet instanceof WebAppUpdateBottomSheetFragment);
        sheet.getView().findViewById(R.id.updateLaterTextView).performClick();
        AppHost.idleUntil(() -> false, 200);

        assertEquals(180, AppPreferences.getInstance(host.app).getInt("VERSION_CODE_APP_UPDATE_LATER_CLICKED", 0));
        assertFalse(sheet.isAdded());
    }
}
