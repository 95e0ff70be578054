/*
 * Shows the details of one offer, fetched by the id passed in the launching intent, and sends the
 * user on from its call-to-action button. onCreate reads the intent extras and registers the
 * activity as the OfferDescInterface callback of CommonApiCalls. Each onResume disables the button
 * and requests one of four detail endpoints, picked by the advert flag and by whether the offer
 * was already attempted. The reply arrives in getOfferDescResponse or getAdvertOfferDescResponse,
 * which fill the views and store offerStatus, offerType, packageName, installationLink and
 * offerAmount in fields. The button, the video feedback and the redirect logic then read those
 * fields, so they act on whatever the latest reply stored.
 */
package com.zenrevio.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;
import com.zenrevio.abkotlin.OfferDetailModel.AdvertOfferDetail;
import com.zenrevio.abkotlin.Utils.UtilsKotlin;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.OfferVideoPayload;
import com.zenrevio.abkotlin.View.activity.ScreenSource;
import com.zenrevio.abkotlin.View.activity.UrlMap;
import com.zenrevio.abkotlin.View.activity.VideoPlayer;
import com.zenrevio.adapter.OfferRewardDayAdapter;
import com.zenrevio.enums.Locales;
import com.zenrevio.interfaces.FeedbackType;
import com.zenrevio.interfaces.OfferDescInterface;
import com.zenrevio.interfaces.VideoCompleteListener;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.appsReceiver.AlarmReceiver;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import models.UserOfferResponse;
import helpers.AppPreferences;
import fonts.FontUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own click listener for the back arrow and the browse button, and its own
 * receiver for offer detail replies, so the views, the network callbacks and the navigation all
 * share the fields below.
 */
public class OfferDetailActivity extends AppCompatActivity implements View.OnClickListener, OfferDescInterface {
    TextView textReward, textOfferName, textRewardOfferPoints, txtHowToAvail;
    ImageView imgReward;
    TextView textAdditionalReward, textAdditionalRewardAmount, textAdditionalRewardDesc;
    ImageView imgAdditionalReward;
    TextView textOfferAmount, textOfferPoints, textAbout, textAboutDesc, textRewardAmount, textViewPlus, textSteps, textRetentionTaskFailed;
    TextView textRewardConfirmation;
    LinearLayout layoutOfferPoints, layoutRewardOfferPoints;
    RecyclerView recyclerViewDay;
    ImageView backArrow, imgLogo, imgQuestionMark;
    MaterialCardView cardViewRetention, layoutVideo;
    ImageView imgVideoTutorial;
    VideoPlayer videoPlayer;
    TextView txtTitle;
    TextView textBrowse;
    CommonApiCalls commonApiCalls;
    String id;
    Float offerAmount;
    /**
     * Request code that onActivityResult checks before it starts the redirection.
     */
    final public int REQUEST_FOR_USAGE = 1111;
    String offerTitle;
    String packageName;
    /**
     * Set to true only when a reply reports an unlocked retention task, and never reset in this
     * class.
     */
    Boolean offerRetentionActive = false;
    Boolean retentionInPendingState = false;
    /**
     * Only isOpenFromBanner gets an initializer; isOpenFromOfferStatus stays null until onCreate
     * assigns it, and onResume unboxes it, so onCreate must run first.
     */
    Boolean isOpenFromOfferStatus, isOpenFromBanner = false;
    Boolean isAdvertOffer = false, isOpenFromHome = false;
    String offerType = "";
    private int currentapiVersion;
    String offerStatus;
    /**
     * Stays null until a reply carries a tracking URL that decrypts without error; the redirection
     * calls receive it as it stands.
     */
    String installationLink = null;
    /**
     * Offer status codes as the server sends them, compared with offerStatus in
     * onBrowseDetailClick: "0" none, "1" completed, "2" pending.
     */
    String offerStatusNone = "0";
    String offerStatusCompleted = "1";
    String offerStatusPending = "2";
    OfferRewardDayAdapter offerRewardDayAdapter;
    Boolean offerRetentionStatusCompleted = false, isRetentionPresent = false, isRetentionLocked = false;
    /**
     * Set when the call-to-action runs, so that later onResume calls can switch to the
     * attempted-offer endpoint once the target package is installed.
     */
    boolean isTextBrowseClicked = false;
    /**
     * Placeholder that onCreate always replaces with "banner", "offerStatus" or "offerWall"; it is
     * sent as the Redirected_from attribute.
     */
    String activityOpenFrom = "other";
    String campaignId;
    /**
     * True from the tap on the tutorial tile until the player reports completion or feedback;
     * onStop reads it to decide whether to stop playback.
     */
    boolean isVideoPlaying=false;
    boolean isVPNStateChanged = false;

