/*
 * Exercises the wallet's transfer sheet end to end: opening it from the wallet, choosing a mode
 * and an amount, withdrawing, then the rating and feedback steps, with the server's coin balance
 * and transfer log as the ground truth. The user starts each test with 300 coins, and the
 * assertions treat ten coins as one rupee, so a ₹10 transfer leaves 200. sheetWith holds the
 * shared setup; every test calls it to get the sheet's root view and then acts on that view
 * directly. postTransfer calls the same server endpoint from outside the app, using the cookie
 * saved at sign-in, to change the balance without the sheet knowing.
 */
package com.zenrevio.abkotlin.View.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The wallet's transfer sheet against the stand-in server: a Paytm transfer takes the coins off
 * once and leads to the NPS rating and feedback; a transfer the balance no longer covers is refused
 * with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BottomSheetPaymentNpsFragmentTest {

    private static final String MOBILE = "9812345671";

    private AppHost host;
    /**
     * The session cookie returned by sign-in; postTransfer sends it so the server books the
     * transfer to this user.
     */
    private String cookie;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        cookie = host.signIn(MOBILE, "Ravi", 300);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Opens the wallet, taps Transfer and picks Paytm and the amount at this index. */
    private View sheetWithPaytmAmount(int amountIndex) {
        return sheetWith(0, amountIndex);
    }

    /** Opens the wallet, taps Transfer and picks the mode (0 Paytm, 1 UPI) and the amount at these indexes. */
    private View sheetWith(int modeIndex, int amountIndex) {
        // Each call opens a new wallet activity, and the sheet found below belongs to it.
        WalletNewActivity wallet = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        View transfer = wallet.findViewById(R.id.buttonPaytmNow);
        assertTrue(AppHost.idleUntil(transfer::isClickable, 10000));
        transfer.performClick();
        BottomSheetPaymentNpsFragment[] sheet = new BottomSheetPaymentNpsFragment[1];
        // Polls until the fragment is attached under this tag and has created its view, since
        // calling findViewById on a null view would throw.
        assertTrue(AppHost.idleUntil(() -> (sheet[0] = (BottomSheetPaymentNpsFragment) wallet.getSupportFragmentManager()
                .findFragmentByTag("supportFragmentManager")) != null && sheet[0].getView() != null, 5000));
        View root = sheet[0].getView();
        RecyclerView modes = root.findViewById(R.id.transferModeRecyclerView);
        RecyclerView amounts = root.findViewById(R.id.walletAmountRecyclerView);
        // Two modes and four amounts are what the server sends here; the indexes passed in must
        // stay below these counts.
        assertTrue(AppHost.idleUntil(() -> modes.getChildCount() == 2 && amounts.getAdapter().getItemCount() == 4, 5000));
        modes.getChildAt(modeIndex).findViewById(R.id.parentLinearLayout).performClick();
        // Scrolling first makes sure the chosen amount's row is laid out, because an off-screen
        // position has no view holder.
        amounts.scrollToPosition(amountIndex);
        assertTrue(AppHost.idleUntil(() -> amounts.findViewHolderForAdapterPosition(amountIndex) != null, 5000));
        amounts.findViewHolderForAdapterPosition(amountIndex).itemView.findViewById(R.id.parent).performClick();
        // A short pause lets the selection settle before the caller acts on the sheet.
        AppHost.idleUntil(() -> false, 100);
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void paytmTransferTakesCoinsOffOnceThenAsksNps() {
        View root = sheetWithPaytmAmount(0);
        // The first mode shows the signed-in number, so no detail needs entering before
        // withdrawing.
        assertEquals(MOBILE, text(root, R.id.paytmNumberTextView));
        View withdraw = root.findViewById(R.id.withdrawAmountCtaLinearLayout);
        // Tapped twice on purpose: the server must still record one transfer and take 100 coins,
        // not 200.
        withdraw.performClick();
        withdraw.performClick();
        assertTrue(AppHost.idleUntil(() -> root.findViewById(R.id.transactionResultLinearLayout).getVisibility() == View.VISIBLE, 10000));
        assertEquals(200, host.server.coins(MOBILE));
        // The log entry reads mode, rupee amount and destination, which shows amount index 0 is
        // ₹10.
        assertEquals(List.of("paytm 10 " + MOBILE), host.server.transfers(MOBILE));

        RecyclerView ratings = root.findViewById(R.id.npsRatingRecyclerView);
        // Eleven rating items occupy positions 0 to 10, so position 10 is the last one.
        assertTrue(AppHost.idleUntil(() -> ratings.getAdapter() != null && ratings.getAdapter().getItemCount() == 11, 5000));
        ratings.scrollToPosition(10);
        assertTrue(AppHost.idleUntil(() -> ratings.findViewHolderForAdapterPosition(10) != null, 5000));
        ratings.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.item_card).performClick();
        root.findViewById(R.id.npsSubmitCtaLinearLayout).performClick();
        RecyclerView options = root.findViewById(R.id.npsFeedbackRecyclerView);
        // every option the server sends is laid out, so one past the first can be picked
        assertTrue(AppHost.shows(() -> options.getVisibility() == View.VISIBLE && options.getAdapter() != null
                && options.getAdapter().getItemCount() == 4 && options.getChildCount() == 4));
        View second = options.getChildAt(1);
        View last = options.getChildAt(3);
        // Checks that the last option ends within the list's height, so it can be tapped without
        // scrolling.
        assertTrue(second.getHeight() > 0 && last.getBottom() <= options.getHeight());
        second.findViewById(R.id.itemCard).performClick();
        last.findViewById(R.id.itemCard).performClick();
        root.findViewById(R.id.npsSubmitCtaLinearLayout).performClick();
        assertTrue(AppHost.idleUntil(() -> text(root, R.id.npsTitleTextView).equals("Thanks for your feedback"), 10000));
        // The server must store the labels of both picked options, in the order they were tapped.
        assertEquals(List.of(text(second, R.id.textFeedback), text(last, R.id.textFeedback)), host.server.npsFeedback(MOBILE));
    }

    @Test
    public void transferAboveBalanceIsRefusedWithServersMessage() throws IOException {
        // Amount index 1 is ₹25, as the refusal message below shows.
        View root = sheetWithPaytmAmount(1);
        // meanwhile ₹10 went out from another device: ₹20 stay, less than the ₹25 picked
        assertEquals(200, postTransfer("{\"amount\": 10}"));

        root.findViewById(R.id.withdrawAmountCtaLinearLayout).performClick();
        assertTrue(AppHost.idleUntil(() -> root.findViewById(R.id.layoutFailureReason).getVisibility() == View.VISIBLE, 10000));
        assertEquals("Not enough coins for ₹25", text(root, R.id.textDescFailure));
        // Balance and log stay exactly as the direct POST left them, so the refused transfer
        // changed nothing.
        assertEquals(200, host.server.coins(MOBILE));
        assertEquals(1, host.server.transfers(MOBILE).size());
    }

    @Test
    public void upiTransferToNewlyVerifiedId() {
        View root = sheetWith(1, 0);
        View withdraw = root.findViewById(R.id.withdrawAmountCtaLinearLayout);
        // Mode 1 needs an id entered and saved before the withdraw button can be enabled.
        root.findViewById(R.id.addUpiIdLinearLayout).performClick();
        ((EditText) root.findViewById(R.id.upiIdEditText)).setText("ravi.k");
        root.findViewById(R.id.saveDetailTextView).performClick();
        // An id without an @ part is not accepted, so the withdraw button stays disabled.
        assertFalse(withdraw.isEnabled());

        ((EditText) root.findViewById(R.id.upiIdEditText)).setText("ravi.k@okbank");
        root.findViewById(R.id.saveDetailTextView).performClick();
        assertTrue(withdraw.isEnabled());
        withdraw.performClick();
        // The UPI withdrawal of ₹10 also costs 100 coins, leaving 200.
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 200, 10000));
        assertEquals(List.of("upi 10 ravi.k@okbank"), host.server.transfers(MOBILE));
    }

    private int postTransfer(String json) throws IOException {
        // The path is joined to the base URL as plain text, so url() is expected to end with a
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "api/v1/wallet-transfer").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", cookie);
        connection.setRequestProperty("Content-Type", "application/json");
        // The stream is closed before the response code is read, so the whole body is sent first.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and returns the status; an error status is returned,
        // not thrown.
        return connection.getResponseCode();
    }
}
