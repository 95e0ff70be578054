/*
 * Shows the details screen for one offer, loads the offer's data, and runs the call-to-action that
 * installs, browses or reopens the offered app. onCreate reads the intent extras and binds the
 * views. onResume reads the ep extra and calls getOfferDetailsServerCall, which either builds the
 * model locally for one offer source or fetches it, and then calls setUiData to fill the views and
 * enable the button. A button tap goes from onClick into offerInstallAndPending, which picks one
 * of several paths: an install-link request, a store page, a notification-access prompt, the
 * usage-access settings screen, or tracking plus a usage alarm through activateAlarmForOffer.
 * Almost every method reads the shared offerDetailsClassModelObject, so the button stays disabled
 * until that model is set.
 */
package com.zenrevio;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelletor.base.obejctClasses.AdUnit;
import com.pelletor.base.obejctClasses.OfferItem;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.zenrevio.adapter.OfferTypeOnDescriptionAdapter;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.AdmobAdsUtilsHelperClass;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.OnSwipeTouchListener;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.appsReceiver.AlarmReceiver;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import app.api.ApiClientFactory;
import app.analytics.event.EventAttributes;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import offers.OfferDetailsClassModel;
import offers.OfferDetailsInfo;
import offers.OfferTypeItem;
import app.analytics.SdkInstance;
import app.analytics2.AnalyticsHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own View.OnClickListener, so the install button and both back controls share
 * the single onClick switch below.
 */
public class OfferApplicationDescriptionActivity extends Activity implements View.OnClickListener {

    private static final String DEBUG_TAG = "OfferApplicationDesc";
    /**
     * Request code checked in onRequestPermissionsResult; the usage-access flow in this class uses
     * REQUEST_FOR_USAGE with onActivityResult instead.
     */
    private static final int USAGE_REQUEST = 100;
    private static final String[] USAGE_PERMS = {Manifest.permission.PACKAGE_USAGE_STATS};
    private static final String TAG = OfferApplicationDescriptionActivity.class.getSimpleName();
    public static int adCountTaboola = 1;

    public static final String TYPE_INTER = "interstitial";
    public static final String TYPE_BANNER = "banner";

    BannerAdClass bannerAdClass;

    /**
     * Starts true; setUiData clears it when the offer has no ad config or when showing the ad
     * throws.
     */
    boolean showAd = true;

    /**
     * Used as the prefix of the string SECRET_KEY:ep that SHA1 hashes in offerInstallAndPending;
     * the hex result goes to the browse tracking call.
     */
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";


    Tracker mTracker;
    /**
     * Comes from the offer_status_description extra and is false when that extra is absent; true
     * selects the status-click Adjust token and the status CTA analytics event.
     */
    Boolean is_offer_status_description;
    /**
     * Read from the ep extra on every onResume and passed to getOfferDetailsServerCall;
     * goToPlayStoreForInstallation also stores it under the epStr key.
     */
    private String epString;
    ListView listViewOfferTypesOfferDetails;
    RelativeLayout relativeLayoutBackBtnOfferDetails, relativeLayoutHiddenView, imgBack;
    LinearLayout linearLayoutMainView;
    LinearLayout linearLayoutAppRatingOfferDetails, linearLayoutAppSizeOfferDetails;
    /**
     * Swipe tutorial containers: the outer overlay plus three step layouts that
     * toggleLayoutsForOverLay shows one at a time.
     */
    RelativeLayout relativeLayoutOverLayDesc,
            relativeLayoutRetainOfferOverLay, relativeLayoutButtonOverLay,
            relativeLayoutMainInstallOverLay;

    LinearLayout linearLayoutDescOverLay, linearLayoutDescOverLayInstall;
    ImageView imageViewAppIconOfferDetails, ivExclusiveDesc;
    TextView
    textViewAppNameHeadingOfferDetails, textViewAppNameTitleOfferDetails,
            textViewAppTypeOfferDetails, textViewAppAmountOfferDetails, textViewAppDescriptionOfferDetails,
            textViewRatingContentOfferDetails, textViewRatingValueOfferDetails,
            textViewAppSizeContentOfferDetails, textViewAppSizeValueOfferDetails;
    Button buttonInstallOfferDetails,
    buttonInstallOverLay;
    /**
     * Current step of the swipe tutorial. It is pre-incremented on each left swipe, so the first
     * swipe shows step 1, and values above 4 match no case.
     */
    private int position = 0;


    /**
     * The four progress dots of the tutorial, switched by toggleImages; bgBanner holds the banner
     * image that initialization loads for banner opens.
     */
    ImageView imageViewDot1Desc, imageViewDot2Desc, imageViewDot3Desc, imageViewDot4Desc, bgBanner;

    /**
     * Hint texts under the tutorial arrows; step 3 of the tutorial rewrites
     * textViewBelowOfferButtonArrow.
     */
    TextView
    textViewBelowOfferButtonArrow, textViewBelowOfferRetainArrow, textViewBelowOfferInstallArrow;

    /**
     * The loaded offer. It is null until getOfferDetailsServerCall succeeds, which is why the
     * install button stays disabled until setUiData runs.
     */
    public OfferDetailsClassModel offerDetailsClassModelObject;


    /**
     * Request code for the usage-access settings screen; onActivityResult reruns the offer flow
     * only for this code combined with RESULT_OK.
     */
    public final int REQUEST_FOR_USAGE = 1111;


    OfferTypeOnDescriptionAdapter offerTypeOnDescriptionAdapter;
    /**
     * 0 when setUiData saw offer status 0, otherwise 1; onClick uses it to choose between the
     * install and browse click event names.
     */
    int buttonType = 0;
    private GoogleApiClient client;

    /**
     * SDK level, set at the end of onResume. onClick compares it with Lollipop and
     * offerInstallAndPending compares it with Jelly Bean MR2; it is 0 before the first onResume.
     */
    private int currentapiVersion;

