/*
 * Walks the app from its launcher intent through up to ten further screens, printing each screen's
 * class and visible texts. Each pass acts on the current screen, then waits up to 15 s for the
 * next activity the app starts and opens it through AppHost. The walk ends when nothing more
 * starts, when the start is an implicit intent, or when the screen fails to show. Nothing is
 * asserted, so the printed output is the result. host.stop runs in finally, so the server and the
 * property are cleaned up even if a step throws.
 */
package com.zenrevio;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrevio.activity.LanguageSelectionActivity;
import com.zenrevio.activity.LoginScreenActivity;
import com.zenrevio.activity.OtpScreenActivity;
import com.zenrevio.activity.ReferralDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a new user would, against the stand-in server: from the launcher intent to
 * SplashActivity, then each activity the app itself starts, printing its name and the texts on
 * screen, and doing on each onboarding screen what the user does there.
 *
 * mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final String MOBILE = "9876543210";

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(host.app, SplashActivity.class.getName());
            Activity screen = host.open(launcher);
            print(screen);
            // Ten passes bound the walk, so screens that keep starting each other cannot run it
            // forever.
            for (int step = 0; step < 10; step++) {
                act(host, screen);
                Intent next = host.nextStarted(15000);
                if (next == null) {
                    System.out.println("(no further activity started)");
                    break;
                }
                // An intent without a component, such as a view intent for another app, cannot be
                // opened by AppHost.open, so it is only printed.
                if (next.getComponent() == null) {
                    System.out.println("==> started " + next);
                    break;
                }
                try {
                    screen = host.open(next);
                } catch (RuntimeException e) {
                    // Follows getCause to the innermost exception, which names the failure behind
                    // the wrapping RuntimeException.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    System.out.println("==> started " + next + ", which fails to show: " + cause);
                    break;
                }
                print(screen);
            }
        } finally {
            host.stop();
        }
    }

    /** What the user does on each onboarding screen. */
    private static void act(AppHost host, Activity screen) {
        if (screen instanceof LanguageSelectionActivity) {
            // Screens not listed here get no action; the next start must then come from the app
            // alone.
            screen.findViewById(R.id.layoutSave).performClick();
        } else if (screen instanceof WelcomeActivity) {
            ((CheckBox) screen.findViewById(R.id.checkboxDUP)).setChecked(true);
            screen.findViewById(R.id.txtGetStarted).performClick();
        } else if (screen instanceof LoginScreenActivity) {
            ((EditText) screen.findViewById(R.id.editTextMobileNumberSplash)).setText(MOBILE);
            screen.findViewById(R.id.txtOtpCta).performClick();
        } else if (screen instanceof OtpScreenActivity) {
            // Read from the server's record for the mobile number the login step entered.
            String otp = host.server.otp(MOBILE);
            // One character per box: the OTP must have at least six characters, or substring
            // throws.
            int[] boxes = {R.id.txtEditOtp1, R.id.txtEditOtp2, R.id.txtEditOtp3, R.id.txtEditOtp4,
                    R.id.txtEditOtp5, R.id.txtEditOtp6};
            for (int i = 0; i < boxes.length; i++) {
                ((EditText) screen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
            }
        } else if (screen instanceof ReferralDetailsActivity) {
            screen.findViewById(R.id.txtSkip).performClick();
        }
    }

    private static void print(Activity screen) {
        System.out.println("==> " + screen.getClass().getName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("    " + text);
        }
    }
}
