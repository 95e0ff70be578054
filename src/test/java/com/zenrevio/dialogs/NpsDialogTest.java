/*
 * Drives a Paytm transfer from the purse through its own controls, then walks the NPS flow that
 * follows it: a score dialog, then a detail dialog whose options load asynchronously. AppHost
 * provides the app and its server: before each test it signs in a user with 200 coins, and after
 * each test it stops. The test reads the coin balance and the recorded feedback back from
 * host.server. Timing runs on the Robolectric main looper: idleUntil polls a condition within a
 * time limit, and idleFor moves the clock past the dialog's delay.
 */
package com.zenrevio.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.PurseActivity;
import com.zenrevio.PurseActivityTest;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import helpers.AppPreferences;

/** NPS after a first Paytm transfer from the purse: the score, then the options the remote config lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class NpsDialogTest {

    /**
     * The same number signs in, is stored as the app's mobile number, is typed as the Paytm
     * recipient, and keys every server lookup.
     */
    private static final String MOBILE = "9812345675";

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Dev", 200);
        // AppPreferences must hold the signed-in number under "mobileNumber" for the app to find
        // it there.
        AppPreferences.getInstance(host.app).putString("mobileNumber", MOBILE);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void npsAfterPaytmTransferSendsScoreAndOptions() {
        PurseActivity purse = PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        // A visible balance means the purse has finished loading, so the transfer controls are not
        // touched before then.
        assertTrue(AppHost.idleUntil(() -> purse.textViewAmountInRupees.getVisibility() == View.VISIBLE, 10000));
        purse.findViewById(R.id.tvPaytmAddMoney).performClick();
        ((EditText) purse.findViewById(R.id.editTextMobileNumberPaytm)).setText(MOBILE);
        ((EditText) purse.findViewById(R.id.editTextAmountPaytm)).setText("10");
        // Transferring 10 takes the balance from 200 to 100 coins, as the following check expects.
        purse.findViewById(R.id.buttonPaytmNow).performClick();
        // the app has the server's answer once the transfer's queue shows
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 100
                && purse.findViewById(R.id.viewPagerWallet).findViewById(R.id.linearLayoutQueue).getVisibility() == View.VISIBLE, 10000));

        // the score dialog follows the transfer after 4 seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // getLatestDialog returns the most recently shown dialog, so this read must come after the
        // clock has passed the delay.
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score instanceof NpsDialog);
        assertEquals("How likely are you to recommend us to a friend?", ((TextView) score.findViewById(R.id.heading1)).getText().toString());
        // A score of 9 leads to the "What did you like?" detail dialog checked below.
        score.findViewById(R.id.txtRating9).performClick();
        score.findViewById(R.id.submit).performClick();
        // Idling lets the submit handler dismiss the score dialog and show the detail dialog
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail instanceof NpsDetailDialog);
        assertEquals("What did you like?", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        RecyclerView options = detail.findViewById(R.id.recyclerFeedbackOptions);
        // The options arrive after an asynchronous load, so rows may not exist yet; the test waits
        // up to 5000 ms for them.
        assertTrue(AppHost.idleUntil(() -> options.getChildCount() > 0, 5000));
        // Picks the first listed option; the server later records it as "Rewards".
        options.getChildAt(0).findViewById(R.id.root).performClick();
        detail.findViewById(R.id.submitBtn).performClick();

        assertTrue(AppHost.idleUntil(() -> host.server.npsFeedback(MOBILE).equals(List.of("Rewards")), 10000));
        TextView title = detail.findViewById(R.id.title);
        // The detail dialog reuses its title view for the thank-you text after the feedback is
        // sent.
        assertTrue(AppHost.idleUntil(() -> title.getText().toString().equals("Thank you for your feedback"), 5000));
    }
}
