/*
 * Feeds FCM messages and new tokens to the messaging service the manifest declares. Each test
 * checks what follows: posted notifications and their tap targets, the retention records and daily
 * alarm, the token kept locally and sent to the fake server, or payloads passed to the push SDK
 * and not posted. Setup signs in MOBILE first, so server-side checks look that user up. The public
 * service and message helpers are reused by other tests to send pushes the same way. An alert
 * arrives either as a "data" JSON string beside title and text, or nested under "key" next to a
 * notification block.
 */
package com.zenrevio.utils.FCMServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.Entries;
import com.zenrevio.R;
import com.zenrevio.SplashActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.utils.databaseHelpers.RetentionNotificationDataBaseHandler;
import com.zenrevio.utils.retentionNotificationReceivers.RetentionAlarmReceiver;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import helpers.AppPreferences;
import push.PushManager;
import retention.RetentionDetails;

/** FCM messages and tokens handed to the service the manifest declares for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class AppFcmListenerServiceTest {

    /**
     * Not private, so other tests in this package can refer to the same signed-in user.
     */
    static final String MOBILE = "9812345001";
    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Ravi", 40);
        AppPreferences preferences = AppPreferences.getInstance(host.app);
        preferences.putBoolean("SHOW_HOME_SCREEN", true);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The service the manifest declares for FCM's messaging event, created as the system would. */
    public static AppFcmListenerService service(Context context) {
        // The FCM action and this app's package are what the system routes by, so resolveService
        // must find the declared service or the assertion below fails.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(event, 0);
        assertEquals(AppFcmListenerService.class.getName(), info.serviceInfo.name);
        // Building through Robolectric runs onCreate, so the returned service is ready for
        // onMessageReceived and onNewToken.
        return Robolectric.buildService(AppFcmListenerService.class, event).create().get();
    }

    /** A data-only app message: title, text and the alert data as JSON. */
    public static RemoteMessage message(String title, String text, String alert) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("text", text);
        data.put("data", alert);
        // The notification argument is null, making this a data-only message; "data" holds the
        // alert as a JSON string, for example {"flag":3,"unique_id":"n-301"}.
        return new RemoteMessage("1029384756", data, null);
    }

    @Test
    public void walletAlertIsPostedAndItsTapOpensTheWallet() {
        service(host.app).onMessageReceived(message("Coins credited", "50 coins are in your wallet",
                "{\"flag\":3,\"unique_id\":\"n-301\"}"));

        Notification notification = Entries.single(host.app);
        // Title and text come from the data map's "title" and "text" entries.
        assertEquals("Coins credited", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("50 coins are in your wallet", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = Entries.target(notification.contentIntent);
        // The tap goes to SplashActivity first, not straight to the wallet.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        host.open(tap);
        // The wallet is started after the splash runs, so the test waits up to 10000 ms for it and
        // checks that the alert JSON, with its unique_id, is passed on as "notificationData".
        Intent started = host.nextStarted(10000);
        assertEquals(WalletNewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("notificationData").contains("n-301"));
    }

    @Test
    public void notificationWithoutKeyIsPostedPlain() {
        // An empty data map with only a notification block, so there is no "key" entry to read an
        // alert from.
        service(host.app).onMessageReceived(new RemoteMessage("1029384756", new HashMap<>(),
                new RemoteMessage.Notification("Offer", "New offers today")));

        Notification notification = Entries.single(host.app);
        // The posted title is a fixed string, not the notification block's "Offer"; only the body
        // text is carried over.
        assertEquals("Pelletor", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New offers today", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void linkAlertWithoutLinkIsStillPosted() {
        Map<String, String> data = new HashMap<>();
        // Under "key" the alert is nested twice: an object whose "data" object has a "data" string
        // holding escaped JSON with flag 14 and no link field.
        data.put("key", "{\"data\":{\"data\":\"{\\\"flag\\\":14,\\\"unique_id\\\":\\\"n-14\\\"}\"}}");
        service(host.app).onMessageReceived(new RemoteMessage("1029384756", data,
                new RemoteMessage.Notification("Read more", "Our new blog post")));

        Intent tap = Entries.target(Entries.single(host.app).contentIntent);
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        // A VIEW tap with no data URI shows that a missing link does not stop the notification
        // from being posted.
        assertNull(tap.getData());
    }

    @Test
    public void slidesArePagesOfTheExpandedNotification() {
        // Slide images are served by the fake server, so loading them stays inside the test.
        String image = host.server.url() + "/media/slide.png";
        service(host.app).onMessageReceived(message("Top offers", "Swipe to see them", "{\"flag\":1,\"slides\":["
                + "{\"url\":\"" + image + "\",\"text\":\"Ludo: 200 coins\"},{\"url\":\"" + image + "\",\"text\":\"\"}]}"));

        Notification notification = Entries.single(host.app);
        // The RemoteViews are inflated into a throwaway FrameLayout so the rendered views can be
        // read.
        View collapsed = notification.contentView.apply(host.app, new FrameLayout(host.app));
        assertEquals("Top offers", ((TextView) collapsed.findViewById(R.id.title)).getText().toString());
        // Each slide in the array becomes one child of the expanded view's flipper, in array
        // order.
        ViewGroup slides = notification.bigContentView.apply(host.app, new FrameLayout(host.app)).findViewById(R.id.viewFlipper);
        assertEquals(2, slides.getChildCount());
        assertEquals("Ludo: 200 coins", ((TextView) slides.getChildAt(0).findViewById(R.id.desc)).getText().toString());
        // The second slide's empty text hides its description view rather than showing an empty
        // line.
        assertEquals(View.GONE, slides.getChildAt(1).findViewById(R.id.desc).getVisibility());
    }

    @Test
    public void retentionFlag27ArmsTheAlarmAndFlag24StopsIt() {
        AppFcmListenerService service = service(host.app);
        // unique_notif_flag 27 with pkg_name, ep, ret_days and ret_day_no starts retention for
        // that package.
        service.onMessageReceived(message("Keep playing", "Open Ludo daily",
                "{\"flag\":1,\"unique_notif_flag\":27,\"pkg_name\":\"com.games.ludo\",\"ep\":\"ep-77\",\"ret_days\":\"5\",\"ret_day_no\":\"0\"}"));

        RetentionDetails details = new RetentionNotificationDataBaseHandler(host.app).getRetentionDetailsOfSingleApp("com.games.ludo");
        assertNotNull(details);
        assertEquals("ep-77", details.getEp());
        // ret_days "5" is stored as 6 retention days, one more than the value sent.
        assertEquals(6, details.getRetentionDays());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // One alarm, repeating every AlarmManager.INTERVAL_DAY, whose intent names
        // RetentionAlarmReceiver and carries the package as "packageName".
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Intent fires = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RetentionAlarmReceiver.class.getName(), fires.getComponent().getClassName());
        assertEquals("com.games.ludo", fires.getStringExtra("packageName"));

        // Flag 24 for the same package ends retention: both the alarm and the stored details must
        // be gone afterwards.
        service.onMessageReceived(message("Offer over", "Thanks for playing",
                "{\"flag\":1,\"unique_notif_flag\":24,\"pkg_name\":\"com.games.ludo\"}"));

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(new RetentionNotificationDataBaseHandler(host.app).getRetentionDetailsOfSingleApp("com.games.ludo"));
    }

    @Test
    public void refreshedTokenIsSentToTheServer() {
        service(host.app).onNewToken("fcm-token-42");

        // The new token is first handed to PushManager's default instance.
        assertEquals("fcm-token-42", PushManager.getDefault().getPushToken());
        // Sending to the server is asynchronous, so the test polls for up to 5000 ms.
        assertTrue(AppHost.idleUntil(() -> "fcm-token-42".equals(host.server.pushToken(MOBILE)), 5000));
    }

    @Test
    public void tokenOfAnUnverifiedUserIsOnlyKept() {
        // verifiedUser "0" makes the signed-in user count as unverified for this test.
        AppPreferences.getInstance(host.app).putString("verifiedUser", "0");

        service(host.app).onNewToken("fcm-token-43");

        // The token is still kept under "deviceToken".
        assertEquals("fcm-token-43", AppPreferences.getInstance(host.app).getString("deviceToken", ""));
        // An always-false condition just lets background work run for 300 ms, giving any request
        // time to arrive before checking that none was made.
        AppHost.idleUntil(() -> false, 300);
        assertFalse(host.server.requests().contains("POST /api/v1/registration-token"));
    }

    @Test
    public void pushSdkPayloadIsHandedToTheSdkNotPosted() {
        Map<String, String> data = new HashMap<>();
        // Only SDK-style entries and no notification block; the "moeFeatures" entry is what this
        // message carries that app messages do not.
        data.put("moeFeatures", "{\"richPush\":{}}");
        data.put("gcm_title", "Weekend bonus");
        service(host.app).onMessageReceived(new RemoteMessage("1029384756", data, null));

        // The whole data map reaches the SDK's rendered payloads, and the app posts nothing of its
        // own.
        assertTrue(PushManager.getDefault().getRenderedPayloads().contains(data));
        assertTrue(Entries.posted(host.app).isEmpty());
    }
}
