/*
 * Sends Play's INSTALL_REFERRER broadcast to the one receiver the manifest registers for it, then
 * checks preferences and the fake server. A referrer of "PC" plus code is split: the code is
 * stored as "referrerCode" and sent as used_code, and the rest is sent as the referrer. Once
 * "installSourceSent" is set, a second delivery must not send again. A short "PC" string is sent
 * whole as the referrer, with an empty used_code.
 */
package com.zenrevio.utils.referrerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** Play's INSTALL_REFERRER broadcast: the referral code and source go to the server once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class ReferrerInstallReceiverTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void referralInstallIsReportedOnce() {
        // The referrer extra is the code "PC4K7Q2Z" directly followed by the rest, with no
        // separator between them.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "PC4K7Q2Zutm_source=whatsapp");
        List<ResolveInfo> receivers = host.app.getPackageManager().queryBroadcastReceivers(referrer, 0);
        assertEquals(1, receivers.size());
        // Setting the component makes the broadcast explicit, as the system delivers it to the
        // matched receiver.
        referrer.setComponent(new ComponentName(host.app, receivers.get(0).activityInfo.name));

        Entries.deliver(host.app, referrer);

        AppPreferences preferences = AppPreferences.getInstance(host.app);
        // installSourceSent turning true marks the report as done; it is polled because the send
        // is asynchronous.
        assertTrue(AppHost.idleUntil(() -> preferences.getBoolean("installSourceSent", false), 5000));
        assertEquals("PC4K7Q2Z", preferences.getString("referrerCode", ""));
        List<String> sources = host.server.installSources();
        assertEquals(1, sources.size());
        // The assertion message is the recorded body, so a failure shows what was sent.
        assertTrue(sources.get(0), sources.get(0).contains("\"used_code\":\"PC4K7Q2Z\"")
                && sources.get(0).contains("\"referrer\":\"utm_source=whatsapp\""));

        Entries.deliver(host.app, referrer);
        // Gives any second send 300 ms to arrive; the count staying at one shows the flag blocks a
        // repeat.
        AppHost.idleUntil(() -> false, 300);
        assertEquals(1, host.server.installSources().size());
    }

    @Test
    public void shortPcReferrerIsSentAsTheOtherReferrer() {
        // "PC12AB" is shorter than the eight-character code taken from the referrer above.
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "PC12AB");
        List<ResolveInfo> receivers = host.app.getPackageManager().queryBroadcastReceivers(referrer, 0);
        referrer.setComponent(new ComponentName(host.app, receivers.get(0).activityInfo.name));

        Entries.deliver(host.app, referrer);

        AppPreferences preferences = AppPreferences.getInstance(host.app);
        assertTrue(AppHost.idleUntil(() -> preferences.getBoolean("installSourceSent", false), 5000));
        List<String> sources = host.server.installSources();
        assertEquals(1, sources.size());
        // The code is left empty and the whole string goes out as the referrer.
        assertTrue(sources.get(0), sources.get(0).contains("\"used_code\":\"\"")
                && sources.get(0).contains("\"referrer\":\"PC12AB\""));
    }
}
