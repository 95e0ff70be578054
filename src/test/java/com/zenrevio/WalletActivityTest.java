package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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

import helpers.AppPreferences;

/** The older wallet screen (nothing opens it): balance, then earnings and transfers grouped by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WalletActivityTest {

    private static final String MOBILE = "9812345676";

    private AppHost host;
    private String cookie;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        cookie = host.server.seedUser(MOBILE, "Lata", 0);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void showsBalanceEarningsAndTransfers() throws IOException {
        host.server.completeOffer(MOBILE, 102);
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "api/v1/wallet-transfer").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Cookie", cookie);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"amount\": 10}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());

        WalletActivity wallet = (WalletActivity) host.open(new Intent(host.app, WalletActivity.class));
        TextView amount = wallet.findViewById(R.id.textViewAmountInRupees);
        assertTrue(AppHost.idleUntil(() -> amount.getText().toString().equals("15.0"), 10000));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(wallet).contains("Music app")
                && AppHost.texts(wallet).contains(MOBILE), 10000));
    }
}
