/*
 * Opens ProfileStatsActivity the way the side menu does, checks its content from the server, and
 * then uses its language dialog. The user is signed in with 80 coins before the menu is opened.
 * Utils.classFlag is static and is reset for every test. Picking Hindi saves LOCALE, finishes the
 * screen and starts it again, and the new instance's configuration carries the hi locale.
 */
package com.zenrevio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.BaseActivity;
import com.zenrevio.R;
import com.zenrevio.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.widget.TextView;

import helpers.AppPreferences;

/**
 * "My profile" from the side menu: the name and the stats grid from the server; a language picked
 * in its dialog is saved and the screen comes back in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class ProfileStatsActivityTest {

    private static final String MOBILE = "9812345621";

    private AppHost host;
    private AppPreferences preferences;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Meera", 80);
        preferences = AppPreferences.getInstance(host.app);
        // the screen the app starts on marks no menu row as current
        Utils.classFlag = 0;
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void showsTheStatsAndAPickedLanguageIsReapplied() {
        // Opening the intent the menu click started, rather than the class itself, also tests how
        // the menu row is wired.
        host.open(new Intent(host.app, BaseActivity.class)).findViewById(R.id.linearLayoutMyProfileMenu).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(ProfileStatsActivity.class.getName(), started.getComponent().getClassName());
        Activity stats = host.open(started);

        RecyclerView grid = stats.findViewById(R.id.recyclerViewStats);
        // Waits until the grid has four stat cells and txtMobile shows the server's name, since
        // both arrive from the server.
        assertTrue(AppHost.shows(() -> grid.getAdapter() != null && grid.getChildCount() == 4
                && "Meera".equals(((TextView) stats.findViewById(R.id.txtMobile)).getText().toString())));
        assertTrue(AppHost.texts(stats).contains("Rupees earned"));
        assertTrue(AppHost.texts(stats).contains("Complete your profile to get offers picked for you"));

        stats.findViewById(R.id.layoutChangeLanguage).performClick();
        // The language sheet is the latest dialog shown, so Hindi and Save are clicked inside it
        // and not in the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.layoutHindi).performClick();
        sheet.findViewById(R.id.layoutSave).performClick();

        assertEquals("HINDI", preferences.getString("LOCALE", ""));
        Intent again = host.nextStarted(3000);
        // Saving finishes the screen and starts ProfileStatsActivity again, so the new locale
        // applies to a fresh instance.
        assertTrue(stats.isFinishing());
        assertEquals(ProfileStatsActivity.class.getName(), again.getComponent().getClassName());
        Activity inHindi = host.open(again);
        assertEquals("hi", inHindi.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
