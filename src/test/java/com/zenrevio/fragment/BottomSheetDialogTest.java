/*
 * Robolectric tests build BottomSheetDialog by hand over WalletActivity. They first fetch the
 * wallet-transfer response from AppHost's server with the signed-in cookie and store it in the
 * sheet's static fields, where the sheet reads it. They then drive the sheet's views: picking an
 * amount and transferring, rating and sending feedback, reading the lock stages for a user who
 * cannot transfer, and keeping the sheet through a recreate of the activity.
 */
package com.zenrevio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.wallet.model.WalletDetailsResponse;

/**
 * The older transfer sheet (nothing shows it), over the older wallet screen: a transfer of the
 * picked amount to the user's Paytm number, then the NPS rating and feedback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BottomSheetDialogTest {

    private static final String MOBILE = "9812345677";

    private AppHost host;
    /**
     * Cookie of the current user; walletDetails sends it, so a test that signs in someone else
     * must replace it first.
     */
    private String cookie;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        cookie = host.signIn(MOBILE, "Uma", 300);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Shows the sheet over the wallet screen, as its opener would; returns the sheet's view. */
    private View showSheet(WalletActivity wallet) throws IOException {
        // the sheet reads the wallet details its opener sets
        BottomSheetDialog.ButtonDetails = walletDetails();
        // islocked is worked out from the same details, so both static fields are set before the
        // sheet is created.
        BottomSheetDialog.islocked = BottomSheetDialog.ButtonDetails.checkWalletLocked();
        BottomSheetDialog sheet = new BottomSheetDialog(wallet, wallet);
        // Shown under the tag sheet, which the recreate test uses to find it again.
        sheet.show(wallet.getSupportFragmentManager(), "sheet");
        // Waits up to 5000 for the sheet's view, then returns it for lookups.
        assertTrue(AppHost.idleUntil(() -> sheet.getView() != null, 5000));
        return sheet.getView();
    }

    @Test
    public void transferThenNpsRatingAndFeedback() throws IOException {
        View root = showSheet((WalletActivity) host.open(new Intent(host.app, WalletActivity.class)));

        RecyclerView amounts = root.findViewById(R.id.rv_walletAmount);
        assertTrue(AppHost.idleUntil(() -> amounts.findViewHolderForAdapterPosition(0) != null, 5000));
        // Picks the first amount in the list before pressing the transfer button.
        amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parent).performClick();
        root.findViewById(R.id.buttonPaytmNow).performClick();
        // Once the transfer is done, the server's coin count reads 200 and the NPS block shows.
        assertTrue(AppHost.idleUntil(() -> host.server.coins(MOBILE) == 200
                && root.findViewById(R.id.bottom_sheet_nps).getVisibility() == View.VISIBLE, 10000));
        // The server holds one transfer, of 10, to the user's own number.
        assertEquals(List.of("paytm 10 " + MOBILE), host.server.transfers(MOBILE));

        RecyclerView ratings = root.findViewById(R.id.recyclerRating);
        assertTrue(AppHost.idleUntil(() -> ratings.getChildCount() > 3, 5000));
        // The fourth rating card is chosen; saving it brings up the feedback options.
        ratings.getChildAt(3).findViewById(R.id.item_card).performClick();
        root.findViewById(R.id.txtSaveDetails).performClick();
        RecyclerView options = root.findViewById(R.id.recyclerFeedback);
        assertTrue(AppHost.idleUntil(() -> options.getVisibility() == View.VISIBLE && options.getChildCount() > 0, 10000));
        String option = ((TextView) options.getChildAt(0).findViewById(R.id.textFeedback)).getText().toString();
        options.getChildAt(0).findViewById(R.id.itemCard).performClick();
        root.findViewById(R.id.txtSaveDetails).performClick();
        // The server stores exactly the option text that was tapped.
        assertTrue(AppHost.idleUntil(() -> host.server.npsFeedback(MOBILE).equals(List.of(option)), 10000));
    }

    @Test
    public void lockedSheetListsTheStagesToUnlock() throws IOException {
        // Signs a different user in and keeps that cookie, so walletDetails fetches this user's
        // locked details.
        cookie = host.signIn("9812345687", "Ravi", 0);
        View root = showSheet((WalletActivity) host.open(new Intent(host.app, WalletActivity.class)));
        RecyclerView stages = root.findViewById(R.id.rv_lockDetails);
        assertTrue(AppHost.shows(() -> stages.getChildCount() == 1));
        // One stage is listed, with this text.
        assertEquals("Collect 100 coins", ((TextView) stages.getChildAt(0).findViewById(R.id.lockDesc)).getText().toString());
    }

    @Test
    public void sheetRecreatedByTheSystemStillShows() throws IOException {
        // Built with a controller instead of host.open so the test can call recreate on it.
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent(host.app, WalletActivity.class)).setup();
        showSheet(wallet.get());
        wallet.recreate();
        // After recreate the sheet is found again under its tag; the static details set earlier
        // still hold, being static.
        Fragment sheet = wallet.get().getSupportFragmentManager().findFragmentByTag("sheet");
        assertTrue(AppHost.idleUntil(() -> sheet.getView() != null, 5000));
        RecyclerView amounts = sheet.getView().findViewById(R.id.rv_walletAmount);
        assertTrue(AppHost.shows(() -> amounts.getChildCount() > 0));
    }

    private WalletDetailsResponse walletDetails() throws IOException {
        // Calls the wallet-transfer endpoint as the signed-in user, setting the cookie header by
        // hand.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "api/v1/wallet-transfer").openConnection();
        connection.setRequestProperty("Cookie", cookie);
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Gson maps the JSON body onto WalletDetailsResponse; try-with-resources closes the
            // reader on return or failure.
            return new Gson().fromJson(in, WalletDetailsResponse.class);
        }
    }
}
