/*
 * Runs the screen where a user enters the six-character one-time code sent to their mobile number.
 * init reads the number and user id from the launching Intent, wires the click and text listeners,
 * registers an SMS listener that fills the six boxes, and starts a 30-second countdown after which
 * the resend row appears. Every edit in a box passes through GenericTextWatcher, which moves focus
 * and calls showVerifyCta; once the boxes hold six characters in total, that method sends the code
 * for verification through CommonApiCalls. Results come back through the
 * OnboardingApiResponseCallback methods, and a 200 status leads to the referral or home screen
 * depending on the NEW_USER preference.
 */
package com.zenrevio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.interfaces.OnboardingApiResponseCallback;
import com.zenrevio.interfaces.OtpListenerInterface;
import com.zenrevio.receiver.MySMSBroadcastReceiver;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;

import app.analytics2.AnalyticsHelper;
import app.analytics.event.EventAttributes;
import helpers.AppPreferences;
import fonts.FontUtils;
import com.zenrevio.models.ApiResponse;

import java.util.HashMap;
import java.util.Map;

public class OtpScreenActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher, OnboardingApiResponseCallback {
    LinearLayout otpTimerLinearLayout, layoutResendOtp, layoutEditNo, layoutOtp, layoutCall;
    EditText txtEditOtp1, txtEditOtp2, txtEditOtp3, txtEditOtp4, txtEditOtp5, txtEditOtp6;
    TextView txtTitle, textDesc, textMobile, txtEdit, txtOtpTimer, txtOtpNotReceive, txtResendOtp, txtVerifyViaCall, txtVerifyOtpCta, txtTitleCall, txtVerify, txtCallPickup;
    ImageView backArrow;
    /**
     * Replaced on each startCountDownTimer call, so it refers to the most recently started
     * countdown.
     */
    CountDownTimer countDownTimer;
    /**
     * After init, mobileNumber holds the number with a four-character "+91 " prefix, and later
     * code relies on that length. otp is rebuilt from the six boxes on every showVerifyCta call.
     */
    String mobileNumber = "", otp = "";
    /**
     * Set from the "user_id" extra, or 0 when the Intent does not carry it; it is sent to
     * AppsFlyer as a string in showNextScreen.
     */
    Integer userId;
    /**
     * Created in onCreate only after init and setTypeface, and registered with this activity as
     * its response callback.
     */
    CommonApiCalls commonApiCalls;

