package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.BottomBarBaseActivity;
import com.zenrevio.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import helpers.AppPreferences;

/** The wallet of a signed-in user: the balance the claims earned, and the lock below the smallest transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WalletNewActivityTest {

    private static final String MOBILE = "9812345670";

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void signIn(int coins) {
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putString("cokkiesInfo", host.server.seedUser(MOBILE, "Asha", coins));
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void walletFromHomeShowsBalanceEarnedByClaims() {
        signIn(50);
        host.server.completeOffer(MOBILE, 101);
        // as at process start: the tab the last bottom-bar screen selected is kept in a static
        BottomBarBaseActivity.selectedPosition = 0;
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        ViewGroup bar = home.findViewById(R.id.bottomBarLinearLayout);
        assertTrue(AppHost.idleUntil(() -> bar.getChildCount() == 5, 10000));

        bar.getChildAt(1).findViewById(R.id.bottomBarItemLinearLayout).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(WalletNewActivity.class.getName(), started.getComponent().getClassName());
        WalletNewActivity wallet = (WalletNewActivity) host.open(started);

        View root = wallet.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> text(root, R.id.textViewAmountInRupees).equals("₹45.0"), 10000));
        assertEquals("Wallet is unlocked", text(root, R.id.lockWalletHead));
        assertTrue(root.findViewById(R.id.buttonPaytmNow).isClickable());
    }

    @Test
    public void lockedWalletKeepsTransferShut() {
        signIn(60);
        WalletNewActivity wallet = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        View root = wallet.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> text(root, R.id.textViewAmountInRupees).equals("₹6.0"), 10000));

        assertEquals("Wallet will be unlocked when:", text(root, R.id.lockWalletHead));
        assertEquals("Unlock transfers", text(root, R.id.lockWalletTitle));
        View transfer = root.findViewById(R.id.buttonPaytmNow);
        assertFalse(transfer.isClickable());
        transfer.performClick();
        AppHost.idleUntil(() -> false, 300);
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("supportFragmentManager"));
    }

    @Test
    public void nativeAdSlotShowsFilledAdOnly() {
        signIn(60);
        WalletNewActivity wallet = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        ViewGroup slot = wallet.findViewById(R.id.applovinAdWallet);
        List<MaxNativeAdLoader> loaders = MaxNativeAdLoader.getCreated();
        loaders.get(loaders.size() - 1).finishLoad(true);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());

        WalletNewActivity again = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        loaders = MaxNativeAdLoader.getCreated();
        loaders.get(loaders.size() - 1).finishLoad(false);
        ViewGroup emptySlot = again.findViewById(R.id.applovinAdWallet);
        assertEquals(View.GONE, emptySlot.getVisibility());
        assertEquals(0, emptySlot.getChildCount());
    }
}
