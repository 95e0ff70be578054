/*
 * Asks HomeActivity to show its news lock sheet and then its video lock sheet. For each sheet, the
 * test checks that it is showing, that it cannot be cancelled, and that it leaves the fragment
 * manager once its cancel icon is tapped. Each sheet is found by type among the activity's
 * fragments, and the video sheet is shown only after the news sheet has gone.
 */
package com.zenrevio.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The news and video lock sheets, as the bottom-bar screens show them: not cancellable, closed
 * only by their cancel icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class NewsLockBottomSheetDialogTest {

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn("9812345607", "Tara", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void lockSheetsCloseOnlyWithTheirCancelIcon() {
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        // The sheet is requested by calling the activity's method directly, not by navigating the
        // bottom bar.
        home.setNewsLockBottomSheetDialog();
        closeWithCancelIcon(home, NewsLockBottomSheetDialog.class);
        home.setVideosLockBottomSheetDialog();
        closeWithCancelIcon(home, VideosLockBottomSheetDialog.class);
    }

    private static void closeWithCancelIcon(HomeActivity home, Class<? extends DialogFragment> type) {
        // Both conditions are needed: a DialogFragment can be in the manager before its dialog is
        // showing.
        assertTrue(AppHost.idleUntil(() -> sheet(home, type) != null && sheet(home, type).getDialog().isShowing(), 5000));
        DialogFragment sheet = sheet(home, type);
        // isCancelable false means back presses and outside taps don't dismiss the sheet, leaving
        // the icon as the way to close it.
        assertFalse(sheet.isCancelable());
        sheet.getView().findViewById(R.id.cancelImageView).performClick();
        // Dismissing removes the fragment, so a null lookup confirms that the sheet has closed.
        assertTrue(AppHost.idleUntil(() -> sheet(home, type) == null, 5000));
    }

    /**
     * Returns the first fragment of the given type in the activity's manager, or null; child
     * fragment managers are not searched.
     */
    private static DialogFragment sheet(HomeActivity home, Class<? extends DialogFragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
