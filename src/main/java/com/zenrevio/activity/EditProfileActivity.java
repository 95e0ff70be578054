/*
 * Runs the profile-editing screen: it loads the user's profile from the server, fills the form,
 * tracks the user's edits in plain string fields, and sends them back when the save button is
 * tapped. CommonApiCalls does the network work and reports back through the
 * ProfileResponseCallback methods here. setProfileDetailsData fills the form,
 * setProfileSaveResponse handles a save, and setProfileVerifyEmailResponse handles a verification
 * mail. The save button starts hidden and appears only after an edit, a gender tap, a date pick or
 * an account choice. The name flags, the date reordering and the email-picker flag decide what is
 * sent and when the profile is reloaded.
 */
package com.zenrevio.activity;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.zenrevio.BottomBarBaseActivity;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.ProfileDetailActivity;
import com.zenrevio.dialogs.DatePickerSpinnerDialog;
import com.zenrevio.interfaces.DobChangeSpinnerInterface;
import com.zenrevio.interfaces.EmailErrorInterface;
import com.zenrevio.interfaces.ProfileResponseCallback;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.safedk.android.utils.Logger;

import java.util.regex.Pattern;

import app.analytics2.AnalyticsHelper;
import app.analytics.event.EventAttributes;
import settings.AdjustKeys;
import fonts.FontUtils;
import profile.ProfileResponse;
import com.zenrevio.models.ApiResponse;

