/*
 * Tests the notifications inbox opened from BaseActivity's side menu. Pushes are either written
 * straight into the local notification database or delivered through the messaging service, and
 * then the inbox is opened. The tests check the rows and their order, and that tapping a row
 * starts SplashActivity with the push's JSON in the "key" extra. The tap must also make the server
 * record that push as read ("1") under its unique id for this mobile. A third test checks that an
 * empty database shows the empty-state layout instead of the list.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.utils.Utils;
import com.zenrevio.utils.FCMServices.AppFcmListenerServiceTest;
import com.zenrevio.utils.databaseHelpers.FCMNotificationDataBaseHandlerApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The notifications inbox from the side menu: the stored pushes, newest first; a tapped one is
 * marked read on the server and opened through the splash screen. With none stored it says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class NotificationsActivityTest {

    private static final String MOBILE = "9812345661";

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Meera", 0);
        // classFlag is static and survives between tests, so it is reset after sign-in.
        Utils.classFlag = 0;
    }

    @After
    public void stop() {
        host.stop();
    }

    private Activity openFromSideMenu() {
        host.open(new Intent(host.app, BaseActivity.class)).findViewById(R.id.linearLayoutNotificationMenu).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(NotificationsActivity.class.getName(), started.getComponent().getClassName());
        return host.open(started);
    }

    @Test
    public void listsStoredPushesAndATappedOneIsMarkedRead() {
        FCMNotificationDataBaseHandlerApp pushes = new FCMNotificationDataBaseHandlerApp(host.app);
        // Each stored push is its JSON, its unique id and a read marker "0". n-1 is stored before
        // n-2, which the order check below relies on.
        pushes.addNotificationToDB("{\"title\":\"Wallet credited\",\"msg\":\"50 coins added\",\"flag\":3}", "n-1", "0");
        pushes.addNotificationToDB("{\"title\":\"Refer and earn\",\"msg\":\"Invite a friend\",\"flag\":5}", "n-2", "0");

        Activity inbox = openFromSideMenu();
        RecyclerView list = inbox.findViewById(R.id.recyclerViewNotification);
        // shows polls until the RecyclerView has laid out both rows.
        assertTrue(AppHost.shows(() -> list.getChildCount() == 2));
        // The later-stored "Refer and earn" must come before "Wallet credited" on screen, which
        // shows the inbox is ordered newest first.
        assertTrue(AppHost.texts(inbox).indexOf("Refer and earn") < AppHost.texts(inbox).indexOf("Wallet credited"));

        // Child 0 is the top row, which after that ordering is n-2, "Refer and earn".
        list.getChildAt(0).findViewById(R.id.linearLayoutnotificationItem).performClick();
        Intent opened = host.nextStarted(3000);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // The splash screen receives the push's JSON in "key" and routes it from there, so the
        // title appears inside that extra.
        assertTrue(opened.getStringExtra("key").contains("Refer and earn"));
        assertTrue(AppHost.idleUntil(() -> "1".equals(host.server.notificationsRead(MOBILE).get("n-2")), 5000));
        // Only the tapped push is reported: n-1 has no entry at all on the server, not a "0".
        assertEquals(null, host.server.notificationsRead(MOBILE).get("n-1"));
    }

    @Test
    public void aShownPushIsListedAndItsTapMarksItRead() {
        // A push handled by the messaging service must also end up in the inbox. The unique_id
        // inside its data payload, n-301, is the id the tap later marks read.
        AppFcmListenerServiceTest.service(host.app).onMessageReceived(AppFcmListenerServiceTest.message("Coins credited",
                "50 coins are in your wallet", "{\"flag\":3,\"unique_id\":\"n-301\"}"));

        Activity inbox = openFromSideMenu();
        RecyclerView list = inbox.findViewById(R.id.recyclerViewNotification);
        assertTrue(AppHost.shows(() -> list.getChildCount() == 1));
        assertTrue(AppHost.texts(inbox).containsAll(List.of("Coins credited", "50 coins are in your wallet")));
        list.getChildAt(0).findViewById(R.id.linearLayoutnotificationItem).performClick();
        assertTrue(AppHost.idleUntil(() -> "1".equals(host.server.notificationsRead(MOBILE).get("n-301")), 5000));
    }

    @Test
    public void withNoPushesStoredItSaysSo() {
        Activity inbox = openFromSideMenu();
        // With no rows, the empty-state layout is visible and the swipe-refresh list is removed
        // from layout entirely.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.linearLayoutNoNotification).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.swipeRefreshNotification).getVisibility());
    }
}
