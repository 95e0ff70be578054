/*
 * Robolectric tests drive the refer-and-earn screen through AppHost, which runs a local server and
 * signs users in. Each test gets a new host whose server holds the sample data and a signed-in
 * owner whose session cookie is kept. openFromBottomBar reaches the screen the way a user does,
 * through HomeActivity's bottom bar. generateCode presses the generate button and reads back the
 * code the screen shows, and most tests call it first. Later tests open
 * ReferToEarnFragmentActivity directly and expect that new screen to show the code made on the
 * first one.
 */
package com.zenrevio.abkotlin.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.activity.ReferralDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import helpers.AppPreferences;

/**
 * Refer & earn from the bottom bar: the user's code is made, copied and shared; a friend who enters
 * it at onboarding shows in the owner's referrals, which page on as the list is scrolled; with none
 * the tab invites the user to refer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class ReferToEarnFragmentActivityTest {

    private static final String MOBILE = "9812345601";

    private AppHost host;
    /**
     * Session cookie from the owner's sign-in, written back into AppPreferences when a test
     * switches from a friend's session to the owner's.
     */
    private String cookie;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        cookie = host.signIn(MOBILE, "Meera", 50);
    }

    @After
    public void stop() {
        // Each test builds a new host in signIn, so the one from this test is stopped here.
        host.stop();
    }

    /** Taps "Refer" on the home screen's bottom bar and opens the screen the app starts. */
    private Activity openFromBottomBar() {
        Activity home = host.open(new Intent(host.app, HomeActivity.class));
        LinearLayout bar = home.findViewById(R.id.bottomBarLinearLayout);
        // Waits until the bar holds its five items; the item at index 3 is the one tapped below.
        assertTrue(AppHost.shows(() -> bar.getChildCount() == 5));
        bar.getChildAt(3).findViewById(R.id.bottomBarItemLinearLayout).performClick();
        // The tap starts an activity without opening it, so the test takes the started intent from
        // the host, checks its target and opens it itself; nextStarted waits up to 5000.
        Intent started = host.nextStarted(5000);
        assertEquals(ReferToEarnFragmentActivity.class.getName(), started.getComponent().getClassName());
        return host.open(started);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view reads as an empty string, so polling checks can run before the layout
        // exists instead of throwing.
        return view == null ? "" : view.getText().toString();
    }

    /** Makes the code on the "My referral code" tab and returns it as shown. */
    private String generateCode(Activity refer) {
        assertTrue(AppHost.shows(() -> "Generate code".equals(text(refer, R.id.generateBtn))));
        refer.findViewById(R.id.generateBtn).performClick();
        // The generate block goes GONE once the code has arrived, which is the signal that
        // referralCode now holds it.
        assertTrue(AppHost.shows(() -> refer.findViewById(R.id.generateBlock).getVisibility() == View.GONE));
        return text(refer, R.id.referralCode);
    }

    @Test
    public void myCodeIsMadeThenCopiedAndShared() {
        Activity refer = openFromBottomBar();
        assertTrue(AppHost.shows(() -> "Invite your friends".equals(text(refer, R.id.textReferralFirstTitle))));

        String code = generateCode(refer);
        // The code shown must equal the one the server stored for this mobile number.
        assertEquals(host.server.referralCode(MOBILE), code);

        refer.findViewById(R.id.copyReferral).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the code as the first item of the primary clip.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // one chat app can take a shared text
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "org.chat.app";
        chat.activityInfo.name = "org.chat.app.ShareActivity";
        chat.nonLocalizedLabel = "Chat";
        // Registers the chat activity for a plain-text ACTION_SEND so the share dialog's grid has
        // this entry; the test takes position 0.
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        refer.findViewById(R.id.shareBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView apps = dialog.findViewById(R.id.grid_view_share);
        // The first row is built from the grid's adapter and clicked, instead of looking for a
        // laid-out child of the grid.
        View firstApp = apps.getAdapter().getView(0, null, apps);
        firstApp.findViewById(R.id.linear_layout_main_share).performClick();

        Intent chooser = host.nextStarted(3000);
        // The started intent is a chooser; the share intent itself rides in its EXTRA_INTENT,
        // aimed at the chat package and carrying the code in its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.chat.app", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void myReferralsSharesTheServersTextOnWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // With a package named com.whatsapp installed, the share below is expected to go straight
        // to that package, not through a chooser.
        shadowOf(host.app.getPackageManager()).installPackage(whatsApp);
        String code = generateCode(openFromBottomBar());

        // A second, direct opening; the referrals tab must show the code made through the bottom
        // bar.
        Activity refer = host.open(new Intent(host.app, ReferToEarnFragmentActivity.class));
        assertTrue(AppHost.shows(() -> code.equals(text(refer, R.id.referralCode2))));
        refer.findViewById(R.id.whatsAppShareBtn2).performClick();
        Intent share = host.nextStarted(3000);
        assertEquals("com.whatsapp", share.getPackage());
        // The whole share text is compared, with the code in the middle.
        assertEquals("Join me and earn rewards. Use my referral code " + code + " when you sign up.",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aCodeEnteredAtOnboardingShowsInItsOwnersReferrals() {
        String code = generateCode(openFromBottomBar());

        String friend = "9812345602";
        // Signs the friend in, which replaces the owner's session until the owner's cookie is put
        // back below.
        host.signIn(friend, null, 0);
        Activity onboarding = host.open(new Intent(host.app, ReferralDetailsActivity.class));
        ((EditText) onboarding.findViewById(R.id.editTextReferral)).setText(code);
        onboarding.findViewById(R.id.txtVerifyCodeCta).performClick();
        // A valid code sends the friend on to HomeActivity within 8000.
        assertEquals(HomeActivity.class.getName(), host.nextStarted(8000).getComponent().getClassName());

        // the owner signs in again on this device
        AppPreferences.getInstance(host.app).putString("cokkiesInfo", cookie);
        // Opened under the owner's restored cookie, so the list is the owner's referrals.
        Activity refer = host.open(new Intent(host.app, ReferToEarnFragmentActivity.class));
        // Referral rows show the friend's number masked to its last four digits: 9812345602
        // appears as XXXXXX5602.
        assertTrue(AppHost.shows(() -> AppHost.texts(refer).contains("XXXXXX5602")));
        assertTrue(AppHost.texts(refer).contains("Joined with your code"));
    }

    @Test
    public void referralsPageOnWhenTheListIsScrolledToItsEnd() throws Exception {
        String code = generateCode(openFromBottomBar());
        // Seeds 25 friends, 9812345610 through 9812345634, each applying the owner's code in that
        // order.
        for (int i = 10; i < 35; i++) {
            String friend = "98123456" + i;
            host.server.seedUser(friend, null, 0);
            host.server.applyReferral(friend, code);
        }

        Activity refer = host.open(new Intent(host.app, ReferToEarnFragmentActivity.class));
        // newest first: the first page ends with the 20th newest, the second holds the five oldest
        assertTrue(AppHost.shows(() -> AppHost.texts(refer).contains("XXXXXX5634")));
        // The oldest friend, ending 5610, must not be on the first page.
        assertTrue(!AppHost.texts(refer).contains("XXXXXX5610"));
        NestedScrollView list = refer.findViewById(R.id.referralsNestedScrollView);
        // Scrolls until the bottom of the scroll view's content meets the bottom of its viewport.
        list.scrollTo(0, list.getChildAt(0).getBottom() - list.getHeight());
        // no frame is drawn here, so the scroll-changed call a drawn frame makes is made as the system would
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        // dispatchOnScrollChanged is not public, so reflection opens it before it is called on the
        // list's tree observer.
        dispatch.setAccessible(true);
        dispatch.invoke(list.getViewTreeObserver());
        // Reaching the end loads the next page, which holds the oldest friend.
        assertTrue(AppHost.shows(() -> AppHost.texts(refer).contains("XXXXXX5610")));
    }

    @Test
    public void withNoReferralsMyReferralsShowsTheInvitation() {
        Activity refer = openFromBottomBar();
        assertTrue(AppHost.shows(() -> text(refer, R.id.lockDescription).startsWith("Invite friends with your referral code")));
        // With no referrals the empty block is shown along with the invitation text.
        assertEquals(View.VISIBLE, refer.findViewById(R.id.emptyBlock).getVisibility());
        // no code yet: the tab offers to make one
        assertTrue(AppHost.shows(() -> "Generate code".equals(text(refer, R.id.generateBtn2))));
    }
}
