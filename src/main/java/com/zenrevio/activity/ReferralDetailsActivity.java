/*
 * Collects an optional referral code during onboarding and reports it, or a skip, to the
 * onboarding referral API. onCreate marks the referral screen as pending in preferences, prefills
 * any stored referrer code and registers itself as the onboarding callback on CommonApiCalls.
 * Verify sends the typed code and skip sends null. Both results return through
 * setcompleteOnboardingReferralApiData, which on status 200 clears the pending flag and opens
 * HomeActivity. Back needs two presses within two seconds and then sends the user to the launcher
 * home screen.
 */
package com.zenrevio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.interfaces.OnboardingApiResponseCallback;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.safedk.android.utils.Logger;

import com.zenrevio.models.ApiResponse;

import helpers.AppPreferences;
import fonts.FontUtils;

public class ReferralDetailsActivity extends AppCompatActivity implements View.OnClickListener, OnboardingApiResponseCallback {

    TextView txtTitle, txtDesc, txtSkip, txtVerifyCodeCta;
    EditText editTextReferral;
    ImageView backArrow;

    CommonApiCalls commonApiCalls;
    String referralCodeString;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; a second press
     * while it is true leaves the app.
     */
    boolean doubleBackToExitPressedOnce = false;

    private void init() {
        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtSkip = findViewById(R.id.txtSkip);
        txtVerifyCodeCta = findViewById(R.id.txtVerifyCodeCta);
        editTextReferral = findViewById(R.id.editTextReferral);
        backArrow = findViewById(R.id.backArrow);

        backArrow.setOnClickListener(this);
        txtVerifyCodeCta.setOnClickListener(this);
        txtSkip.setOnClickListener(this);

        // A stored referrer code prefills the field and shows the CTA at full opacity; this runs
        // before the TextWatcher is attached, so the prefill does not trigger onTextChanged and
        // referralCodeString stays unset until the user edits the field or taps verify.
        if (! AppPreferences.getInstance(getApplicationContext()).getString("referrerCode", "").equals("")) {
            editTextReferral.setText("" + AppPreferences.getInstance(getApplicationContext()).getString("referrerCode", ""));
            txtVerifyCodeCta.setAlpha(1.0f);
        }

        editTextReferral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The CTA alpha is only a visual cue: more than two characters shows it at 1.0, so
                // "AB" stays at 0.5 and "ABC" becomes 1.0, but the click handler accepts any
                // non-empty code.
                referralCodeString = editTextReferral.getText().toString();
                if (referralCodeString.length() > 2)
                    txtVerifyCodeCta.setAlpha(1.0f);
                else
                    txtVerifyCodeCta.setAlpha(0.5f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setTypeface() {
        txtTitle.setTypeface(FontUtils.getHeadingTypeface(getApplicationContext()));
        txtDesc.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
        editTextReferral.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
        txtSkip.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtVerifyCodeCta.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
    }

    @Override
    public void onBackPressed() {
        // On a second press inside the window, an ACTION_MAIN/CATEGORY_HOME intent moves the user
        // to the launcher without finishing this activity; super.onBackPressed is never called.
        if (doubleBackToExitPressedOnce) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityWithLog(this, intent);
            return;
        }

        doubleBackToExitPressedOnce = true;
        new CommonDialog(ReferralDetailsActivity.this).showNormal(getString(R.string.click_back_to_exit));

        // The no-argument Handler posts to the current thread's looper, here the main thread, and
        // resets the flag after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backArrow:
                // Routed through onBackPressed so the arrow follows the same two-press rule.
                onBackPressed();
                break;

            case R.id.txtSkip:
                EventAttributes attrs = new EventAttributes();
                attrs.addAttribute("Tap", true);
                AnalyticsHelper.INSTANCE.trackEvent(this, "Skip_Referral", attrs);
                // A null code tells the same referral call to complete onboarding without a
                // referral; the outcome arrives in setcompleteOnboardingReferralApiData.
                commonApiCalls.completeOnboardingReferralApiCall(null);
                break;

            case R.id.txtVerifyCodeCta:
                // Reads the field directly rather than using the TextWatcher value, which is unset
                // when the code was prefilled; empty text shows a toast and sends nothing.
                referralCodeString = editTextReferral.getText().toString();
                if (referralCodeString != null && !referralCodeString.isEmpty()) {
                    EventAttributes attributes = new EventAttributes();
                    attributes.addAttribute("Referral Code", referralCodeString);
                    AnalyticsHelper.INSTANCE.trackEvent(this, "Verify_Referral", attributes);
                    commonApiCalls.completeOnboardingReferralApiCall(referralCodeString);
                } else {
                    Toast.makeText(ReferralDetailsActivity.this, "Please enter referral code", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_screen);
        init();
        setTypeface();

        // The pending flag is set each time this screen is created and cleared only after a 200
        // response, so leaving before success keeps it set.
        AppPreferences.getInstance(this).putBoolean("SHOW_REFFERAL_CODE_SCREEN", true);
        // Clicks can only arrive after onCreate returns, so commonApiCalls is assigned before any
        // onClick uses it.
        commonApiCalls = new CommonApiCalls(this);
        commonApiCalls.setOnboardingApiResponseCallback(this);

        //track - referral page viewed
        EventAttributes attributes = new EventAttributes();
        attributes.addAttribute("isViewed", true).addAttribute("Is_referral_code_present", false);
        AnalyticsHelper.INSTANCE.trackEvent(this, "Referral_Screen", attributes);
    }

    /**
     * Left empty: the shared onboarding callback also reports onboarding and OTP results, which
     * this screen does not use.
     */
    @Override
    public void setOnboardApiData(ApiResponse data) {

    }

    @Override
    public void setOtpApiData(ApiResponse data) {

    }

    @Override
    public void setResendOtpApiData(ApiResponse data) {

    }

    @Override
    public void setcompleteOnboardingReferralApiData(ApiResponse data) {

        // A null response is ignored with no message; the status is null-checked first because
        // comparing it with 200 unboxes it.
        if (data != null) {
            if (data.getStatusCode() != null && data.getStatusCode() == 200) {
                // The referred attribute is sent to analytics only when the server includes it.
                if (data.getIsReferred() != null)
                    AnalyticsHelper.INSTANCE.setAttribute(this, "is_Referred", data.getIsReferred());

                AppPreferences.getInstance(this).putBoolean("SHOW_REFFERAL_CODE_SCREEN", false);

                startActivityWithLog(this, new Intent(this, HomeActivity.class));
                finish();
            } else {
                // Any non-200 status shows the server message, or a generic fallback when the
                // message is null, and the user stays on this screen.
                new CommonDialog(ReferralDetailsActivity.this).Show(data.getMessage() != null ? data.getMessage() : "Something went wrong, please try again later");
            }
        }
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void startActivityWithLog(Context context, Intent intent) {
        // Logs before the null check, so a null intent is logged but not started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Empty extras mean default-factory ViewModels get nothing from this activity, such as intent
     * extras or saved state.
     */
    @Override
    @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
