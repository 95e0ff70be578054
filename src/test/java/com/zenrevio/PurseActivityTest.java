/*
 * Tests PurseActivity against the server's wallet state for a user who signs in with 300 coins.
 * open() builds the activity step by step so the pager's pages exist before resume asks the server
 * for the balance. purse() also waits until the rupee amount is shown. The page helpers then find
 * views inside the pager, because the activity's own layout reuses some of those ids. Each test
 * taps through a flow and checks the server's coins, transfers or requests. post() sends wallet
 * requests directly with the user's cookie to set up history before the purse opens.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import helpers.AppPreferences;

/**
 * The purse against the stand-in server: balance and passbook, a Paytm transfer, a mobile
 * recharge and a ticket about today's transfer, each taking effect on the server's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class PurseActivityTest {

    private static final String MOBILE = "9812345674";

    private AppHost host;
    /**
     * The session cookie from signIn, reused by post() and by endSession.
     */
    private String cookie;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        // The recharge and Paytm tests together show 10 coins to a rupee. A recharge of 10 takes
        // 300 down to 200, and a Paytm transfer of 20 takes it to 100.
        cookie = host.signIn(MOBILE, "Kiran", 300);
        AppPreferences.getInstance(host.app).putString("mobileNumber", MOBILE);
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Starts the purse with its first frame drawn before it resumes: the pager makes its pages on
     * that frame, which on a device always comes before the server's answer to the resume's call.
     */
    public static PurseActivity open(Intent intent) {
        ActivityController<PurseActivity> controller = Robolectric.buildActivity(PurseActivity.class, intent)
                .create().start().postCreate(null).visible();
        // Idling the main looper here runs the first frame and layout, so the ViewPager builds its
        // pages before resume fires the balance request.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.resume().postResume().get();
    }

    private PurseActivity purse() {
        PurseActivity purse = open(new Intent(host.app, PurseActivity.class));
        // The amount must be both visible and non-blank, because the view can be shown before the
        // server's value is set.
        assertTrue(AppHost.idleUntil(() -> purse.textViewAmountInRupees.getVisibility() == View.VISIBLE
                && purse.textViewAmountInRupees.getText().toString().trim().length() > 0, 10000));
        return purse;
    }

    /** A view of the purse's pages (the purse's own layout repeats some of their ids). */
    private static View page(PurseActivity purse, int id) {
        // The search runs inside the pager only, so a duplicate id in the purse's own layout can't
        // be returned instead of the page's view.
        return purse.findViewById(R.id.viewPagerWallet).findViewById(id);
    }

    private static void setText(PurseActivity purse, int id, String text) {
        ((EditText) page(purse, id)).setText(text);
    }

    private static String text(PurseActivity purse, int id) {
        return ((TextView) page(purse, id)).getText().toString();
    }

    @Test
    public void passbookShowsBalanceEarningsAndTransfers() throws IOException {
        host.server.completeOffer(MOBILE, 101);
        // Returns the HTTP status, so 200 means the server accepted the transfer before the purse
        // opens.
        assertEquals(200, post("wallet/PaytmWallet", "mobile=" + MOBILE + "&amount=20"));

        PurseActivity purse = purse();
        // Working back from 300 coins + offer 101's credit − 200 coins for the 20-rupee transfer =
        // 500 coins = "50.00", offer 101 credits 400 coins.
        assertEquals("50.00", purse.textViewAmountInRupees.getText().toString().trim());
        RecyclerView passbook = (RecyclerView) page(purse, R.id.listViewWalletHistory);
        // At least two rows means both the offer credit and the transfer are listed, with the
        // transfer row naming this mobile.
        assertTrue(AppHost.shows(() -> passbook.getAdapter() != null && passbook.getAdapter().getItemCount() >= 2
                && AppHost.texts(purse).contains("Paytm " + MOBILE)));
        // Scrolling to position 1 makes the RecyclerView lay out and bind the second row, so its
        // "Grocery app" text can be found.
        passbook.scrollToPosition(1);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(purse).contains("Grocery app"), 5000));
    }

    @Test
    public void passbookLoadsNextPageOnScroll() {
        // Seeds and completes offers 1001 to 1012, giving twelve credits. The first load must stop
        // at exactly 10, so the last two can come only from a second page.
        for (int id = 1001; id <= 1012; id++) {
            host.server.seedOffer(id, "offer", "App " + id, 10, "example.app" + id);
            host.server.completeOffer(MOBILE, id);
        }
        PurseActivity purse = purse();
        RecyclerView passbook = (RecyclerView) page(purse, R.id.listViewWalletHistory);
        assertTrue(AppHost.shows(() -> passbook.getAdapter() != null && passbook.getAdapter().getItemCount() == 10
                && passbook.getChildCount() > 0));

        // Scrolling far past the ten rows reaches the end of the list, which must trigger the
        // next-page request that brings the count to 12.
        passbook.scrollBy(0, 5000);
        assertTrue(AppHost.idleUntil(() -> passbook.getAdapter().getItemCount() == 12, 10000));
    }

    @Test
    public void endedSessionLeavesTheAmountWithoutTheSpinner() {
        // Ending the session before opening makes the balance request fail. The purse must still
        // hide its spinner, show the amount view and stay open.
        host.server.endSession(cookie);
        PurseActivity purse = open(new Intent(host.app, PurseActivity.class));
        assertTrue(AppHost.idleUntil(() -> purse.amountProgressBar.getVisibility() == View.GONE
                && purse.textViewAmountInRupees.getVisibility() == View.VISIBLE, 10000));
        assertFalse(purse.isFinishing());
    }

    @Test
    public void paytmTransferTakesCoinsOff() {
        PurseActivity purse = purse();
        page(purse, R.id.tvPaytmAddMoney).performClick();
        setText(purse, R.id.editTextMobileNumberPaytm, "9876501234");
        setText(purse, R.id.editTextAmountPaytm, "20");
        page(purse, R.id.buttonPaytmNow).performClick();

        // 300 − 200 = 100 coins for 20 rupees. The queue layout shows the transfer as waiting.
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 100
                && page(purse, R.id.linearLayoutQueue).getVisibility() == View.VISIBLE, 10000));
        assertEquals(List.of("paytm 20 9876501234"), host.server.transfers(MOBILE));
    }

    @Test
    public void paytmTransferAboveBalanceStaysOnPhone() {
        PurseActivity purse = purse();
        page(purse, R.id.tvPaytmAddMoney).performClick();
        setText(purse, R.id.editTextMobileNumberPaytm, "9876501234");
        setText(purse, R.id.editTextAmountPaytm, "40");
        page(purse, R.id.buttonPaytmNow).performClick();
        // The condition never holds, so this just runs the looper for 500 ms, giving any request
        // the tap might send time to arrive; the result is ignored.
        AppHost.idleUntil(() -> false, 500);

        // 40 rupees would cost 400 coins at 10 a rupee, more than the 300 held, so the check fails
        // on the phone before any request is made.
        assertEquals("*Insufficient Balance in your wallet", text(purse, R.id.textViewMiniMumAmountPaytm));
        assertEquals(300, host.server.coins(MOBILE));
        assertTrue(host.server.transfers(MOBILE).isEmpty());
    }

    @Test
    public void rechargeWithOperatorAndCircle() {
        PurseActivity purse = purse();
        page(purse, R.id.tvRecharge).performClick();
        page(purse, R.id.relativeLayoutPrepaid).performClick();
        // Picks row 0 of the operator list and row 1 of the circle list, which the assertions
        // below pin to "Airtel" and "Assam".
        pick(purse, R.id.textViewSelectOperator, 0);
        pick(purse, R.id.textViewCircle, 1);
        assertEquals("Airtel", text(purse, R.id.textViewSelectOperator));
        assertEquals("Assam", text(purse, R.id.textViewCircle));
        setText(purse, R.id.editTextMobileNumber, "9876505678");
        setText(purse, R.id.editTextAmount, "10");
        page(purse, R.id.buttonRechargeNow).performClick();

        // 300 − 100 = 200 coins for the 10-rupee recharge.
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 200, 10000));
        assertEquals(List.of("recharge 10 9876505678"), host.server.transfers(MOBILE));
        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains("recharge done for 9876505678"), 5000));
    }

    @Test
    public void ticketAboutTodaysTransfer() throws IOException {
        assertEquals(200, post("wallet/PaytmWallet", "mobile=" + MOBILE + "&amount=10"));
        PurseActivity purse = purse();
        View ticketRow = page(purse, R.id.raiseTicketLayout);
        // A transfer posted today makes the ticket row appear once the passbook has loaded.
        assertTrue(AppHost.idleUntil(() -> ticketRow.getVisibility() == View.VISIBLE, 5000));
        assertEquals("Money not received yet?", text(purse, R.id.txtRaiseTicketMsg));

        page(purse, R.id.txtRaiseTicket).performClick();
        assertTrue(AppHost.idleUntil(() -> ticketRow.getVisibility() == View.GONE, 10000));
        // requests() records each call as method and path, so this shows the ticket call was sent
        // as well as the row hidden.
        assertTrue(host.server.requests().contains("POST /wallet/RaiseTicket"));
    }

    /** Taps the view that opens a list dialog and picks the row at this position. */
    private static void pick(PurseActivity purse, int opener, int position) {
        page(purse, opener).performClick();
        // The dialog is shown after the tap's posted work runs, so the looper is idled for it; the
        // result is ignored and a missing dialog fails on the next lines.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listViewOperator);
        // performItemClick needs a row view, so one is built from the adapter for that position,
        // because the dialog's list may not have laid it out yet. The position doubles as the row
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Waits for the pick to dismiss the dialog, so the next pick's getLatestDialog does not
        // return this one.
        AppHost.idleUntil(() -> !dialog.isShowing(), 2000);
    }

    private int post(String path, String form) throws IOException {
        // The path is appended directly to url(), so that base must end with a slash;
        // "wallet/PaytmWallet" gives ".../wallet/PaytmWallet".
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Sends the same session the app uses, so the server books the transfer to this user.
        connection.setRequestProperty("Cookie", cookie);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body stream is closed before the status is read. getResponseCode then completes the
        // request and returns the server's status.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
