/*
 * Runs the first-run onboarding screen: an auto-scrolling three-slide pager with position dots, a
 * policy checkbox, and a Get Started button that leads to either a Truecaller profile login or
 * manual login. onCreate wires the views and starts a Timer that posts page advances to the main
 * thread. It then registers this activity as the listener of CommonApiCalls and requests
 * bot-activity settings and device details. Those settings, stored in botActivity, decide whether
 * Get Started first runs the SafetyNet reCAPTCHA, device attestation, both or neither; the
 * resulting tokens go to the backend, and the verdicts return through the SafetyNetInterface
 * methods. A shared Truecaller profile is posted to the onboarding API, and setOnboardApiData
 * routes the answer to the referral or home screen.
 */
package com.zenrevio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.CryptoUtil;
import settings.AdjustKeys;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import app.analytics.event.EventAttributes;
import com.zenrevio.models.ApiResponse;
import app.analytics.SdkInstance;
import app.analytics2.AnalyticsHelper;

import com.appsflyer.AppsFlyerLib;
import com.pelletor.base.models.AttestationCaptchaResponse;
import com.pelletor.base.models.BotDetectionResponse;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.activity.LoginScreenActivity;
import com.zenrevio.activity.ReferralDetailsActivity;
import com.zenrevio.enums.Locales;
import com.zenrevio.interfaces.OnboardingApiResponseCallback;
import com.zenrevio.interfaces.SafetyNetInterface;
import com.zenrevio.interfaces.WelcomeResponseInterface;
import com.zenrevio.models.JWS;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.safedk.android.utils.Logger;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Plays several callback roles at once: click handling, the Truecaller profile callback, and the
 * three result interfaces that CommonApiCalls is pointed at in onCreate. Every asynchronous result
 * therefore lands on this one instance and shares its fields.
 */
