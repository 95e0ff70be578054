/*
 * Screen for one store offer picked by the offerId extra. Each onStart shows a loader and fetches
 * the offer details, filling the title, description, steps, terms, coupon code and banner, and
 * saving the name for later use. Tapping the shop button fetches the offer's sale details and, by
 * offer type and open-link medium, shows a coupon dialog, opens the link in an external app or
 * opens it in a custom tab. Both requests share loaderDialog, which each callback cancels whether
 * the call succeeds or fails.
 */
package com.pelletor.cpsmodule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.pelletor.base.models.OfferDetailsResponse;
import com.pelletor.base.models.StoreOfferDetailsModel;
import com.pelletor.base.models.StoreOfferDetailsResponse;
import com.safedk.android.utils.Logger;

import app.api.ApiClientFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settings.AdjustKeys;
import helpers.AppPreferences;
import utils.CouponDialog;
import helpers.CustomTabsHelper;
import fonts.FontUtils;

public class OfferDescActivity extends AppCompatActivity {
    ImageView coverImage, backButton;
    TextView titleText, descText, aboutTitleText, aboutText, termsTitleText, termsText , couponTitleText , couponText
            , copyShopText;
    LinearLayout couponCodeLayout, shopLayout;
    Dialog loaderDialog;
    /**
     * Defaults to -1 when the intent has no offerId extra; that value is still sent to the server
     * unchanged.
     */
    int offerId;
    /**
     * Set from the details response in onStart; until that arrives it is null, so an early shop
     * tap shows the loader with no header and gives the coupon dialog a null name.
     */
    String offerName ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_desc);
        offerId = getIntent().getIntExtra("offerId",-1);
        coverImage = findViewById(R.id.imgCover);
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtTitle);
        descText = findViewById(R.id.textDesc);
        aboutTitleText = findViewById(R.id.txtOfferAboutTitle);
        aboutText = findViewById(R.id.txtOfferAbout);
        termsTitleText = findViewById(R.id.txtTnCTitle);
        termsText = findViewById(R.id.txtTnC);
        couponTitleText = findViewById(R.id.txtCouponTitle);
        couponText = findViewById(R.id.txtCoupon);
        copyShopText = findViewById(R.id.txtCopynShop);
        couponCodeLayout = findViewById(R.id.layoutCouponCode);
        shopLayout = findViewById(R.id.layoutShop);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Titles, bodies and the button label each get their own font, but the coupon pair is
        // swapped: body font for its title, title font for the code itself.
        titleText.setTypeface(FontUtils.getTitleFont(this));
        descText.setTypeface(FontUtils.getBodyFont(this));
        aboutTitleText.setTypeface(FontUtils.getTitleFont(this));
        aboutText.setTypeface(FontUtils.getBodyFont(this));
        termsTitleText.setTypeface(FontUtils.getTitleFont(this));
        termsText.setTypeface(FontUtils.getBodyFont(this));
        couponTitleText.setTypeface(FontUtils.getBodyFont(this));
        couponText.setTypeface(FontUtils.getTitleFont(this));
        copyShopText.setTypeface(FontUtils.getButtonFont(this));

        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer name becomes the loader header; the null message leaves the text line
                // empty.
                showLoadingDialog(offerName,null);
                // Builds a one-off API client from the string stored under cokkiesInfo, empty if
                // none was saved, and requests the sale details for this offerId.
                ApiClientFactory.createSingleRequestApiService(
                        AppPreferences.getInstance(getApplicationContext())
                                .getString("cokkiesInfo", ""))
                        .getOfferDetails(AdjustKeys.getAdjustKey(getApplicationContext()),offerId)
                        .enqueue(new Callback<OfferDetailsResponse>() {
                            @Override
                            public void onFailure(Call<OfferDetailsResponse> call, Throwable t) {
                                // A network failure only closes the loader; nothing is shown to
                                // the user.
                                loaderDialog.cancel();
                            }

                            @Override
                            public void onResponse(Call<OfferDetailsResponse> call, Response<OfferDetailsResponse> response) {
                                // An empty body or a code other than 200 likewise ends with just
                                // the loader closed.
                                loaderDialog.cancel();
                                OfferDetailsResponse offerDetailsResponse = response.body();
                                if (offerDetailsResponse != null && offerDetailsResponse.getResponseCode() == 200) {
                                    OfferDetailsResponse.OfferOutput output=offerDetailsResponse.getOutput();
                                    // CPAT offers go to the coupon dialog; every other type opens
                                    // the sale link.
                                    switch (output.getOfferType()){
                                        case "CPAT":
                                            // This local hides the offerName field inside this
                                            // case; it holds the sale link, which becomes
                                            // showCouponDialog's couponCode argument, while the
                                            // dialog's name still comes from the field.
                                            String offerName = output.getSaleLink();
                                            showCouponDialog(offerName,output.getOfferType());
                                            break;
                                        default:
                                            // Medium 0 hands the link to whichever app handles
                                            // ACTION_VIEW for it; any other value opens it in a
                                            // custom tab.
                                            if (output.getOpenLinkMedium() == 0)
                                                openUrl(output.getSaleLink());
                                            else {
                                                openInCustomTab(output.getSaleLink());
                                            }
                                    }

                                }
                            }
                        });
            }
        });



    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from a browser or custom tab, so the details
        // are fetched again each time; the null title gives a loader without a header.
        showLoadingDialog(null,"Loading...");
        ApiClientFactory.createSingleRequestApiService(
                AppPreferences.getInstance(getApplicationContext())
                        .getString("cokkiesInfo", ""))
                .getStoreOfferDetails(AdjustKeys.getAdjustKey(getApplicationContext()),offerId)
                .enqueue(new Callback<StoreOfferDetailsResponse>() {
                    @Override
                    public void onFailure(Call<StoreOfferDetailsResponse> call, Throwable t) {
                        loaderDialog.cancel();
                    }

                    @Override
                    public void onResponse(Call<StoreOfferDetailsResponse> call, Response<StoreOfferDetailsResponse> response) {
                        loaderDialog.cancel();
                        StoreOfferDetailsResponse storeOfferDetailsResponse = response.body();
                        if (storeOfferDetailsResponse != null && storeOfferDetailsResponse.getResponseCode() == 200){
                            StoreOfferDetailsModel output = storeOfferDetailsResponse.getOutput().getStoreOfferDetails();
                            // Kept for the shop tap's loader header and the coupon dialog.
                            offerName = output.getName();
                            titleText.setText(output.getName());
                            descText.setText(output.getDescription());
                            // The steps title goes into the about title view and the steps text
                            // into the about body.
                            aboutTitleText.setText(output.getStepsTitle());
                            aboutText.setText(output.getSteps());
                            termsTitleText.setText(output.getTncTitle());
                            termsText.setText(output.getTermsAndCondition());
                            // A null or empty coupon hides the code row and makes the button read
                            // SHOP NOW; otherwise the code is shown and the label mentions copying
                            // it.
                            if (output.getCouponCode() == null || output.getCouponCode().equals("")){
                                couponCodeLayout.setVisibility(View.GONE);
                                copyShopText.setText("SHOP NOW");
                            }else{
                                couponCodeLayout.setVisibility(View.VISIBLE);
                                couponText.setText(output.getCouponCode());
                                copyShopText.setText("COPY CODE & SHOP NOW");
                            }

                            // Loading through the application context ties the request to the
                            // app's lifecycle rather than this screen's; dontTransform leaves the
                            // banner without Glide's default transformation.
                            Glide.with(getApplicationContext()).load(output.getBanner()).dontTransform().into(coverImage);

                        }
                    }
                });
    }


    private void showCouponDialog(String couponCode, String offerType){
        // Does nothing for a null or empty code; the dialog also gets the saved offer name, the
        // offer type and 0.0F.
        if (couponCode != null && !couponCode.isEmpty()) {
            CouponDialog dialog = new CouponDialog(OfferDescActivity.this,
                    couponCode,offerName,offerType,0.0F);
            dialog.show();
        }

    }


    private void openUrl(String url) {
        // An implicit view intent, so the system picks the handler from the URL.
        safedkStartActivity(OfferDescActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void openInCustomTab(String bookedUrl) {
        // Pins the intent to the package returned by CustomTabsHelper; a null there leaves the
        // choice to the system.
        String chromePackage=CustomTabsHelper.getPackageName(getApplicationContext());
        CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
        CustomTabsIntent customTab =builder.build();
        customTab.intent.setPackage(chromePackage);
        customTab.intent.setData(Uri.parse(bookedUrl));
        int color= getResources().getColor(R.color.primary_color);
        builder.setToolbarColor(color);
        // Launched for a result with request code 2333; coming back here runs onStart again, which
        // reloads the offer.
        safedkStartActivityForResult(this, customTab.intent,2333);
    }


    private void showLoadingDialog(String title,String message) {
        // A new dialog is built on each call and replaces the loaderDialog reference, so the
        // callbacks can cancel only the most recent one.
        loaderDialog = new Dialog(OfferDescActivity.this, R.style.mydialog);
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full width and content height, with a transparent window background so only the layout's
        // own shapes show.
        loaderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        loaderDialog.setContentView(R.layout.dialog_loader);
        loaderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView offerNameText = loaderDialog.findViewById(R.id.OfferName);
        TextView messageText = loaderDialog.findViewById(R.id.message);
        LinearLayout headerLayout = loaderDialog.findViewById(R.id.layoutHeader);
        LottieAnimationView lottieAnimationView = loaderDialog.findViewById(R.id.lottie);
        // Loops the loading.json asset animation for as long as the dialog is open.
        lottieAnimationView.setAnimation("loading.json");
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);

        offerNameText.setText(title);
        // A null title hides the header row, which is how onStart's plain loader differs from the
        // shop loader.
        if (title == null) {
            headerLayout.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
        }
        messageText.setText(message);
        offerNameText.setTypeface(FontUtils.getTitleFont(getApplicationContext()));
        loaderDialog.show();
    }

    // Logs the call and skips null intents.
    public static void safedkStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the call and skips null intents.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