    /**
     * Must run after setContentView, because every findViewById here looks up views in that
     * layout.
     */
    private void init() {
        txtTitle = findViewById(R.id.txtTitle);
        textDesc = findViewById(R.id.textDesc);
        textMobile = findViewById(R.id.textMobile);
        txtEdit = findViewById(R.id.txtEdit);
        txtOtpTimer = findViewById(R.id.txtOtpTimer);
        otpTimerLinearLayout = findViewById(R.id.otpTimerLinearLayout);
        txtOtpNotReceive = findViewById(R.id.txtOtpNotReceive);
        txtResendOtp = findViewById(R.id.txtResendOtp);
        txtVerifyViaCall = findViewById(R.id.txtVerifyViaCall);
        txtVerifyOtpCta = findViewById(R.id.txtVerifyOtpCta);
        backArrow = findViewById(R.id.backArrow);
        layoutResendOtp = findViewById(R.id.layoutResendOtp);
        txtEditOtp1 = findViewById(R.id.txtEditOtp1);
        txtEditOtp2 = findViewById(R.id.txtEditOtp2);
        txtEditOtp3 = findViewById(R.id.txtEditOtp3);
        txtEditOtp4 = findViewById(R.id.txtEditOtp4);
        txtEditOtp5 = findViewById(R.id.txtEditOtp5);
        txtEditOtp6 = findViewById(R.id.txtEditOtp6);
        layoutEditNo = findViewById(R.id.layoutEditNo);
        layoutOtp = findViewById(R.id.layoutOtp);
        layoutCall = findViewById(R.id.layoutCall);

        // These three views are looked up inside layoutCall so the ids resolve within that
        // container.
        txtTitleCall = findViewById(R.id.layoutCall).findViewById(R.id.txtTitleCall);
        txtVerify = findViewById(R.id.layoutCall).findViewById(R.id.txtVerify);
        txtCallPickup = findViewById(R.id.layoutCall).findViewById(R.id.txtCallPickup);


        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("mobile_number");

        // The prefix is added before the number is displayed or passed back to
        // LoginScreenActivity, and setOtpApiData strips it again with substring(4).
        mobileNumber = "+91 " + mobileNumber;
        textMobile.setText(mobileNumber);
        userId = intent.getIntExtra("user_id", 0);

        layoutEditNo.setOnClickListener(this);
        txtResendOtp.setOnClickListener(this);
        txtVerifyViaCall.setOnClickListener(this);
        txtVerifyOtpCta.setOnClickListener(this);
        backArrow.setOnClickListener(this);

        // Focus starts on the first box so typing fills the boxes left to right through
        // GenericTextWatcher.
        txtEditOtp1.requestFocus();

        // Each box gets its own watcher holding that box, so afterTextChanged can switch on the
        // view id.
        txtEditOtp1.addTextChangedListener(new GenericTextWatcher(txtEditOtp1));
        txtEditOtp2.addTextChangedListener(new GenericTextWatcher(txtEditOtp2));
        txtEditOtp3.addTextChangedListener(new GenericTextWatcher(txtEditOtp3));
        txtEditOtp4.addTextChangedListener(new GenericTextWatcher(txtEditOtp4));
        txtEditOtp5.addTextChangedListener(new GenericTextWatcher(txtEditOtp5));
        txtEditOtp6.addTextChangedListener(new GenericTextWatcher(txtEditOtp6));


        // Fills the six digit boxes from an OTP read out of an incoming SMS
        MySMSBroadcastReceiver.setOnSmsReceivedListener(new OtpListenerInterface() {
            // Expects otpData to have at least six characters and puts one character in each box.
            // Every setText fires that box's watcher, so focus advances and showVerifyCta runs
            // after each box; the sixth call completes the code and starts verification.
            @Override
            public void setOtpData(String otpData) {
                txtEditOtp1.setText(otpData.substring(0, 1));
                txtEditOtp2.setText(otpData.substring(1, 2));
                txtEditOtp3.setText(otpData.substring(2, 3));
                txtEditOtp4.setText(otpData.substring(3, 4));
                txtEditOtp5.setText(otpData.substring(4, 5));
                txtEditOtp6.setText(otpData.substring(5, 6));
            }
        });
        // The resend row stays hidden until this 30-second countdown finishes.
        startCountDownTimer(30);
    }

    /**
     * The activity-level TextWatcher methods are empty; per-box handling lives in
     * GenericTextWatcher.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Inner class, so it can reach the six boxes and showVerifyCta of the enclosing activity.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Moves focus forward when a box gets one character and back when it becomes empty. For
         * example, typing into box 3 focuses box 4, and clearing box 3 focuses box 2. Box 1 has no
         * previous box and box 6 no next one. Every branch then calls showVerifyCta so the button
         * state and auto-submit follow each edit.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {
                case R.id.txtEditOtp1:
                    if (text.length() == 1) {
                        txtEditOtp2.requestFocus();
                    }
                    showVerifyCta();
                    break;
                case R.id.txtEditOtp2:
                    if (text.length() == 1) {
                        txtEditOtp3.requestFocus();
                    } else if (text.length() == 0) {
                        txtEditOtp1.requestFocus();
                    }
                    showVerifyCta();
                    break;
                case R.id.txtEditOtp3:
                    if (text.length() == 1) {
                        txtEditOtp4.requestFocus();
                    } else if (text.length() == 0) {
                        txtEditOtp2.requestFocus();
                    }
                    showVerifyCta();
                    break;
                case R.id.txtEditOtp4:
                    if (text.length() == 1) {
                        txtEditOtp5.requestFocus();
                    } else if (text.length() == 0) {
                        txtEditOtp3.requestFocus();
                    }
                    showVerifyCta();
                    break;
                case R.id.txtEditOtp5:
                    if (text.length() == 1) {
                        txtEditOtp6.requestFocus();
                    } else if (text.length() == 0) {
                        txtEditOtp4.requestFocus();
                    }
                    showVerifyCta();
                    break;
                // The last box only steps back on deletion, because there is no box after it.
                case R.id.txtEditOtp6:
                    if (text.length() == 0) {
                        txtEditOtp5.requestFocus();
                    }
                    showVerifyCta();
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Applies one of three FontUtils faces (title, regular, accent) to each text view, including
     * the three inside layoutCall.
     */
    private void setTypeface() {
        txtTitle.setTypeface(FontUtils.getTitleTypeface(getApplicationContext()));
        textDesc.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        textMobile.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtEdit.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtOtpTimer.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtOtpNotReceive.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtResendOtp.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtVerifyViaCall.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtVerifyOtpCta.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtEditOtp1.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtEditOtp2.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtEditOtp3.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtEditOtp4.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtEditOtp5.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtEditOtp6.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtTitleCall.setTypeface(FontUtils.getTitleTypeface(getApplicationContext()));
        txtVerify.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        txtCallPickup.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
    }


