/*
 * Walks a new user's onboarding one screen at a time against the AppHost server. Each step is
 * judged by the saved AppPreferences, the server's records, and the next started activity. Tests
 * open screens directly: otpScreenFor drives the login screen to the OTP screen, and signedIn
 * writes the keys a successful OTP check leaves, so later screens run as a signed-in user.
 * TruecallerSDK state is static, so it is reset after each test to keep one test's flag and
 * profile out of the next.
 */
package com.zenrevio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.zenrevio.AppHost;
import com.zenrevio.BaseActivity;
import com.zenrevio.R;
import com.zenrevio.WebViewActivity;
import com.zenrevio.WelcomeActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import helpers.AppPreferences;

/**
 * Onboarding as a new user goes through it, screen by screen against the stand-in server:
 * language, welcome, mobile number, OTP, referral code; then logout and an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static final String MOBILE = "9876543210";

    private AppHost host;
    private AppPreferences preferences;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        // This is the same singleton the app reads, so values put here are what the screens see,
        // and the reverse.
        preferences = AppPreferences.getInstance(host.app);
    }

    @After
    public void stop() {
        host.stop();
        // The SDK's usable flag and user response are static, and clearing them puts later tests
        // back on the manual login path.
        TruecallerSDK.setUsable(false);
        TruecallerSDK.setUserResponse(null, null);
    }

    private Activity open(Class<? extends Activity> type) {
        return host.open(new Intent(host.app, type));
    }

    private String next() {
        Intent intent = host.nextStarted(10000);
        // Null when nothing was started in time, which lets tests assert that a screen did not
        // move on.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private boolean toastSays(String text) {
        // Toasts show up after the server answers, so this polls the latest toast until the text
        // appears or 8000 pass.
        return AppHost.idleUntil(() -> AppHost.toast().contains(text), 8000);
    }

    /** Enters the number on the login screen and follows the app to the OTP screen. */
    private Activity otpScreenFor(String mobile) {
        Activity login = open(LoginScreenActivity.class);
        ((EditText) login.findViewById(R.id.editTextMobileNumberSplash)).setText(mobile);
        login.findViewById(R.id.txtOtpCta).performClick();
        // Whatever the login screen starts after requesting an OTP is opened here; the callers
        // check that it is the OTP screen.
        return host.open(host.nextStarted(10000));
    }

    private static void typeOtp(Activity otpScreen, String otp) {
        // Six boxes take one character each, so otp must have at least six characters or substring
        // throws.
        int[] boxes = {R.id.txtEditOtp1, R.id.txtEditOtp2, R.id.txtEditOtp3, R.id.txtEditOtp4,
                R.id.txtEditOtp5, R.id.txtEditOtp6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) otpScreen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
    }

    /** The signed-in state as OtpScreenActivity's verify call leaves it. */
    private void signedIn(String cookie) {
        // These keys are spelled exactly as the app reads them, so a different spelling would
        // leave the screens treating the user as signed out.
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
    }

    @Test
    public void pickingHindiSavesTheLocaleAndOpensWelcome() {
        Activity screen = open(LanguageSelectionActivity.class);
        screen.findViewById(R.id.layoutHindi).performClick();
        screen.findViewById(R.id.layoutSave).performClick();

        // The locale is saved as "HINDI" and applies to screens created afterwards, as the login
        // description below shows.
        assertEquals("HINDI", preferences.getString("LOCALE", ""));
        assertEquals(WelcomeActivity.class.getName(), next());
        // a later screen speaks Hindi
        Activity login = open(LoginScreenActivity.class);
        assertEquals("अपना मोबाइल नंबर दर्ज करें", ((TextView) login.findViewById(R.id.textDesc)).getText().toString());
    }

    @Test
    public void welcomeLinksThePolicyAndGetStartedNeedsTheConsentCheckbox() {
        Activity welcome = open(WelcomeActivity.class);
        // Welcome sends both requests when it opens, and the test waits for both before it
        // interacts with the screen.
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /api/v1/bot-activity")
                && host.server.requests().contains("POST /api/v1/device-details"), 5000));

        welcome.findViewById(R.id.textViewPrivacySplash).performClick();
        Intent privacy = host.nextStarted(5000);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("PRIVACY POLICY", privacy.getStringExtra("title"));

        welcome.findViewById(R.id.txtGetStarted).performClick();
        // Without the consent checkbox, Get started only shows the prompt toast and starts nothing
        // within 1000.
        assertTrue(toastSays(welcome.getString(R.string.policy_agree_prompt)));
        assertNull(host.nextStarted(1000));

        ((CheckBox) welcome.findViewById(R.id.checkboxDUP)).setChecked(true);
        welcome.findViewById(R.id.txtGetStarted).performClick();
        // Truecaller is not usable here, so the manual login follows
        assertEquals(LoginScreenActivity.class.getName(), next());
    }

    @Test
    public void aTruecallerProfileSignsANewUserInAtOnce() {
        // Payload and signature are filled in as in an SDK profile, and the phone number carries
        // the +91 prefix.
        TrueProfile profile = new TrueProfile();
        profile.firstName = "Sunil";
        profile.phoneNumber = "+91" + MOBILE;
        profile.payload = "payload";
        profile.signature = "signature";
        TruecallerSDK.setUsable(true);
        TruecallerSDK.setUserResponse(profile, null);
        Activity welcome = open(WelcomeActivity.class);

        // the user consents on Truecaller's sheet: the SDK hands the profile to the screen
        TruecallerSDK.getInstance().getUserProfile(welcome);

        // The profile goes straight to the onboarding POST and a session cookie is saved, with no
        // OTP screen. Because the user is new, the app then asks for a referral code.
        assertEquals(ReferralDetailsActivity.class.getName(), next());
        assertTrue(host.server.requests().contains("POST /api/v1/onboarding"));
        assertTrue(preferences.getString("cokkiesInfo", "").startsWith("sessionid="));
    }

    @Test
    public void anInvalidNumberShowsItsErrorAndCallsNothing() {
        Activity login = open(LoginScreenActivity.class);
        // Snapshot of the requests made so far; comparing it below shows that the rejected number
        // sends nothing.
        List<String> before = host.server.requests();
        ((EditText) login.findViewById(R.id.editTextMobileNumberSplash)).setText("5876543210");
        login.findViewById(R.id.txtOtpCta).performClick();

        assertTrue(toastSays("Mobile Number Invalid."));
        assertNull(host.nextStarted(1000));
        assertEquals(before, host.server.requests());
    }

    @Test
    public void aMobileNumberGetsAnOtpAndOpensTheOtpScreen() {
        Activity otpScreen = otpScreenFor(MOBILE);

        assertTrue(otpScreen instanceof OtpScreenActivity);
        assertEquals("+91 " + MOBILE, ((TextView) otpScreen.findViewById(R.id.textMobile)).getText().toString());
        assertTrue(host.server.requests().contains("POST /api/v1/onboarding"));
        // MOBILE was never seeded, so the server issues a six-digit OTP and the app marks
        // NEW_USER.
        assertEquals(6, host.server.otp(MOBILE).length());
        assertTrue(preferences.getBoolean("NEW_USER", false));
    }

    @Test
    public void aWrongOtpShowsTheServersErrorAndTheSmsWithTheRightOneSignsANewUserIn() {
        Activity otpScreen = otpScreenFor(MOBILE);
        String otp = host.server.otp(MOBILE);

        // Picks a code that is sure to differ from the real one: 123456, or 654321 when 123456 is
        // the real OTP.
        typeOtp(otpScreen, otp.equals("123456") ? "654321" : "123456");
        assertTrue(toastSays("The OTP you entered is not correct"));
        // A failed check saves no session cookie.
        assertEquals("", preferences.getString("cokkiesInfo", ""));

        // the SMS Retriever hands the app the SMS; MySMSBroadcastReceiver fills the boxes
        host.app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", otp + " is your OTP"));

        // The broadcast carries a success Status and an SMS that starts with the OTP. The screen
        // verifies that code without any typing, then sends the new user to the referral screen.
        assertEquals(ReferralDetailsActivity.class.getName(), next());
        assertTrue(preferences.getString("cokkiesInfo", "").startsWith("sessionid="));
        assertTrue(preferences.getBoolean("SIGNED_UP", false));
        assertEquals("1", preferences.getString("verifiedUser", ""));
    }

    @Test
    public void theOtpCanBeSentAgainOnceItsTimerEnds() {
        Activity otpScreen = otpScreenFor(MOBILE);
        // The resend row stays hidden while the countdown runs.
        assertEquals(View.INVISIBLE, otpScreen.findViewById(R.id.layoutResendOtp).getVisibility());

        // Advancing the paused main looper by 31 s runs the countdown past its end, which makes
        // resend appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, otpScreen.findViewById(R.id.layoutResendOtp).getVisibility());
        otpScreen.findViewById(R.id.txtResendOtp).performClick();

        assertTrue(toastSays(otpScreen.getString(R.string.otp_resent)));
        assertTrue(host.server.requests().contains("POST /api/v1/resend-otp"));
        // After a resend, the row hides again and the countdown restarts.
        assertEquals(View.INVISIBLE, otpScreen.findViewById(R.id.layoutResendOtp).getVisibility());
        assertEquals(View.VISIBLE, otpScreen.findViewById(R.id.otpTimerLinearLayout).getVisibility());
    }

    @Test
    public void theRightOtpTakesAReturningUserHome() {
        // Seeding the user makes them a returning one, so the right OTP leads to HomeActivity and
        // not to the referral screen.
        host.server.seedUser(MOBILE, "Asha", 0);
        Activity otpScreen = otpScreenFor(MOBILE);
        typeOtp(otpScreen, host.server.otp(MOBILE));

        assertEquals(HomeActivity.class.getName(), next());
        assertTrue(preferences.getString("cokkiesInfo", "").startsWith("sessionid="));
    }

    @Test
    public void aWrongReferralCodeShowsTheServersErrorARightOneOrSkipGoesHome() throws IOException {
        String friend = "9812340000";
        String friendsCode = referralCodeOf(friend);
        // Seeds MOBILE without a name and writes the signed-in preferences with its cookie, as a
        // fresh sign-up would leave them.
        signedIn(host.server.seedUser(MOBILE, null, 0));

        Activity screen = open(ReferralDetailsActivity.class);
        ((EditText) screen.findViewById(R.id.editTextReferral)).setText("NOSUCH1");
        screen.findViewById(R.id.txtVerifyCodeCta).performClick();
        assertTrue(toastSays("This referral code is not valid"));
        assertNull(host.nextStarted(1000));

        ((EditText) screen.findViewById(R.id.editTextReferral)).setText(friendsCode);
        screen.findViewById(R.id.txtVerifyCodeCta).performClick();
        assertEquals(HomeActivity.class.getName(), next());
        // The server records MOBILE as referred by the friend, and the app stops showing the
        // referral screen.
        assertEquals(List.of(MOBILE), host.server.referrals(friend));
        assertTrue(!preferences.getBoolean("SHOW_REFFERAL_CODE_SCREEN", true));

        // another new user skips the code
        signedIn(host.server.seedUser("9812345678", null, 0));
        open(ReferralDetailsActivity.class).findViewById(R.id.txtSkip).performClick();
        assertEquals(HomeActivity.class.getName(), next());
    }

    /** The friend made a referral code in their app. */
    private String referralCodeOf(String mobile) throws IOException {
        String cookie = host.server.seedUser(mobile, "Ravi", 0);
        // Calls the server directly, as the friend's app would, so the code exists before the new
        // user types it. The path is appended straight to url(), which must therefore end in a
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.server.url() + "api/v1/generate-referral-code").openConnection();
        connection.setRequestProperty("Cookie", cookie);
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
        return host.server.referralCode(mobile);
    }

    @Test
    public void logoutFromTheSideMenuEndsTheSession() {
        signedIn(host.server.seedUser(MOBILE, "Asha", 0));
        // Set here so the check below shows that logout clears it as well.
        preferences.putBoolean("SHOW_HOME_SCREEN", true);

        open(BaseActivity.class).findViewById(R.id.linearLayoutLogoutMenu).performClick();

        assertEquals(WelcomeActivity.class.getName(), next());
        // Logout empties the cookie and clears SIGNED_UP and SHOW_HOME_SCREEN before going to
        // Welcome.
        assertEquals("", preferences.getString("cokkiesInfo", null));
        assertTrue(!preferences.getBoolean("SIGNED_UP", true));
        assertTrue(!preferences.getBoolean("SHOW_HOME_SCREEN", true));
    }

    @Test
    public void aSessionTheServerEndedOpensWelcomeAndAnOutdatedAppIsAskedToUpdate() {
        String cookie = host.server.seedUser(MOBILE, null, 0);
        signedIn(cookie);
        // The server forgets this cookie, so the next request made with it is answered as signed
        // out.
        host.server.endSession(cookie);

        open(ReferralDetailsActivity.class).findViewById(R.id.txtSkip).performClick();

        // The signed-out answer to the referral call sends the app to Welcome, empties the cookie,
        // and sets verifiedUser to "0".
        assertEquals(WelcomeActivity.class.getName(), next());
        assertEquals("", preferences.getString("cokkiesInfo", null));
        assertEquals("0", preferences.getString("verifiedUser", null));
        assertTrue(host.server.requests().contains("POST /api/v1/complete-onboarding-referral"));

        signedIn(host.server.seedUser("9812345678", null, 0));
        // A minimum version far above the app's makes the server reject the call as outdated. The
        // app then shows an update dialog and starts no new screen.
        host.server.setMinAppVersion(1_000_000);
        open(ReferralDetailsActivity.class).findViewById(R.id.txtSkip).performClick();
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertNull(host.nextStarted(500));
    }
}
