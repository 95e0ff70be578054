/*
 * Drives WalletNewActivity through AppHost against a seeded server and checks what the wallet
 * shows and allows: the rupee balance, the lock text, whether the transfer button responds, the
 * countdown after a transfer, and the native ad slot. Each test gets a fresh AppHost in start and
 * releases it in stop, so coins, completed offers and transfers never carry over between tests.
 * The balances in these assertions follow ten coins per rupee, so 60 coins show as ₹6.0. The tests
 * treat the boolean from AppHost.idleUntil as whether its condition held before the timeout, given
 * in milliseconds.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.BottomBarBaseActivity;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.fragment.BottomSheetPaymentNpsFragment;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet of a signed-in user: the balance the claims earned, and the lock below the smallest transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WalletNewActivityTest {

    /**
     * Every call that reads or changes server state for this user is keyed by this mobile number.
     */
    private static final String MOBILE = "9812345670";

    /**
     * Recreated before each test; it supplies the application, the server and the queue of started
     * intents used below.
     */
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // Seeding comes before sign-in and before any screen opens, so the offers the tests use,
        // such as 101, exist by then.
        host.server.seedSampleData();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void signIn(int coins) {
        // Signs the fixed user in with this starting coin balance; the later rupee assertions are
        // derived from it.
        host.signIn(MOBILE, "Asha", coins);
    }

    private static String text(View root, int id) {
        // Assumes the id names a TextView; a missing id or another view type fails the test with
        // an exception, not an assertion.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void walletFromHomeShowsBalanceEarnedByClaims() {
        signIn(50);
        // 50 starting coins plus this claim must come to the ₹45.0 checked below, which is 450
        // coins at ten coins per rupee.
        host.server.completeOffer(MOBILE, 101);
        // as at process start: the tab the last bottom-bar screen selected is kept in a static
        BottomBarBaseActivity.selectedPosition = 0;
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        ViewGroup bar = home.findViewById(R.id.bottomBarLinearLayout);
        // The bottom bar fills its five items asynchronously, so tapping before this wait could
        // hit a missing child.
        assertTrue(AppHost.idleUntil(() -> bar.getChildCount() == 5, 10000));

        // Child 1 is the second bar item, which the next assertion expects to start the wallet.
        bar.getChildAt(1).findViewById(R.id.bottomBarItemLinearLayout).performClick();
        // The click only queues an intent; host.open must be called on it to actually create the
        // wallet activity.
        Intent started = host.nextStarted(5000);
        assertEquals(WalletNewActivity.class.getName(), started.getComponent().getClassName());
        WalletNewActivity wallet = (WalletNewActivity) host.open(started);

        View root = wallet.getWindow().getDecorView();
        // The balance arrives from the server after the screen opens, so it is polled instead of
        // read once.
        assertTrue(AppHost.idleUntil(() -> text(root, R.id.textViewAmountInRupees).equals("₹45.0"), 10000));
        assertEquals("Wallet is unlocked", text(root, R.id.lockWalletHead));
        assertTrue(root.findViewById(R.id.buttonPaytmNow).isClickable());
    }

    @Test
    public void lockedWalletKeepsTransferShut() {
        signIn(60);
        WalletNewActivity wallet = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        View root = wallet.getWindow().getDecorView();
        // 60 coins is ₹6.0, below the smallest transfer amount, so the wallet stays locked.
        assertTrue(AppHost.idleUntil(() -> text(root, R.id.textViewAmountInRupees).equals("₹6.0"), 10000));

        assertEquals("Wallet will be unlocked when:", text(root, R.id.lockWalletHead));
        assertEquals("Unlock transfers", text(root, R.id.lockWalletTitle));
        View transfer = root.findViewById(R.id.buttonPaytmNow);
        // A click on the unclickable button must not show the transfer sheet, which would be found
        // under the same tag the transfer test uses.
        assertFalse(transfer.isClickable());
        transfer.performClick();
        // The condition never holds, so this always waits the full 300 ms, giving a wrongly opened
        // sheet time to appear.
        AppHost.idleUntil(() -> false, 300);
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("supportFragmentManager"));
    }

    @Test
    public void transferStartsTimerThatKeepsTransferShut() {
        // A fixed clock makes the countdown exact: with a two-hour interval and no time passing,
        // the clock must read 02 hours and 00 minutes.
        host.server.setClock(Clock.fixed(Instant.parse("2026-03-02T10:00:00Z"), ZoneOffset.UTC));
        host.server.setTransferInterval(Duration.ofHours(2));
        // 300 coins is ₹30, enough for the first listed amount, so the transfer button becomes
        // clickable.
        signIn(300);
        WalletNewActivity wallet = (WalletNewActivity) host.open(new Intent(host.app, WalletNewActivity.class));
        View root = wallet.getWindow().getDecorView();
        View transfer = root.findViewById(R.id.buttonPaytmNow);
        assertTrue(AppHost.idleUntil(transfer::isClickable, 10000));
        transfer.performClick();
        // A one-element array lets the lambda hand back the fragment it found, because captured
        // locals must be effectively final.
        BottomSheetPaymentNpsFragment[] sheet = new BottomSheetPaymentNpsFragment[1];
        assertTrue(AppHost.idleUntil(() -> (sheet[0] = (BottomSheetPaymentNpsFragment) wallet.getSupportFragmentManager()
                .findFragmentByTag("supportFragmentManager")) != null && sheet[0].getView() != null, 5000));
        View sheetRoot = sheet[0].getView();
        RecyclerView modes = sheetRoot.findViewById(R.id.transferModeRecyclerView);
        RecyclerView amounts = sheetRoot.findViewById(R.id.walletAmountRecyclerView);
        // Both lists bind asynchronously; mode 0 and amount 0 must have views before they can be
        // tapped.
        assertTrue(AppHost.idleUntil(() -> modes.getChildCount() == 2 && amounts.findViewHolderForAdapterPosition(0) != null, 5000));
        modes.getChildAt(0).findViewById(R.id.parentLinearLayout).performClick();
        amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parent).performClick();
        sheetRoot.findViewById(R.id.withdrawAmountCtaLinearLayout).performClick();
        assertTrue(AppHost.idleUntil(() -> sheetRoot.findViewById(R.id.transactionResultLinearLayout).getVisibility() == View.VISIBLE, 10000));
        // Closing the sheet returns to the wallet, which should now show the lock timer instead of
        // an open transfer.
        sheetRoot.findViewById(R.id.cancelImageView).performClick();

        View timer = root.findViewById(R.id.layoutWalletLockedTimer);
        assertTrue(AppHost.idleUntil(() -> timer.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Next transfer in", text(root, R.id.textLockedTimerTitle));
        ViewGroup clock = root.findViewById(R.id.countdownClockWallet);
        // the clock's columns: hours, minutes, seconds, each digits over a label
        assertEquals("02", ((TextView) ((ViewGroup) clock.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("00", ((TextView) ((ViewGroup) clock.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("Wallet will be unlocked when:", text(root, R.id.lockWalletHead));
        assertFalse(transfer.isClickable());
        // Exactly one recorded transfer shows the withdrawal reached the server once.
        assertEquals(1, host.server.transfers(MOBILE).size());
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