/**
 * The activity is its own click listener, its own profile callback and its own email-error
 * handler, so all server results and taps end up in this one object.
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener, ProfileResponseCallback, EmailErrorInterface {
    MaterialCardView cardFirstName,cardLastName;
    TextView txtTitle, txtFirstName, txtFirstNameError, txtLastName, txtLastNameError, txtEmail, txtPhone, txtDob, txtGender, txtMale,txtFemale, txtSaveDetails;
    TextView txtVerifyMsgEmail, txtVerifyMsgPhone;
    EditText editTextEmail, editTextFirstName, editTextLastName, editTextPhone, editTextDob;
    ImageView imgVerifiedEmail, imgVerifiedPhone, backArrow,imgTickMale,imgTickFemale, imgErrorFirstName, imgErrorLastName;
    LinearLayout layoutVerify;
    LinearLayout layoutMale, layoutFemale, layoutFirstName, layoutLastName,layoutPhone,layoutEmail, layoutDob;
    /**
     * Accepts ASCII letters plus two Unicode ranges, with no spaces or digits. Because of the
     * trailing star, an empty or all-blank name matches and counts as valid.
     */
    String validateName = "[a-zA-Z\\u0900-\\u0966\\u0970-\\u097F]*";
    CommonApiCalls commonApiCalls;
    ApiResponse responseCodeDataModel;
    /**
     * These fields hold the current form values that onClick passes to setProfileInputApi. They
     * start empty, so a value the server never returned is sent as an empty string.
     */
    String firstName = "", lastName = "", emailAddress = "", dob = "",phone="", gender = "";
    /**
     * emailSelectionDialogOpen is set once an account has been picked, and it makes onResume skip
     * the profile reload. Nothing in this class sets it back to false, so later resumes skip the
     * reload too. The two validation flags change only while their field has focus.
     */
    Boolean emailVerified = false,emailSelectionDialogOpen = false,firstNameValidationError=false, lastNameValidationError=false;

    /**
     * Returns empty creation extras instead of the activity's default ones, so any view model made
     * through the default factory gets nothing from this activity, such as its intent extras.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The status bar is styled before super.onCreate. commonApiCalls must exist by the end of
     * onCreate, because onResume, which follows, calls getProfileData on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColor();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        init();
        setTypeface();
        setData();
        commonApiCalls = new CommonApiCalls(this);
        // Registering this activity routes the profile load, save and verify-mail results to the
        // set... callbacks below.
        commonApiCalls.setProfileApiResponseCallback(this);
    }

    /**
     * Receives the account chooser result started from the email field, matched by the request
     * code used in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==420) {
            if (resultCode==RESULT_OK) {
                // Set before the resume that follows this result, so onResume does not reload the
                // profile and overwrite the chosen address.
                emailSelectionDialogOpen = true;
                emailAddress = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                editTextEmail.setText(emailAddress);
                // Hides the verify row because the newly picked address has not been saved or
                // verified yet.
                layoutVerify.setVisibility(View.GONE);
                txtSaveDetails.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setData() {
    }

    /**
     * Looks up most of the views and wires the back arrow and save button. Other listeners are
     * attached in setTypeface, which onCreate calls after this method.
     */
    private void init() {
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtFirstName = (TextView) findViewById(R.id.txtFirstName);
        txtFirstNameError = (TextView) findViewById(R.id.txtFirstNameError);
        txtLastName = (TextView) findViewById(R.id.txtLastName);
        txtLastNameError = (TextView) findViewById(R.id.txtLastNameError);
        txtEmail = (TextView) findViewById(R.id.txtEmail);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtDob = (TextView) findViewById(R.id.txtDob);
        txtGender = (TextView) findViewById(R.id.txtGender);
        txtMale = (TextView) findViewById(R.id.txtMale);
        txtFemale = (TextView) findViewById(R.id.txtFemale);
        txtSaveDetails = (TextView) findViewById(R.id.txtSaveDetails);
        txtVerifyMsgEmail = (TextView) findViewById(R.id.txtVerifyMsgEmail);
        layoutVerify = (LinearLayout) findViewById(R.id.layoutVerify);
        editTextEmail = (EditText) findViewById(R.id.editTextEmail);
        editTextFirstName = (EditText) findViewById(R.id.editTextFirstName);
        editTextLastName = (EditText) findViewById(R.id.editTextLastName);
        txtVerifyMsgPhone = (TextView) findViewById(R.id.txtVerifyMsgPhone);
        editTextPhone = (EditText) findViewById(R.id.editTextPhone);
        editTextDob = (EditText) findViewById(R.id.editTextDob);
        backArrow = (ImageView) findViewById(R.id.backArrow);
        imgTickMale = (ImageView) findViewById(R.id.imgTickMale);
        imgTickFemale = (ImageView) findViewById(R.id.imgTickFemale);
        imgErrorFirstName = (ImageView) findViewById(R.id.imgErrorFirstName);
        imgErrorLastName = (ImageView) findViewById(R.id.imgErrorLastName);
        imgVerifiedEmail = (ImageView) findViewById(R.id.imgVerifiedEmail);
        imgVerifiedPhone = (ImageView) findViewById(R.id.imgVerifiedPhone);
        cardFirstName = (MaterialCardView) findViewById(R.id.cardFirstName);
        cardLastName = (MaterialCardView) findViewById(R.id.cardLastName);
        layoutFemale = (LinearLayout) findViewById(R.id.layoutFemale);
        layoutMale = (LinearLayout) findViewById(R.id.layoutMale);
        backArrow.setOnClickListener(this);
        // Focus and the soft keyboard go to the first-name label view, not to the edit field.
        txtFirstName.requestFocus();
        ((InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(txtFirstName, InputMethodManager.SHOW_IMPLICIT);
        // Hidden until an edit makes saving useful. A successful save hides it again.
        txtSaveDetails.setVisibility(View.GONE);
        txtSaveDetails.setOnClickListener(this);
    }

    /**
     * Shows the tick and larger dark text on the chosen option and shrinks the other one. Any
     * gender string other than "male" or "female", including the initial empty one, leaves both
     * options as they are.
     */
    private void setGender() {
        if (gender.equals("male")) {
            imgTickMale.setVisibility(View.VISIBLE);
            txtMale.setTextColor(getResources().getColor(R.color.dark_grey));
            txtMale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            imgTickFemale.setVisibility(View.GONE);
            txtFemale.setTextColor(getResources().getColor(R.color.light_grey));
            txtFemale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if (gender.equals("female")) {
            imgTickFemale.setVisibility(View.VISIBLE);
            txtFemale.setTextColor(getResources().getColor(R.color.dark_grey));
            txtFemale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            imgTickMale.setVisibility(View.GONE);
            txtMale.setTextColor(getResources().getColor(R.color.light_grey));
            txtMale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    /**
     * Besides setting fonts, this attaches the click listeners for email, date of birth, verify
     * and gender, and the text watchers that validate both names. It therefore has to run after
     * init has found those views.
     */
    private void setTypeface() {
        txtTitle.setTypeface(FontUtils.getHeadingTypeface(getApplicationContext()));
        txtFirstName.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtVerifyMsgPhone.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtVerifyMsgEmail.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtFirstNameError.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        txtLastName.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtLastNameError.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        txtEmail.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtPhone.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtDob.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtGender.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtMale.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        txtFemale.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        txtDob.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtSaveDetails.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        editTextFirstName.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        editTextLastName.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        editTextEmail.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        editTextPhone.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        editTextDob.setTypeface(FontUtils.getMediumTypeface(getApplicationContext()));
        editTextEmail.setOnClickListener(this);
        editTextDob.setOnClickListener(this);
        txtVerifyMsgEmail.setOnClickListener(this);
        layoutFemale.setOnClickListener(this);
        layoutMale.setOnClickListener(this);
        // Validates the first name on every keystroke. The border and error views always follow
        // the result, but the flag and save button change only while the field has focus. A name
        // filled in by setText from the server result does not show the save button or change the
        // flag.
        editTextFirstName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read again here instead of using s, and it is trimmed. With input "
                // Anna ", the stored value and the value checked are both "Anna".
                firstName = editTextFirstName.getText().toString().trim();
                if (Pattern.matches(validateName, firstName)) {
                    cardFirstName.setStrokeColor(getResources().getColor(R.color.blue));
                    txtFirstNameError.setVisibility(View.GONE);
                    imgErrorFirstName.setVisibility(View.GONE);
                    if(editTextFirstName.hasFocus()){
                        firstNameValidationError=false;
                        txtSaveDetails.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The error flag is set only for typed input; onClick then uses it to block
                    // the save.
                    if(editTextFirstName.hasFocus()) {
                        firstNameValidationError=true;
                    }
                    cardFirstName.setStrokeColor(getResources().getColor(R.color.red));
                    txtFirstNameError.setVisibility(View.VISIBLE);
                    imgErrorFirstName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same rule as the first-name watcher, kept in lastName and lastNameValidationError.
        editTextLastName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastName = editTextLastName.getText().toString().trim();
                if (Pattern.matches(validateName, lastName)) {
                    cardLastName.setStrokeColor(getResources().getColor(R.color.blue));
                    txtLastNameError.setVisibility(View.GONE);
                    imgErrorLastName.setVisibility(View.GONE);
                    if(editTextLastName.hasFocus()) {
                        lastNameValidationError = false;
                        txtSaveDetails.setVisibility(View.VISIBLE);
                    }
                } else {
                    cardLastName.setStrokeColor(getResources().getColor(R.color.red));
                    txtLastNameError.setVisibility(View.VISIBLE);
                    imgErrorLastName.setVisibility(View.VISIBLE);
                    if(editTextLastName.hasFocus()){
                        lastNameValidationError=true;
                    }
                }
            }
        });

    }

    /**
     * Reloads the profile from the server each time the screen resumes, unless an account has just
     * been picked. setProfileDetailsData then refills the form.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!emailSelectionDialogOpen) {
            emailSelectionDialogOpen = false;
            commonApiCalls.getProfileData();
        }
    }

    /**
     * Does the same as the back arrow: it sets the shared bottom-bar index that
     * BottomBarBaseActivity reads, opens the profile detail screen, and finishes this one with a
     * slide-out animation.
     */
    @Override
    public void onBackPressed() {
        BottomBarBaseActivity.selectedPosition = 4;
        safedkStartActivity(EditProfileActivity.this, new Intent(EditProfileActivity.this, ProfileDetailActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Dispatches every tap on the views this activity listens to.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrow:
                BottomBarBaseActivity.selectedPosition = 4;
                safedkStartActivity(EditProfileActivity.this, new Intent(EditProfileActivity.this, ProfileDetailActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.editTextDob:
                // The picked date string replaces both the shown text and dob as it is. Reordering
                // to year-first happens only at save time.
                Dialog dialog = new DatePickerSpinnerDialog(EditProfileActivity.this, new DobChangeSpinnerInterface() {
                    @Override
                    public void getSelectedDob(String dobStr) {
                        editTextDob.setText(dobStr);
                        dob = dobStr;
                        txtSaveDetails.setVisibility(View.VISIBLE);
                    }
                });
                dialog.show();
                // The size is set after show(), once the dialog's window exists.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.editTextEmail:
                Intent intent = null;
                // Once the server reports the email as verified, tapping the field no longer opens
                // the chooser, so a verified address cannot be swapped here.
                if (!emailVerified) {
                    // Lists only accounts of the two given account types, and the chooser's result
                    // comes back in onActivityResult.
                    intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google", "com.google.android.legacyimap"},false, null, null, null, null);
                    safedkStartActivityForResult(EditProfileActivity.this, intent,420);
                }
                break;
            // Tapping either gender row stores the value and redraws both options. The new gender
            // is only sent when Save is tapped.
            case R.id.layoutMale:
                txtSaveDetails.setVisibility(View.VISIBLE);
                gender = "male";
                setGender();
                break;
            case R.id.layoutFemale:
                txtSaveDetails.setVisibility(View.VISIBLE);
                gender = "female";
                setGender();
                break;
            case R.id.txtSaveDetails:
                String dateArray[];
                // Reorder a date that does not start with the year so it does before saving
                if(!dob.isEmpty()){
                    dateArray = dob.split("-");
                    // A value is left as it is only when its first part has four characters. For
                    // "05-03-1990", year is 5, month 3 and date 1990, so dob becomes "1990-3-5",
                    // and parseInt drops the leading zeros. A value split into fewer than three
                    // parts, or with a part that is not a number, throws here.
                    if (dateArray[0].length() != 4) {
                        int year = Integer.parseInt(dateArray[0]);
                        int month = Integer.parseInt(dateArray[1]);
                        int date = Integer.parseInt(dateArray[2]);
                        dob = date + "-" + month + "-" + year;
                    }
                }
                // The save click is logged before validation, so it is counted even when an error
                // dialog stops the save.
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("isClicked",true);
                AnalyticsHelper.Companion.trackEvent(this, "Save_Profile_Details", eventAttributes);
                // The first name is checked before the last name, so only one error is shown.
                // Focus moves to the field at fault.
                if (firstNameValidationError) {
                    editTextFirstName.requestFocus();
                    new CommonDialog(this).showError(getString(R.string.please_enter_valid_first_name));
                } else if (lastNameValidationError) {
                    editTextLastName.requestFocus();
                    new CommonDialog(this).showError(getString(R.string.please_enter_vaid_last_name));
                } else {
                    // Sends the stored field values. The result comes back through
                    // setProfileSaveResponse. The phone number is not part of this request.
                    commonApiCalls.setProfileInputApi(firstName, lastName, emailAddress, dob, gender);
                }
                break;
            // Asks the server to send a verification mail to the current address. The result comes
            // back through setProfileVerifyEmailResponse.
            case R.id.txtVerifyMsgEmail:
                eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("isClicked",true);
                AnalyticsHelper.Companion.trackEvent(this, "Email_Verify_Now_Click", eventAttributes);
                commonApiCalls.emailVerify(emailAddress);
                break;
        }
    }

    /**
     * Fills the form from a loaded profile. Each field changes only when the server value is
     * non-null and non-empty, so a missing value keeps whatever the screen already held. The name
     * setText calls also fire the text watchers.
     */
    @Override
    public void setProfileDetailsData(ProfileResponse responseProfile) {
        if (responseProfile.getData().getFirstName() != null && !responseProfile.getData().getFirstName().isEmpty()) {
            firstName = responseProfile.getData().getFirstName();
            editTextFirstName.setText(responseProfile.getData().getFirstName());
        }
        if (responseProfile.getData().getLastName() != null && !responseProfile.getData().getLastName().isEmpty()) {
            lastName = responseProfile.getData().getLastName();
            editTextLastName.setText(responseProfile.getData().getLastName());
        }

        if (responseProfile.getData().getEmail() != null && !responseProfile.getData().getEmail().isEmpty()) {
            emailAddress = responseProfile.getData().getEmail();
            editTextEmail.setText(emailAddress);
            txtVerifyMsgEmail.setVisibility(View.VISIBLE);
            layoutVerify.setVisibility(View.VISIBLE);
            // The "verify now" state applies only when the flag is present and false. Otherwise
            // the email is shown as verified, and emailVerified is set, which locks the email
            // field.
            if (responseProfile.getData().getEmailVerified() != null && !responseProfile.getData().getEmailVerified()) {
                txtVerifyMsgEmail.setClickable(true);
                imgVerifiedEmail.setVisibility(View.GONE);
                txtVerifyMsgEmail.setText(getString(R.string.verify_now));
                txtVerifyMsgEmail.setTextColor(getResources().getColor(R.color.blue));
            } else {
                imgVerifiedEmail.setVisibility(View.VISIBLE);
                txtVerifyMsgEmail.setClickable(false);
                emailVerified = true;
                txtVerifyMsgEmail.setText(getString(R.string.verified));
                txtVerifyMsgEmail.setTextColor(getResources().getColor(R.color.green_color));
                imgVerifiedEmail.setColorFilter(getResources().getColor(R.color.green_color));
            }
        } else {
            imgVerifiedEmail.setVisibility(View.GONE);
            txtVerifyMsgEmail.setVisibility(View.GONE);
        }
        if (responseProfile.getData().getPhone() != null && !responseProfile.getData().getPhone().isEmpty()) {
            phone = responseProfile.getData().getPhone();
            editTextPhone.setText(responseProfile.getData().getPhone());
            // The phone row follows the same verified and unverified display rules as email, but
            // no click is wired to its verify text in this class.
            if (responseProfile.getData().getPhoneVerified() != null && !responseProfile.getData().getPhoneVerified()) {
                imgVerifiedPhone.setVisibility(View.GONE);
                txtVerifyMsgPhone.setClickable(true);
                txtVerifyMsgPhone.setText(R.string.verify_now);
                txtVerifyMsgPhone.setTextColor(getResources().getColor(R.color.blue));
            } else {
                imgVerifiedPhone.setVisibility(View.VISIBLE);
                txtVerifyMsgPhone.setText(R.string.verified);
                txtVerifyMsgPhone.setTextColor(getResources().getColor(R.color.green_color));
                imgVerifiedPhone.setColorFilter(getResources().getColor(R.color.green_color));
            }
        } else {
            imgVerifiedPhone.setVisibility(View.GONE);
            txtVerifyMsgPhone.setVisibility(View.GONE);
        }
        if (responseProfile.getData().getDob() != null && !responseProfile.getData().getDob().isEmpty()) {
            // The stored date starts with the year; it is shown the other way round
            dob = responseProfile.getData().getDob();
            // dob stays in the server's year-first form while the field shows the parts reversed.
            // For "1990-03-05", the field shows "5-3-1990", and since dob's first part has four
            // characters, the save step sends it unchanged.
            String dobArray[] = dob.split("-");
            int year= Integer.parseInt(dobArray[0]);
            int month= Integer.parseInt(dobArray[1]);
            int date= Integer.parseInt(dobArray[2]);
            editTextDob.setText(date + "-" + month + "-" + year);
        }
        if (responseProfile.getData().getGender() != null && !responseProfile.getData().getGender().isEmpty()) {
            gender = responseProfile.getData().getGender();
        }
        // Called even when no gender came back, so an earlier choice is redrawn.
        setGender();
    }

    @Override
    public void setProfileStatsData(ProfileResponse responseProfile) {

    }

    /**
     * Handles the save result. A status of 200 refreshes the email verify row, reports the saved
     * values, shows a success message and hides the save button. Any other status shows the server
     * message or a fallback text and logs the response. A null response does nothing.
     */
    @Override
    public void setProfileSaveResponse(ApiResponse responseCodeDataModel) {
        if (responseCodeDataModel != null) {
            if (responseCodeDataModel.getStatusCode() != null && responseCodeDataModel.getStatusCode()== 200) {
                // The verify row comes back after a save because picking a new account hid it. Its
                // state follows the locally held emailVerified flag, not a new server check.
                if (emailAddress != null && !emailAddress.isEmpty()) {
                    txtVerifyMsgEmail.setVisibility(View.VISIBLE);
                    layoutVerify.setVisibility(View.VISIBLE);
                    if (!emailVerified) {
                        imgVerifiedEmail.setVisibility(View.GONE);
                        txtVerifyMsgEmail.setClickable(true);
                        txtVerifyMsgEmail.setText(getString(R.string.verify_now));
                        txtVerifyMsgEmail.setTextColor(getResources().getColor(R.color.blue));
                    } else {
                        imgVerifiedEmail.setVisibility(View.VISIBLE);
                        txtVerifyMsgEmail.setClickable(false);
                        emailVerified = true;
                        txtVerifyMsgEmail.setText(getString(R.string.verified));
                        txtVerifyMsgEmail.setTextColor(getResources().getColor(R.color.green_color));
                        imgVerifiedEmail.setColorFilter(getResources().getColor(R.color.green_color));
                    }
                }
                // Reports the saved profile values. Two arguments are passed as null.
                AdjustKeys.trackProfileSave(EditProfileActivity.this, firstName, lastName, null, dob, gender, emailVerified, phone, emailAddress, null);
                new CommonDialog(EditProfileActivity.this).showSuccess(responseCodeDataModel.getMessage() != null ? responseCodeDataModel.getMessage() : getString(R.string.profile_save_message));
                txtSaveDetails.setVisibility(View.GONE);
            } else {
                new CommonDialog(EditProfileActivity.this).Show(responseCodeDataModel.getMessage() != null ? responseCodeDataModel.getMessage() : "Something went wrong, please try again later");
                Utils.createAPILog("/pcextra/PelletorInstallSource", responseCodeDataModel.getLog());
            }
        }
    }

    /**
     * Handles the verify-mail result. On status 200, the verify text turns to a yellow "mail
     * sent", which can no longer be tapped, and a success message is shown. In all other cases,
     * including a null response, an error message is shown.
     */
    @Override
    public void setProfileVerifyEmailResponse(ApiResponse responseCodeDataModel) {
        if (responseCodeDataModel != null && responseCodeDataModel.getStatusCode() != null && responseCodeDataModel.getStatusCode() == 200) {
            txtVerifyMsgEmail.setClickable(false);
            txtVerifyMsgEmail.setText(getString(R.string.mail_sent));
            txtVerifyMsgEmail.setTextColor(getResources().getColor(R.color.yellow));
            imgVerifiedEmail.setVisibility(View.VISIBLE);
            imgVerifiedEmail.setColorFilter(getResources().getColor(R.color.yellow));
            new CommonDialog(EditProfileActivity.this).showSuccess(responseCodeDataModel.getMessage() != null ? responseCodeDataModel.getMessage() : getString(R.string.mail_sent_msg));
            // One second after the success message, it tries to open the device's email apps. The
            // activity is passed in both arguments, and any exception is printed instead of
            // crashing the screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Utils.showEmailApps(EditProfileActivity.this,EditProfileActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } else
            new CommonDialog(EditProfileActivity.this).Show(responseCodeDataModel != null && responseCodeDataModel.getMessage() != null ? responseCodeDataModel.getMessage() : "Something went wrong, please try again later");

    }

    /**
     * Clears the translucent status-bar flag and lets the window draw the bar, so the solid color
     * set next is the one shown.
     */
    public void setStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color_new));
    }

    /**
     * Called through EmailErrorInterface. It closes the given bottom sheet and tells the user to
     * open their mail app by hand.
     */
    @Override
    public void showError(BottomSheetDialog dialog) {
        Log.d("","");
        dialog.cancel();
        new CommonDialog(EditProfileActivity.this).Show("We are not able to open app. Please open it manually");
    }


    /**
     * Logs a fixed marker and then starts the activity for a result. A null intent is skipped with
     * no launch and no error.
     */
    public static void safedkStartActivityForResult(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the method above, for plain starts from any Context. A null intent launches nothing.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
