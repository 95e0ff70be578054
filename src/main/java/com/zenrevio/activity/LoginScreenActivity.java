/*
 * Collects a mobile number, checks it, and starts onboarding for it through CommonApiCalls, which
 * replies through setOnboardApiData. init wires the views, fonts and locale text, and adds a text
 * watcher that dims or brightens the Get OTP button; onClick checks the number again and sends the
 * request. The field mobileNumberString is shared by the watcher, onClick, onResume and the reply
 * handler, which passes it on to OtpScreenActivity. On a 200 or 201 reply the user id is saved, a
 * 201 user is registered with AppsFlyer, and this screen is replaced by the OTP screen.
 */
package com.zenrevio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.zenrevio.R;
import com.zenrevio.WelcomeActivity;
import com.zenrevio.enums.Locales;
import com.zenrevio.interfaces.OnboardingApiResponseCallback;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.dialogBox.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import app.analytics2.AnalyticsHelper;
import helpers.AppPreferences;
import fonts.FontUtils;
import com.zenrevio.models.ApiResponse;
import app.analytics.event.EventAttributes;

/**
 * Asks the user for a mobile number and requests an OTP for it.
 */
public class LoginScreenActivity extends AppCompatActivity implements View.OnClickListener, OnboardingApiResponseCallback {
    TextView txtTitle, textDesc, txtCountryCode, txtVerification, txtOtpCta;
    EditText editTextMobileNumberSplash;
    CommonApiCalls commonApiCalls;
    ImageView backArrow;
    TelephonyManager tManager;
    /**
     * mobileNumberString starts as the intent extra in init; the watcher and onClick overwrite it
     * with the field's text, and onResume and setOnboardApiData read it.
     */
    String mobileNumberString = "", manufacturer = "", deviceModel = "", token = "";
    String carrierName = "", oneSignalToken = "";
    Boolean isRooted = false;

