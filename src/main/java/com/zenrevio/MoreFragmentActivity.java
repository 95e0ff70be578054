/*
 * Runs a "More" screen with collapsible About Us, Contact Us and Feedback panels, plus rows that
 * open a web view for terms, privacy policy and FAQ. onResume first shows any content cached in
 * shared preferences under "moreScreenData", then, when online, fetches fresh content. A 200
 * response overwrites that cache and setUIData rereads it, so the screen always renders from the
 * cache. Every tap goes through onClick, and each panel opening or row tap sends a "More_SideBar"
 * analytics event with exactly one of seven flags set true. Feedback is posted as JSON, and a
 * session error clears the stored cookie and returns to the login screen.
 */
package com.zenrevio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import api.ApiClientWith2Cookie;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrevio.gcm.FCMAlertData;
import models.MoreInfoResponse;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.models.ApiResponse;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import com.safedk.android.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragmentActivity extends BaseActivity {

    ImageView backButtonImageView;
    LinearLayout linearLayoutAboutUsContent, linearLayoutContactUsContent, linearLayoutFeedbackContent, linearLayoutMainMore;
    TextView textViewMore, textViewAboutUs, textViewContactUs, textViewFeedbackUs, textViewTermsNConditionUs, textViewPrivacyPolicyUs, textViewFaq;
    RelativeLayout relativeLayoutAboutUsMore, relativeLayoutContactUsMore, relativeLayoutFeedbackMore, relativeLayoutTermsNConditionMore, relativeLayoutPrivacyPolicyMore, relativeLayoutFaqMore;
    SdkInstance moeHelper = null;
    private static final String TAG = "MoreFragmentActivity";

    ProgressBar progressBarMore;
    /**
     * Content last read from the "moreScreenData" cache by onResume or setUIData; dialToContact
     * and shareFeedbackWithGmail read the phone and email from it, so it must be loaded before
     * those taps.
     */
    MoreInfoResponse moreDataModel;

    TextView textViewAboutUsContent, textViewAContactUsContent, textViewEmailContent, textViewANumberContent;
    Button buttonSubmitMore;
    EditText editTextFeedbackMore;

    private static final int INITIAL_REQUEST=1337;
    /**
     * 1337 + 6 = 1343; onRequestPermissionsResult matches on this code to know the answer belongs
     * to the dial request.
     */
    private static final int CALL_PHONE_REQUEST = INITIAL_REQUEST+6;

    private static final String[] CALL_PHONES_PERMS={
            Manifest.permission.CALL_PHONE
    };


    /**
     * True only when CALL_PHONE is currently granted; checked both before asking and again after
     * the user answers.
     */
    private boolean canCallPhones() {
        return(hasPermission(Manifest.permission.CALL_PHONE));
    }
    /**
     * checkSelfPermission exists from API 23 on; onClick reaches this only when SDK_INT is above
     * LOLLIPOP_MR1 (22).
     */
    private boolean hasPermission(String perm) {
        return(PackageManager.PERMISSION_GRANTED==checkSelfPermission(perm));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, e.g. "tel:" + "12345", without
     * placing the call itself.
     */
    public void dialToContact(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + moreDataModel.getData().getContactUs().getPhone()));
        safeStartActivity(this, intent);

    }




    /**
     * Read from the "OpenFeedback" intent extra in onCreate; initialization checks it to toggle
     * the feedback panel as soon as the views are bound.
     */
    boolean isOpenFeedback;

    private BannerAdClass bannerAdClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        Utils.createEvent(getApplicationContext(), "screen_view_more_activity", null);
        // Must run before initialization(), which reads isOpenFeedback to decide whether to toggle
        // the feedback panel.
        if(getIntent().hasExtra("OpenFeedback"))
            isOpenFeedback = getIntent().getBooleanExtra("OpenFeedback", false);
        Utils.classFlag = 6;
        initialization();
        // setFont uses the views looked up in initialization, so it has to come after it.
        setFont();
    }

    Tracker mTracker;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stays visible until setUIData runs, which happens only when cached content exists or a
        // 200 response arrives; offline with no cache, or after a failed call, it keeps showing.
        progressBarMore.setVisibility(View.VISIBLE);
        moreDataModel = SharedPrefsHelper.getInstance(getApplicationContext()).getObject("moreScreenData", MoreInfoResponse.class);

        if (moreDataModel != null) {
            setUIData();
        }

        // When offline only the error dialog is shown and any cached content stays on screen; no
        // request is queued for later.
        if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
            new CommonDialog(MoreFragmentActivity.this).Show(getString(R.string.network_error));
        } else {
            getMorePageDetailsServerCall();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Applies the one typeface from FontUtils to every label, the feedback box and the submit
     * button; the fields are null until initialization has run.
     */
    public void setFont() {
        textViewMore.setTypeface(FontUtils.getTypeface(this));
        textViewAboutUs.setTypeface(FontUtils.getTypeface(this));
        textViewContactUs.setTypeface(FontUtils.getTypeface(this));
        textViewFeedbackUs.setTypeface(FontUtils.getTypeface(this));
        textViewTermsNConditionUs.setTypeface(FontUtils.getTypeface(this));
        textViewPrivacyPolicyUs.setTypeface(FontUtils.getTypeface(this));
        textViewFaq.setTypeface(FontUtils.getTypeface(this));
        textViewAboutUsContent.setTypeface(FontUtils.getTypeface(this));
        textViewAContactUsContent.setTypeface(FontUtils.getTypeface(this));
        textViewEmailContent.setTypeface(FontUtils.getTypeface(this));
        textViewANumberContent.setTypeface(FontUtils.getTypeface(this));
        editTextFeedbackMore.setTypeface(FontUtils.getTypeface(this));
        buttonSubmitMore.setTypeface(FontUtils.getTypeface(this));

    }

    /**
     * Binds every view from activity_more and registers this activity as their click listener so
     * onClick receives all taps. When the activity was opened from a notification, the
     * "notificationData" JSON is parsed and that notification is reported as read.
     */
    public void initialization() {

        AnalyticalApplicationClass application = (AnalyticalApplicationClass) getApplication();
        relativeLayoutAboutUsMore = (RelativeLayout) findViewById(R.id.relativeLayoutAboutUsMore);
        relativeLayoutContactUsMore = (RelativeLayout) findViewById(R.id.relativeLayoutContactUsMore);
        relativeLayoutFeedbackMore = (RelativeLayout) findViewById(R.id.relativeLayoutFeedbackMore);
        relativeLayoutTermsNConditionMore = (RelativeLayout) findViewById(R.id.relativeLayoutTermsNConditionMore);
        relativeLayoutPrivacyPolicyMore = (RelativeLayout) findViewById(R.id.relativeLayoutPrivacyPolicyMore);
        relativeLayoutFaqMore = (RelativeLayout) findViewById(R.id.relativeLayoutFaqMore);
        backButtonImageView = (ImageView) findViewById(R.id.backButtonImageView);

        linearLayoutAboutUsContent = (LinearLayout) findViewById(R.id.linearLayoutAboutUsContent);
        linearLayoutContactUsContent = (LinearLayout) findViewById(R.id.linearLayoutContactUsContent);
        linearLayoutFeedbackContent = (LinearLayout) findViewById(R.id.linearLayoutFeedbackContent);
        textViewMore = (TextView) findViewById(R.id.textViewMore);
        linearLayoutMainMore = (LinearLayout) findViewById(R.id.linearLayoutMainMore);
        textViewAboutUs = (TextView) findViewById(R.id.textViewAboutUs);
        textViewContactUs = (TextView) findViewById(R.id.textViewContactUs);
        textViewFeedbackUs = (TextView) findViewById(R.id.textViewFeedbackUs);
        textViewTermsNConditionUs = (TextView) findViewById(R.id.textViewTermsNConditionUs);
        textViewPrivacyPolicyUs = (TextView) findViewById(R.id.textViewPrivacyPolicyUs);
        textViewFaq = (TextView) findViewById(R.id.textViewFaq);

        progressBarMore = (ProgressBar) findViewById(R.id.progressBarMore);

        textViewAboutUsContent = (TextView) findViewById(R.id.textViewAboutUsContent);
        textViewAContactUsContent = (TextView) findViewById(R.id.textViewAContactUsContent);
        textViewEmailContent = (TextView) findViewById(R.id.textViewEmailContent);
        textViewANumberContent = (TextView) findViewById(R.id.textViewANumberContent);
        editTextFeedbackMore = (EditText) findViewById(R.id.editTextFeedbackMore);
        buttonSubmitMore = (Button) findViewById(R.id.buttonSubmitMore);

        relativeLayoutAboutUsMore.setOnClickListener(this);
        relativeLayoutContactUsMore.setOnClickListener(this);
        relativeLayoutFeedbackMore.setOnClickListener(this);
        relativeLayoutTermsNConditionMore.setOnClickListener(this);
        relativeLayoutPrivacyPolicyMore.setOnClickListener(this);
        relativeLayoutFaqMore.setOnClickListener(this);


        buttonSubmitMore.setOnClickListener(this);
        backButtonImageView.setOnClickListener(this);
        textViewEmailContent.setOnClickListener(this);
        textViewANumberContent.setOnClickListener(this);

        // With no "notificationData" extra, Gson returns null for the null string, so no read
        // report is sent.
        FCMAlertData FCMAlertData = new Gson().fromJson(getIntent().getStringExtra("notificationData"), FCMAlertData.class);
        if (FCMAlertData != null) {
            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1", FCMAlertData.getUniqueId(), false);
        }

        // Toggles rather than shows, so the panel ends in the opposite state to its layout
        // default.
        if(isOpenFeedback){
            toggleLayout(linearLayoutFeedbackContent);
        }
    }

    /**
     * Panel rows send their analytics event only when the panel is GONE, meaning it is about to
     * open; closing a panel sends nothing. Link rows always send their event and then open
     * WebViewActivity, which decides what to load from the "title" extra.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.relativeLayoutAboutUsMore:
                if(linearLayoutAboutUsContent.getVisibility() == View.GONE){
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("About_Us_Click",true)
                            .addAttribute("Contact_Us_Click",false)
                            .addAttribute("Feedback_Click",false)
                            .addAttribute("Feedback_Submit",false)
                            .addAttribute("Terms&Conditions_Click",false)
                            .addAttribute("Privacy_Policy_Click",false)
                            .addAttribute("FAQ_Click",false);

                    AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes);
                }
                toggleLayout(linearLayoutAboutUsContent);

                break;
            case R.id.relativeLayoutContactUsMore:
                if(linearLayoutContactUsContent.getVisibility() == View.GONE){
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("About_Us_Click",false)
                            .addAttribute("Contact_Us_Click",true)
                            .addAttribute("Feedback_Click",false)
                            .addAttribute("Feedback_Submit",false)
                            .addAttribute("Terms&Conditions_Click",false)
                            .addAttribute("Privacy_Policy_Click",false)
                            .addAttribute("FAQ_Click",false);

                    AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes);
                }

                toggleLayout(linearLayoutContactUsContent);

                break;
            case R.id.relativeLayoutFeedbackMore:
                if(linearLayoutFeedbackContent.getVisibility() == View.GONE){
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("About_Us_Click",false)
                            .addAttribute("Contact_Us_Click",false)
                            .addAttribute("Feedback_Click",true)
                            .addAttribute("Feedback_Submit",false)
                            .addAttribute("Terms&Conditions_Click",false)
                            .addAttribute("Privacy_Policy_Click",false)
                            .addAttribute("FAQ_Click",false);

                    AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes);
                }

                toggleLayout(linearLayoutFeedbackContent);
                break;
            case R.id.relativeLayoutTermsNConditionMore:
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("About_Us_Click",false)
                        .addAttribute("Contact_Us_Click",false)
                        .addAttribute("Feedback_Click",false)
                        .addAttribute("Feedback_Submit",false)
                        .addAttribute("Terms&Conditions_Click",true)
                        .addAttribute("Privacy_Policy_Click",false)
                        .addAttribute("FAQ_Click",false);
                AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes);
                Intent intent = new Intent(MoreFragmentActivity.this, WebViewActivity.class);
                intent.putExtra("title", "TERMS & CONDITIONS");
                safeStartActivity(this, intent);
                break;
            case R.id.relativeLayoutPrivacyPolicyMore:
                EventAttributes eventAttributes1 = new EventAttributes();
                eventAttributes1.addAttribute("About_Us_Click",false)
                        .addAttribute("Contact_Us_Click",false)
                        .addAttribute("Feedback_Click",false)
                        .addAttribute("Feedback_Submit",false)
                        .addAttribute("Terms&Conditions_Click",false)
                        .addAttribute("Privacy_Policy_Click",true)
                        .addAttribute("FAQ_Click",false);
                AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes1);
                Intent intent2 = new Intent(MoreFragmentActivity.this, WebViewActivity.class);
                intent2.putExtra("title", "PRIVACY POLICY");
                safeStartActivity(this, intent2);
                break;
            case R.id.relativeLayoutFaqMore:
                EventAttributes eventAttributes2 = new EventAttributes();
                eventAttributes2.addAttribute("About_Us_Click",false)
                        .addAttribute("Contact_Us_Click",false)
                        .addAttribute("Feedback_Click",false)
                        .addAttribute("Feedback_Submit",false)
                        .addAttribute("Terms&Conditions_Click",false)
                        .addAttribute("Privacy_Policy_Click",false)
                        .addAttribute("FAQ_Click",true);
                AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes2);
                Intent intent3 = new Intent(MoreFragmentActivity.this, WebViewActivity.class);
                intent3.putExtra("title", "FAQ'S");
                safeStartActivity(this, intent3);
                break;

            case R.id.buttonSubmitMore:
                // Emptiness is judged on the trimmed text, but the untrimmed text is sent, e.g. "
                // great app " is posted with its spaces.
                if (!editTextFeedbackMore.getText().toString().trim().isEmpty()) {
                    if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
                        new CommonDialog(MoreFragmentActivity.this).Show(getString(R.string.network_error));
                    } else {
                        sendFeedbackServerCall(editTextFeedbackMore.getText().toString());
                    }

                } else {
                    new CommonDialog(MoreFragmentActivity.this).Show(getString(R.string.please_enter_feedback));
                }
                break;

            case R.id.backButtonImageView:
                // Hides the soft keyboard first so it does not linger over the home screen; any
                // failure here is printed and navigation still goes ahead.
                try {
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The home screen is started explicitly before this activity finishes, with a
                // left-to-right slide animation.
                safeStartActivity(this, new Intent(MoreFragmentActivity.this, HomeScreen_v2.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                finish();


                break;
            case R.id.textViewANumberContent:
                // From API 23 on, CALL_PHONE is a runtime permission, so it is asked for when
                // missing; on 22 and below it is granted at install and the dialer opens at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (canCallPhones()){
                        dialToContact();
                    }
                    else {
                        requestPermissions(CALL_PHONES_PERMS, CALL_PHONE_REQUEST);
                    }
                }else {
                    dialToContact();
                }

                break;
            case R.id.textViewEmailContent:
                shareFeedbackWithGmail();
                break;
            default:
                break;
        }
    }

    /**
     * Re-checks the permission instead of reading grantResults; if the user denies it, nothing
     * happens and the number stays on screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch(requestCode) {
            case CALL_PHONE_REQUEST:
                if (canCallPhones()) {
                    dialToContact();
                }
        }
    }




    /**
     * Back always goes to HomeScreen_v2 and closes this screen, rather than returning to whichever
     * screen opened it.
     */
    @Override
    public void onBackPressed() {
        safeStartActivity(this, new Intent(MoreFragmentActivity.this, HomeScreen_v2.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    /**
     * VISIBLE becomes GONE; any other state, GONE or INVISIBLE, becomes VISIBLE.
     */
    public void toggleLayout(LinearLayout layout) {
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends an asynchronous request authenticated with the stored "cokkiesInfo" cookie string
     * (empty when none is saved); Retrofit delivers the callbacks on the main thread, so they
     * update views directly.
     */
    public void getMorePageDetailsServerCall() {

        ApiClientWith2Cookie.initializeCookieWith2CookieObjectWithModifiedResponseMethod(SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", "")).getMoreInfo().enqueue(new Callback<MoreInfoResponse>() {
            @Override
            public void onResponse(Call<MoreInfoResponse> call, Response<MoreInfoResponse> response) {

                if (response.isSuccessful()) {
                    MoreInfoResponse userPreferences = response.body();
                    // Only a 200 refreshes the cache; other successful codes are compared against
                    // the APIResponeCode constants.
                    if (response.code() == 200) {

                        // Stores the body first and lets setUIData reread it from preferences, so
                        // what is shown always matches what the next onResume will load.
                        SharedPrefsHelper.getInstance(getApplicationContext()).putObject("moreScreenData", userPreferences);
                        setUIData();
                    } else if (response.code() == APIResponeCode.INVALID_SESSION_ID || response.code() == APIResponeCode.SESSION_ID_NOT_FOUND) {
                        Utils.createAPILog("/pcmisc/MoreInfo", userPreferences.getMessage());
                        SharedPrefsHelper.getInstance(getApplicationContext()).putString("verifiedUser", "0");
                        SharedPrefsHelper.getInstance(getApplicationContext()).putString("cokkiesInfo", "");
                        safeStartActivity(MoreFragmentActivity.this, new Intent(MoreFragmentActivity.this, SplashLoginScreenActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    } else if (response.code() == APIResponeCode.FORCE_UPDATE) {

                        // A forced-update code shows a popup with the server message and leaves
                        // the screen open.
                        new DialogPopup(0).alertPopup(MoreFragmentActivity.this, userPreferences.getMessage());

                    }else if (response.code() == 500) {
                        Utils.createAPILog("/pcmisc/MoreInfo",userPreferences.getMessage());
                    }

                } else if (response.code() == APIResponeCode.INVALID_SESSION_ID || response.code() == APIResponeCode.SESSION_ID_NOT_FOUND) {
                    Utils.createAPILog("/pcmisc/MoreInfo", response.message());
                    SharedPrefsHelper.getInstance(getApplicationContext()).putString("verifiedUser", "0");
                    SharedPrefsHelper.getInstance(getApplicationContext()).putString("cokkiesInfo", "");
                    safeStartActivity(MoreFragmentActivity.this, new Intent(MoreFragmentActivity.this, SplashLoginScreenActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                } else {
                    // Any other failure shows the error body to the user and logs it for the
                    // MoreInfo endpoint.
                    Utils.showErrorMessage(response.errorBody(),MoreFragmentActivity.this,null);
                    Utils.createAPILog("/pcmisc/MoreInfo",response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<MoreInfoResponse> call, Throwable t) {

                Log.e("MorePageResponse_error", "===" + t.getMessage());
                Utils.createAPILog("/pcmisc/MoreInfo",t.getMessage());
            }
        });

    }

    /**
     * Reloads from the cache instead of trusting the caller, so onResume and the network callback
     * render the same way. Phone and email get an underlined label and a bold value, e.g. phone
     * "12345" renders as "Contact Us : 12345" with the number in bold. Even when the cache is
     * empty, the progress bar is hidden and the main layout is shown.
     */
    public void setUIData() {

        moreDataModel = SharedPrefsHelper.getInstance(getApplicationContext()).getObject("moreScreenData", MoreInfoResponse.class);

        if (moreDataModel != null) {

            textViewAboutUsContent.setText(moreDataModel.getData().getAboutUs());

            textViewAContactUsContent.setText(moreDataModel.getData().getContactUs().getContactText());

            textViewANumberContent.setText(Html.fromHtml("<u>Contact Us</u> : <b>" + moreDataModel.getData().getContactUs().getPhone() + "</b>"));
            textViewEmailContent.setText(Html.fromHtml("<u>Email Us</u>   : <b>" + moreDataModel.getData().getContactUs().getEmail() + "</b>"));


        }

        progressBarMore.setVisibility(View.GONE);
        linearLayoutMainMore.setVisibility(View.VISIBLE);

    }


    /**
     * Posts {"feedback": text} with the stored cookie, showing a loading dialog that both
     * callbacks dismiss. On any HTTP response, successful or not, it records a Feedback_Submit
     * event, clears the text box and toggles the feedback panel, which closes it when it was open.
     * On a network failure the text and panel are left as they are.
     */
    public void sendFeedbackServerCall(String feedback) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("feedback", feedback);
        LoadingBox.showLoadingDialog(MoreFragmentActivity.this, getString(R.string.sending_feedback));

        ApiClientWith2Cookie.initializeCookieWith2CookieObject(SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", "")).appFeedback(jsonObject).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                LoadingBox.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    ApiResponse apiresponse = response.body();

                    // The success dialog appears only when the server returns a message; a body
                    // with a null message shows nothing.
                    if (apiresponse.getMessage() != null) {
                        new CommonDialog(MoreFragmentActivity.this).showSuccess(apiresponse.getMessage());
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's current state rather than forcing
                        // it shown or hidden.
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                    }
                } else {
                    Utils.showErrorMessage(response.errorBody(),MoreFragmentActivity.this,null);
                }

                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("About_Us_Click",false)
                        .addAttribute("Contact_Us_Click",false)
                        .addAttribute("Feedback_Click",false)
                        .addAttribute("Feedback_Submit",true)
                        .addAttribute("Terms&Conditions_Click",false)
                        .addAttribute("Privacy_Policy_Click",false)
                        .addAttribute("FAQ_Click",false);
                AnalyticsHelper.instance.trackEvent(MoreFragmentActivity.this, "More_SideBar",eventAttributes);

                editTextFeedbackMore.setText("");

                toggleLayout(linearLayoutFeedbackContent);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                LoadingBox.dismissLoadingDialog();
                Log.e("contactUs_res_err", "===" + t.getMessage());
                Utils.createAPILog("/pcuser/AppFeedback", t.getMessage());

            }
        });

    }


    /**
     * Builds a mailto: URI from the cached contact email and adds a subject and the current
     * feedback text as the body. The action is switched to ACTION_VIEW so a mail app can open the
     * mailto: data. Any exception, such as ActivityNotFoundException when no app handles mailto:,
     * is swallowed and the tap does nothing.
     */
    public void shareFeedbackWithGmail() {
        try {

            Log.d("abc gmail", "top");
            Intent email = new Intent(android.content.Intent.ACTION_SEND);
            email.setAction(Intent.ACTION_VIEW);

            String uriText = "mailto:" + moreDataModel.getData().getContactUs().getEmail();

            Uri uri = Uri.parse(uriText);
            email.setData(uri);
            email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Zentro-Feedback");
            email.putExtra(android.content.Intent.EXTRA_TEXT, editTextFeedbackMore.getText().toString());
            safeStartActivity(this, email);

        } catch (Exception e) {

        }

    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Every caller here passes this activity as the context, so the new activity starts within
        // the activity's task.
        context.startActivity(intent);
    }

    /**
     * Overriding the default means view-model factories get no creation extras, such as the
     * intent's extras, from this activity.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the empty default creation extras for this activity.
        return CreationExtras.Empty.INSTANCE;
    }
}