public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener, ITrueCallback, OnboardingApiResponseCallback, SafetyNetInterface, WelcomeResponseInterface {

    TextView textViewAndSplash;
    TextView textViewConditionSplash;
    TextView textViewTermsConditionSplash2;
    TextView textViewPrivacySplash;
    TextView amp2;
    TextView textViewTermsSplash;
    TextView txtGetStarted;
    CheckBox checkboxDUP;
    TextView txtAgree;
    FlexboxLayout policyFlexBoxLayout;
    LinearLayout policyLinearLayout;
    /**
     * Created in onCreate before any interface setter or request; every backend call on this
     * screen goes through it, with this activity registered as its listener.
     */
    CommonApiCalls commonApiCalls;
    /**
     * Truecaller phone number with "+91" removed; it is also sent to analytics after a new-user
     * registration.
     */
    String phoneNumber;
    String email;
    /**
     * Payload and signature from the shared Truecaller profile, kept so the onboarding call can
     * pass them to the backend; the algorithm name is stored alongside them.
     */
    String truecaller_payload;
    String truecaller_signature;
    String truecaller_signatureAlgo;
    SdkInstance moeHelper = null;
    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * leaves for the launcher home screen.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Scope built in initializeTruecaller, kept so showTrueCallerPopUp can re-initialise the SDK
     * when no instance exists.
     */
    TruecallerSdkScope trueScope;
    /**
     * Index of the page the auto-scroll runnable shows next. It is advanced after each scroll and
     * overwritten by onPageSelected, and values at or above NUM_PAGES wrap to 0.
     */
    int currentPage = 0;
    /**
     * Must equal the number of entries in layouts, since update wraps at this bound and
     * addBottomDots indexes its colour arrays with the page.
     */
    int NUM_PAGES = 3;
    /**
     * A new instance is created on every restart because a cancelled java.util.Timer cannot
     * schedule tasks again; it is cancelled on each page change and in onStop.
     */
    Timer timer;
    /**
     * Together with PERIOD_MS, the first advance fires 100 ms after each (re)start and then every
     * 3000 ms.
     */
    final long DELAY_MS = 100;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000;
    private ViewPager viewPager;
    Handler handler;
    Runnable update;
    /**
     * Backend verdicts for the captcha and attestation checks; both start true and change only
     * when a 200 response carries a non-null validHuman.
     */
    boolean isValidHumanForCaptcha = true;
    boolean isValidHumanForAPI = true;
    /**
     * Fresh UUID string per attestation request, appended to random bytes to form the request
     * nonce.
     */
    String attestationApiNonce = "";
    /**
     * SecureRandom source for the 24 leading random bytes of each attestation nonce.
     */
    private final Random mRandom = new SecureRandom();
    /**
     * Hold "True", "False" or "No Data" from the decoded attestation payload. They are set before
     * the backend verification is requested, so the verdict event can report them.
     */
    String ctsProfileMatch = "";
    String basicIntegrity = "";
    /**
     * Bot-check switches from the welcome meta-data response; while this is null, the Get Started
     * button skips every SafetyNet check.
     */
    BotDetectionResponse.BotDetectionData.BotActivity botActivity;
    private TextView[] dots;
    private int[] layouts;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Remote config flag read once in initializeTruecaller; together with isTrueCallerPresent and
     * an installed app package, it gates the Truecaller path.
     */
    boolean truecallerVisibility = false;
    /**
     * Result of the SDK's isUsable check, taken right after init.
     */
    boolean isTrueCallerPresent = false;
    private LinearLayout dotsLayout;

    /*
     * ViewPager page change listener
     * */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Every selection, whether by swipe or by the auto-scroll runnable, redraws the dots,
        // records the page as currentPage and restarts the timer. The next automatic advance is
        // therefore always timed from the latest selection.
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // Example after a manual swipe to page 1: currentPage is 1, and the restarted timer's
            // first tick, 100 ms later, calls setCurrentItem(1). That keeps the same page and
            // leaves currentPage at 2, so the move to page 2 comes 3000 ms after that.
            currentPage = position;
            if (position == 0) {
                // The old timer is cancelled first so two timers never post advances at the same
                // time.
                if (timer != null)
                    timer.cancel();
                startAutoSCrollTimer();
            } else if (position == 1) {
                if (timer != null)
                    timer.cancel();
                startAutoSCrollTimer();
            } else if (position == 2) {
                if (timer != null)
                    timer.cancel();
                startAutoSCrollTimer();
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning users skip the slides: the hand-over to the splash screen and finish happen
        // before setContentView, so no view of this screen is built.
        boolean isFirstTimeLaunch = SharedPrefsHelper.getInstance(this).isFirstTimeLaunch();
        if (!isFirstTimeLaunch) {
            launchHomeScreen();
            finish();
            return;
        }
        View decorView = getWindow().getDecorView();
        // Lets the layout draw behind the status bar; paired with changeStatusBarColor, which
        // makes that bar transparent.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        setContentView(R.layout.activity_welcome);
// Must exist before the interface setters and requests further down in this method.
commonApiCalls = new CommonApiCalls(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        txtGetStarted = (TextView) findViewById(R.id.txtGetStarted);
        txtAgree = (TextView) findViewById(R.id.txtAgree);
        textViewTermsSplash = (TextView) findViewById(R.id.textViewTermsSplash);
        textViewAndSplash = (TextView) findViewById(R.id.textViewAndSplash);
        textViewConditionSplash = (TextView) findViewById(R.id.textViewConditionSplash);
        textViewTermsConditionSplash2 = (TextView) findViewById(R.id.textViewTermsConditionSplash2);
        amp2 = (TextView) findViewById(R.id.amp2);
        textViewPrivacySplash = (TextView) findViewById(R.id.textViewPrivacySplash);
        checkboxDUP = (CheckBox) findViewById(R.id.checkboxDUP);
        policyFlexBoxLayout = (FlexboxLayout) findViewById(R.id.policyFlexBoxLayout);
        policyLinearLayout = (LinearLayout) findViewById(R.id.policyLinearLayout);
// Runs after all findViewById calls because it sets fonts on those views.
setTypeface();

        // Only the policy link texts route to onClick; Get Started gets its own listener in
        // initializeTruecaller.
        textViewTermsSplash.setOnClickListener(this);
        textViewAndSplash.setOnClickListener(this);
        textViewConditionSplash.setOnClickListener(this);
        textViewTermsConditionSplash2.setOnClickListener(this);
        textViewPrivacySplash.setOnClickListener(this);

        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3};

        // adding bottom dots
        addBottomDots(0);

        // making notification bar transparent
        changeStatusBarColor();

        // layouts must be filled before the adapter is set, because getCount and instantiateItem
        // read it.
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

         /*After setting the adapter use the timer */
        handler = new Handler();
        // handler is created here on the main thread, so this runnable may touch views even though
        // the Timer thread is what posts it. Example: with currentPage 3, it wraps to 0,
        // highlights dot 0 and shows page 0.
        update = new Runnable() {
            public void run() {
                if (currentPage >= NUM_PAGES) {
                    currentPage = 0;
                }
                addBottomDots(currentPage);
                // The post-increment passes the current value and stores the next one; for
                // example, setCurrentItem(2) leaves currentPage at 3, which the next tick wraps to
                // 0.
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        //Init timer
        startAutoSCrollTimer();

        new Handler();
        new Runnable() {
            @Override
            public void run() {
                if (currentPage >= NUM_PAGES) {
                    currentPage = 0;
                }
                addBottomDots(currentPage);
                viewPager.setCurrentItem(currentPage++, true);

            }
        };

        // On a fresh start the pager is still on page 0 right after setAdapter, so the onboarding
        // view event is logged here.
        if (viewPager.getCurrentItem() == 0) {
            EventAttributes attributes = new EventAttributes();
            attributes.addAttribute("Is_viewed", Boolean.TRUE);
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Onboarding_Screen", attributes);
        }

        //setting commonApiCalls interface
        commonApiCalls.setWelcomeResponseInterface(this);
        commonApiCalls.setOnboardingApiResponseCallback(this);
        commonApiCalls.setSafetyNetInterface(this);

        // Issued only after all three callbacks are set; the bot-activity settings this screen
        // reads arrive through setWelcomeResponseMetaData.
        commonApiCalls.getBotActivity();
        commonApiCalls.getDeviceDetails();

        //method call to init truecaller for getting user profile from truecaller app
        initializeTruecaller();

        //method call to set app locale based on hindi
        setLocale();

    }

    /*
     * method to set app locale based on the language
     */
    private void setLocale() {
        // A Hindi preference selects "hi" and anything else selects "en". The choice changes both
        // the JVM default Locale and this activity's resource configuration, so later resource
        // lookups use that language.
        if (SharedPrefsHelper.getInstance(getApplicationContext()).getLocale() == Locales.HINDI) {
            Locale myLocale = new Locale("hi");
            Locale.setDefault(myLocale);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.setLocale(myLocale);
            res.updateConfiguration(conf, dm);
        } else {
            Locale myLocale = new Locale("en");
            Locale.setDefault(myLocale);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.setLocale(myLocale);
            res.updateConfiguration(conf, dm);
        }

    }

    /**
     * Rebuilds every dot on each call instead of recolouring. Each bullet first takes
     * colorsInactive[page], then the selected one takes colorsActive[page], so both colour arrays
     * need at least layouts.length entries. For page 1, the three dots use colorsInactive[1] and
     * dot 1 switches to colorsActive[1].
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // The HTML entity renders as a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(32);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // The length guard only matters for an empty layouts array; currentPage must still be
        // below dots.length.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Making notification bar transparent
     */
    private void changeStatusBarColor() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required; without it the window ignores
        // setStatusBarColor.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Truecaller SDK instance together with the activity; any exception from the
        // SDK is only printed, so teardown continues.
        try {
            if (TruecallerSDK.getInstance() != null) {
                TruecallerSDK.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each page is the inflated slide layout itself, so the object returned from instantiateItem
     * is the view, and isViewFromObject compares by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Every slide layout must contain R.id.title and R.id.desc, since both are
            // dereferenced without a null check.
            View view = layoutInflater.inflate(layouts[position], container, false);
            TextView title = view.findViewById(R.id.title);
            TextView desc = view.findViewById(R.id.desc);
            title.setTypeface(FontUtils.getTitleTypeface(getApplicationContext()));
            desc.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));

            // PagerAdapter contract: the page view is added to the container here and removed
            // again in destroyItem.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * The policy texts share the text typeface, while the Get Started label uses the body
     * typeface; amp2 and txtAgree receive fonts but no click listener.
     */
    private void setTypeface() {
        txtAgree.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        textViewTermsSplash.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        textViewAndSplash.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        textViewConditionSplash.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        textViewTermsConditionSplash2.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        amp2.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        textViewPrivacySplash.setTypeface(FontUtils.getTextTypeface(getApplicationContext()));
        txtGetStarted.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));

    }

    /**
     * Returns the current page index offset by i, with no bounds check.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }


    /**
     * Clears the first-launch flag, starts SplashActivity with the
     * launch_again_from_welcome_activity extra set, then finishes this screen.
     */
    private void launchHomeScreen() {
        SharedPrefsHelper.getInstance(this).setFirstTimeLaunch(false);
        Intent intent=new Intent(this, SplashActivity.class);
        intent.putExtra("launch_again_from_welcome_activity", true);
        safedkStartActivity(this, intent);
        finish();
    }

    /*View OnClick*/
    @Override
    public void onClick(View v) {
        // The Terms, And and Condition texts all open the terms page. The three documents differ
        // only in the title extra passed to WebViewActivity, and only the privacy link logs an
        // event.
        switch (v.getId()) {
            case R.id.textViewTermsSplash:
            case R.id.textViewAndSplash:
            case R.id.textViewConditionSplash:
                Intent intentTerms = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intentTerms.putExtra("title", "TERMS & CONDITIONS");

                safedkStartActivity(this, intentTerms);
                break;
            case R.id.textViewPrivacySplash:
                Utils.createEvent(getApplicationContext(), "login_to_privacy", null);
                Intent intentPrivacy = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intentPrivacy.putExtra("title", "PRIVACY POLICY");
                safedkStartActivity(this, intentPrivacy);
                break;
            case R.id.textViewTermsConditionSplash2:
                Intent intentEULA = new Intent(WelcomeActivity.this, WebViewActivity.class);
                intentEULA.putExtra("title", "EULA");
                safedkStartActivity(this, intentEULA);
                break;
        }
    }

    /**
     * The Truecaller path needs all three: a usable SDK, the remote flag and the installed app
     * package. On that path, the profile request answers through this activity's ITrueCallback
     * methods. Otherwise, the manual path logs its event, opens LoginScreenActivity and finishes.
     */
    private void showTrueCallerPopUp(boolean truecallerPresent, boolean visible) {
        if (truecallerPresent && visible && isPackageInstalled("com.truecaller", getPackageManager())) {
            //when truecaller sdk is usable, the truecaller app is installed and the remote config flag is set
            EventAttributes attributes = new EventAttributes();
            attributes.addAttribute("Is_Viewed", "true");
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Truecaller_popup_viewed", attributes);

            EventAttributes attributess = new EventAttributes();
            attributess.addAttribute("Type", "Truecaller");
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Get_Started_Button", attributess);
            // With no current instance, the SDK is only re-initialised from trueScope; no profile
            // request is made on this tap.
            if (TruecallerSDK.getInstance() != null) {
                TruecallerSDK.getInstance().getUserProfile(this);
            } else {
                TruecallerSDK.init(trueScope);
            }
        } else {
            //login screen with manual entry
            EventAttributes attributess = new EventAttributes();
            attributess.addAttribute("Type", "Manual");
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Get_Started_Button", attributess);
            safedkStartActivity(this, new Intent(WelcomeActivity.this, LoginScreenActivity.class));
            finish();
        }
    }

    private void initializeTruecaller() {
        // Builds the SDK scope with this activity as both context and result callback, so profile
        // results arrive in onSuccessProfileShared, onFailureProfileShared and
        // onVerificationRequired. The numeric builder options are passed through as they stand.
        TruecallerSdkScope sdkOptions = new TruecallerSdkScope.Builder(this, this)
                .consentMode(128)
                .buttonColor(getResources().getColor(R.color.primary_color))
                .buttonTextColor(getResources().getColor(R.color.white_color))
                .loginTextPrefix(1)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(2048)
                .privacyPolicyUrl("https://app.example/privacy.html")
                .termsOfServiceUrl("https://app.example/tnc.html")
                .footerType(2)
                .consentTitleOption(3)
                .sdkOptions(16)
                .build();
        // Kept for re-initialisation in showTrueCallerPopUp.
        trueScope = sdkOptions;

        TruecallerSDK.init(sdkOptions);
        //in next screen we will show truecaller popup if sdk is present in device
        isTrueCallerPresent = TruecallerSDK.getInstance().isUsable();
        if (isTrueCallerPresent) {
            String locale = "";
            if (SharedPrefsHelper.getInstance(getApplicationContext()).getLocale() == Locales.HINDI) {
                locale = "hi";
            } else {
                locale = "en";
            }
            Locale locale1 = new Locale(locale);
            TruecallerSDK.getInstance().setLocale(locale1);
        }

        // Read once per onCreate, so a later remote config fetch does not affect this screen until
        // it is recreated.
        truecallerVisibility = FirebaseRemoteConfig.getInstance().getBoolean("pelletor_truecaller_visibility");
        //when user click button of get started
        txtGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //when checkbox is checked by user
                if (checkboxDUP.isChecked()) {
                    //if bot detection data is available
                    if (botActivity != null && botActivity.getDetection() != null &&
                            botActivity.getRecaptcha() != null && botActivity.getAttestation() != null) {
                        // This table is reached only when all three flags are non-null; detection
                        // only needs to be non-null, not true. With recaptcha on, the captcha runs
                        // and its completion listener shows the Truecaller or manual step. With
                        // attestation only, that step is shown at once and attestation runs in the
                        // background. With neither, the step is shown directly.
                        if (botActivity.getAttestation() && botActivity.getRecaptcha()) {

                            initiateSafetyNetRecaptchaAPI();
                            // Both checks start together; the next step waits only for the captcha
                            // to complete, not for attestation.
                            initiateSafetyNetAttestationAPI();
                        } else if (botActivity.getRecaptcha() && !botActivity.getAttestation()) {
                            initiateSafetyNetRecaptchaAPI();
                        } else if (!botActivity.getRecaptcha() && botActivity.getAttestation()) {
                            try {
                                // Exceptions are printed and swallowed so the attestation call
                                // below still starts.
                                showTrueCallerPopUp(isTrueCallerPresent, truecallerVisibility);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            initiateSafetyNetAttestationAPI();
                        } else {
                            try {
                                showTrueCallerPopUp(isTrueCallerPresent, truecallerVisibility);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Without bot-check data, for example when the meta-data response has not
                        // arrived yet, the user goes straight to the next step.
                        try {
                            showTrueCallerPopUp(isTrueCallerPresent, truecallerVisibility);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showCheckBoxErrorMessage();
                }

            }
        });
    }

    /**
     * Shows the warning at once and shakes the policy row 3000 ms later, through a Handler created
     * on the main thread.
     */
    public void showCheckBoxErrorMessage() {
        CommonDialog commonDialog = new CommonDialog(this);
        String errorMsg = getString(R.string.policy_agree_prompt);
        commonDialog.showWarning(errorMsg);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    policyLinearLayout.startAnimation(shakeError());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);

    }

    /**
     * Moves 10 px to the right and back; CycleInterpolator(6) repeats the offset six times within
     * the 800 ms, about 133 ms per cycle.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(800);
        shake.setInterpolator(new CycleInterpolator(6));
        return shake;
    }

    @Override
    public void onSuccessProfileShared(@NonNull TrueProfile trueProfile) {
        EventAttributes attributes = new EventAttributes();
        attributes.addAttribute("Tap", "true");
        AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Truecaller_popup_primary", attributes);
        String firstName = trueProfile.firstName;
        String lastName = trueProfile.lastName;
        String gender = trueProfile.gender;
        String emails = trueProfile.email;
        String phoneNumbers = trueProfile.phoneNumber;
        email = emails;
        // Every "+91" is removed; for example, "+911234567890" becomes "1234567890".
        phoneNumber = phoneNumbers.replace("+91", "");
        truecaller_payload = trueProfile.payload;
        truecaller_signature = trueProfile.signature;
        truecaller_signatureAlgo = trueProfile.signatureAlgorithm;

        AdjustKeys.setUserProfile(this, firstName, lastName, null, null, gender, null, phoneNumber, email, null);
        String appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(this);
        commonApiCalls.onboardingApiCall(phoneNumber, "truecaller", truecaller_payload, truecaller_signature, appsFlyerUid);
    }

    @Override
    public void onFailureProfileShared(@NonNull TrueError trueError) {

        // Error type 14 sends the user to manual login without a message. Types 2 and 13 leave the
        // user on this screen with no dialog. Any other type shows the error dialog, then opens
        // manual login.
        if (trueError != null && trueError.getErrorType() == 14) {
            safedkStartActivity(this, new Intent(WelcomeActivity.this
                    , LoginScreenActivity.class));
            finish();
        } else if (trueError.getErrorType() != 2 && trueError.getErrorType() != 13) {
            new CommonDialog(this).showError(getString(R.string.truecaller_error_msg));
            safedkStartActivity(this, new Intent(WelcomeActivity.this, LoginScreenActivity.class));
            finish();
        }

    }

    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Check if the app is installed by attempting to get its information
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Logs a fixed message through Logger, returns without action for a null intent, and otherwise
     * starts the activity from the given context.
     */
    public static void safedkStartActivity(Context context, Intent intent){
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        
        context.startActivity(intent);
    }
    @Override
    public void onVerificationRequired(TrueError trueError) {
        // Only type 14 acts here: it tracks the secondary tap and opens manual login. Any other
        // error leaves the user on this screen.
        if (trueError != null && trueError.getErrorType() == 14) {
            EventAttributes attributes = new EventAttributes();
            attributes.addAttribute("Tap", "true");
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Truecaller_popup_Secondary", attributes);

            safedkStartActivity(this, new Intent(WelcomeActivity.this, LoginScreenActivity.class));
            finish();
        } else if (trueError != null) {
            trueError.getErrorType();
        }
    }

    /**
     * method to start the timer that auto-scrolls the viewpager
     */
    private void startAutoSCrollTimer() {
        // Timer runs its task on its own thread, so the task only posts update to the main-thread
        // handler instead of touching views itself.
        timer = new Timer(); // At this line a new Thread will be created
        timer.schedule(new TimerTask() { // delay in milliseconds
            @Override
            public void run() {
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Stops auto-scrolling while the screen is hidden.
        if (timer != null)
            timer.cancel();
    }


    /**
     * For status 1, 2 or 3, shows the Play services resolution dialog and returns that status; the
     * dialogs use request codes 2, 4 and 1, which onActivityResult receives. Any other status,
     * including success, returns 0.
     */
    public int checkSafetyNetAPIStatusCode() {
        int statusCode = 0;
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        statusCode = availability.isGooglePlayServicesAvailable(this);
        switch (statusCode) {
            case 1:
                availability.showErrorDialogFragment(WelcomeActivity.this, 1, 2);
                return 1;
            case 2:
                availability.showErrorDialogFragment(WelcomeActivity.this, 2, 4);
                return 2;
            case 3:
                availability.showErrorDialogFragment(WelcomeActivity.this, 3, 1);
                return 3;
        }
        return 0;
    }

    /**
     * Opens the same dialogs as checkSafetyNetAPIStatusCode for an already known status, except
     * that status 2 uses request code 3 instead of 4.
     */
    public void handleSafetyNetAPIAvailabilityCode(int statusCode) {
        switch (statusCode) {
            case 1:
                GoogleApiAvailability.getInstance().showErrorDialogFragment(WelcomeActivity.this, 1, 2);
                break;
            case 2:
                GoogleApiAvailability.getInstance().showErrorDialogFragment(WelcomeActivity.this, 2, 3);
                break;
            case 3:
                GoogleApiAvailability.getInstance().showErrorDialogFragment(WelcomeActivity.this, 3, 1);
                break;
        }
    }

    public void initiateSafetyNetAttestationAPI() {

        // Each call makes a new UUID, builds the nonce from it, and requests attestation with the
        // key decoded by CryptoUtil. The listeners are bound to this activity, so they are dropped
        // when it stops.
        attestationApiNonce = UUID.randomUUID().toString();
        byte[] nonce = getRequestNonce(attestationApiNonce);
        SafetyNet.getClient(WelcomeActivity.this)
                .attest(nonce, CryptoUtil.decodeBase64("QUl6YVN5Qk1jRXVsQUNNYk5INXJYXzBlRVJRdEduMmdjOHRJOUdN"))
                .addOnSuccessListener(WelcomeActivity.this,
                        new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                            @Override
                            public void onSuccess(@NonNull SafetyNetApi.AttestationResponse attestationResponse) {
                                // Indicates communication with the service was successful.
                                String jwsResult = attestationResponse.getJwsResult();
                                // decodeJWS runs first so basicIntegrity and ctsProfileMatch are
                                // filled before the backend verdict event reads them.
                                decodeJWS(jwsResult);
                                verifyAttestationApiResponse(jwsResult);
                                EventAttributes attributes = new EventAttributes();
                                attributes.addAttribute("Google_Server_Response", "Success");
                                AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Attestation_Server_Response", attributes);
                            }
                        })
                .addOnFailureListener(WelcomeActivity.this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failure only produces an analytics event: the status text and message
                        // for an ApiException, otherwise the exception message.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            EventAttributes attributes = new EventAttributes();
                            attributes.addAttribute("Google_Server_Response", "Failure").addAttribute("Reason ", " Api Exception " + CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()) + ": " + apiException.getStatusMessage());
                            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Attestation_Server_Response", attributes);
                        } else {
                            EventAttributes attributes = new EventAttributes();
                            attributes.addAttribute("Google_Server_Response", "Failure").addAttribute("Reason ", e.getMessage());
                            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Attestation_Server_Response", attributes);
                        }
                    }
                });
    }

    /* method to create the nonce value of request for ATTESTATION*/
    private byte[] getRequestNonce(String data) {
        // The nonce is 24 SecureRandom bytes followed by the bytes of data; for a 36-character
        // UUID string that is 24 + 36 = 60 bytes. write(byte[]) declares IOException, which
        // ByteArrayOutputStream does not throw, so the catch only meets the checked-exception
        // rule.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] nonce = new byte[24];
        mRandom.nextBytes(nonce);
        try {
            bytes.write(nonce);
            bytes.write(data.getBytes());
        } catch (IOException e) {
            Log.e("TAG", "getRequestNonce: " + e.getMessage());
        }
        return bytes.toByteArray();
    }

    /**
     * Hands the raw JWS to the backend; the verdict is handled in
     * setSafetyNetAttestationApiResponse.
     */
    public void verifyAttestationApiResponse(String JWS) {
        commonApiCalls.verifyAttestationResponse(JWS);
    }

    @RequiresApi
    private void decodeJWS(String jwsResult) {
        // The regex [.] matches a literal dot, because split takes a pattern. A JWS has the form
        // header.payload.signature, and index 1 is the payload; input with fewer than two parts
        // throws here.
        String[] jwsParts = jwsResult.split("[.]");
        String payload = jwsParts[1];
        // The payload is base64url-encoded, hence URL_SAFE.
        byte[] bytes = Base64.decode(payload, Base64.URL_SAFE);
        String payloadJson = new String(bytes, StandardCharsets.UTF_8);
        JWS jws = new Gson().fromJson(payloadJson, JWS.class);
        // Each flag maps to one of three states: true gives "True", false gives "False", and a
        // null object or null field gives "No Data".
        if (jws != null && jws.isBasicIntegrity() != null && jws.isBasicIntegrity()) {
            basicIntegrity = "True";

        } else if (jws != null && jws.isBasicIntegrity() != null && !jws.isBasicIntegrity()) {
            basicIntegrity = "False";
        } else {
            basicIntegrity = "No Data";
        }

        if (jws != null && jws.isCtsProfileMatch() != null && jws.isCtsProfileMatch()) {
            ctsProfileMatch = "True";
        } else if (jws != null && jws.isCtsProfileMatch() != null && !jws.isCtsProfileMatch()) {
            ctsProfileMatch = "False";
        } else {
            ctsProfileMatch = "No Data";
        }
    }

    public void initiateSafetyNetRecaptchaAPI() {
        // Runs the reCAPTCHA challenge with the site key decoded by CryptoUtil. A non-empty token
        // is sent to the backend and logged as success; a null or empty token does neither. The
        // completion listener fires after success and failure alike, so the Truecaller or manual
        // step always follows, whatever the captcha outcome.
        SafetyNet.getClient(WelcomeActivity.this).verifyWithRecaptcha(CryptoUtil.decodeBase64("NkxjdlBhQWRBQUFBQUExOG1Cd1Y1VG9kM0pFQU5haXA5cUl3R29XTw==")).addOnSuccessListener(
                new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                    @Override
                    public void onSuccess(@NonNull SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse) {
                        // Indicates communication with reCAPTCHA service was
                        // successful.
                        String userResponseToken = recaptchaTokenResponse.getTokenResult();
                        if (userResponseToken != null && !userResponseToken.isEmpty()) {
                            // Validate the user response token using the
                            // reCAPTCHA siteverify API.
                            verifyCaptchaResponse(userResponseToken);
                            EventAttributes attributes = new EventAttributes();
                            attributes.addAttribute("Google_Server_Response", "Success");
                            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Recaptcha_Server_Response", attributes);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (e instanceof ApiException) {
                            // An error occurred when communicating with the
                            // reCAPTCHA service. Refer to the status code to
                            // handle the error appropriately.
                            ApiException apiException = (ApiException) e;

                            // The failure is written to the API log and tracked; the user still
                            // moves on through the completion listener below.
                            Utils.createAPILog("CaptchaApiException", CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()).toString());
                            EventAttributes attributes = new EventAttributes();
                            attributes.addAttribute("Google_Server_Response", "Failure").addAttribute("Reason ", " Api Exception " + CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()) + ": " + apiException.getStatusMessage());
                            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Recaptcha_Server_Response", attributes);
                        } else {
                            // A different, unknown type of error occurred.

                            Utils.createAPILog("CaptchaApiFailure", e.getMessage());
                            EventAttributes attributes = new EventAttributes();
                            attributes.addAttribute("Google_Server_Response", "Failure").addAttribute("Reason ", e.getMessage());
                            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Recaptcha_Server_Response", attributes);
                        }
                    }
                }).addOnCompleteListener(new OnCompleteListener<SafetyNetApi.RecaptchaTokenResponse>() {
            @Override
            public void onComplete(@NonNull Task<SafetyNetApi.RecaptchaTokenResponse> task) {
                try {
                    showTrueCallerPopUp(isTrueCallerPresent, truecallerVisibility);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * method to verify response
     * */
    public void verifyCaptchaResponse(String userResponseToken) {
        // Sends the token to the backend; the verdict is handled in
        // setSafetyNetCaptchaApiResponse.
        commonApiCalls.verifyCaptchaResponse(userResponseToken);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 100 go to the Truecaller SDK. Codes 3, 4 and 1 come back from
        // the Play services dialogs opened in this activity.
        if (requestCode == 100) {
            try {
                TruecallerSDK.getInstance().onActivityResultObtained(WelcomeActivity.this, requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 3) {
            // checkSafetyNetAPIStatusCode already reopens a dialog when the status is not 0. If
            // the status is still 2, this branch also opens a dialog for error code 3 with request
            // code 4.
            if (checkSafetyNetAPIStatusCode() == 2) {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(WelcomeActivity.this, 3, 4);
            }
        } else if (requestCode == 4) {
            // If the status is still 2, the recheck shows its own dialog with request code 4, and
            // this line adds one for error code 2 with request code 3.
            if (checkSafetyNetAPIStatusCode() == 2) {
                GoogleApiAvailability.getInstance().showErrorDialogFragment(WelcomeActivity.this, 2, 3);
            }
        } else if (requestCode == 1) {
            // Request code 1 comes from the status-3 dialog. With detection and recaptcha both
            // true, the captcha reruns. With detection true and recaptcha false, availability is
            // rechecked, and attestation starts only if the check returns 0.
            if (botActivity != null && botActivity.getDetection() != null && botActivity.getRecaptcha() != null &&
                    botActivity.getDetection() && botActivity.getRecaptcha()) {
                initiateSafetyNetRecaptchaAPI();
            }
            if (botActivity != null && botActivity.getDetection() != null && botActivity.getRecaptcha() != null &&
                    botActivity.getDetection() && !botActivity.getRecaptcha()) {
                int value = checkSafetyNetAPIStatusCode();
                if (value == 0) {
                    initiateSafetyNetAttestationAPI();
                } else {
                    handleSafetyNetAPIAvailabilityCode(value);
                }
            }
        } else {
            // Any other request code, including 2 from the status-1 dialog, opens the status-1
            // dialog again with request code 2.
            GoogleApiAvailability.getInstance().showErrorDialogFragment(WelcomeActivity.this, 1, 2);
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms opens the launcher home screen in a new task; this
        // activity is not finished.
        if (doubleBackToExitPressedOnce) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedkStartActivity(this, startMain);
            return;
        }

        // The first press arms the flag and shows the exit hint; the delayed runnable disarms it
        // after 2000 ms.
        this.doubleBackToExitPressedOnce = true;
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.showNormal(getString(R.string.click_back_to_exit));

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * The resend OTP, OTP and referral results have no handling on this screen.
     */
    @Override
    public void setResendOtpApiData(ApiResponse apiResponse) {

    }

    @Override
    public void setOtpApiData(ApiResponse apiResponse) {

    }

    @Override
    public void setcompleteOnboardingReferralApiData(ApiResponse apiResponse) {

    }

    @Override
    public void setOnboardApiData(ApiResponse apiResponse) {
        // A null response is ignored. Status 200 and 201 both trigger the installed-package call
        // and store USER_KEY; 201 is treated as a new user and 200 as an existing one. A null
        // status or any other code shows the server message, or the fallback text when the message
        // is null.
        if (apiResponse != null) {
            if (apiResponse.getStatus() != null && (apiResponse.getStatus() == 200 || apiResponse.getStatus() == 201)) {
                commonApiCalls.installedPackageApiCall();
                // New user: NEW_USER is set true, the analytics id and mobile are set, and the
                // AppsFlyer customer id and af_complete_registration are logged before the
                // referral screen opens.
                if (apiResponse.getStatus() == 201) {
                    //set isNewUser true and proceed to referral screen
                    SharedPrefsHelper.getInstance(this).putBoolean("NEW_USER", true);
                    //Set vendor id
                    SharedPrefsHelper.getInstance(this).put("USER_KEY", apiResponse.getUserKey());
                    AnalyticsHelper.INSTANCE.setUniqueId(this,apiResponse.getUserKey()+"");
                    AnalyticsHelper.INSTANCE.setMobile(this,phoneNumber);
                    Map<String, Object> eventValues = new HashMap<String, Object>();
                    eventValues.put("method","TRUECALLER");
                    eventValues.put("af_registration_method", "TRUECALLER");
                    eventValues.put("user_id", String.valueOf(apiResponse.getUserKey()));

                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf(apiResponse.getUserKey()), this);
                    AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(apiResponse.getUserKey()));
                    AppsFlyerLib.getInstance().logEvent(this,
                            "af_complete_registration", eventValues);
                    safedkStartActivity(this, new Intent(this, ReferralDetailsActivity.class));
                    finish();
                } else if (apiResponse.getStatus() == 200) {
                    //Set vendor id
                    SharedPrefsHelper.getInstance(this).put("USER_KEY", apiResponse.getUserKey());
                    // Existing user: NEW_USER is set false and af_login is logged without the
                    // af_registration_method key, then HomeActivity opens.
                    AnalyticsHelper.INSTANCE.setUniqueId(this,apiResponse.getUserKey()+"");

                    //SAVE IS NEW USER
                    SharedPrefsHelper.getInstance(this).putBoolean("NEW_USER", false);
                    Map<String, Object> eventValues = new HashMap<String, Object>();
                    eventValues.put("method","TRUECALLER");
                    eventValues.put("user_id", String.valueOf(apiResponse.getUserKey()));
                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf(apiResponse.getUserKey()), this);
                    AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(apiResponse.getUserKey()));
                    AppsFlyerLib.getInstance().logEvent(this,
                            "af_login", eventValues);
                    safedkStartActivity(this, new Intent(this, HomeActivity.class));
                    finish();
                }
            } else {
                String failureMsg = apiResponse.getMessage() != null ? apiResponse.getMessage() : "Something went wrong, please try again later";
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.Show(failureMsg);
            }
        }
    }

    @Override
    public void setSafetyNetAttestationApiResponse(AttestationCaptchaResponse attestationResponse) {
        // The verdict is updated only for status 200 with a non-null validHuman, so any other
        // response leaves isValidHumanForAPI at its last value, initially true. The event combines
        // the backend verdict with the flags decodeJWS stored earlier.
        if (attestationResponse != null && attestationResponse.getStatus() == 200 && attestationResponse.getValidHuman() != null) {
            isValidHumanForAPI = attestationResponse.getValidHuman();
            EventAttributes attributes = new EventAttributes();
            attributes.addAttribute("attestation_verified", isValidHumanForAPI).addAttribute("basic_integrity", basicIntegrity).addAttribute("cts_profile_match", ctsProfileMatch);
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Attestation", attributes);
        }
    }

    @Override
    public void setSafetyNetCaptchaApiResponse(AttestationCaptchaResponse attestationResponse) {
        // Same rule for the captcha verdict: only a 200 response with a non-null validHuman
        // changes isValidHumanForCaptcha, which starts as true.
        if (attestationResponse != null && attestationResponse.getStatus() == 200 && attestationResponse.getValidHuman() != null) {
            isValidHumanForCaptcha = attestationResponse.getValidHuman();
            //tracking event for recaptcha
            EventAttributes attributes = new EventAttributes();
            attributes.addAttribute("recaptcha_verified", isValidHumanForCaptcha);
            AnalyticsHelper.INSTANCE.trackEvent(WelcomeActivity.this, "Fraud_Detection_Recaptcha", attributes);
        }
    }

    @Override
    public void setWelcomeResponseMetaData(BotDetectionResponse welcomeResponse) {
        // Every link of the data, settings and bot-activity chain is checked. If any link is null,
        // botActivity keeps its previous value (null on first load), and Get Started then skips
        // the SafetyNet checks.
        if (welcomeResponse != null && welcomeResponse.getData() != null &&
                welcomeResponse.getData().getSettings() != null && welcomeResponse.getData().getSettings().getBotActivity() != null) {
            botActivity = welcomeResponse.getData().getSettings().getBotActivity();
        }
    }

}
