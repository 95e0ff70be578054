/*
 * Shows one of several informational screens, chosen by the launching intent's "title" extra:
 * either a page in an embedded WebView or one of four in-app panels for about, contact, rate and
 * feedback. onCreate applies the stored language, binds the views and sets fonts, then setData
 * picks the panel or URL from the extras; the shared intent field is read again later by the
 * contact actions. Clicks on the mail and phone icons and on the two submit cards all go through
 * onClick, which logs an analytics event and then dials, opens a mail app, posts feedback to the
 * server or opens the store listing. Two inner clients keep link navigation inside the WebView,
 * toggle the progress bar, and close the screen after a main-frame load error.
 */
package com.zenrevio;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.event.EventAttributes;
import app.api.ApiClientFactory;
import app.api.BaseUrlConfig;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.zenrevio.enums.Locales;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.dialogBox.SuccessMessage;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import helpers.AppPreferences;
import fonts.FontUtils;
import com.zenrevio.models.ApiResponse;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int INITIAL_REQUEST = 1337;
    RelativeLayout relativeLayoutBackBtnTnC;
    TextView textViewTnC;
    WebView webViewTerms;
    ProgressBar progressBarWebview;
    LinearLayout linearLayoutFeedbackSection, linearLayoutAboutUs, linearLayoutContactUs, linearLayoutRateUs, linearLayoutFeedback;
    FrameLayout layoutWebView;
    TextView textAboutUs, textViewContactUsTitle, textViewContactUsEmail, textViewContactUsPhone;

    TextView textHeadingRateUs, textSubmitRateUs, textSubmitFeedback, textHeadingFeedback;
    ImageView imgMsg, imgPhone;
    RatingBar rateUsBar;
    MaterialCardView layoutSubmitRateUs, layoutSubmitFeedback;
    /**
     * Launch intent captured in onCreate; setData, dialToContact and shareFeedbackWithGmail read
     * their extras ("title", "text_email", "text_contact" and so on) from it.
     */
    Intent intent;
    /**
     * Last rating reported by the rating bar's change listener, which is registered only on the
     * "Rate Us" panel.
     */
    float givenRating;
    EditText editTextFeedbackMore;
    Tracker mTracker;

    /**
     * Sets Hindi when the stored locale is Locales.HINDI and English for every other value,
     * updating both the JVM default and this activity's resource configuration so that strings
     * inflated afterwards use that language.
     */
    private void setLocale() {
        AppPreferences appPreferences = AppPreferences.getInstance(getApplicationContext());
        Locale locale;
        if(appPreferences.getLocale() == Locales.HINDI){
            locale  = new Locale("hi");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            locale  = new Locale("en");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Sends a "Contact_Us_CTA_Clicked" analytics event whose "Medium" attribute records which
     * contact icon was tapped, for example "Mail" or "Phone".
     */
    private void triggerMoenageContactCTA(String media){
        EventAttributes attributes = new EventAttributes();
        attributes.addAttribute("Medium", media);
        Utils.trackMoengage(WebViewActivity.this, "Contact_Us_CTA_Clicked", attributes);
    }

    /**
     * Sends the named analytics event with "Is_viewed" set to true; setData calls it once for each
     * panel or page that it shows.
     */
    private void triggerMoengageViewed(String eventName){
        EventAttributes attributes = new EventAttributes();
        attributes.addAttribute("Is_viewed", true);
        Utils.trackMoengage(WebViewActivity.this, eventName, attributes);
    }
    /**
     * Opens the dialer with the "text_contact" extra pre-filled as a tel: URI, so the user still
     * has to confirm the call; no call-phone permission is needed for this action.
     */
    public void dialToContact() {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + intent.getStringExtra("text_contact")));
        startActivity(phoneIntent);
    }

    /**
     * Binds every view of activity_web_view, so it must run after setContentView and before
     * setFont and setData, which dereference these fields.
     */
    public void initialization() {
        relativeLayoutBackBtnTnC = findViewById(R.id.relativeLayout_backBtn_TnC);
        textViewTnC = findViewById(R.id.textViewTnC);
        webViewTerms = findViewById(R.id.webViewTerms);
        progressBarWebview = findViewById(R.id.progressBarWebview);
        linearLayoutFeedbackSection = findViewById(R.id.linearLayoutFeedbackSection);
        linearLayoutAboutUs = findViewById(R.id.linearLayoutAboutUs);
        linearLayoutContactUs = findViewById(R.id.linearLayoutContactUs);
        linearLayoutRateUs = findViewById(R.id.linearLayoutRateUs);
        linearLayoutFeedback = findViewById(R.id.linearLayoutFeedback);
        layoutWebView = findViewById(R.id.layoutWebView);
        textAboutUs = findViewById(R.id.textAboutUs);
        textViewContactUsTitle = findViewById(R.id.textViewContactUsTitle);
        textViewContactUsEmail = findViewById(R.id.textViewContactUsEmail);
        textViewContactUsPhone = findViewById(R.id.textViewContactUsPhone);
        textHeadingRateUs = findViewById(R.id.textHeadingRateUs);
        textSubmitRateUs = findViewById(R.id.textSubmitRateUs);
        textHeadingFeedback = findViewById(R.id.textHeadingFeedback);
        textSubmitFeedback = findViewById(R.id.textSubmitFeedback);
        imgMsg = findViewById(R.id.imgMsg);
        imgPhone = findViewById(R.id.imgPhone);
        rateUsBar = findViewById(R.id.rateUsBar);
        layoutSubmitRateUs = findViewById(R.id.layoutSubmitRateUs);
        layoutSubmitFeedback = findViewById(R.id.layoutSubmitFeedback);
        editTextFeedbackMore = findViewById(R.id.editTextFeedbackMore);

        //enable JavaScript
        webViewTerms.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript must stay enabled for pages that build their content with scripts; the
        // clients set below control navigation and the progress indicator.
        webViewTerms.getSettings().setJavaScriptEnabled(true);
        webViewTerms.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewTerms.setWebViewClient(new MyBrowserWebView());
        webViewTerms.setWebChromeClient(new MyChromeWebView());
        // The header back button behaves exactly like the system back action.
        relativeLayoutBackBtnTnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Dispatches the clicks registered in onCreate. Each branch logs its analytics event before
     * performing its action, so the event is recorded even when the action that follows fails.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgMsg:
                triggerMoenageContactCTA("Mail");
                shareFeedbackWithGmail();
                break;
            case R.id.imgPhone:
                triggerMoenageContactCTA("Phone");
                dialToContact();
                break;
            case R.id.layoutSubmitFeedback:
                // Feedback is sent only when the trimmed text is non-empty; the untrimmed text is
                // what gets posted to the server.
                if(!editTextFeedbackMore.getText().toString().trim().isEmpty()){
                    EventAttributes attributes = new EventAttributes();
                    attributes.addAttribute("Is_Clicked", true);
                    Utils.trackMoengage(WebViewActivity.this, "Feedback_Submit_Clicked", attributes);
                    sendFeedbackServerCall(editTextFeedbackMore.getText().toString());
                }
                break;
            case R.id.layoutSubmitRateUs:
                // Reads the bar directly at tap time, so a rating of 0 also reaches the threshold
                // check below.
                Float ratingDetails = rateUsBar.getRating();
                EventAttributes attributes = new EventAttributes();
                attributes.addAttribute("Rating", ratingDetails);
                attributes.addAttribute("Is_Clicked", true);
                Utils.trackMoengage(WebViewActivity.this, "Rate_Us_Submit_Clicked", attributes);
                // Ratings of 2.0 or below, for example 1.5, open a new instance of this activity
                // titled "Feedback"; a rating of 2.5 or higher goes to the store listing instead.
                if (ratingDetails <= 2.0) {
                    Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                    intent.putExtra("title", "Feedback");
                    WebViewActivity.this.startActivity(intent);
                } else {
                    try {
                        Bundle params = new Bundle();
                        params.putFloat("Rating", ratingDetails);
                        String appPackageName = AppPreferences.getInstance(getApplicationContext()).getString("APP_PACKAGE_NAME", "com.zenrevio");
                        Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        startActivity(intentRate);
                        AppPreferences.getInstance(this).putBoolean("actionOnRateUS", true);
                    } catch (Exception e) {
                        new CommonDialog(this).Show("Something went wrong please try after some time.");
                    }
                }
            default:
                break;
        }
    }

    /**
     * The order of steps matters here: the locale is applied before super.onCreate and
     * setContentView so the layout inflates in the chosen language, and the views are bound before
     * fonts and data are applied to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Stored before setData runs, because setData and the later contact actions read their
        // extras from this field.
        intent = getIntent();
        initialization();
        setFont();
        setData();
        imgMsg.setOnClickListener(this);
        imgPhone.setOnClickListener(this);
        layoutSubmitRateUs.setOnClickListener(this);
        layoutSubmitFeedback.setOnClickListener(this);
    }

    /**
     * Posts {"feedback": text} with a loading dialog shown. A successful response clears the field
     * and shows a thank-you dialog; an unsuccessful response or a network failure only dismisses
     * the loader, and the text stays in place.
     */
    public void sendFeedbackServerCall(String more) {
        JsonObject param =new JsonObject();
        param.addProperty("feedback",more);
        LoadingBox.showLoadingDialog(WebViewActivity.this, getString(R.string.sending_feedback));
        // The request service is built with the value stored under the "cokkiesInfo" preference
        // key, which is read fresh on every submit.
        ApiClientFactory.buildSingleRequestApiService(AppPreferences.getInstance(getApplicationContext()).
                getString("cokkiesInfo", "")).submitFeedback(param).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                LoadingBox.dismissLoadingDialog();
                // Non-2xx responses leave the typed feedback intact so the user can retry.
                if (!response.isSuccessful()) {
                    return;
                }
                editTextFeedbackMore.getText().clear();
                editTextFeedbackMore.clearFocus();
                CommonDialog.With(WebViewActivity.this).showSuccess(getString(R.string.thanks_for_submitting_feedback));
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
            }
        });
    }

    /**
     * The "title" extra picks the mode: the four panel titles (matched case-insensitively) show
     * the feedback section and hide the WebView, and any other title shows the WebView. The
     * connectivity check afterwards then either loads the matching page or closes the screen.
     */
    public void setData() {
        if (intent != null) {
            String value = intent.getStringExtra("title");
            textViewTnC.setText("" + value);
            // The title is matched ignoring case, so "about us" and "ABOUT US" both select the
            // about panel.
            if (value.equalsIgnoreCase("About Us") || value.equalsIgnoreCase("Contact Us") || value.equalsIgnoreCase("Rate Us") || value.equalsIgnoreCase("Feedback")) {
                linearLayoutFeedbackSection.setVisibility(View.VISIBLE);
                layoutWebView.setVisibility(View.GONE);
                if (value.equalsIgnoreCase("About Us")) {
                    triggerMoengageViewed("About_Us_Screen_Viewed");
                    linearLayoutAboutUs.setVisibility(View.VISIBLE);
                    linearLayoutContactUs.setVisibility(View.GONE);
                    linearLayoutRateUs.setVisibility(View.GONE);
                    linearLayoutFeedback.setVisibility(View.GONE);
                    String aboutUs = intent.getStringExtra("text_about_us");
                    textAboutUs.setText(aboutUs);
                } else if (value.equalsIgnoreCase("Contact Us")) {
                    triggerMoengageViewed("Contact_Us_Screen_Viewed");
                    linearLayoutAboutUs.setVisibility(View.GONE);
                    linearLayoutContactUs.setVisibility(View.VISIBLE);
                    linearLayoutRateUs.setVisibility(View.GONE);
                    linearLayoutFeedback.setVisibility(View.GONE);
                    String contactHeading = intent.getStringExtra("text_heading");
                    String mailDetails = intent.getStringExtra("text_email");
                    String contactPhone = intent.getStringExtra("text_contact");
                    textViewContactUsTitle.setText(contactHeading);
                    textViewContactUsEmail.setText(mailDetails);
                    textViewContactUsPhone.setText(contactPhone);
                } else if (value.equalsIgnoreCase("Rate Us")) {
                    triggerMoengageViewed("Rate_Us_Screen_Viewed");
                    linearLayoutAboutUs.setVisibility(View.GONE);
                    linearLayoutContactUs.setVisibility(View.GONE);
                    linearLayoutRateUs.setVisibility(View.VISIBLE);
                    linearLayoutFeedback.setVisibility(View.GONE);
                    // Enables the submit card's styling only when the rating is nonzero; moving
                    // the bar back to 0 restores the unselected colors.
                    rateUsBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            givenRating = rating;
                            if (rating == 0) {
                                textSubmitRateUs.setTextColor(getResources().getColor(R.color.button_cta_text_unselected));
                                layoutSubmitRateUs.setCardBackgroundColor(getResources().getColor(R.color.button_cta_bg_unselected));
                            } else {
                                textSubmitRateUs.setTextColor(getResources().getColor(R.color.white_color));
                                layoutSubmitRateUs.setCardBackgroundColor(getResources().getColor(R.color.primary_color));
                            }
                        }
                    });
                } else if (value.equalsIgnoreCase("Feedback")) {
                    triggerMoengageViewed("Feedback_Screen_Viewed");
                    linearLayoutAboutUs.setVisibility(View.GONE);
                    linearLayoutContactUs.setVisibility(View.GONE);
                    linearLayoutRateUs.setVisibility(View.GONE);
                    linearLayoutFeedback.setVisibility(View.VISIBLE);
                    // Re-evaluates the trimmed text on every change, so whitespace-only input
                    // keeps the submit card in its unselected colors, matching the non-empty check
                    // in onClick.
                    editTextFeedbackMore.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (editTextFeedbackMore.getText().toString().trim().isEmpty()) {
                                textSubmitFeedback.setTextColor(getResources().getColor(R.color.button_cta_text_unselected));
                                layoutSubmitFeedback.setCardBackgroundColor(getResources().getColor(R.color.button_cta_bg_unselected));
                            } else {
                                textSubmitFeedback.setTextColor(getResources().getColor(R.color.white_color));
                                layoutSubmitFeedback.setCardBackgroundColor(getResources().getColor(R.color.primary_color));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            } else {
                linearLayoutFeedbackSection.setVisibility(View.GONE);
                layoutWebView.setVisibility(View.VISIBLE);
            }

            // Panel titles also reach this check. They match none of the named pages, so online
            // they fall to the final branch and load the "link" extra only if one was passed, and
            // offline they trigger the close below as well.
            if (InternetCheck.getInstance(getApplicationContext()).isOnline()) {
                // Each fixed page is the base URL plus a path; for example, "FAQ'S" loads base +
                // "/api/v1/faq".
                if (value.equalsIgnoreCase("TERMS & CONDITIONS")) {
                    webViewTerms.loadUrl(BaseUrlConfig.getBaseUrl() + "/api/v1/term-condition");
                } else if (value.equalsIgnoreCase("PRIVACY POLICY")) {
                    webViewTerms.loadUrl(BaseUrlConfig.getBaseUrl() + "/api/v1/privacy-policy");
                }  else if (value.equalsIgnoreCase("EULA")) {
                    webViewTerms.loadUrl(BaseUrlConfig.getBaseUrl() + "/api/v1/eula");
                } else if (value.equalsIgnoreCase("FAQ'S")) {
                    webViewTerms.loadUrl(BaseUrlConfig.getBaseUrl() + "/api/v1/faq");
                } else if (value.equalsIgnoreCase("COIN FAQ'S")) {
                    triggerMoengageViewed("Leader_board_screen_FAQ_Viewed");
                    AppPreferences appPreferences = AppPreferences.getInstance(getApplicationContext());
                    // The coins FAQ follows the same stored locale as setLocale: Hindi loads
                    // coins_faq_hi, and any other locale loads coins_faq_eng.
                    if(appPreferences.getLocale() == Locales.HINDI){
                        webViewTerms.loadUrl(BaseUrlConfig.getBaseUrl() + "/api/v1/coins_faq_hi");
                    } else {
                        webViewTerms.loadUrl(BaseUrlConfig.getBaseUrl() + "/api/v1/coins_faq_eng");
                    }
                } else  {
                    // Any unrecognized title loads the caller-supplied "link" URL; if no link was
                    // passed, the WebView stays blank.
                    String url = intent.getStringExtra("link");
                    if (url != null) {
                        // Zoom is turned on only for caller-supplied links, not for the fixed
                        // pages above.
                        webViewTerms.getSettings().setBuiltInZoomControls(true);
                        webViewTerms.getSettings().setSupportZoom(true);
                        webViewTerms.loadUrl(url);
                    }

                }
            } else {
                // Shows the network error, then finishes the activity after 1000 ms so the dialog
                // is visible briefly before the screen closes.
                new CommonDialog(this).Show(getString(R.string.network_error));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Requires initialization to have bound these views first; the headings use bold, the body and
     * button labels use light, and the title uses regular.
     */
    public void setFont() {
        textViewTnC.setTypeface(FontUtils.getRegularFont(this));
        textAboutUs.setTypeface(FontUtils.getLightFont(this));
        textViewContactUsTitle.setTypeface(FontUtils.getBoldFont(this));
        textViewContactUsEmail.setTypeface(FontUtils.getLightFont(this));
        textViewContactUsPhone.setTypeface(FontUtils.getLightFont(this));
        textHeadingRateUs.setTypeface(FontUtils.getBoldFont(this));
        textSubmitRateUs.setTypeface(FontUtils.getLightFont(this));
        textSubmitFeedback.setTypeface(FontUtils.getLightFont(this));
        textHeadingFeedback.setTypeface(FontUtils.getBoldFont(this));
    }

    /**
     * Opens a mail app addressed to the "text_email" extra with a fixed subject and the current
     * feedback text as the body; any exception thrown by the launch is swallowed.
     */
    public void shareFeedbackWithGmail() {
        try {
            Log.d("abc gmail", "top");
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // This replaces ACTION_SEND, so the intent that launches is ACTION_VIEW with the
            // mailto: URI.
            shareIntent.setAction(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("mailto:" + intent.getStringExtra("text_email")));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Zentora-Feedback");
            shareIntent.putExtra(Intent.EXTRA_TEXT, editTextFeedbackMore.getText().toString());
            startActivity(shareIntent);
        } catch (Exception exception) {

        }
    }

    /**
     * Returns the empty extras instance instead of the activity's default, so view-model factories
     * that read creation extras receive no keys.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Drives the progress bar from the page-load progress reported by the WebView.
     */
    private class MyChromeWebView extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d("WebViewChromeClient", "Progress===" + newProgress);
            // Only the endpoints change visibility: 0 shows the bar and 100 hides it, while
            // intermediate values such as 45 leave it as it is.
            if (newProgress == 0) {
                progressBarWebview.setVisibility(View.VISIBLE);
            } else if (newProgress == 100) {
                progressBarWebview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps navigation inside this WebView and reacts to load errors.
     */
    private class MyBrowserWebView extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("WebViewClient", "url===" + url);
            // Every clicked link is loaded here, and returning true stops the system from handing
            // the URL to an external browser.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of sub-resources such as images or scripts are ignored; only a failure of
            // the main page shows the error.
            if (!request.isForMainFrame()) {
                return;
            }
            new CommonDialog(WebViewActivity.this).Show(SuccessMessage.ERR_WEBVIEW);
            // As in the offline case, the screen closes 1000 ms after the error dialog appears.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }
}