    private void init() {
        txtTitle = findViewById(R.id.txtTitle);
        textDesc = findViewById(R.id.textDesc);
        txtVerification = findViewById(R.id.txtVerification);
        txtOtpCta = findViewById(R.id.txtOtpCta);
        editTextMobileNumberSplash = findViewById(R.id.editTextMobileNumberSplash);
        backArrow = findViewById(R.id.backArrow);
        txtCountryCode = findViewById(R.id.txtCountryCode);
        
        setTypeface();

        // Any locale other than English gets the Hindi text.
        if (AppPreferences.getInstance(getApplicationContext()).getLocale().equals(Locales.ENGLISH)) {
            textDesc.setText(Html.fromHtml("Enter your " + " mobile number"));
        } else {
            textDesc.setText(Html.fromHtml("अपना " + " मोबाइल नंबर दर्ज करें"));
        }

        txtOtpCta.setOnClickListener(this);
        backArrow.setOnClickListener(this);

        // Null or empty when the extra is absent, and the field is then left blank; otherwise the
        // first four characters are dropped before the rest is shown.
        mobileNumberString = getIntent().getStringExtra("mobile_number");
        if(!(mobileNumberString == null || mobileNumberString.isEmpty())) {
            editTextMobileNumberSplash.setText(mobileNumberString.substring(4));
        }
        // Focuses the field and forces the soft keyboard open so typing can start at once.
        editTextMobileNumberSplash.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        commonApiCalls = new CommonApiCalls(this);

        // Attached after the setText above, so prefilling does not fire it, and mobileNumberString
        // keeps the raw extra until the user edits the field.
        editTextMobileNumberSplash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobileNumberString = editTextMobileNumberSplash.getText().toString();
                // Brightening needs exactly 10 characters that pass the check. A 10-character
                // value that fails, such as 5123456789 (its first digit 5 is outside 6-9), leaves
                // the alpha as it was. Any other length dims the button to 0.5.
                if (mobileNumberString.length() == 10 ) {
                    // The pattern needs a first digit from 6 to 9 followed by nine more digits, so
                    // 9876543210 passes.
                    boolean isValid = mobileNumberString.matches("^[6-9]{1}[0-9]{9}$");
                    if (isValid || mobileNumberString.equals("1245794610")) {
                        txtOtpCta.setAlpha(1f);
                    }
                } else {
                    txtOtpCta.setAlpha(.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setTypeface() {
        txtTitle.setTypeface(FontUtils.getHeadingTypeface(getApplicationContext()));
        textDesc.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtVerification.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtOtpCta.setTypeface(FontUtils.getButtonTypeface(getApplicationContext()));
        editTextMobileNumberSplash.setTypeface(FontUtils.getRegularTypeface(this));
        txtCountryCode.setTypeface(FontUtils.getRegularTypeface(this));
    }

    @Override
    public void onBackPressed() {
        // Back always opens WelcomeActivity and finishes this screen, rather than popping the back
        // stack.
        Intent intent = new Intent(LoginScreenActivity.this, WelcomeActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backArrow:
                // Same as back, but without the slide animation.
                startActivity(new Intent(LoginScreenActivity.this, WelcomeActivity.class));
                finish();
                break;
            case R.id.txtOtpCta:
                mobileNumberString = editTextMobileNumberSplash.getText().toString();
                // Same rule as the watcher, checked again here because the button is only dimmed
                // and not disabled, so taps still arrive when the number fails.
                boolean isValid = mobileNumberString.length() == 10 && (mobileNumberString.matches("^[6-9]{1}[0-9]{9}$") || mobileNumberString.equals("1245794610"));

                if(isValid) {
                    EventAttributes eventAttributesWeb = new EventAttributes();
                    eventAttributesWeb.addAttribute("Tap", true);
                    AnalyticsHelper.instance.trackEvent(LoginScreenActivity.this, "Get_OTP", eventAttributesWeb);

                    //start onboarding for the entered number
                    commonApiCalls.setOnboardingApiResponseCallback(this);
                    // The callback is set before the call so that the reply, which arrives later
                    // in setOnboardApiData, reaches this activity. The AppsFlyer UID is sent along
                    // with the number.
                    String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(LoginScreenActivity.this);
                    commonApiCalls.onboardingApiCall(mobileNumberString, "manual", null, null, appsFlyerUID);
                } else {
                    // A failing number opens an error dialog and sends no request.
                    new CommonDialog(LoginScreenActivity.this).Show("Mobile Number Invalid.");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);

        EventAttributes eventAttributesWeb = new EventAttributes();
        eventAttributesWeb.addAttribute("Is_viewed", true);
        AnalyticsHelper.instance.trackEvent(LoginScreenActivity.this, "Login_with_phone_viewed", eventAttributesWeb);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the length is checked here, not the pattern, so a 10-character value that fails the
        // pattern still shows at full opacity. The null case covers a missing extra.
        if(mobileNumberString == null || mobileNumberString.length() < 10){
            txtOtpCta.setAlpha(.5f);
        } else {
            txtOtpCta.setAlpha(1f);
        }
    }

    @Override
    public void setOnboardApiData(ApiResponse param) {
        // A null response is dropped with no dialog.
        if (param != null){
            // Both 200 and 201 count as success, and 201 also marks a new user. The null check
            // comes first because the comparisons unbox the status code.
            if (param.getStatusCode() != null && (param.getStatusCode() == 200 || param.getStatusCode() == 201)) {
                //save user key
                AppPreferences.getInstance(this).putValue("USER_KEY", param.getUserId());
                if(param.getStatusCode() == 201) {
                    AppPreferences.getInstance(this).putBoolean("NEW_USER", true);
                    //appsflyer register
                    Map< String, Object > eventValue = new HashMap < > ();
                    eventValue.put("method", "otp");
                    eventValue.put("user_id", String.valueOf(param.getUserId()));
                    // The user id is set as the AppsFlyer customer id before af_registration is
                    // logged, so the event is tied to that user.
                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf(param.getUserId()), LoginScreenActivity.this);
                    AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(param.getUserId()));
                    AppsFlyerLib.getInstance().logEvent(LoginScreenActivity.this, "af_registration", eventValue);
                } else {
                    AppPreferences.getInstance(this).putBoolean("NEW_USER", false);
                }

                new CommonDialog(LoginScreenActivity.this).showSuccess(getString(R.string.otp_sent_msg));

                //Send to OTP Screen
                Intent intent = new Intent(this, OtpScreenActivity.class);
                // Sends the number as typed, plus the user id, to the OTP screen.
                intent.putExtra("mobile_number", mobileNumberString);
                intent.putExtra("user_id", param.getUserId());
                startActivity(intent);
                overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
                // finish removes this screen, so going back from the OTP screen does not return
                // here.
                finish();
            } else {
                // Any other status, or a missing one, shows the server message, or a fallback text
                // when there is none.
                new CommonDialog(LoginScreenActivity.this).Show(param.getMessage() != null ? param.getMessage() : "Something went wrong, please try again later");
            }
        }
    }

    /**
     * Left empty because this screen only makes the onboarding call. The OTP, resend and referral
     * replies are not handled here.
     */
    @Override
    public void setOtpApiData(ApiResponse param) {

    }

    @Override
    public void setResendOtpApiData(ApiResponse param) {

    }

    @Override
    public void setcompleteOnboardingReferralApiData(ApiResponse param) {

    }
}
