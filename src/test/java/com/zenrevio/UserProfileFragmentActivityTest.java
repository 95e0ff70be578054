/*
 * Drives UserProfileFragmentActivity against the test server, with a new signed-in user for each
 * test. openForm waits until the profile has been requested and the date field is wired. fillIn
 * then sets each field through the UI a user would use: the account chooser result, the age text,
 * the date picker dialog and the gender button. The save button then posts the profile, and a
 * second form reads it back. The session tests end the cookie on the server to check that the form
 * stays usable, and that a refusal answered while the screen was stopped leaves no progress dialog
 * showing on return.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevio.utils.loadingindicator.LoadingBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older profile form (opened by the banners of the older home screen): email, age, date of
 * birth and gender are saved and come back when the form is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class UserProfileFragmentActivityTest {

    private static final String MOBILE = "9812345671";

    private AppHost host;
    private String cookie;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        // The cookie is kept so that endSession can end exactly this user's session.
        cookie = host.signIn(MOBILE, "Meera", 0);
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Polls the request log and the date field's listener together, so callers get a form whose
     * date field already reacts to clicks.
     */
    private Activity openForm() {
        Activity form = host.open(new Intent(host.app, UserProfileFragmentActivity.class));
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /pcuser/ProfileOutput")
                && form.findViewById(R.id.dateOfBirth).hasOnClickListeners(), 10000));
        return form;
    }

    /**
     * Reads the displayed text of a TextView, or of a subclass such as EditText, by its id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills in the email, age, date of birth and gender. */
    private static void fillIn(Activity form) {
        form.findViewById(R.id.autoComEmailProfile).performClick();
        // The email field starts an activity for a result. Replying with RESULT_OK and
        // KEY_ACCOUNT_NAME fills in the address.
        ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "meera@mail.example"));
        ((EditText) form.findViewById(R.id.editTextAgeProfile)).setText("29");
        form.findViewById(R.id.dateOfBirth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1995, 4, 20);
        // Months are zero-based in DatePicker.updateDate, so 4 is May, and the form later shows
        // the date as 20-5-1995.
        picker.findViewById(R.id.done).performClick();
        form.findViewById(R.id.buttonFemaleProfile).performClick();
    }

    @Test
    public void theFormIsSavedAndReadBack() {
        Activity form = openForm();
        fillIn(form);
        form.findViewById(R.id.buttonSaveProfile).performClick();
        // The save is confirmed by the toast text, polled for up to 10 s.
        assertTrue(AppHost.idleUntil(() -> AppHost.toast().contains("Your profile is saved"), 10000));

        // A second form instance loads the saved profile back from the server.
        Activity again = openForm();
        // The email is polled because it arrives with the fetch. Once it is set, age and date are
        // asserted directly.
        assertTrue(AppHost.idleUntil(() -> "meera@mail.example".equals(text(again, R.id.autoComEmailProfile)), 10000));
        assertEquals("29", text(again, R.id.editTextAgeProfile));
        assertEquals("20-5-1995", text(again, R.id.txtDOB));
    }

    @Test
    public void anEndedSessionLeavesTheFormUsable() {
        // Ending the session before the form opens means the profile fetch is made without a valid
        // session.
        host.server.endSession(cookie);
        Activity form = host.open(new Intent(host.app, UserProfileFragmentActivity.class));
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /pcuser/ProfileOutput")
                && !LoadingBox.isDialogShowing(), 10000));
        // After that fetch the form still takes a gender click, yet the save button stays GONE.
        form.findViewById(R.id.buttonMaleProfile).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.buttonSaveProfile).getVisibility());
    }

    @Test
    public void saveAnsweredWhileAwayDoesNotBlockTheFormOnReturn() {
        // A controller is used so that the screen can be paused, stopped and resumed around the
        // save.
        ActivityController<UserProfileFragmentActivity> controller = Robolectric.buildActivity(UserProfileFragmentActivity.class,
                new Intent(host.app, UserProfileFragmentActivity.class)).setup();
        UserProfileFragmentActivity form = controller.get();
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("GET /pcuser/ProfileOutput")
                && form.findViewById(R.id.dateOfBirth).hasOnClickListeners(), 10000));
        fillIn(form);
        // the session ends meanwhile, and the user leaves before the refusal comes
        host.server.endSession(cookie);
        form.findViewById(R.id.buttonSaveProfile).performClick();
        // The screen is stopped right after the save click, so the answer is handled while it is
        // not visible.
        controller.pause().stop();
        assertTrue(AppHost.idleUntil(() -> host.server.requests().contains("POST /pcuser/ProfileInput")
                && !form.progressDialog.isShowing(), 10000));
        // Coming back must not bring back the progress dialog that the save showed.
        controller.start().resume();
        assertFalse(form.progressDialog.isShowing());
    }
}