    RelativeLayout topLayout;
    FrameLayout topBannerLayout;
    SdkInstance moeHelper = null;
    /**
     * True when the screen was opened from a banner. It swaps the top layout for the banner
     * header, adds banner analytics events in the load and click paths, and makes
     * triggerMoengageEvent do nothing.
     */
    Boolean isDetailOpenFromBanner = false;
    /**
     * Offer passed in the offerDetail extra; when its source matches the locally built case,
     * getOfferDetailsServerCall maps this object instead of making a request.
     */
    OfferItem offerDetail;
    /**
     * Taken from the OfferId extra and -1 when absent; it is only sent as the Offer ID attribute
     * of the banner analytics events.
     */
    Integer bannerId;
    FrameLayout flAdContainer;
    String bannerUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offer_application_description);

        // Logged on every creation, before any offer data exists.
        EventAttributes attributes = new EventAttributes();
        attributes.addAttribute("Is_Offer_Description_Screen_View", Boolean.TRUE);
        AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "Offer_Description_Screen_View", attributes);

        // These extras are read once here; the ep extra is read in onResume instead, so the offer
        // reloads each time the screen comes back.
        offerDetail = (OfferItem) getIntent().getSerializableExtra("offerDetail");
        is_offer_status_description = getIntent().getBooleanExtra("offer_status_description", false);
        isDetailOpenFromBanner = getIntent().getBooleanExtra("isDetailOpenFromBanner", false);
        bannerUrl = getIntent().getStringExtra("bannerUrl");
        bannerId = getIntent().getIntExtra("OfferId",-1);
        // initialization must run before setFont, because setFont sets typefaces on the views that
        // initialization looks up.
        initialization();
        setFont();

    }

    /*********************************************************
     * @Function_Name : initialization
     * @Description : Initialization of all the controls in the screen and setting of click listeners on button and controls
     * @Param : No Parameters
     *********************************************************/
    private void initialization() {
        final AnalyticalApplicationClass applicationClass = ((AnalyticalApplicationClass) getApplication());
        listViewOfferTypesOfferDetails = (ListView) findViewById(R.id.listViewOfferTypesOfferDetails);
        relativeLayoutBackBtnOfferDetails = (RelativeLayout) findViewById(R.id.relativeLayoutBackBtnOfferDetails);

        relativeLayoutHiddenView = (RelativeLayout) findViewById(R.id.relativeLayoutHiddenView);

        linearLayoutMainView = (LinearLayout) findViewById(R.id.linearLayoutMainView);

        linearLayoutAppRatingOfferDetails = (LinearLayout) findViewById(R.id.linearLayoutAppRatingOfferDetails);
        linearLayoutAppSizeOfferDetails = (LinearLayout) findViewById(R.id.linearLayoutAppSizeOfferDetails);

        textViewAppNameHeadingOfferDetails = (TextView) findViewById(R.id.textViewAppNameHeadingOfferDetails);
        textViewAppNameTitleOfferDetails = (TextView) findViewById(R.id.textViewAppNameTitleOfferDetails);
        textViewAppTypeOfferDetails = (TextView) findViewById(R.id.textViewAppTypeOfferDetails);
        textViewAppAmountOfferDetails = (TextView) findViewById(R.id.textViewAppAmountOfferDetails);
        textViewAppDescriptionOfferDetails = (TextView) findViewById(R.id.textViewAppDescriptionOfferDetails);
        textViewRatingContentOfferDetails = (TextView) findViewById(R.id.textViewRatingContentOfferDetails);
        textViewRatingValueOfferDetails = (TextView) findViewById(R.id.textViewRatingValueOfferDetails);
        textViewAppSizeContentOfferDetails = (TextView) findViewById(R.id.textViewAppSizeContentOfferDetails);
        textViewAppSizeValueOfferDetails = (TextView) findViewById(R.id.textViewAppSizeValueOfferDetails);
        textViewBelowOfferButtonArrow = (TextView) findViewById(R.id.textViewBelowOfferButtonArrow);
        textViewBelowOfferRetainArrow = (TextView) findViewById(R.id.textViewBelowOfferRetainArrow);
        textViewBelowOfferInstallArrow = (TextView) findViewById(R.id.textViewBelowOfferInstallArrow);

        imageViewAppIconOfferDetails = (ImageView) findViewById(R.id.imageViewAppIconOfferDetails);
        buttonInstallOfferDetails = (Button) findViewById(R.id.buttonInstallOfferDetails);

        // OverLay views
        relativeLayoutOverLayDesc = (RelativeLayout) findViewById(R.id.relativeLayoutOverLayDesc);
        linearLayoutDescOverLay = (LinearLayout) findViewById(R.id.linearLayoutDescOverLay);
        linearLayoutDescOverLayInstall = (LinearLayout) findViewById(R.id.linearLayoutDescOverLayInstall);
        buttonInstallOverLay = (Button) findViewById(R.id.buttonInstallOverLay);
        relativeLayoutMainInstallOverLay = (RelativeLayout) findViewById(R.id.relativeLayoutMainInstallOverLay);
        relativeLayoutButtonOverLay = (RelativeLayout) findViewById(R.id.relativeLayoutButtonOverLay);
        relativeLayoutRetainOfferOverLay = (RelativeLayout) findViewById(R.id.relativeLayoutRetainOfferOverLay);
        imageViewDot1Desc = (ImageView) findViewById(R.id.imageViewDot1Desc);
        imageViewDot2Desc = (ImageView) findViewById(R.id.imageViewDot2Desc);
        imageViewDot3Desc = (ImageView) findViewById(R.id.imageViewDot3Desc);
        imageViewDot4Desc = (ImageView) findViewById(R.id.imageViewDot4Desc);

        //Banner Layout
        bgBanner = findViewById(R.id.bgBanner);
        this.topLayout = findViewById(R.id.topLayout);
        this.topBannerLayout = findViewById(R.id.topBannerLayout);
        flAdContainer = findViewById(R.id.flAdContainer);
        ivExclusiveDesc = (ImageView) findViewById(R.id.ivExclusiveDesc);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);


        // The button stays disabled until setUiData knows the offer state;
        // getOfferDetailsServerCall disables it again before each load.
        buttonInstallOfferDetails.setClickable(false);
        buttonInstallOfferDetails.setEnabled(false);
        relativeLayoutBackBtnOfferDetails.setOnClickListener(this);


        buttonInstallOfferDetails.setOnClickListener(this);

        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveBoolean("isFirstTimeOffer", false);

        boolean isOpenOnce = SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).getBoolean("isFirstTimeOffer", true);

        // A stored false for isFirstTimeOffer hides the swipe tutorial overlay; the default true
        // only applies when nothing is stored.
        if (!isOpenOnce) {
            relativeLayoutOverLayDesc.setVisibility(View.GONE);
        }

        // Banner opens show the banner header with the image that Glide loads from bannerUrl; all
        // other opens show the normal top layout.
        if (isDetailOpenFromBanner){
            topBannerLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
            Glide.with(OfferApplicationDescriptionActivity.this).load(bannerUrl).into(bgBanner);
        } else {
            topBannerLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        }


        // Each left swipe advances position and shows the matching overlay step and dot; right
        // swipes do nothing.
        relativeLayoutOverLayDesc.setOnTouchListener(new OnSwipeTouchListener(OfferApplicationDescriptionActivity.this) {
            @Override
            public void onSwipeRight() {
            }

            @Override
            public void onSwipeLeft() {

                // Because of the pre-increment, position 0 becomes 1 on the first swipe, so the
                // steps appear in the order 1, 2, 3, 4; a fifth or later swipe gives 5 or more and
                // changes nothing.
                switch (++position) {
                    case 0:
                        Log.d(DEBUG_TAG, "position 0 " + position);
                        toggleLayoutsForOverLay(relativeLayoutMainInstallOverLay);
                        toggleImages(imageViewDot1Desc);
                        break;

                    case 1:
                        Log.d(DEBUG_TAG, "position 1 " + position);
                        toggleLayoutsForOverLay(relativeLayoutButtonOverLay);
                        toggleImages(imageViewDot2Desc);
                        break;

                    case 2:
                        Log.d(DEBUG_TAG, "position 2 " + position);
                        toggleLayoutsForOverLay(relativeLayoutRetainOfferOverLay);
                        toggleImages(imageViewDot3Desc);
                        break;

                    // Step 3 reuses the button overlay from step 1 but relabels its button and
                    // hint for browsing.
                    case 3:

                        Log.d(DEBUG_TAG, "position 3 " + position);
                        toggleLayoutsForOverLay(relativeLayoutButtonOverLay);
                        buttonInstallOverLay.setText("BROWSE APP");
                        textViewBelowOfferButtonArrow.setText("Browse app for earning daily credits.");
                        toggleImages(imageViewDot4Desc);
                        break;

                    // The last step fades out and hides the whole overlay, and stores the flag as
                    // false so that the check in initialization hides the overlay on later opens.
                    case 4:

                        Log.d(DEBUG_TAG, "position 4 " + position);

                        Animation fade_out = AnimationUtils.loadAnimation(OfferApplicationDescriptionActivity.this, R.anim.fade_out);
                        relativeLayoutOverLayDesc.startAnimation(fade_out);
                        relativeLayoutOverLayDesc.setVisibility(View.GONE);

                        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveBoolean("isFirstTimeOffer", false);

                        break;
                }

            }

        });
    }
    private void setInterData(String s) {

    }

    /**
     * Fills every offer view from offerDetailsClassModelObject and sets the install button's
     * label, enabled state and buttonType. It must run only after that field is set, which both
     * load paths in getOfferDetailsServerCall ensure.
     */
    void setUiData() {

        // Concatenating with the empty string turns a null value into the text null instead of
        // throwing.
        textViewAppNameHeadingOfferDetails.setText("" + offerDetailsClassModelObject.getData().getAppName());
        textViewAppNameTitleOfferDetails.setText("" + offerDetailsClassModelObject.getData().getAppName());
        textViewAppTypeOfferDetails.setText("" + offerDetailsClassModelObject.getData().getAppType());
        // A null offer value hides the amount view; any other value is rendered as HTML after
        // three leading spaces.
        if (offerDetailsClassModelObject.getData().getOfferValue() != null) {
            textViewAppAmountOfferDetails.setText(Html.fromHtml("   " + offerDetailsClassModelObject.getData().getOfferValue()));
        } else {
            textViewAppAmountOfferDetails.setVisibility(View.GONE);
        }
        textViewAppDescriptionOfferDetails.setText("" + offerDetailsClassModelObject.getData().getDescription());
        textViewRatingValueOfferDetails.setText("" + offerDetailsClassModelObject.getData().getRating());
        textViewAppSizeValueOfferDetails.setText("" + offerDetailsClassModelObject.getData().getAppSize());


        // Loaded with the application context and dontTransform, so Glide applies no
        // transformation to the icon.
        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(getApplicationContext())
                .load(offerDetailsClassModelObject.getData().getIconUrl())
                .dontTransform();

        drawableTypeRequest.into(imageViewAppIconOfferDetails);

        // Only CPAT offers show the exclusive badge; the type comparison ignores case.
        if (offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("CPAT")){
            ivExclusiveDesc.setVisibility(View.VISIBLE);
        } else {
            ivExclusiveDesc.setVisibility(View.GONE);
        }

        // Status 0 means the offer has not been started: buttonType is 0 and the button is always
        // enabled, labelled with the server text or with a default when that text is null or
        // empty.
        if (offerDetailsClassModelObject.getData().getOfferStatus() == 0) {
            buttonType = 0;

            if (offerDetailsClassModelObject.getData().getButtonText() != null &&
                    !offerDetailsClassModelObject.getData().getButtonText().isEmpty()) {
                buttonInstallOfferDetails.setText(offerDetailsClassModelObject.getData().getButtonText());
            } else {
                buttonInstallOfferDetails.setText("Try the Offer Now");
            }
            buttonInstallOfferDetails.setClickable(true);
            buttonInstallOfferDetails.setEnabled(true);

        } else {
            // Any other status sets buttonType to 1. When the server text is present it is used,
            // and only CPL then disables the button. Without text, the label depends on the type:
            // for example, status 1 with empty text and type CPL gives REGISTERED with the button
            // disabled, CPAT gives MAKE PURCHASE NOW, and every other type gives BROWSE, both of
            // those enabled.
            if (offerDetailsClassModelObject.getData().getButtonText() != null && !offerDetailsClassModelObject.getData().getButtonText().isEmpty()) {
                buttonInstallOfferDetails.setText(offerDetailsClassModelObject.getData().getButtonText());
                buttonType = 1;
                if (offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("CPL")) {
                    buttonInstallOfferDetails.setClickable(false);
                    buttonInstallOfferDetails.setEnabled(false);
                } else {
                    buttonInstallOfferDetails.setClickable(true);
                    buttonInstallOfferDetails.setEnabled(true);
                }
            } else if (offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("CPL")) {
                buttonInstallOfferDetails.setText("REGISTERED");
                buttonInstallOfferDetails.setClickable(false);
                buttonInstallOfferDetails.setEnabled(false);
                buttonType = 1;
            } else if (offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("CPAT")) {
                buttonInstallOfferDetails.setText("MAKE PURCHASE NOW");
                buttonInstallOfferDetails.setClickable(true);
                buttonInstallOfferDetails.setEnabled(true);
                buttonType = 1;
            } else {
                buttonInstallOfferDetails.setText("BROWSE");
                buttonInstallOfferDetails.setClickable(true);
                buttonInstallOfferDetails.setEnabled(true);
                buttonType = 1;
            }
        }


        // An empty size or rating string hides its row; the locally built model sets both to
        // empty, so both rows are hidden for it.
        if (offerDetailsClassModelObject.getData().getAppSize().equals("")) {
            linearLayoutAppSizeOfferDetails.setVisibility(View.GONE);
        } else {
            linearLayoutAppSizeOfferDetails.setVisibility(View.VISIBLE);
        }

        if (offerDetailsClassModelObject.getData().getRating().equals("")) {
            linearLayoutAppRatingOfferDetails.setVisibility(View.GONE);
        } else {
            linearLayoutAppRatingOfferDetails.setVisibility(View.VISIBLE);
        }

        // The adapter receives the offer-type list and the banner flag, and the list view shows
        // one row per offer type.
        offerTypeOnDescriptionAdapter = new OfferTypeOnDescriptionAdapter(OfferApplicationDescriptionActivity.this,
                offerDetailsClassModelObject.getData().getOfferTypes(), isDetailOpenFromBanner);
        listViewOfferTypesOfferDetails.setAdapter(offerTypeOnDescriptionAdapter);

        // An ad is shown only when mobileAds is present with status 1, using the first ad unit's
        // id inside the adView frame. A missing config, or any exception while showing (such as an
        // empty ad unit list), clears showAd.
        if (offerDetailsClassModelObject.getData().getMobileAds() != null) {
            if (offerDetailsClassModelObject.getData().getMobileAds().getStatus() == 1) {
                Log.d("offerDesc","mobileads : "+new Gson().toJson(offerDetailsClassModelObject.getData().getMobileAds()));
                try {
                    new AdmobAdsUtilsHelperClass().showAd(offerDetailsClassModelObject.getData().getMobileAds().getAdType(),
                            ((AdUnit) offerDetailsClassModelObject.getData().getMobileAds().getAdUnits().get(0)).getAdUnitId(),
                            OfferApplicationDescriptionActivity.this,
                            (FrameLayout) findViewById(R.id.adView));
                } catch (Exception e) {
                    showAd = false;
                    Log.d("Offers page Excep", "ex : " + e.getMessage());
                }
            }
        } else {
            showAd = false;
        }
    }

    private void sendGAEvent(Context mContext, String packageName, String category, String action, String labal) {
        Date currentDate = new Date();
        String notificatioDate = Utils.dateToTimeStamp(currentDate);
        labal.equalsIgnoreCase("");
    }

    /**
     * Hides the main view and shows the hidden view while loading, then sets
     * offerDetailsClassModelObject either locally or from the server; the main view comes back
     * only on a successful load.
     */
    public void getOfferDetailsServerCall(String ep) {

        // Disabled while loading so that a tap cannot act on an old or missing model; setUiData
        // enables it again.
        buttonInstallOfferDetails.setClickable(false);
        buttonInstallOfferDetails.setEnabled(false);

        relativeLayoutHiddenView.setVisibility(View.VISIBLE);
        linearLayoutMainView.setVisibility(View.GONE);

        // offerDetail is null when the extra is missing, so that is checked first, and putting the
        // constant first in equals also handles a null source.
        if (offerDetail != null && "OFFERTORO".equals(offerDetail.getOfferSource())){
            // Offers from this source are built locally instead of being fetched
            if (offerDetail.getOfferSource().equals("OFFERTORO")){
                // Builds the same shape that the server returns: code 200, status 0, retention
                // off, empty rating and size, and one offer type with id 0 that carries the
                // instructions, button text and value.
                offerDetailsClassModelObject = new OfferDetailsClassModel();
                offerDetailsClassModelObject.setCode(200);
                offerDetailsClassModelObject.setMessage("SUCCESS");

                OfferDetailsInfo offerDetailsInfo = new OfferDetailsInfo();
                offerDetailsInfo.setRating("");
                offerDetailsInfo.setAppSize("");
                offerDetailsInfo.setAvgDataUsage(3.5);
                offerDetailsInfo.setButtonText(offerDetail.getButtonText());
                offerDetailsInfo.setEp(offerDetail.getEp());
                offerDetailsInfo.setIconUrl(offerDetail.getItemImage());
                offerDetailsInfo.setDescription(offerDetail.getOfferInstructions());
                offerDetailsInfo.setAppName(offerDetail.getOfferName());
                offerDetailsInfo.setOfferStatus(0);
                offerDetailsInfo.setOfferType(offerDetail.getOfferType());
                offerDetailsInfo.setPackageName(offerDetail.getPkgName());
                offerDetailsInfo.setRetentionActive(0);
                offerDetailsInfo.setMobileAds(offerDetail.getMobileAds());
                // The model keeps the offer value as text; setUiData shows it, and the click paths
                // parse it with Float.
                offerDetailsInfo.setOfferValue(String.valueOf(offerDetail.getOfferValue()));
                offerDetailsInfo.setAppType(offerDetail.getOfferSource());
                List<OfferTypeItem> offerTypeItems = new ArrayList<>();
                OfferTypeItem offerTypeItem = new OfferTypeItem();
                offerTypeItem.setId(0);
                offerTypeItem.setDescription(offerDetail.getOfferInstructions());
                offerTypeItem.setTitle(offerDetail.getButtonText());
                offerTypeItem.setStatus(0);
                offerTypeItem.setAmount(offerDetail.getOfferValue());
                offerTypeItems.add(offerTypeItem);
                offerDetailsInfo.setOfferTypes(offerTypeItems);
                offerDetailsClassModelObject.setData(offerDetailsInfo);

                // The main view is shown before setUiData, in the same order as the server success
                // path.
                relativeLayoutHiddenView.setVisibility(View.GONE);
                linearLayoutMainView.setVisibility(View.VISIBLE);

                setUiData();
            }
        } else {

            // The API client is built from the stored cokkiesInfo session string, and the request
            // carries the app version and the ep.
            Call<OfferDetailsClassModel> offerDetailsCall = ApiClientFactory.getApiService(SharedPrefsHelper.getInstance(getApplicationContext())
                    .getString("cokkiesInfo", "")).getOfferDetails(Utils.appVersion(getApplicationContext()), ep);
            // Retrofit runs enqueue asynchronously and delivers the callbacks on the Android main
            // thread, so the callbacks can change views directly.
            offerDetailsCall.enqueue(new Callback<OfferDetailsClassModel>() {
                @Override
                public void onResponse(Call<OfferDetailsClassModel> call, Response<OfferDetailsClassModel> response) {

                    OfferDetailsClassModel offerDetailsClassModel = response.body();

                    // A null body is ignored, which leaves the hidden view shown and the button
                    // disabled.
                    if (offerDetailsClassModel != null) {
                        Log.e("Offer Deatils Response==", "" + new Gson().toJson(offerDetailsClassModel));
                        if (offerDetailsClassModel.getCode() == 200) {
                            // Banner opens log a detail-view event that uses the offer id from the
                            // intent.
                            if (isDetailOpenFromBanner){
                                EventAttributes attributes = new EventAttributes();
                                attributes.addAttribute("Offer Name", offerDetailsClassModel.getData().getAppName())
                                        .addAttribute("Offer ID", bannerId)
                                        .addAttribute("Offer Type", offerDetailsClassModel.getData().getOfferType())
                                        .addAttribute("Offer Value", "");
                                AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "Offer_Banner_Detail_View", attributes);
                            }
                            relativeLayoutHiddenView.setVisibility(View.GONE);
                            linearLayoutMainView.setVisibility(View.VISIBLE);

                            Log.e("Offer Deatils Response==", "" + new Gson().toJson(offerDetailsClassModel));

                            // Stored before setUiData, because setUiData reads only this field.
                            offerDetailsClassModelObject = offerDetailsClassModel;
                            setUiData();

                        }  else if (offerDetailsClassModel.getCode() == APIResponeCode.INVALID_SESSION_ID || offerDetailsClassModel.getCode() == APIResponeCode.SESSION_ID_NOT_FOUND) {
                            // Session errors clear the stored login values, open the login screen
                            // and finish this activity, so no view update follows.
                            Utils.createAPILog("/pcuser/OfferDetails", offerDetailsClassModel.getMessage());
                            SharedPrefsHelper.getInstance(getApplicationContext()).saveString("verifiedUser", "0");
                            SharedPrefsHelper.getInstance(getApplicationContext()).saveString("cokkiesInfo", "");
                            startActivity(new Intent(OfferApplicationDescriptionActivity.this, SplashLoginScreenActivity.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        } else if (offerDetailsClassModel.getCode() == 500 || offerDetailsClassModel.getCode() == 203) {
                            // Codes 500 and 203 are only logged; the screen stays on the hidden
                            // view.
                            Utils.createAPILog("/pcuser/OfferDetails", offerDetailsClassModel.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<OfferDetailsClassModel> call, Throwable t) {
                    // A failed request is only logged and is not retried; the button stays
                    // disabled.
                    Log.e("Offer Deatils Error==", "" + t.toString());
                    Utils.createAPILog("/pcuser/OfferDetails", t.getMessage());

                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.buttonInstallOfferDetails:

                // Banner opens log a CTA event before anything else runs.
                if (isDetailOpenFromBanner){
                    EventAttributes attributes = new EventAttributes();
                    attributes.addAttribute("Offer Name", offerDetailsClassModelObject.getData().getAppName())
                            .addAttribute("Offer ID", bannerId)
                            .addAttribute("Offer Type", offerDetailsClassModelObject.getData().getOfferType())
                            .addAttribute("Offer Value", "");
                    AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "Offer_Banner_CTA_Clicked", attributes);
                }

                Bundle params = new Bundle();
                params.putString("offerType", offerDetailsClassModelObject.getData().getOfferType());


                // The event name follows buttonType from setUiData: 0 logs an install click and 1
                // logs a browse click.
                if (buttonType == 0) {
                    Utils.createEvent(getApplicationContext(), "offer_desc_install_click", params);
                } else {
                    Utils.createEvent(getApplicationContext(), "offer_desc_browse_click", params);
                }


                // Disabled at once so repeated taps cannot start the flow twice; the notification
                // dialog's dismiss listener and the next setUiData enable it again.
                buttonInstallOfferDetails.setClickable(false);
                buttonInstallOfferDetails.setEnabled(false);

                // Lollipop and later pass true, so the pending-offer path checks usage access and
                // records a usage baseline; older versions pass false and take the delayed-alarm
                // path.
                if (currentapiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                    Log.e("canGetUsage()", "canGetUsage()" + Utils.canGetUsage(OfferApplicationDescriptionActivity.this));

                    Log.d("retention", "APIlevel higher than 20");
                    offerInstallAndPending(true);

                } else {
                    Log.d("retention", "APIlevel lower than 21");

                    offerInstallAndPending(false);
                }

                break;

            case R.id.relativeLayoutBackBtnOfferDetails:
                // Both back controls only finish the activity.
                finish();
                break;

            case R.id.imgBack:
                finish();
                break;
        }
    }

    private void goToPlayStoreForInstallation() {
        // Logs the CTA events, shows a loading box and requests the install link with the third
        // argument true. It then stores the offer's name, package, type, data usage, ep, retention
        // flag and value under the shared-preference keys below.
        triggerAdjustEvent();
        triggerMoengageEvent();
        LoadingBox.showLoadingDialog(OfferApplicationDescriptionActivity.this, "Loading...");
        // A non-null offer value that is not numeric makes Float.valueOf throw here, after the
        // events and the loading box have already started.
        new CommonApiCalls(OfferApplicationDescriptionActivity.this).getInstallLinkServerCall(offerDetailsClassModelObject.getData().getAppName(),
                offerDetailsClassModelObject.getData().getEp().toString().toString(),
                true,
                offerDetailsClassModelObject.getData().getOfferType(),
                offerDetailsClassModelObject.getData().getOfferValue() != null ? Float.valueOf(offerDetailsClassModelObject.getData().getOfferValue()) : null);
        Log.d("OfferDetails", "PackageName : " + offerDetailsClassModelObject.getData().getPackageName());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("packageNameNotification",
                offerDetailsClassModelObject.getData().getPackageName());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("appNameNotification",
                offerDetailsClassModelObject.getData().getAppName());

        // epString is the intent's ep; the model's own ep is stored separately below as epInApp.
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("epStr", epString);

        Log.d("OfferDesc", "DetailsForInAPP : " + offerDetailsClassModelObject.getData().getAppName() + offerDetailsClassModelObject.getData().getPackageName() + offerDetailsClassModelObject.getData().getOfferType() + offerDetailsClassModelObject.getData().getAvgDataUsage() + offerDetailsClassModelObject.getData().getEp() + offerDetailsClassModelObject.getData().getRetentionActive());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("appNameInApp", offerDetailsClassModelObject.getData().getAppName());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("packageNameInApp", offerDetailsClassModelObject.getData().getPackageName());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("offerType", offerDetailsClassModelObject.getData().getOfferType());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveDouble("avgDataUsage", offerDetailsClassModelObject.getData().getAvgDataUsage());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("epInApp", offerDetailsClassModelObject.getData().getEp());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveInt("retActiveInApp", offerDetailsClassModelObject.getData().getRetentionActive());
        SharedPrefsHelper.getInstance(OfferApplicationDescriptionActivity.this).saveString("offerValueInApp", offerDetailsClassModelObject.getData().getOfferValue());
    }

    public void offerInstallAndPending(boolean isAPIHigher) {
        // Runs the CTA for the loaded offer. Status 0 starts a new offer through an install link
        // or the store flow, and only while online. Any other status handles a pending offer: for
        // non-CPL types it either opens the app with tracking and an alarm or sends the user to
        // install it, and for CPL it does nothing.
        Log.d("retention", "insideOfferInstallAndP'ending");
        // Stays null if hashing throws, and is then passed as null to the tracking call.
        String hashStr = null;
        if (offerDetailsClassModelObject.getData().getOfferStatus() == 0) {

            if (InternetCheck.getInstance(getApplicationContext()).isOnline()) {

                // CPL and APK offers start through an install-link request with the flag false;
                // every other type goes through the notification check first.
                if (offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("CPL") || offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("APK")) {
                    LoadingBox.showLoadingDialog(OfferApplicationDescriptionActivity.this, "Loading...");
                    triggerAdjustEvent();
                    triggerMoengageEvent();

                    new CommonApiCalls(OfferApplicationDescriptionActivity.this).getInstallLinkServerCall(offerDetailsClassModelObject.getData().getAppName(),
                            offerDetailsClassModelObject.getData().getEp() != null ? offerDetailsClassModelObject.getData().getEp().toString() : null,
                            false,
                            offerDetailsClassModelObject.getData().getOfferType(),
                            offerDetailsClassModelObject.getData().getOfferValue() != null ? Float.valueOf(offerDetailsClassModelObject.getData().getOfferValue()) : null);


                } else {

                    // From Jelly Bean MR2 on, missing notification access shows the prompt dialog
                    // instead of continuing; older versions go straight on to
                    // goToPlayStoreForInstallation.
                    if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        Log.d("MainActivity", "Check : " + Utils.checkNotificationEnabled(OfferApplicationDescriptionActivity.this));
                        if (!Utils.checkNotificationEnabled(OfferApplicationDescriptionActivity.this)) {
                            showDialogBoxForReadingNotification();
                        } else {
                            goToPlayStoreForInstallation();
                        }
                    } else {
                        goToPlayStoreForInstallation();
                    }
                }

            } else {
                // When offline, only an error dialog appears, and the button stays disabled from
                // onClick.
                new CommonDialog(OfferApplicationDescriptionActivity.this).Show(getString(R.string.network_error));
            }

        } else {
            // Invoke Offer Pending

            if (!offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("CPL")) {

                // For a pending non-CPL offer, the app is opened with tracking when
                // Utils.isValidPackage accepts its package; otherwise the user is sent to install
                // it again.
                if (Utils.isValidPackage(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName())) {

                    try {
                        // SHA-1 of SECRET_KEY, a colon and the ep, returned as 40 lowercase hex
                        // digits by SHA1.
                        hashStr = SHA1(SECRET_KEY + ":" + offerDetailsClassModelObject.getData().getEp());
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    final CommonApiCalls commonAPIs = new CommonApiCalls(getApplicationContext());

                    // The retention and non-retention branches differ only in the is_ret_active
                    // flag passed to activateAlarmForOffer. In both, above API 20 without usage
                    // access, the usage-access screen opens first and the flow resumes from
                    // onActivityResult; if that screen cannot be found, the flow continues without
                    // it.
                    if (offerDetailsClassModelObject.getData().getRetentionActive() == 1) {
                        if (isAPIHigher) {

                            if (!Utils.canGetUsage(OfferApplicationDescriptionActivity.this)) {
                                // Opens the system usage-access screen; its result arrives in
                                // onActivityResult under REQUEST_FOR_USAGE, which calls this
                                // method again.
                                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);

                                try {
                                    startActivityForResult(intent, REQUEST_FOR_USAGE);

                                } catch (ActivityNotFoundException e) {

                                    // Each branch keeps the same order: events, browse tracking
                                    // with the hash, alarm setup, then opening the app, so the
                                    // usage baseline is read before the app starts.
                                    triggerAdjustEvent();
                                    triggerMoengageEvent();

                                    commonAPIs.browseButtonTrackingServerCall(offerDetailsClassModelObject.getData().getEp(), hashStr, "offer_details");
                                    activateAlarmForOffer(isAPIHigher, true);
                                    Utils.openApp(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName());
                                }

                            } else {

                                triggerAdjustEvent();
                                triggerMoengageEvent();

                                commonAPIs.browseButtonTrackingServerCall(offerDetailsClassModelObject.getData().getEp(), hashStr, "offer_details");
                                activateAlarmForOffer(isAPIHigher, true);
                                Utils.openApp(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName());
                            }
                        } else {

                            triggerAdjustEvent();
                            triggerMoengageEvent();

                            commonAPIs.browseButtonTrackingServerCall(offerDetailsClassModelObject.getData().getEp(),hashStr, "offer_details");
                            activateAlarmForOffer(isAPIHigher, true);
                            Utils.openApp(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName());
                        }
                    } else {
                        Log.d("OfferApplication", "non retention");

                        if (isAPIHigher) {

                            if (!Utils.canGetUsage(OfferApplicationDescriptionActivity.this)) {
                                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                try {
                                    startActivityForResult(intent, REQUEST_FOR_USAGE);
                                } catch (ActivityNotFoundException e) {
                                    triggerAdjustEvent();
                                    triggerMoengageEvent();
                                    commonAPIs.browseButtonTrackingServerCall(offerDetailsClassModelObject.getData().getEp(), hashStr, "offer_details");
                                    activateAlarmForOffer(isAPIHigher, false);
                                    Utils.openApp(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName());
                                }

                            } else {
                                Log.d("OfferApplication", "api higher than 20 non ret");

                                triggerAdjustEvent();
                                triggerMoengageEvent();

                                commonAPIs.browseButtonTrackingServerCall(offerDetailsClassModelObject.getData().getEp(),hashStr, "offer_details");
                                activateAlarmForOffer(isAPIHigher, false);


                                Utils.openApp(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName());
                            }
                        } else {
                            triggerAdjustEvent();
                            triggerMoengageEvent();

                            Log.d("OfferApplication", "api higher than below 20 non ret");

                            commonAPIs.browseButtonTrackingServerCall(offerDetailsClassModelObject.getData().getEp(),hashStr, "offer_details");

                            activateAlarmForOffer(isAPIHigher, false);

                            Utils.openApp(getApplicationContext(), offerDetailsClassModelObject.getData().getPackageName());
                        }
                    }

                } else {




                    // When the package is not accepted, APK offers request the install link again;
                    // a null or non-numeric offer value throws and is caught, which skips the
                    // request after the events were already sent.
                    if (offerDetailsClassModelObject.getData().getOfferType().equalsIgnoreCase("APK")) {
                        try {
                            triggerAdjustEvent();
                            triggerMoengageEvent();
                            new CommonApiCalls(OfferApplicationDescriptionActivity.this).getInstallLinkServerCall(offerDetailsClassModelObject.getData().getAppName(),
                                    offerDetailsClassModelObject.getData().getEp().toString(),
                                    false,
                                    offerDetailsClassModelObject.getData().getOfferType(),
                                    Float.valueOf(offerDetailsClassModelObject.getData().getOfferValue()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            triggerAdjustEvent();
                            triggerMoengageEvent();
                            // Every other type opens the store page for the package after 500 ms,
                            // on a Handler bound to the calling thread's Looper.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id=" + offerDetailsClassModelObject.getData().getPackageName()));
                                    startActivity(intent);

                                }
                            }, 500);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }

    }

    private void activateAlarmForOffer(boolean isAPIHighet, boolean is_ret_active) {

        // Saves the start timestamp as dts, then sets an AlarmReceiver alarm for the package.
        // Below Lollipop the alarm is set after 500 ms with the usage flag false. From Lollipop
        // on, the method first stores the current usage as a baseline, sets the alarm at once with
        // the flag true, and for retention offers sends a first usage report 5 seconds later.
        final String dts = Utils.dateToTimeStamp(new Date());
        SharedPrefsHelper.getInstance(this).saveString("dts", dts);
        if (!isAPIHighet) {
            Log.d("retention", "startALarm for lower than 21 " + is_ret_active);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    AlarmReceiver alarmReceiver = new AlarmReceiver();
                    alarmReceiver.setAlarm(OfferApplicationDescriptionActivity.this,
                            offerDetailsClassModelObject.getData().getPackageName(), false, 0, is_ret_active);


                }

            }, 500);


        } else {

            ArrayList<String> offerApp = new ArrayList<>();
            offerApp.add(offerDetailsClassModelObject.getData().getPackageName());
            // The baseline is read before the caller runs Utils.openApp, so usage measured later
            // starts from this value.
            long usage = Utils.getUsageData(getApplicationContext(), offerApp);
            SharedPrefsHelper.getInstance(this).saveLong("previousUsageRetention", usage);

            Log.d("retention", "start alarm for  higher version");

            AlarmReceiver alarmReceiver = new AlarmReceiver();
            alarmReceiver.setAlarm(OfferApplicationDescriptionActivity.this, offerDetailsClassModelObject.getData().getPackageName(), true, 0, is_ret_active);

            if (is_ret_active) {
                // After 5000 ms the usage is read again. The difference (for example 12000 now
                // minus 9000 stored gives 3000) is only logged; the server call sends the fixed
                // value 5 along with the dts start time and the current time.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Log.d("In_Handler", "running after 5 Sec");
                        Log.d("retention", "handler after 5 sec");

                        ArrayList<String> offerApps = new ArrayList<>();
                        offerApps.add(offerDetailsClassModelObject.getData().getPackageName());
                        long previousUsage = SharedPrefsHelper.getInstance(getApplicationContext()).getLong("previousUsageRetention", 0);
                        long currentUsage = Utils.getUsageData(getApplicationContext(), offerApps);
                        long totalUsage = currentUsage - previousUsage;
                        // The report is skipped when offline, but the new baseline below is stored
                        // either way.
                        if (InternetCheck.getInstance(OfferApplicationDescriptionActivity.this).isOnline()) {
                            Log.d("retention_time", "offer after 5 pre : " + previousUsage + " curr : " + currentUsage + " tot : " + totalUsage);
                            CommonApiCalls apiCalls = new CommonApiCalls(getApplicationContext());
                            apiCalls.appUsageServerCall(offerDetailsClassModelObject.getData().getPackageName(),String.valueOf( 5), dts, Utils.dateToTimeStamp(new Date() ),false);
                        }
                        SharedPrefsHelper.getInstance(getApplicationContext()).saveLong("previousUsageRetention", currentUsage);

                    }

                }, 5000);
            }
        }
    }

    public String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        // getBytes without arguments uses the platform default charset; SHA-1 yields 20 bytes,
        // which become 40 hex characters.
        md.update(text.getBytes());
        sha1hash = md.digest();

        return convertToHex(sha1hash);
    }

    // Writes each byte as two lowercase hex digits
    private String convertToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // The unsigned shift and the mask take the high nibble even for negative bytes: byte
            // -1 becomes int 0xFFFFFFFF, and >>> 4 followed by & 0x0F gives 15, written as f.
            int halfByte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            // Runs exactly twice per byte, first for the high nibble and then for the low nibble
            // set at the end of the first pass; for byte 0x3C it writes 3, then c (a plus 2).
            do {
                if ((0 <= halfByte) && (halfByte <= 9))
                    buf.append((char) ('0' + halfByte));
                else
                    buf.append((char) ('a' + (halfByte - 10)));
                halfByte = data[i] & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    @Override
    protected void onResume() {
        // Runs every time the screen returns: it handles notification extras, reloads the offer,
        // calls the retention alarm check and refreshes currentapiVersion.
        super.onResume();
        Intent intent = getIntent();
        epString = intent.getStringExtra("ep");
        String notificationData = intent.getStringExtra("notificationData");
        Gson gson = new Gson();
        FCMAlertData fcmAlertData = new FCMAlertData();
        // Gson returns null for a null JSON string, so screens opened without notificationData
        // skip the read receipt below.
        fcmAlertData = gson.fromJson(notificationData, FCMAlertData.class);

        String notificationType = intent.getStringExtra("type");
        String packageName = intent.getStringExtra("packageToInstall");
        String notificationDate = intent.getStringExtra("notificationDate");
        // GA and RetentionGA notification types go to sendGAEvent; otherwise a parsed notification
        // is marked as read by its unique id.
        if (notificationType != null && notificationType.equalsIgnoreCase("GA")) {
            Log.d("offerApplication", "Type GA");
            sendGAEvent(OfferApplicationDescriptionActivity.this, packageName, "Dropped Offer Users", "Install_drop", "");
        } else if (notificationType != null && notificationType.equalsIgnoreCase("RetentionGA")) {
            sendGAEvent(OfferApplicationDescriptionActivity.this, packageName, "Retention Users", "Retention_notifications", notificationDate);
        } else if(fcmAlertData!=null){
            Log.e("FCMAlertData","==="+fcmAlertData.getUniqueId());

            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1",fcmAlertData.getUniqueId(),false);

        }

        Log.e("OfferId==", "" + epString);
        // When offline, an error dialog appears and nothing loads, so the button stays disabled
        // until a later resume finds a connection.
        if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {

            new CommonDialog(OfferApplicationDescriptionActivity.this).Show(getString(R.string.network_error));

        } else {
            getOfferDetailsServerCall(epString);
        }

        Utils.checkAndStopRetentionAlarm(OfferApplicationDescriptionActivity.this);

        // Set after the load starts; onClick reads it only after a user tap, which always comes
        // later.
        currentapiVersion = android.os.Build.VERSION.SDK_INT;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /*********************************************************
     * @Function_Name : setFont
     * @Description : setting of custom fonts for the controls
     * @Param : No Parameters
     *********************************************************/
    public void setFont() {


        // The title typeface goes to the app title, the body typeface to the amount and
        // description, and the label typeface to every other text and the button.
        textViewAppNameHeadingOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewAppNameTitleOfferDetails.setTypeface(FontUtils.getTitleTypeface(OfferApplicationDescriptionActivity.this));
        textViewAppTypeOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewAppAmountOfferDetails.setTypeface(FontUtils.getBodyTypeface(OfferApplicationDescriptionActivity.this));
        textViewAppDescriptionOfferDetails.setTypeface(FontUtils.getBodyTypeface(OfferApplicationDescriptionActivity.this));
        textViewRatingContentOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewRatingValueOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewAppSizeContentOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewAppSizeValueOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewBelowOfferButtonArrow.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewBelowOfferRetainArrow.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        textViewBelowOfferInstallArrow.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));
        buttonInstallOfferDetails.setTypeface(FontUtils.getLabelTypeface(OfferApplicationDescriptionActivity.this));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the usage-access request with RESULT_OK reruns offerInstallAndPending, using
        // Utils.isApiHigherThan20 as the flag; any other result leaves the button disabled from
        // onClick.
        if (requestCode == REQUEST_FOR_USAGE) {

            if (resultCode == RESULT_OK) {

                offerInstallAndPending(Utils.isApiHigherThan20());
                // With FLAG_NO_CREATE, getBroadcast only looks up an existing AlarmReceiver
                // broadcast and returns null when there is none; it never creates one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                        0, new Intent(getApplicationContext(), AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);

                Log.d("", "");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {

        switch (requestCode) {
            case USAGE_REQUEST:
                String ap = offerDetailsClassModelObject.getData().getPackageName();
                break;
        }
    }

    private void showDialogBoxForReadingNotification() {
        // Prompts for notification access before an offer starts. Enable opens the notification
        // listener settings and stops the flow there. Not Now logs the choice and continues to
        // goToPlayStoreForInstallation.
        AlertDialog alertDialog = new AlertDialog.Builder(OfferApplicationDescriptionActivity.this).create();
        alertDialog.setTitle("Enable Notifications");
        alertDialog.setMessage("Please enable notifications for this app so that we can make your experience much better.");
        alertDialog.setButton2("Enable", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface
                                        dialog, int which) {
                alertDialog.dismiss();
                EventAttributes attributes = new EventAttributes();
                attributes.addAttribute("Enabled", Boolean.TRUE);
                AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "Notification_Permission", attributes);
                // This action string opens the system notification listener settings screen.
                Intent i = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                startActivity(i);

            }
        });
        alertDialog.setButton("Not Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface
                                        dialog, int which) {
                alertDialog.dismiss();
                EventAttributes attributes = new EventAttributes();
                attributes.addAttribute("Enabled", Boolean.FALSE);
                AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "Notification_Permission", attributes);
                goToPlayStoreForInstallation();
            }
        });

        // Runs after either button dismisses the dialog or after a back press, so the tap that
        // onClick disabled can be tried again.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                buttonInstallOfferDetails.setClickable(true);
                buttonInstallOfferDetails.setEnabled(true);
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void toggleImages(ImageView dotImg) {


        // Clears all four tutorial dots and then fills only the given one, so exactly one dot
        // appears filled.
        imageViewDot1Desc.setBackgroundResource(R.drawable.unfilled);
        imageViewDot2Desc.setBackgroundResource(R.drawable.unfilled);
        imageViewDot3Desc.setBackgroundResource(R.drawable.unfilled);
        imageViewDot4Desc.setBackgroundResource(R.drawable.unfilled);


        dotImg.setBackgroundResource(R.drawable.filled);


    }


    private void toggleLayoutsForOverLay(RelativeLayout visibleLayout) {


        // Fades out whichever of the three step layouts is visible and sets it INVISIBLE, so it
        // keeps its space in the layout, then shows the given layout with a fade-in; the same
        // fade-out animation object is shared by all three layouts.
        Animation fade_out = AnimationUtils.loadAnimation(OfferApplicationDescriptionActivity.this, R.anim.fade_out);

        if (relativeLayoutRetainOfferOverLay.getVisibility() == View.VISIBLE) {
            relativeLayoutRetainOfferOverLay.startAnimation(fade_out);
            relativeLayoutRetainOfferOverLay.setVisibility(View.INVISIBLE);
        }
        if (relativeLayoutButtonOverLay.getVisibility() == View.VISIBLE) {
            relativeLayoutButtonOverLay.startAnimation(fade_out);
            relativeLayoutButtonOverLay.setVisibility(View.INVISIBLE);
        }
        if (relativeLayoutMainInstallOverLay.getVisibility() == View.VISIBLE) {
            relativeLayoutMainInstallOverLay.startAnimation(fade_out);
            relativeLayoutMainInstallOverLay.setVisibility(View.INVISIBLE);
        }


        Animation animFadein = AnimationUtils.loadAnimation(OfferApplicationDescriptionActivity.this,
                R.anim.fade_in_splash);
        visibleLayout.setVisibility(View.VISIBLE);
        visibleLayout.startAnimation(animFadein);


    }


    public void triggerAdjustEvent() {
        // Sends the offer-click token, or the status-click token when the screen was opened from
        // offer status, each with the offer type as a callback parameter; it reads the model, so
        // it runs only after a load.
        if (!is_offer_status_description) {
            AdjustEvent event = new AdjustEvent("ADJUST_TOKEN_OFFER_CLICK");
            event.addCallbackParameter("offerType", offerDetailsClassModelObject.getData().getOfferType());
            Adjust.trackEvent(event);
        } else {
            AdjustEvent event = new AdjustEvent("ADJUST_TOKEN_OFFER_STATUS_CLICK");
            event.addCallbackParameter("offerType", offerDetailsClassModelObject.getData().getOfferType());
            Adjust.trackEvent(event);
        }
    }


    public void triggerMoengageEvent() {
        // Does nothing for banner opens, which log their own CTA event in onClick. The offer value
        // is parsed as a float and is 0 when null; a non-numeric value throws
        // NumberFormatException here.
        if (!isDetailOpenFromBanner){
            EventAttributes attributes = new EventAttributes();
            attributes.addAttribute("Offer_Name", offerDetailsClassModelObject.getData().getAppName())
                    .addAttribute("Offer_Value", offerDetailsClassModelObject.getData().getOfferValue() != null ? Float.parseFloat(offerDetailsClassModelObject.getData().getOfferValue()) : 0)
                    .addAttribute("Offer_Type", offerDetailsClassModelObject.getData().getOfferType());
            if (!is_offer_status_description) {
                AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "OfferWall_Description_CTA_Click", attributes);
            } else {
                AnalyticsHelper.Companion.trackEvent(OfferApplicationDescriptionActivity.this, "OfferStatus_Description_CTA_Click", attributes);
            }
        }

    }
}