    /**
     * Binds the layout views to fields, so it must run after setContentView and before setTypeface
     * or any reply handler touches a view.
     */
    private void init() {
        // MaterialCardView
        layoutVideo = findViewById(R.id.layoutVideo);

        // Tv
        txtTitle = findViewById(R.id.txtTitle);
        textOfferName = findViewById(R.id.textOfferName);
        textOfferAmount = findViewById(R.id.textOfferAmount);
        textOfferPoints = findViewById(R.id.textOfferPoints);
        textAbout = findViewById(R.id.textAbout);
        textAboutDesc = findViewById(R.id.textAboutDesc);
        textReward = findViewById(R.id.textReward);
        textRewardAmount = findViewById(R.id.textRewardAmount);
        textViewPlus = findViewById(R.id.textViewPlus);
        textRewardOfferPoints = findViewById(R.id.textRewardOfferPoints);
        textRetentionTaskFailed = findViewById(R.id.textRetentionTaskFailed);
        textSteps = findViewById(R.id.textSteps);
        textRewardConfirmation = findViewById(R.id.textRewardConfirmation);
        textAdditionalReward = findViewById(R.id.textAdditionalReward);
        textAdditionalRewardAmount = findViewById(R.id.textAdditionalRewardAmount);
        textAdditionalRewardDesc = findViewById(R.id.textAdditionalRewardDesc);
        textBrowse = findViewById(R.id.textBrowse);
        cardViewRetention = findViewById(R.id.cardViewRetention);

        // Iv
        backArrow = findViewById(R.id.backArrow);
        imgLogo = findViewById(R.id.imgLogo);
        imgQuestionMark = findViewById(R.id.imgQuestionMark);
        imgReward = findViewById(R.id.imgReward);
        imgAdditionalReward = findViewById(R.id.imgAdditionalReward);

        //Ll
        layoutOfferPoints = findViewById(R.id.layoutOfferPoints);
        layoutRewardOfferPoints = findViewById(R.id.layoutRewardOfferPoints);

        // Rv
        recyclerViewDay = findViewById(R.id.recyclerViewDay);

        //layout video
        txtHowToAvail=findViewById(R.id.txtHowToAvail);
        videoPlayer=findViewById(R.id.videoPlayer);
        imgVideoTutorial=findViewById(R.id.imgVideoTutorial);

        // Only these two views route through onClick; the video tile gets its own listener when a
        // reply enables the tutorial.
        backArrow.setOnClickListener(this);
        textBrowse.setOnClickListener(this);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the return means the package exists on the device.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Handles the call-to-action, from the button or from positive video feedback. It first
     * records the flag and the click event with the current field values. Status "1" or "0" opens
     * HomeActivity and closes this screen. Any other value, such as "2" or a null status before
     * the first reply, goes to the redirection path instead.
     */
    private void onBrowseDetailClick() {
        isTextBrowseClicked=true;
        triggerOfferCtaMoengageEvent(offerTitle,offerAmount,id,offerType,isRetentionPresent,isRetentionLocked,offerStatus);
        if (offerStatus != null && (offerStatus.equals(offerStatusCompleted) || offerStatus.equals(offerStatusNone))) {
            startActivity(new Intent(OfferDetailActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            offerRedirectToCctOrPlaystore();
        }
    }

    /**
     * Reads the stored locale preference. HINDI selects "hi" and every other value selects "en".
     * The choice is applied both as the JVM default locale and to the resource configuration, so
     * strings inflated afterwards use it. onCreate calls it before super.onCreate for that reason.
     */
    private void setLocale() {
        if (AppPreferences.get(getApplicationContext()).getLocale() == Locales.HINDI) {      //Setting the locale to Hindi
            Locale locale = new Locale("hi");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } else {      //Setting the locale to English
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /**
     * The title uses the bold face, the about text and the steps text use the light face, and the
     * other labels use the regular face. The fields must already be bound by init.
     */
    private void setTypeface() {
        txtTitle.setTypeface(FontUtils.getBoldFont(getApplicationContext()));
        textOfferName.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textOfferAmount.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textAbout.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textAboutDesc.setTypeface(FontUtils.getLightFont(getApplicationContext()));
        textReward.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textRewardAmount.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textSteps.setTypeface(FontUtils.getLightFont(getApplicationContext()));
        textRewardConfirmation.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textAdditionalReward.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textAdditionalRewardAmount.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        textAdditionalRewardDesc.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
    }

    /**
     * Fills the screen from an advert offer reply. Each field is applied only when it is non-null,
     * so a missing field leaves the layout default or the value from an earlier reply. This
     * variant never sets packageName, and it always hides the retention card and the video tile.
     */
    @Override
    public void getAdvertOfferDescResponse(AdvertOfferDetail advertOfferDetailResponse) {
        if (advertOfferDetailResponse.getOffer().getIcon() != null) {
            Glide.with(getApplicationContext()).load(advertOfferDetailResponse.getOffer().getIcon()).dontTransform().into(imgLogo);
        }

        if (advertOfferDetailResponse.getOffer().getTitle() != null) {
            offerTitle = advertOfferDetailResponse.getOffer().getTitle();
            // Long titles are cut for display only: a 25-character title shows its first 20
            // characters plus "...", while a title of exactly 20 characters is shown whole.
            // offerTitle keeps the full text for analytics and redirection.
            if (offerTitle.length() > 20) {
                textOfferName.setText(offerTitle.substring(0, 20) + "...");
            } else {
                textOfferName.setText(offerTitle);
            }
        }

        if (advertOfferDetailResponse.getOffer().getType() != null) {
            offerType = advertOfferDetailResponse.getOffer().getType();
        }

        if (advertOfferDetailResponse.getOffer().getStatus() != null) {
            offerStatus = advertOfferDetailResponse.getOffer().getStatus();
        }

        // A tracking URL is what re-enables the button that onResume dimmed and made unclickable;
        // without one the button stays disabled.
        if (advertOfferDetailResponse.getOffer().getTrackingUrl() != null) {
            textBrowse.setAlpha(1);
            textBrowse.setClickable(true);
            textBrowse.setFocusable(true);

            try {
                // The tracking URL arrives encrypted. When a campaign id came with the intent it
                // is appended as "&campaignId=<id>", so campaign "42" adds "&campaignId=42" to the
                // end of the decrypted URL. If decryption throws, installationLink keeps its
                // previous value.
                String url = UtilsKotlin.Companion.decrypt(advertOfferDetailResponse.getOffer().getTrackingUrl());
                if (campaignId != null) {
                    installationLink = url + "&campaignId=" + campaignId;
                } else{
                    installationLink = url;
                }
            } catch (Throwable v) {
                System.out.println("ERROR IN GENERATING TRACKING URL: " + v);
            }
        }

        // The payout text is shown as HTML and also parsed as a Float, which feeds the analytics
        // events, the video payload and the redirection calls; "50" becomes 50.0f.
        if (advertOfferDetailResponse.getOffer().getTotalPayout() != null) {
            textOfferAmount.setText(Html.fromHtml(advertOfferDetailResponse.getOffer().getTotalPayout()));
            offerAmount = Float.valueOf(advertOfferDetailResponse.getOffer().getTotalPayout());
        }

        // The coin row here appears for any non-null coins value, even an empty one, while the
        // regular-offer handler also requires a non-empty value.
        if (advertOfferDetailResponse.getOffer().getCoins() != null) {
            textOfferPoints.setText(Html.fromHtml(advertOfferDetailResponse.getOffer().getCoins()));
            layoutOfferPoints.setVisibility(View.VISIBLE);
        }

        if (advertOfferDetailResponse.getOffer().getCtaText() != null) {
            textBrowse.setText(advertOfferDetailResponse.getOffer().getCtaText());
        }

        if (advertOfferDetailResponse.getOffer().getAbout() != null) {
            if (advertOfferDetailResponse.getOffer().getAbout().getKey() != null) {
                textAbout.setText(advertOfferDetailResponse.getOffer().getAbout().getKey());
            }
            if (advertOfferDetailResponse.getOffer().getAbout().getValue() != null) {
                textAboutDesc.setText(advertOfferDetailResponse.getOffer().getAbout().getValue());
            }
        }

        if (advertOfferDetailResponse.getOffer().getSteps() != null) {
            if (advertOfferDetailResponse.getOffer().getSteps().getTitle() != null) {
                textReward.setText(advertOfferDetailResponse.getOffer().getSteps().getTitle());
            }
            if (advertOfferDetailResponse.getOffer().getSteps().getAmount() != null) {
                textRewardAmount.setText(Html.fromHtml(advertOfferDetailResponse.getOffer().getSteps().getAmount()));
            }

            // The plus sign between the amount and the coins shows only when both a step amount
            // and non-empty coins exist; nothing here hides it again.
            if (advertOfferDetailResponse.getOffer().getSteps().getAmount() != null && advertOfferDetailResponse.getOffer().getCoins() != null && advertOfferDetailResponse.getOffer().getCoins().length() > 0) {
                textViewPlus.setVisibility(View.VISIBLE);
            }

            if (advertOfferDetailResponse.getOffer().getCoins() != null && advertOfferDetailResponse.getOffer().getCoins().length() > 0) {
                layoutRewardOfferPoints.setVisibility(View.VISIBLE);
                textRewardOfferPoints.setText(Html.fromHtml(advertOfferDetailResponse.getOffer().getCoins()));
            }
            // LinkMovementMethod makes links inside the HTML step body respond to taps.
            if (advertOfferDetailResponse.getOffer().getSteps().getBody() != null) {
                textSteps.setText(Html.fromHtml(advertOfferDetailResponse.getOffer().getSteps().getBody()));
                textSteps.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (advertOfferDetailResponse.getOffer().getSteps().getMessage() != null) {
                textRewardConfirmation.setText(advertOfferDetailResponse.getOffer().getSteps().getMessage());
            }

            // Status "0" keeps the confirmation hidden with a yellow pending icon, "1" shows it on
            // green with a tick, and "2" shows it on yellow with the pending icon. Any other value
            // leaves the styling from the layout or from an earlier reply. A null status gets the
            // pending icon and a hidden confirmation.
            if (advertOfferDetailResponse.getOffer().getSteps().getStatus() != null) {
                if (advertOfferDetailResponse.getOffer().getSteps().getStatus().equals("0")) {
                    textRewardConfirmation.setVisibility(View.GONE);
                    imgReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                    textRewardAmount.setTextColor(getResources().getColor(R.color.yellow_offer_detail));
                } else if (advertOfferDetailResponse.getOffer().getSteps().getStatus().equals("1")) {
                    textRewardConfirmation.setVisibility(View.VISIBLE);
                    textRewardConfirmation.setBackgroundResource(R.color.green_color);
                    imgReward.setBackgroundResource(R.drawable.green_tick_icon);
                    textRewardAmount.setTextColor(getResources().getColor(R.color.green_color));
                } else if (advertOfferDetailResponse.getOffer().getSteps().getStatus().equals("2")) {
                    textRewardConfirmation.setVisibility(View.VISIBLE);
                    textRewardConfirmation.setBackgroundResource(R.color.yellow_offer_detail);
                    imgReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                    textRewardAmount.setTextColor(getResources().getColor(R.color.yellow_offer_detail));
                }
            } else {
                imgReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                textRewardConfirmation.setVisibility(View.GONE);
            }

        }
        // Advert offers never have a retention task, so the card is hidden and the flag cleared on
        // every advert reply.
        cardViewRetention.setVisibility(View.GONE);
        isRetentionPresent = false;
        // Screen view event sent after the fields are stored, so it carries this reply's title,
        // payout and type. Any of them can still be null if the reply lacked it.
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("Redirected_from",activityOpenFrom)
                        .addAttribute("Offer_Name",offerTitle)
                        .addAttribute("Offer_Value",offerAmount)
                        .addAttribute("Offer_ID",id)
                        .addAttribute("Offer_Type",offerType);
        AnalyticsHelper.Companion.trackEvent(
                this,
                "Offer_Description_Screen_View",
                eventAttributes
        );
        // The tutorial video is offered only for regular offers.
        layoutVideo.setVisibility(View.GONE);
    }

    /**
     * Fills the screen from a regular offer reply. It follows the same field-by-field,
     * non-null-only pattern as the advert handler, and it also stores packageName and drives the
     * retention card, the day list and the video tutorial.
     */
    @Override
    public void getOfferDescResponse(UserOfferResponse userOfferResponse) {

        if (userOfferResponse.getOffer().getIcon() != null) {
            Glide.with(getApplicationContext()).load(userOfferResponse.getOffer().getIcon()).dontTransform().into(imgLogo);
        }

        if (userOfferResponse.getOffer().getTitle() != null) {
            offerTitle = userOfferResponse.getOffer().getTitle();
            if (offerTitle.length() > 20) {
                textOfferName.setText(offerTitle.substring(0, 20) + "...");
            } else {
                textOfferName.setText(offerTitle);
            }
        }

        if (userOfferResponse.getOffer().getType() != null) {
            offerType = userOfferResponse.getOffer().getType();
        }

        if (userOfferResponse.getOffer().getStatus() != null) {
            offerStatus = userOfferResponse.getOffer().getStatus();
        }

        // packageName feeds both the installed-package check in onResume and the branch choice in
        // offerRedirectToCctOrPlaystore.
        if (userOfferResponse.getOffer().getPackageName() != null) {
            packageName = userOfferResponse.getOffer().getPackageName();
        }

        if (userOfferResponse.getOffer().getTrackingUrl() != null) {
            textBrowse.setAlpha(1);
            textBrowse.setClickable(true);
            textBrowse.setFocusable(true);

            try {
                String url = UtilsKotlin.Companion.decrypt(userOfferResponse.getOffer().getTrackingUrl());
                if (campaignId != null) {
                    installationLink = url + "&campaignId=" + campaignId;
                } else{
                    installationLink = url;
                }
            } catch (Throwable th) { }
        }

        if (userOfferResponse.getOffer().getTotalPayout() != null) {
            textOfferAmount.setText(Html.fromHtml(userOfferResponse.getOffer().getTotalPayout()));
            offerAmount = Float.valueOf(userOfferResponse.getOffer().getTotalPayout());
        }

        // Unlike the advert handler, the coin row requires a non-empty coins string here.
        if (userOfferResponse.getOffer().getCoins() != null && userOfferResponse.getOffer().getCoins().length() > 0) {
            textOfferPoints.setText(Html.fromHtml(userOfferResponse.getOffer().getCoins()));
            layoutOfferPoints.setVisibility(View.VISIBLE);
        }

        if (userOfferResponse.getOffer().getCtaText() != null) {
            textBrowse.setText(userOfferResponse.getOffer().getCtaText());
        }

        if (userOfferResponse.getOffer().getAbout() != null) {
            if (userOfferResponse.getOffer().getAbout().getKey() != null) {
                textAbout.setText(userOfferResponse.getOffer().getAbout().getKey());
            }
            if (userOfferResponse.getOffer().getAbout().getValue() != null) {
                textAboutDesc.setText(userOfferResponse.getOffer().getAbout().getValue());
            }
        }

        if (userOfferResponse.getOffer().getSteps() != null) {
            if (userOfferResponse.getOffer().getSteps().getTitle() != null) {
                textReward.setText(userOfferResponse.getOffer().getSteps().getTitle());
            }
            if (userOfferResponse.getOffer().getSteps().getAmount() != null) {
                textRewardAmount.setText(Html.fromHtml(userOfferResponse.getOffer().getSteps().getAmount()));
            }

            if (userOfferResponse.getOffer().getSteps().getAmount() != null && userOfferResponse.getOffer().getCoins() != null && userOfferResponse.getOffer().getCoins().length() > 0) {
                textViewPlus.setVisibility(View.VISIBLE);
            }

            if (userOfferResponse.getOffer().getCoins() != null && userOfferResponse.getOffer().getCoins().length() > 0) {
                layoutRewardOfferPoints.setVisibility(View.VISIBLE);
                textRewardOfferPoints.setText(Html.fromHtml(userOfferResponse.getOffer().getCoins()));
            }

            if (userOfferResponse.getOffer().getSteps().getBody() != null) {
                textSteps.setText(Html.fromHtml(userOfferResponse.getOffer().getSteps().getBody()));
                textSteps.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (userOfferResponse.getOffer().getSteps().getMessage() != null) {
                textRewardConfirmation.setText(userOfferResponse.getOffer().getSteps().getMessage());
            }

            if (userOfferResponse.getOffer().getSteps().getStatus() != null) {
                if (userOfferResponse.getOffer().getSteps().getStatus().equals("0")) {
                    textRewardConfirmation.setVisibility(View.GONE);
                    imgReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                    textRewardAmount.setTextColor(getResources().getColor(R.color.yellow_offer_detail));
                } else if (userOfferResponse.getOffer().getSteps().getStatus().equals("1")) {
                    textRewardConfirmation.setVisibility(View.VISIBLE);
                    textRewardConfirmation.setBackgroundResource(R.color.green_color);
                    imgReward.setBackgroundResource(R.drawable.green_tick_icon);
                    textRewardAmount.setTextColor(getResources().getColor(R.color.green_color));
                } else if (userOfferResponse.getOffer().getSteps().getStatus().equals("2")) {
                    textRewardConfirmation.setVisibility(View.VISIBLE);
                    textRewardConfirmation.setBackgroundResource(R.color.yellow_offer_detail);
                    imgReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                    textRewardAmount.setTextColor(getResources().getColor(R.color.yellow_offer_detail));
                }
            } else {
                imgReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                textRewardConfirmation.setVisibility(View.GONE);
            }
        }

        // The retention card shows an additional reward task. Its presence and lock state are
        // stored in fields so the click event can report them.
        if (userOfferResponse.getOffer().getRetention() != null) {
            isRetentionPresent = true;
            cardViewRetention.setVisibility(View.VISIBLE);
            if (userOfferResponse.getOffer().getRetention().getTitle() != null) {
                textAdditionalReward.setText(userOfferResponse.getOffer().getRetention().getTitle());
            }
            if (userOfferResponse.getOffer().getRetention().getAmount() != null) {
                textAdditionalRewardAmount.setText(Html.fromHtml(userOfferResponse.getOffer().getRetention().getAmount()));
            }
            if (userOfferResponse.getOffer().getRetention().getDesc() != null) {
                textAdditionalRewardDesc.setText(Html.fromHtml(userOfferResponse.getOffer().getRetention().getDesc()));
            }

            // Status "0" marks the task failed, with a red cross and the server's failure text.
            // "1" marks it done in green and sets offerRetentionStatusCompleted, and "2" marks it
            // pending in yellow and sets retentionInPendingState. Those two flags are only ever
            // set to true in this class.
            if (userOfferResponse.getOffer().getRetention().getStatus() != null) {
                if (userOfferResponse.getOffer().getRetention().getStatus().equals("0")) {
                    textRetentionTaskFailed.setVisibility(View.VISIBLE);
                    textRetentionTaskFailed.setText(userOfferResponse.getOffer().getRetention().getFailedText());
                    imgAdditionalReward.setBackgroundResource(R.drawable.icon_cross_red);
                    textAdditionalRewardAmount.setTextColor(getResources().getColor(R.color.red_nps));
                } else if (userOfferResponse.getOffer().getRetention().getStatus().equals("1")) {
                    textRetentionTaskFailed.setVisibility(View.GONE);
                    imgAdditionalReward.setBackgroundResource(R.drawable.green_tick_icon);
                    textAdditionalRewardAmount.setTextColor(getResources().getColor(R.color.green_color));
                    offerRetentionStatusCompleted = true;
                } else if (userOfferResponse.getOffer().getRetention().getStatus().equals("2")) {
                    textRetentionTaskFailed.setVisibility(View.GONE);
                    imgAdditionalReward.setBackgroundResource(R.drawable.yellow_pending_reward_offer_detail_icon);
                    textAdditionalRewardAmount.setTextColor(getResources().getColor(R.color.yellow_nps));
                    retentionInPendingState = true;
                }
            }
            // This check runs after the status styling, so a lock overrides it. For example,
            // status "1" with locked true ends with the lock icon and yellow amount text instead
            // of the green tick. A null lock value leaves both lock flags unchanged.
            if(userOfferResponse.getOffer().getRetention().isLocked() != null){
                if (userOfferResponse.getOffer().getRetention().isLocked()){
                    isRetentionLocked = true;
                    imgAdditionalReward.setBackgroundResource(R.drawable.lock_icon);
                    textAdditionalRewardAmount.setTextColor(getResources().getColor(R.color.yellow_nps));
                }  else {
                    offerRetentionActive = true;
                    isRetentionLocked = false;
                }
            }
            // Each reply that carries days builds a fresh adapter for the list.
            if (userOfferResponse.getOffer().getRetention().getDays() != null) {
                setDayRecyclerView(userOfferResponse.getOffer().getRetention().getDays());
            }
        } else {
            // Without retention data the card is hidden and the flag cleared, so a later reply can
            // remove a card that an earlier reply showed.
            cardViewRetention.setVisibility(View.GONE);
            isRetentionPresent = false;
        }
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("Redirected_from",activityOpenFrom)
                .addAttribute("Offer_Name",offerTitle)
                .addAttribute("Offer_Value",offerAmount)
                .addAttribute("Offer_ID",id)
                .addAttribute("Offer_Type",offerType);
        AnalyticsHelper.Companion.trackEvent(
                this,
                "Offer_Description_Screen_View",
                eventAttributes
        );
        // The tutorial tile appears only when enabled is exactly true and both the English and
        // Hindi URLs are present; in every other case the tile is hidden.
        if(userOfferResponse.getOffer().getVideo()!=null) {
            if (userOfferResponse.getOffer().getVideo().isEnabled() != null && userOfferResponse.getOffer().getVideo().isEnabled() && userOfferResponse.getOffer().getVideo().getEnglishUrl() != null && userOfferResponse.getOffer().getVideo().getHindiUrl() != null) {
                String englishUrl = userOfferResponse.getOffer().getVideo().getEnglishUrl();
                String hindiUrl = userOfferResponse.getOffer().getVideo().getHindiUrl();
                if(userOfferResponse.getOffer().getVideo().getText() != null){
                    txtHowToAvail.setText(userOfferResponse.getOffer().getVideo().getText());
                }
                layoutVideo.setVisibility(View.VISIBLE);
                // Each reply installs a new listener, replacing the previous one, and the listener
                // captures this reply's two URLs.
                imgVideoTutorial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The language attribute follows the locale preference at tap time: HINDI
                        // gives "HI", anything else gives "EN".
                        Locales prevLocale = AppPreferences.get(getApplicationContext()).getLocale();
                        EventAttributes eventAttributes = new EventAttributes();
                        eventAttributes.addAttribute("Language", prevLocale == Locales.HINDI ? "HI" : "EN");
                        Utils.trackMoengage(getApplicationContext(), "Video_Tile_Clicked", eventAttributes);
                        isVideoPlaying=true;
                        videoPlayer.setVisibility(View.VISIBLE);
                        // The player receives both URLs, and the payload uses the displayed name,
                        // which may be cut to 20 characters plus "...". The payout goes in as a
                        // string.
                        videoPlayer.startVideo(OfferDetailActivity.this, new UrlMap(englishUrl, hindiUrl), ScreenSource.OFFER, new VideoCompleteListener() {
                            @Override
                            public void complete() {
                                isVideoPlaying = false;
                            }

                            @Override
                            public void onFeedback(@NonNull FeedbackType value) {
                                isVideoPlaying=false;
                                if (value == FeedbackType.POSITIVE) {
                                    onBrowseDetailClick();
                                }
                            }
                        }, new OfferVideoPayload(textOfferName.getText().toString(), String.valueOf(offerAmount), id, offerType));
                    }
                });
            } else {
                layoutVideo.setVisibility(View.GONE);
            }
        }else {
            layoutVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses how to leave for the offer. Type "CPL" always calls offerRedirection with false as
     * the last argument. Otherwise, when Utils.isValidPackage accepts packageName, it records a
     * browse with the current time and opens that app directly. In every remaining case it calls
     * offerRedirection with true.
     */
    public void offerRedirectToCctOrPlaystore() {
        if (offerType != null && offerType.equals("CPL")) {
            commonApiCalls.offerRedirection(offerTitle, installationLink, offerType, offerAmount, false);
        } else if (Utils.isValidPackage(getApplicationContext(), packageName)) {
            // The timestamp is formatted as "yyyy-MM-dd HH:mm:ss" in the default time zone, and
            // the browse is recorded with "0" before the app is launched.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = dateFormat.format(new Date());
            commonApiCalls.apiCallOfferBrowse(id, packageName, "0", formattedDate);
            Utils.openApp(getApplicationContext(), packageName);
        } else {
            commonApiCalls.offerRedirection(offerTitle, installationLink, offerType, offerAmount, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK continues to the redirection; a cancelled result
        // or any other code does nothing here.
        if (requestCode == REQUEST_FOR_USAGE) {
            if (resultCode == RESULT_OK) {
                commonApiCalls.offerRedirection(offerTitle, installationLink, offerType, offerAmount, true);
                PendingIntent.getBroadcast(getApplicationContext(), 0, new Intent(getApplicationContext(), AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
                Log.d("", "");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first. When the screen was opened from home it also starts
        // HomeActivity and finishes. Both paths use the left-sliding animation, the reverse of the
        // forward transition in onBrowseDetailClick.
        super.onBackPressed();
        if (isOpenFromHome) {
            startActivity(new Intent(OfferDetailActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; only the two ids registered in init arrive here.
        switch (v.getId()) {

            case R.id.backArrow:
                onBackPressed();
                break;

            case R.id.textBrowse:
                onBrowseDetailClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale must be applied before super.onCreate and setContentView so the inflated
        // layout uses the chosen language. init then binds the views before setTypeface styles
        // them.
        setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_detail);
        init();
        setTypeface();

        commonApiCalls = new CommonApiCalls(this);
        // The callback must be registered before onResume issues the first detail request, or the
        // reply would have no receiver.
        commonApiCalls.setOfferDescInterface(this);

        Intent intent = getIntent();
        isOpenFromOfferStatus = intent.getBooleanExtra("is_open_from_offer_status", false);
        isOpenFromBanner = intent.getBooleanExtra("is_open_from_banner", false);
        isAdvertOffer = intent.getBooleanExtra("is_advert_offer", false);
        isOpenFromHome = intent.getBooleanExtra("is_open_from_home", false);

        // Banner takes priority over offer status, which takes priority over the offer wall; an
        // intent with both banner and offer-status flags true yields "banner".
        if(isOpenFromBanner){
            activityOpenFrom = "banner";
        }
        else if(isOpenFromOfferStatus){
            activityOpenFrom = "offerStatus";
        }
        else{
            activityOpenFrom = "offerWall";
        }
        // The offer id and the optional campaign id come only from the intent; campaignId stays
        // null when the extra is absent, and the link is then used without the campaign parameter.
        id = intent.getStringExtra("id");
        campaignId=intent.getStringExtra("campaignId");

        Log.d("id", "" + id);
        // The player stays hidden until the tutorial tile is tapped.
        videoPlayer.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the VPN check reports true, a detection event is logged and finishAffinity closes
        // this activity together with the activities below it in the same task.
        if (UtilsKotlin.Companion.vpnDetection(this)) {
            EventAttributes eventAttributes = new EventAttributes();
            eventAttributes.addAttribute("Screen", "Offer_Details");
            AnalyticsHelper.Companion.trackEvent(
                    this,
                    "Vpn_Emulator_detection",
                    eventAttributes
            );
            finishAffinity();
        }

        // onResume runs on every return to the foreground, so the offer is fetched again, for
        // example after the user comes back from the redirected app.
        currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // The button is dimmed and made unclickable until a reply with a tracking URL re-enables
        // it.
        textBrowse.setAlpha(0.5f);
        textBrowse.setClickable(false);
        textBrowse.setFocusable(false);

        // The attempted endpoint is used when the screen came from offer status, or when the user
        // already tapped the button and packageName is now installed. For example, after tapping
        // the button, installing the app and returning, a regular offer calls
        // apiCallAttemptedOfferDetail(id). Only the regular reply sets packageName.
        if (isOpenFromOfferStatus || (isTextBrowseClicked && isPackageInstalled(packageName, getPackageManager()))) {
            if (isAdvertOffer) {
                commonApiCalls.apiCallAttemptedAdvertOfferDetail(id);
            } else {
                commonApiCalls.apiCallAttemptedOfferDetail(id);
            }
        } else {
            if (isAdvertOffer) {
                commonApiCalls.apiCallAdvertOfferDetail(id);
            } else {
                commonApiCalls.apiCallOfferDetail(id);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is stopped only while a tutorial is running, so that it does not continue while
        // the screen is not visible.
        if(isVideoPlaying && videoPlayer!=null){
            videoPlayer.stopVideo();
        }
    }

    /**
     * Shows the retention days in a vertical list with a new adapter each time. Nested scrolling
     * is turned off so the list does not handle scroll gestures as nested scrolling.
     */
    public void setDayRecyclerView(List<UserOfferResponse.RewardDay> dayList) {
        offerRewardDayAdapter = new OfferRewardDayAdapter(this, dayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewDay.setLayoutManager(linearLayoutManager);
        recyclerViewDay.setAdapter(offerRewardDayAdapter);
        recyclerViewDay.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the call-to-action click event with seven attributes. onBrowseDetailClick passes the
     * current fields, so User_Status is the raw status string "0", "1" or "2", or null before any
     * reply has arrived.
     */
    public void triggerOfferCtaMoengageEvent(String offerName, Float offerValue,
                                             String offerId, String offerType,
                                             Boolean isRetention, Boolean isRetentionLocked,
                                             String userStatus) {
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("Offer_Name", offerName)
                .addAttribute("Offer_Value", offerValue)
                .addAttribute("Offer_ID", offerId)
                .addAttribute("Offer_Type", offerType)
                .addAttribute("Is_retention", isRetention)
                .addAttribute("Is_Retention_Locked", isRetentionLocked)
                .addAttribute("User_Status", userStatus);
        AnalyticsHelper.Companion.trackEvent(
                this,
                "OfferWall_Description_CTA_Click",
                eventAttributes
        );
    }
}
