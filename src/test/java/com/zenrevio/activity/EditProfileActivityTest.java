/*
 * Exercises EditProfileActivity as reached from ProfileStatsActivity, signed in to the AppHost
 * server. openEditProfile follows the click to the started intent, opens it, and waits until the
 * profile from the server fills the first-name field. type() focuses each field before setting its
 * text, as a user would. A save is checked by opening a fresh instance and reading its fields
 * back, and the field check by confirming that no profile POST was sent.
 */
package com.zenrevio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Edit profile from "My profile": names, gender and a picked e-mail are saved and read back, the
 * address is sent a verification mail; a name the field check refuses is not sent, one the server
 * refuses shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class EditProfileActivityTest {

    private static final String MOBILE = "9812345631";

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.signIn(MOBILE, "Meera", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Opens edit profile the way "My profile" does, once the saved profile is on screen. */
    private Activity openEditProfile() {
        Activity stats = host.open(new Intent(host.app, ProfileStatsActivity.class));
        stats.findViewById(R.id.layoutEditProfile).performClick();
        // Checking the started intent's component proves the click leads to EditProfileActivity
        // before the test opens it.
        Intent started = host.nextStarted(3000);
        assertEquals(EditProfileActivity.class.getName(), started.getComponent().getClassName());
        Activity edit = host.open(started);
        // Waiting for the saved first name means the test edits fields only after the loaded
        // profile has filled them.
        assertTrue(AppHost.idleUntil(() -> "Meera".equals(text(edit, R.id.editTextFirstName)), 10000));
        return edit;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void anEditIsSavedReadBackAndItsEmailVerified() {
        Activity edit = openEditProfile();
        type(edit, R.id.editTextFirstName, "Asha");
        type(edit, R.id.editTextLastName, "Rao");
        edit.findViewById(R.id.layoutFemale).performClick();
        // Tapping the e-mail field starts an account picker for a result. The test answers it with
        // KEY_ACCOUNT_NAME, as the picker would, which fills the address.
        edit.findViewById(R.id.editTextEmail).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "asha@mail.example"));
        edit.findViewById(R.id.txtSaveDetails).performClick();
        // The save button hides once the save completes, and that is the signal the request
        // finished.
        assertTrue(AppHost.idleUntil(() -> edit.findViewById(R.id.txtSaveDetails).getVisibility() == View.GONE, 10000));

        // A new instance loads from the server, so matching fields show the edit was stored there
        // and not just left in the old views.
        Activity again = host.open(new Intent(host.app, EditProfileActivity.class));
        assertTrue(AppHost.idleUntil(() -> "Asha".equals(text(again, R.id.editTextFirstName)), 10000));
        assertEquals("Rao", text(again, R.id.editTextLastName));
        assertEquals("asha@mail.example", text(again, R.id.editTextEmail));
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgTickFemale).getVisibility());

        // A newly set address offers verify_now. Tapping it sends one mail to that address, and
        // the label turns to mail_sent.
        assertEquals(again.getString(R.string.verify_now), text(again, R.id.txtVerifyMsgEmail));
        again.findViewById(R.id.txtVerifyMsgEmail).performClick();
        assertTrue(AppHost.idleUntil(() -> again.getString(R.string.mail_sent).equals(text(again, R.id.txtVerifyMsgEmail)), 10000));
        assertEquals(List.of("asha@mail.example"), host.server.mailsSent());
    }

    @Test
    public void aNameWithDigitsIsRefusedAndNotSent() {
        Activity edit = openEditProfile();
        type(edit, R.id.editTextFirstName, "Asha2");
        // The error label appears as soon as digits are typed, before any save is tried.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.txtFirstNameError).getVisibility());
        edit.findViewById(R.id.layoutMale).performClick();
        edit.findViewById(R.id.txtSaveDetails).performClick();

        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains(edit.getString(R.string.please_enter_valid_first_name)), 5000));
        assertTrue(!host.server.requests().contains("POST /api/v1/profile"));
    }

    @Test
    public void aBlankNamePassesTheFieldCheckButTheServersRefusalIsShown() {
        Activity edit = openEditProfile();
        // An empty name passes the field check, so the request is sent and the server's refusal is
        // shown as a toast. The save button stays visible because the save failed.
        type(edit, R.id.editTextFirstName, "");
        edit.findViewById(R.id.txtSaveDetails).performClick();

        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains("Please enter a valid first name"), 10000));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.txtSaveDetails).getVisibility());
    }
}