    /**
     * Both branches set the AppsFlyer customer id to userId, log an event and then finish this
     * activity so Back cannot return to it. New users, flagged by NEW_USER, log
     * af_complete_registration with a registration method and go to ReferralDetailsActivity.
     * Everyone else logs af_login and goes to HomeActivity.
     */
    private void showNextScreen() {
        if (AppPreferences.getInstance(this).getBoolean("NEW_USER",false)) {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("method", "OTP");
            eventValue.put("af_registration_method", "OTP");
            eventValue.put("user_id", String.valueOf(userId));
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf((userId)), OtpScreenActivity.this);
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf((userId)));
            AppsFlyerLib.getInstance().logEvent(OtpScreenActivity.this, "af_complete_registration", eventValue);
            startActivity(new Intent(OtpScreenActivity.this, ReferralDetailsActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("method", "OTP");
            eventValue.put("user_id", String.valueOf(userId));
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf((userId)), OtpScreenActivity.this);
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf((userId)));
            AppsFlyerLib.getInstance().logEvent(OtpScreenActivity.this, "af_login", eventValue);

            startActivity(new Intent(OtpScreenActivity.this, HomeActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }


    }

    /**
     * Counts down seconds * 1000 milliseconds, ticking once per second. init and a successful
     * resend both call it with 30.
     */
    private void startCountDownTimer(int seconds) {
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows minutes and seconds without zero padding. For example, 25000 ms left gives
                // 25 % 3600 / 60 = 0 and 25 % 60 = 25, so "0 : 25"; 5000 ms gives "0 : 5".
                txtOtpTimer.setText((millisUntilFinished / 1000) % 3600 / 60 + " : " + ((millisUntilFinished / 1000) % 60));
            }

