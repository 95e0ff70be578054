/*
 * Entry login screen that collects a mobile number and an optional referral code. onCreate binds
 * the layout, sets fonts, pre-fills a stored referral code and wires the clicks. A valid number
 * moves on to LoginScreenActivity, and the alternative sign-in button moves on to WelcomeActivity.
 * Both of these finish this screen, while the terms and privacy links open WebViewActivity on top
 * of it, keyed by a title extra.
 */
package com.zenrevio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenrevio.activity.LoginScreenActivity;
import com.zenrevio.databinding.ActivityLoginSplashScreenBinding;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;

import fonts.FontUtils;
import helpers.AppPreferences;

public class SplashLoginScreenActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate. All view access goes through it.
     */
    ActivityLoginSplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginSplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.createEvent(getApplicationContext(), "screen_view_login_splash", null);
        setTypeface();

        // A code kept from the install referrer is shown for the user to keep or change.
        binding.editTextReferralCodeSplash.setText(AppPreferences.getInstance(getApplicationContext()).getString("referrerCode", ""));

        binding.buttonVerifySplash.setOnClickListener(this);
        binding.trueDummyButton.setOnClickListener(this);
        binding.textViewTermsConditionSplash.setOnClickListener(this);
        binding.textViewTermsConditionMain.setOnClickListener(this);
        binding.textViewPrivacySplash.setOnClickListener(this);

        // Opened from a push (the notification handlers' fallback), the push is marked read.
        FCMAlertData alertData = new Gson().fromJson(getIntent().getStringExtra("notificationData"), FCMAlertData.class);
        // Gson returns null when the extra is absent, so only a launch from a push reports a
        // notification as read.
        if (alertData != null) {
            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1", alertData.getUniqueId(), false);
        }
    }

    /**
     * Applies the regular font to both input fields and the button font to both buttons.
     */
    private void setTypeface() {
        binding.editTextMobileNumberSplash.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        binding.editTextReferralCodeSplash.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()));
        binding.buttonVerifySplash.setTypeface(FontUtils.getButtonTypeface(getApplicationContext()));
        binding.trueDummyButton.setTypeface(FontUtils.getButtonTypeface(getApplicationContext()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The verify and alternative sign-in branches finish this screen. The terms and privacy
        // pages open on top of it, so back returns here.
        if (id == R.id.buttonVerifySplash) {
            verifyMobileNumber();
        } else if (id == R.id.trueDummyButton) {
            // The Truecaller sign-in lives on the welcome screen.
            startActivity(new Intent(SplashLoginScreenActivity.this, WelcomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (id == R.id.textViewTermsConditionSplash || id == R.id.textViewTermsConditionMain) {
            Intent intentTerms = new Intent(SplashLoginScreenActivity.this, WebViewActivity.class);
            intentTerms.putExtra("title", "TERMS & CONDITIONS");
            startActivity(intentTerms);
        } else if (id == R.id.textViewPrivacySplash) {
            Intent intentPrivacy = new Intent(SplashLoginScreenActivity.this, WebViewActivity.class);
            intentPrivacy.putExtra("title", "PRIVACY POLICY");
            startActivity(intentPrivacy);
        }
    }

    /**
     * Same number rule as the login screen. A valid number goes on to the login screen, which asks
     * for the OTP; the referral code is kept for the referral step after it.
     */
    private void verifyMobileNumber() {
        String mobileNumber = binding.editTextMobileNumberSplash.getText().toString().trim();
        // A number is valid when it has ten digits and starts with 6 to 9, or when it equals one
        // fixed value. For example, "5123456789" fails on its first digit.
        boolean isValid = mobileNumber.length() == 10 && (mobileNumber.matches("^[6-9]{1}[0-9]{9}$") || mobileNumber.equals("1245794610"));
        if (!isValid) {
            new CommonDialog(SplashLoginScreenActivity.this).Show("Mobile Number Invalid.");
            return;
        }
        String referralCode = binding.editTextReferralCodeSplash.getText().toString().trim();
        // An empty field leaves any stored referral code unchanged instead of clearing it.
        if (!referralCode.isEmpty()) {
            AppPreferences.getInstance(getApplicationContext()).putString("referrerCode", referralCode);
        }
        Intent intent = new Intent(SplashLoginScreenActivity.this, LoginScreenActivity.class);
        // The login screen strips a four-character "+91 " prefix from this extra.
        intent.putExtra("mobile_number", "+91 " + mobileNumber);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
