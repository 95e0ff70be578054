/*
 * Tests the More screen reached from BaseActivity's side menu. Each test signs in a fresh user,
 * taps the menu entry, opens the started MoreFragmentActivity and waits until the about text from
 * the server begins with "Earn coins". The main test then covers the phone row through the
 * CALL_PHONE permission round trip, the mail row, the terms page and a feedback submission that
 * must reach the server and clear the field. The second test shows that whitespace-only feedback
 * brings up a toast and sends nothing.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevio.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * More / help from the side menu: the about and contact texts from the server, dial and mail
 * intents, the pages, and feedback that reaches the server; empty feedback is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class MoreFragmentActivityTest {

    private static final String MOBILE = "9812345641";

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Meera", 0);
        // classFlag is a static field and keeps its value across tests in the same JVM, so it is
        // reset after sign-in to stop one test's value from leaking into the next.
        Utils.classFlag = 0;
    }

    @After
    public void stop() {
        host.stop();
    }

    private Activity openFromSideMenu() {
        host.open(new Intent(host.app, BaseActivity.class)).findViewById(R.id.linearLayoutContactUsMenu).performClick();
        Intent started = host.nextStarted(5000);
        assertEquals(MoreFragmentActivity.class.getName(), started.getComponent().getClassName());
        Activity more = host.open(started);
        TextView about = more.findViewById(R.id.textViewAboutUsContent);
        // The helper returns only after the server's about text has arrived, so every test starts
        // on a loaded screen; if the text is missing after 10 seconds, the assertion fails.
        assertTrue(AppHost.idleUntil(() -> about.getText().toString().startsWith("Earn coins"), 10000));
        return more;
    }

    @Test
    public void showsHelpDialsMailsAndSendsFeedback() throws Exception {
        Activity more = openFromSideMenu();
        assertTrue(((TextView) more.findViewById(R.id.textViewAboutUsContent)).getText().toString().startsWith("Earn coins"));

        more.findViewById(R.id.textViewANumberContent).performClick();
        // the app asks for CALL_PHONE; the system can grant only what the manifest declares
        ShadowActivity.PermissionsRequest asked = shadowOf(more).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CALL_PHONE), List.of(asked.requestedPermissions));
        // The manifest must declare CALL_PHONE as well, because a runtime request can be granted
        // only for a permission the package declares.
        assertTrue(List.of(host.app.getPackageManager().getPackageInfo(host.app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CALL_PHONE));
        // Clearing the started-activity queue first makes sure the next intent read is the dial
        // intent and not something queued earlier.
        shadowOf(host.app).clearNextStartedActivities();
        shadowOf(host.app).grantPermissions(asked.requestedPermissions);
        // Robolectric does not answer permission requests by itself, so the test calls the
        // callback with the captured request code and a granted result.
        more.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = host.nextStarted(3000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:"));
        more.findViewById(R.id.textViewEmailContent).performClick();
        assertTrue(host.nextStarted(3000).getDataString().startsWith("mailto:"));

        more.findViewById(R.id.relativeLayoutTermsNConditionMore).performClick();
        // The terms row opens its page in WebViewActivity rather than in a browser.
        Intent terms = host.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());

        more.findViewById(R.id.relativeLayoutFeedbackMore).performClick();
        ((EditText) more.findViewById(R.id.editTextFeedbackMore)).setText("More games please");
        more.findViewById(R.id.buttonSubmitMore).performClick();
        // The expected entry pairs this user's mobile with the text, so it also shows the request
        // carried this user's session.
        assertTrue(AppHost.idleUntil(() -> host.server.feedback().contains(MOBILE + ": More games please"), 10000));
        // The field is emptied only after submission, so the wait covers the server round trip.
        assertTrue(AppHost.idleUntil(() -> ((TextView) more.findViewById(R.id.editTextFeedbackMore)).getText().length() == 0, 5000));
    }

    @Test
    public void emptyFeedbackIsRefusedAndNotSent() {
        Activity more = openFromSideMenu();
        more.findViewById(R.id.relativeLayoutFeedbackMore).performClick();
        ((EditText) more.findViewById(R.id.editTextFeedbackMore)).setText("   ");
        more.findViewById(R.id.buttonSubmitMore).performClick();

        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains(more.getString(R.string.please_enter_feedback)), 5000));
        // An empty list means no feedback request reached the server.
        assertEquals(List.of(), host.server.feedback());
    }
}