            @Override
            public void onFinish() {
                // INVISIBLE keeps the timer's space in the layout while the resend row takes its
                // place.
                otpTimerLinearLayout.setVisibility(View.INVISIBLE);
                layoutResendOtp.setVisibility(View.VISIBLE);
                if (layoutResendOtp.getVisibility() == View.VISIBLE) {
                    // Records OTP_not_entered each time the countdown ends with the resend row
                    // shown.
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("isVisible", true);
                    AnalyticsHelper.instance.trackEvent(OtpScreenActivity.this, "OTP_not_entered", eventAttributes);
                }
            }
        }.start();
    }

    /**
     * Returns to LoginScreenActivity and passes the number with its "+91 " prefix, then finishes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(OtpScreenActivity.this, LoginScreenActivity.class);
        intent.putExtra("mobile_number", mobileNumber);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Handles the four registered click targets. The edit-number row and the back arrow share the
     * same branch.
     */
    @Override
    public void onClick(View v) {
        EventAttributes eventAttributes;
        switch (v.getId()) {
            case R.id.txtVerifyOtpCta:
                // With six characters present, the button re-runs showVerifyCta, which sends the
                // code again. With fewer, it only shows the please_enter_otp error.
                if (otp.length() == 6){
                    showVerifyCta();
                }else{
                    CommonDialog.With(this).showError(getString(R.string.please_enter_otp));
                }
                break;

            case R.id.txtResendOtp:
                eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Tap", true);
                AnalyticsHelper.instance.trackEvent(OtpScreenActivity.this, "Resend_OTP", eventAttributes);
                // The countdown restarts only when setResendOtpApiData gets a 200 response.
                commonApiCalls.resendOtpApiCall();
                break;

            case R.id.txtVerifyViaCall:
                // Swaps the OTP entry layout for the call layout; onResume switches back to OTP
                // entry.
                layoutCall.setVisibility(View.VISIBLE);
                layoutOtp.setVisibility(View.GONE);
                break;

            case R.id.layoutEditNo:
            // Behaves like onBackPressed but also logs an Edit_Number event.
            case R.id.backArrow:
                eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Tap", true);
                AnalyticsHelper.instance.trackEvent(OtpScreenActivity.this, "Edit_Number", eventAttributes);
                Intent intent = new Intent(OtpScreenActivity.this, LoginScreenActivity.class);
                intent.putExtra("mobile_number", mobileNumber);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

    /**
     * The order matters: the layout must be set before init finds views, and the callback is
     * registered before any verification or resend call can return.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_screen);
        init();
        setTypeface();
        commonApiCalls = new CommonApiCalls(this);
        commonApiCalls.setOnboardingApiResponseCallback(this);
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("isViewed",true);
        AnalyticsHelper.instance.trackEvent(this, "OTP_screen",eventAttributes);
    }

    /**
     * Only forwards to the superclass; no request codes are handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the foreground resets the screen to OTP entry, hiding the call layout.
        layoutCall.setVisibility(View.GONE);
        layoutOtp.setVisibility(View.VISIBLE);
    }

    //================= Retrofit APi Callback Start ===============================

    @Override
    public void setOnboardApiData(ApiResponse myResponse) {
    }

    /**
     * On status 200, the code fetches the installed package list, records the mobile number and
     * the USER_KEY preference (default 0) for analytics, and then navigates. On INVALID_OTP, it
     * shows the server message or a fallback text. A null response or any other status does
     * nothing here.
     */
    @Override
    public void setOtpApiData(ApiResponse myResponse) {
        if (myResponse != null) {
            if (myResponse.getStatus() != null && myResponse.getStatus() == 200) {
                commonApiCalls.installedPackageApiCall();
                // substring(4) removes the "+91 " prefix that init added, leaving only the number
                // itself.
                AnalyticsHelper.instance.setMobile(this, mobileNumber.substring(4));
                // Concatenating with "" turns the int preference into the string that setUniqueId
                // takes.
                AnalyticsHelper.instance.setUniqueId(this, AppPreferences.getInstance(getApplicationContext()).getInt("USER_KEY", 0) + "");
                showNextScreen();
            } else if (myResponse.getStatus() != null && myResponse.getStatus() == APIResponeCode.INVALID_OTP) {
                new CommonDialog(this).showError(myResponse.getMessage() != null ? myResponse.getMessage() : "Something went wrong, please try again later");
            }
        }
    }

    /**
     * On status 200, the code hides the resend row, shows the timer again, restarts the 30-second
     * countdown and shows a success dialog. On any other status, it shows the server message or a
     * fallback and logs the raw response. A null response is ignored.
     */
    @Override
    public void setResendOtpApiData(ApiResponse myResponse) {
        if (myResponse != null) {
            if (myResponse.getStatus() != null && myResponse.getStatus() == 200) {
                AnalyticsHelper.instance.setMobile(this, mobileNumber);

                layoutResendOtp.setVisibility(View.INVISIBLE);
                Toast.makeText(this, myResponse.getMessage() != null ? myResponse.getMessage() : "OTP sent again successfully", Toast.LENGTH_SHORT);
                otpTimerLinearLayout.setVisibility(View.VISIBLE);
                startCountDownTimer(30);

                new CommonDialog(this)
                        .showSuccess(getString(R.string.otp_resent));
            } else {
                new CommonDialog(this)
                        .Show(myResponse.getMessage() != null ? myResponse.getMessage() : "Something went wrong, please try again later");

                // Keeps the raw response body of the failed call for later inspection.
                Utils.createAPILog("/pcextra/AppInstallSource", myResponse.getRawResponse());
            }
        }
    }

    /**
     * Not used by this screen; the method exists only to satisfy the callback interface.
     */
    @Override
    public void setcompleteOnboardingReferralApiData(ApiResponse myResponse) {
    }

    //================= Retrofit API Callback End ===============================

    void showVerifyCta() {
        // Joins all six boxes, so the length reaches 6 only when their characters add up to six.
        // Because this runs after every text change, any edit that leaves six characters sends the
        // code again. For example, clearing and retyping one character triggers a second
        // verification call.
        otp = txtEditOtp1.getText().toString() + txtEditOtp2.getText().toString() + txtEditOtp3.getText().toString()
            + txtEditOtp4.getText().toString() + txtEditOtp5.getText().toString() + txtEditOtp6.getText().toString();
        if (otp.length() == 6 ) {
            EventAttributes eventAttributes3 = new EventAttributes();
            eventAttributes3.addAttribute("Tap", true);
            AnalyticsHelper.instance.trackEvent(OtpScreenActivity.this, "Verify_OTP", eventAttributes3);
            commonApiCalls.otpVerificationApiCall(otp);
            // Full opacity marks the button as ready, and 0.5 marks it as incomplete; the click
            // handler still runs either way and checks the length itself.
            txtVerifyOtpCta.setAlpha(1f);
        } else {
            txtVerifyOtpCta.setAlpha(0.5f);
        }
    }
}
