/*
 * Each test signs in one user with 200 coins. In setUp it posts a transfer of 10 through the
 * server's wallet endpoint with that user's cookie, so the server has a last transfer to report.
 * Setting LAST_LOGIN_DAY to yesterday makes the next opened purse screen count as a new day's
 * first resume; the tests then wait for the matching dialog and for the stored day to become
 * today. The third test signs in through CommonApiCalls instead, to check that the sign-in itself
 * records the day.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenrevio.dialogs.MessageDialog;
import com.zenrevio.retrofit.CommonApiCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import helpers.AppPreferences;

/**
 * The once-a-day last-payment popup of BaseActivity screens (here the purse): the first resume of
 * a new day shows the server's word on the last transfer once: a success in the rate dialog, a
 * failure in the message dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class BaseActivityLastPaymentTest {

    private static final String MOBILE = "9812345678";

    private AppHost host;
    private AppPreferences preferences;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        String cookie = host.signIn(MOBILE, "Sara", 200);
        preferences = AppPreferences.getInstance(host.app);
        // A direct HttpURLConnection from the test thread; AppHost.runsApp treats a stack with
        // this call as the test's own, not the app's.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "wallet/PaytmWallet").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", cookie);
        try (OutputStream out = connection.getOutputStream()) {
            // Form body with the mobile number and an amount of 10, which is the ₹10 the dialogs
            // below quote.
            out.write(("mobile=" + MOBILE + "&amount=10").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for it; a 200 means the transfer is recorded
        // before the test body runs.
        assertEquals(200, connection.getResponseCode());
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void lastTransferShownOnceOnNewDay() {
        // Yesterday's date marks the coming resume as the first of a new day.
        preferences.putString("LAST_LOGIN_DAY", LocalDate.now().minusDays(1).toString());
        PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        // Waits for a dialog that has a txtMsg view, so an unrelated dialog shown first does not
        // end the wait.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg) != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("₹10 sent to " + MOBILE, ((TextView) dialog.findViewById(R.id.txtMsg)).getText().toString());
        // The day is written back as today, so a later resume on the same day would not show the
        // popup again.
        assertEquals(LocalDate.now().toString(), preferences.getString("LAST_LOGIN_DAY", null));
        dialog.dismiss();

        // another new day: the server has told of this transfer already
        preferences.putString("LAST_LOGIN_DAY", LocalDate.now().minusDays(1).toString());
        PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        assertTrue(AppHost.idleUntil(() -> LocalDate.now().toString().equals(preferences.getString("LAST_LOGIN_DAY", null)), 10000));
        // A fixed half-second wait: a condition that never holds just pumps the looper for 500 ms,
        // giving a second popup time to appear.
        AppHost.idleUntil(() -> false, 500);
        // The latest dialog is still the dismissed one, so no new dialog opened for a transfer
        // already reported.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void failedLastTransferShownInMessageDialog() {
        // Marks the transfer made in setUp as failed with this reason, which the message dialog
        // quotes.
        host.server.failTransfer(MOBILE, "the Paytm wallet is not active");
        preferences.putString("LAST_LOGIN_DAY", LocalDate.now().minusDays(1).toString());
        PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog, 10000));
        assertEquals("₹10 to " + MOBILE + " failed: the Paytm wallet is not active. The coins are back in your wallet.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg1)).getText().toString());
        // The balance is the seeded 200 again, matching the dialog's statement that the coins are
        // back.
        assertEquals(200, host.server.coins(MOBILE));
    }

    @Test
    public void theSignInKeepsItsDaySoTheNextDaysFirstScreenTellsOfAFailedTransfer() {
        CommonApiCalls calls = new CommonApiCalls(host.app);
        // Starts onboarding for the mobile number; the server then holds an OTP for it, which the
        // next call verifies.
        calls.onboardingApiCall(MOBILE, "manual", null, null, null);
        assertTrue(AppHost.idleUntil(() -> host.server.otp(MOBILE) != null, 5000));
        calls.otpVerificationApiCall(host.server.otp(MOBILE));
        // Verification alone stores today's day. That is why the next day's first screen can
        // report the failed transfer even though no popup was shown today.
        assertTrue(AppHost.idleUntil(() -> LocalDate.now().toString().equals(preferences.getString("LAST_LOGIN_DAY", null)), 5000));

        host.server.failTransfer(MOBILE, "the UPI id is wrong");
        // a day later
        preferences.putString("LAST_LOGIN_DAY", LocalDate.now().minusDays(1).toString());
        PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog, 10000));
    }
}
