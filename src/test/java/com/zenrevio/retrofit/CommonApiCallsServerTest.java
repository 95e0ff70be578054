/*
 * Runs CommonApiCalls' onboarding, OTP and referral calls against a StandInServer started on a
 * free port, pointing BaseUrlConfig at it through a system property. Replies reach the Screen
 * callback on the main looper, so await idles the looper until the field it watches is filled. A
 * correct OTP stores the server's session under "cokkiesInfo", and the referral call that follows
 * relies on it.
 */
package com.zenrevio.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zenrevio.interfaces.OnboardingApiResponseCallback;
import com.zenrevio.models.ApiResponse;
import com.zenrevio.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import app.api.BaseUrlConfig;
import helpers.AppPreferences;

/**
 * Signing in with a mobile number through CommonApiCalls against the stand-in server: the OTP
 * step keeps the session the server opens, and a wrong OTP brings the server's error to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonApiCallsServerTest {

    private static final String MOBILE = "9876543210";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url reports the one actually bound.
        server = new StandInServer().start(0);
        // The property must be set before CommonApiCalls is built for its requests to reach this
        // server.
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later tests from using a stopped server.
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY);
    }

    /** Keeps what each onboarding step hands the screen. */
    private static class Screen implements OnboardingApiResponseCallback {
        /**
         * Each field stays null until its callback fires; await polls them.
         */
        ApiResponse onboard, otp, referral;

        @Override
        public void setOnboardApiData(ApiResponse apiResponse) {
            onboard = apiResponse;
        }

        @Override
        public void setOtpApiData(ApiResponse apiResponse) {
            otp = apiResponse;
        }

        @Override
        public void setResendOtpApiData(ApiResponse apiResponse) {
        }

        @Override
        public void setcompleteOnboardingReferralApiData(ApiResponse apiResponse) {
            referral = apiResponse;
        }
    }

    /** Runs the main looper until the reply has come, as the screens receive it. */
    private static <T> T await(Supplier<T> reply) throws InterruptedException {
        // Allows up to 500 rounds of idle plus a 10 ms sleep, about 5 seconds; the sleep gives the
        // network thread time to post its reply.
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A missing reply fails here with "no reply" instead of a null error later.
        assertNotNull("no reply", reply.get());
        return reply.get();
    }

    @Test
    public void otpSignInKeepsTheSessionAndAWrongOtpGetsTheServersError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = AppPreferences.getInstance(context);
        CommonApiCalls calls = new CommonApiCalls(context);
        Screen screen = new Screen();
        calls.setOnboardingApiResponseCallback(screen);

        calls.onboardingApiCall(MOBILE, "manual", null, null, null);
        ApiResponse onboard = await(() -> screen.onboard);
        assertEquals(201, (int) onboard.getStatusCode());
        assertNotNull(onboard.getUserId());

        String otp = server.otp(MOBILE);
        // Makes the guess always differ from the real code: "111111" if the server's OTP is
        // "000000", otherwise "000000".
        calls.otpVerificationApiCall(otp.equals("000000") ? "111111" : "000000");
        ApiResponse wrong = await(() -> screen.otp);
        assertEquals(409, (int) wrong.getStatus());
        assertEquals("The OTP you entered is not correct", wrong.getMessage());
        // A rejected OTP stores no session cookie.
        assertEquals("", preferences.getString("cokkiesInfo", ""));

        // Resetting the field makes await wait for the new reply instead of returning the 409.
        screen.otp = null;
        calls.otpVerificationApiCall(otp);
        assertEquals(200, (int) await(() -> screen.otp).getStatus());
        // A correct OTP stores the session cookie and marks the user as signed up and verified.
        assertTrue(preferences.getString("cokkiesInfo", "").startsWith("sessionid="));
        assertTrue(preferences.getBoolean("SIGNED_UP", false));
        assertEquals("1", preferences.getString("verifiedUser", "0"));

        // the next call goes out with that session: skipping the referral code ends onboarding
        calls.completeOnboardingReferralApiCall(null);
        ApiResponse referral = await(() -> screen.referral);
        assertEquals(200, (int) referral.getStatusCode());
        assertEquals(Boolean.FALSE, referral.getIsReferred());
        // The server logs each request as method and path.
        assertTrue(server.requests().contains("POST /api/v1/complete-onboarding-referral"));
    }
}
