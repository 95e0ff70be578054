/*
 * Shows the user's wallet. It has a three-page pager (redeem, history, live transactions) whose
 * tab headers follow the selected page, a blinking live-status light, and a balance that is
 * fetched from the server on each resume while online. onCreate binds the views in initialization,
 * sets fonts, then builds the pager in setDataUI. The pages' fragments register their
 * FragmentUpdateWalletInterface callbacks through the two public setters, and
 * walletHistoryServerCall pushes each successful response to both of them. Intent extras can open
 * a reward or message dialog half a second after creation, or select the history page.
 */
package com.zenrevio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.zenrevio.dialogs.MessageDialog;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.interfaces.FragmentUpdateWalletInterface;
import com.zenrevio.pagerAdapter.PassbookPagerAdapter;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.OnSwipeTouchListener;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;

import app.analytics.event.EventAttributes;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import wallet.WalletHistoryResponse;
import app.api.ApiClientFactory;
import app.analytics.SdkInstance;
import app.analytics2.AnalyticsHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurseActivity extends BaseActivity {


    /**
     * Tab headers. initialization gives each of them this activity as its click listener, and
     * onClick maps each one to a pager index.
     */
    RelativeLayout relativeLayoutMenuWallet, relativeLayoutwalletHistory, relativeLayoutRedeem, relativeLayoutLiveTransactions;
    /**
     * Layers of the first-time walkthrough overlay, which the swipe listener set in initialization
     * steps through.
     */
    RelativeLayout relativeLayoutOverLayWallet, relativeLayoutOverLay, relativeLayoutOverLayWalletAmountOverLay, relativeLayoutWalletRechargeOverLay;

    TextView textViewRedeem, textViewWalletHistory, textViewWallet, textViewLiveTransactions;
    public TextView txtViewAvailble, textViewAmountInRupees;
    TextView textViewBelowOfferInstallArrow, textViewBelowWalletDownArrow;
    Tracker mTracker;

    ViewPager viewPager;
    PassbookPagerAdapter passbookPagerAdapter;
    LinearLayout linearLayoutUnlockedRechargeOverLay;
    View viewLineRedeem, viewLineWalletHistory, viewLineLiveTransactions;
    ImageView imageViewDot1Wallet, imageViewDot2Wallet;
    /**
     * Walkthrough step. It is raised before each left swipe is handled, so the first swipe sees 1
     * and the second sees 2.
     */
    private int position = 0;

    ProgressBar amountProgressBar;
    /**
     * Redeem page callback. It stays null until its setter is called. onBackPressed on page 0 and
     * every status-200 wallet response call it.
     */
    FragmentUpdateWalletInterface fragmentUpdateWalletRedeemWalletInterface;
    /**
     * History page callback. It stays null until its setter is called, and every status-200 wallet
     * response calls it.
     */
    FragmentUpdateWalletInterface fragmentUpdateWalletWalletInterfaceHistory;
    ProgressBar progressBar;
    TextView textViewAmount;
    ImageView status_light;
    /**
     * True while the status light shows the blink_on image. It starts false, so the first tick
     * draws blink_on.
     */
    boolean liveLight ;

    /**
     * Balance text for the reward dialog. It is replaced by the "BALLANCEAMOUNT" extra when that
     * extra is present.
     */
    private String rewardVideoBalance = "0";
    private boolean fromNotification=false;


    SdkInstance moeHelper = null;

    /**
     * Runs the blink loop. onDestroy clears it so the self-posting runnable stops once the
     * activity is gone.
     */
    private final Handler liveLightHandler = new Handler();

    // Toggles the live status light every 500 ms, rescheduling itself each time.
    private void loadLiveLight(){
        // Each run draws one frame and posts the next one. Starting from false, the light goes on,
        // turns off 500 ms later, and comes back on after another 500 ms, so a full blink takes
        // one second.
        liveLightHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(liveLight){
                    status_light.setImageDrawable(
                            getApplicationContext().getResources().getDrawable(R.drawable.blink_off));
                }else{
                    status_light.setImageDrawable(
                            getApplicationContext().getResources().getDrawable(R.drawable.blink_on));
                }
                liveLight = ! liveLight;
                // Re-posting from inside the runnable is what keeps the loop going. Only
                // removeCallbacksAndMessages in onDestroy ends it.
                loadLiveLight();
            }
        },500);
    }

    /**
     * Shows the reward dialog. When isFullMessage is false, the text is wrapped, so "5" reads "You
     * received 5 for watching video". When it is true, the text is shown as given, as for the text
     * of a flag-18 push.
     */
    private void showRewardBox(String rewardVideoBalance, boolean isFullMessage){
        final Dialog dialog = new Dialog(PurseActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_reward);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Cancelling stays off while the dialog is built. It is turned on again right after show,
        // so the shown dialog closes on back or on an outside touch.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LottieAnimationView lottie = dialog.findViewById(R.id.lottie);
        TextView textViewbalance =  dialog.findViewById(R.id.textViewbalance);
        if(!isFullMessage){
            textViewbalance.setText("You received " + rewardVideoBalance + " for watching video");
        }else{
            textViewbalance.setText(rewardVideoBalance);
        }
        textViewbalance.setTypeface(FontUtils.getMediumTypeface(PurseActivity.this));
        lottie.setAnimation("reward.json");
        // The Lottie animation is started 100 ms after setup, and loop(true) below keeps it
        // repeating until the dialog closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lottie.playAnimation();
            }
        },100);
        lottie.loop(true);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }



    /**
     * Clears both page dots and then fills the given one, so exactly one dot shows as current.
     */
    private void toggleImages(ImageView imageView) {
        imageViewDot1Wallet.setBackgroundResource(R.drawable.unfilled);
        imageViewDot2Wallet.setBackgroundResource(R.drawable.unfilled);
        imageView.setBackgroundResource(R.drawable.filled);
    }

    /**
     * Binds every view this activity uses. onCreate must run it before setFont and setDataUI,
     * which read these fields.
     */
    public void initialization() {
        AnalyticalApplicationClass application = (AnalyticalApplicationClass) this.getApplication();
        relativeLayoutMenuWallet = (RelativeLayout) findViewById(R.id.relativeLayoutMenuWallet);
        relativeLayoutRedeem = (RelativeLayout) findViewById(R.id.relativeLayoutRedeem);
        relativeLayoutwalletHistory = (RelativeLayout) findViewById(R.id.relativeLayoutwalletHistory);
        relativeLayoutLiveTransactions = (RelativeLayout) findViewById(R.id.relativeLayoutLiveTransactions);

        relativeLayoutOverLayWallet = (RelativeLayout) findViewById(R.id.relativeLayoutOverLayWallet);
        relativeLayoutOverLay = (RelativeLayout) findViewById(R.id.relativeLayoutOverLay);
        linearLayoutUnlockedRechargeOverLay = (LinearLayout) findViewById(R.id.linearLayoutUnlockedRechargeOverLay);
        amountProgressBar = (ProgressBar) findViewById(R.id.amountProgressBar);

        viewLineRedeem = (View) findViewById(R.id.viewLineRedeem);
        viewLineWalletHistory = (View) findViewById(R.id.viewLineWalletHistory);
        viewLineLiveTransactions = (View) findViewById(R.id.viewLineLiveTransactions);

        textViewWallet = (TextView) findViewById(R.id.textViewWallet);
        textViewAmount = (TextView) findViewById(R.id.textViewAmount);
        textViewAmountInRupees = (TextView) findViewById(R.id.textViewAmountInRupees);
        txtViewAvailble = (TextView) findViewById(R.id.txtViewAvailble);
        textViewRedeem = (TextView) findViewById(R.id.textViewRedeem);
        textViewWalletHistory = (TextView) findViewById(R.id.textViewWalletHistory);
        textViewLiveTransactions = (TextView) findViewById(R.id.textViewLiveTransactions);
        status_light = (ImageView) findViewById(R.id.status_light);

        viewPager = (ViewPager) findViewById(R.id.viewPagerWallet);
        // The pager has three pages, so a limit of 4 keeps every page's fragment alive once
        // created rather than destroying the pages that are off screen.
        viewPager.setOffscreenPageLimit(4);
        imageViewDot1Wallet = (ImageView) findViewById(R.id.imageViewDot1Wallet);
        imageViewDot2Wallet = (ImageView) findViewById(R.id.imageViewDot2Wallet);
        relativeLayoutOverLayWalletAmountOverLay = (RelativeLayout) findViewById(R.id.relativeLayoutOverLayWalletAmount);
        relativeLayoutWalletRechargeOverLay = (RelativeLayout) findViewById(R.id.relativeLayoutWalletRecharge);
        textViewBelowOfferInstallArrow = (TextView) findViewById(R.id.textViewBelowOfferInstallArrow);
        textViewBelowWalletDownArrow = (TextView) findViewById(R.id.textViewBelowWalletDownArrow);

        // onClick in this class handles all four tab buttons.
        relativeLayoutMenuWallet.setOnClickListener(this);
        relativeLayoutwalletHistory.setOnClickListener(this);
        relativeLayoutLiveTransactions.setOnClickListener(this);
        relativeLayoutRedeem.setOnClickListener(this);

        SharedPrefsHelper.getPreferences(this).putBoolean("isFirstTimeWallet", false);
        if (!SharedPrefsHelper.getPreferences(this).getBoolean("isFirstTimeWallet", true)) {
            relativeLayoutOverLayWallet.setVisibility(View.GONE);
        }
        // Starts the blink loop, which runs until onDestroy.
        loadLiveLight();
        // Swiping left steps through the first-time wallet overlay pages.
        relativeLayoutOverLayWallet.setOnTouchListener(new OnSwipeTouchListener(PurseActivity.this) {
            @Override
            public void onSwipeLeft() {
                // Swipes after the second one find no matching case and do nothing.
                position++;
                switch (position) {
                    // First swipe: fades out the amount explanation, fades in the recharge
                    // explanation and moves the filled dot to the second position.
                    case 1: {
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(PurseActivity.this, R.anim.fade_out);
                        relativeLayoutOverLayWalletAmountOverLay.startAnimation(myFadeInAnimation);
                        relativeLayoutOverLayWalletAmountOverLay.setVisibility(View.INVISIBLE);
                        Animation myFadeInAnimation2 = AnimationUtils.loadAnimation(PurseActivity.this, R.anim.fade_in_splash);
                        relativeLayoutWalletRechargeOverLay.setVisibility(View.VISIBLE);
                        relativeLayoutWalletRechargeOverLay.startAnimation(myFadeInAnimation2);
                        toggleImages(imageViewDot2Wallet);
                    }
                    break;
                    // Second swipe: hides the whole overlay and stores "isFirstTimeWallet" as
                    // false.
                    case 2: {
                        relativeLayoutWalletRechargeOverLay.setVisibility(View.GONE);
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(PurseActivity.this, R.anim.fade_out);
                        relativeLayoutOverLayWallet.startAnimation(myFadeInAnimation);
                        relativeLayoutOverLayWallet.setVisibility(View.GONE);
                        SharedPrefsHelper.getPreferences(PurseActivity.this).putBoolean("isFirstTimeWallet", false);
                    }
                    break;
                }
            }

            // Right swipes are ignored, so the walkthrough only moves forward.
            @Override
            public void onSwipeRight() {

            }
        });

    }

    /**
     * On the redeem page, the redeem fragment gets back presses first. A true result means it
     * handled the press and the activity stays. On a false result, and on any other page, the user
     * goes to HomeScreenActivity and this activity finishes. The redeem callback must have been
     * registered before a back press on page 0.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {

            if (!fragmentUpdateWalletRedeemWalletInterface.onBackPress()) {
                startActivity(new Intent(PurseActivity.this, HomeScreenActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else {
            startActivity(new Intent(PurseActivity.this, HomeScreenActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {

        // The base class sees every click before the wallet ids are matched.
        super.onClick(v);

        // Pager indices are 0 for redeem, 1 for history and 2 for live transactions. Each tab
        // sends a "Wallet_Screen" analytics event only when it is not already the current page, so
        // tapping the open tab sends nothing.
        switch (v.getId()) {
            case R.id.relativeLayoutMenuWallet:
                // The wallet menu button only hides the soft keyboard. Any exception is printed
                // and not rethrown.
                try {
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.relativeLayoutLiveTransactions:
                if (viewPager.getCurrentItem() != 2) {
                    EventAttributes wallettransactionEvent = new EventAttributes();
                    wallettransactionEvent
                            .addAttribute("Wallet_History_Click", false)
                            .addAttribute("Live_Click", true)
                            .addAttribute("Redeem_Click", false);

                    AnalyticsHelper.INSTANCE.trackEvent(PurseActivity.this, "Wallet_Screen", wallettransactionEvent);
                }
                viewPager.setCurrentItem(2);

                break;
            case R.id.relativeLayoutwalletHistory:
                if (viewPager.getCurrentItem() != 1) {
                    EventAttributes wallettransactionEvent = new EventAttributes();
                    wallettransactionEvent
                            .addAttribute("Wallet_History_Click", true)
                            .addAttribute("Live_Click", false)
                            .addAttribute("Redeem_Click", false);

                    AnalyticsHelper.INSTANCE.trackEvent(PurseActivity.this, "Wallet_Screen", wallettransactionEvent);
                }
                viewPager.setCurrentItem(1);
                break;
            case R.id.relativeLayoutRedeem:
                if (viewPager.getCurrentItem() != 0) {
                    EventAttributes walletEvent = new EventAttributes();
                    walletEvent
                            .addAttribute("Wallet_History_Click", false)
                            .addAttribute("Live_Click", false)
                            .addAttribute("Redeem_Click", true);

                    AnalyticsHelper.INSTANCE.trackEvent(PurseActivity.this, "Wallet_Screen", walletEvent);
                }
                viewPager.setCurrentItem(0);
                break;


        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialization, because findViewById returns null without
        // it.
        setContentView(R.layout.activity_wallet);

        Utils.createEvent(getApplicationContext(), "screen_view_wallet_activity", null);
        Utils.classFlag = 2;
        initialization();
        setFont();
        setDataUI();

        // When both extras are present, "BALLANCEAMOUNT" wins and the push payload is not read
        // here.
        if (getIntent().hasExtra("BALLANCEAMOUNT")) {
            fromNotification = true;
            rewardVideoBalance = getIntent().getStringExtra("BALLANCEAMOUNT");
            // Every dialog opened from an extra is delayed 500 ms after creation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRewardBox(rewardVideoBalance, false);
                }
            },500);
        }else if(getIntent().hasExtra("notificationData")){
            String notificationData = getIntent().getStringExtra("notificationData");
            // Flag 18 shows the push text in the reward dialog as a full message. Flag 19 shows it
            // in a MessageDialog. Other flags open no dialog here, and setDataUI handles flags 3
            // and 21.
            final FCMAlertData fcmAlertData = new Gson().fromJson(notificationData,FCMAlertData.class);
            if(fcmAlertData.getFlag()==18){
                fromNotification=true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRewardBox(fcmAlertData.getText(), true);

                    }
                },500);

            }else if(fcmAlertData.getFlag()==19){
                fromNotification=true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageDialog msgDialog = new MessageDialog(PurseActivity.this);
                        msgDialog.show();
                        // The width is set after show so the message dialog's window spans the
                        // screen.
                        msgDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        msgDialog.setTxtMsg(fcmAlertData.getText());
                    }
                },500);
            }
        }

        getIntent();

    }


    /**
     * Refreshes the balance on every resume when online. When offline, a network error dialog is
     * shown and the last balance text stays.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("Wallet", "onResume");

        if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
            new CommonDialog(PurseActivity.this).Show(getString(R.string.network_error));
        } else {
            walletHistoryServerCall(false);
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removes only the blink runnables. Dialog delays posted on other handlers are not
        // affected.
        liveLightHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Builds the pager with the framework fragment manager, keeps the tab headers in step with the
     * page, and handles push payloads that target a page.
     */
    public void setDataUI() {

        passbookPagerAdapter = new PassbookPagerAdapter(getFragmentManager());
        viewPager.setAdapter(passbookPagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires on both swipes and tab clicks. It hides the keyboard and then underlines the
            // selected tab.
            @Override
            public void onPageSelected(int position) {
                try {
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Page 0 underlines redeem and colours its label as selected and the history label
                // as unselected. Page 1 does the reverse.
                if (position == 0) {
                    viewLineRedeem.setVisibility(View.VISIBLE);

                    viewLineWalletHistory.setVisibility(View.GONE);
                    viewLineLiveTransactions.setVisibility(View.GONE);

                    textViewRedeem.setTextColor(getResources().getColor(R.color.wallet_tab_selected));
                    textViewWalletHistory.setTextColor(getResources().getColor(R.color.wallet_tab_unselected));

                } else if (position == 1) {
                    viewLineRedeem.setVisibility(View.GONE);
                    viewLineWalletHistory.setVisibility(View.VISIBLE);
                    viewLineLiveTransactions.setVisibility(View.GONE);

                    textViewRedeem.setTextColor(getResources().getColor(R.color.wallet_tab_unselected));
                    textViewWalletHistory.setTextColor(getResources().getColor(R.color.wallet_tab_selected));

                } else {
                    viewLineRedeem.setVisibility(View.GONE);
                    viewLineWalletHistory.setVisibility(View.GONE);
                    viewLineLiveTransactions.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Gson gson = new Gson();
        FCMAlertData fcmAlertData = new FCMAlertData();
        String msg = getIntent().getStringExtra("notificationData");
        // With no "notificationData" extra, Gson returns null for the null string, and both checks
        // below are skipped.
        fcmAlertData = gson.fromJson(msg, FCMAlertData.class);
        Log.e("FCMAlertData", "==" + new Gson().toJson(fcmAlertData));
        FCMAlertData finalFcmAlertData = fcmAlertData;
        // Flags 3 and 21 open the history page.
        if (finalFcmAlertData != null && (finalFcmAlertData.getFlag() == 3 || finalFcmAlertData.getFlag() == 21)) {
            viewPager.setCurrentItem(1);
        }
        // Any parsed payload is reported to the server as read with its unique id, whatever its
        // flag.
        if (finalFcmAlertData != null) {
            com.zenrevio.utils.Log.e("FCMAlertData", "===" + finalFcmAlertData.getUniqueId());
            CommonApiCalls commonApiCalls = new CommonApiCalls(getApplicationContext());

            commonApiCalls.notificationIsReadServerCall("1", fcmAlertData.getUniqueId(), false);

        }

    }



    /**
     * Applies the app fonts to the header, the balance and the tab labels. It needs the views
     * bound by initialization.
     */
    public void setFont() {
        textViewAmount.setTypeface(FontUtils.getBoldTypeface(PurseActivity.this));
        textViewAmountInRupees.setTypeface(FontUtils.getLightTypeface(PurseActivity.this));
        txtViewAvailble.setTypeface(FontUtils.getBoldTypeface(PurseActivity.this));
        textViewRedeem.setTypeface(FontUtils.getMediumTypeface(PurseActivity.this));
        textViewWalletHistory.setTypeface(FontUtils.getMediumTypeface(PurseActivity.this));
        textViewLiveTransactions.setTypeface(FontUtils.getBoldTypeface(PurseActivity.this));
        textViewWallet.setTypeface(FontUtils.getMediumTypeface(PurseActivity.this));
        textViewBelowOfferInstallArrow.setTypeface(FontUtils.getBoldTypeface(PurseActivity.this));
        textViewBelowWalletDownArrow.setTypeface(FontUtils.getBoldTypeface(PurseActivity.this));

    }


    public void setFragmentUpdateWalletRedeemWalletInterface(FragmentUpdateWalletInterface fragmentUpdateWalletRedeemWalletInterface) {
        this.fragmentUpdateWalletRedeemWalletInterface = fragmentUpdateWalletRedeemWalletInterface;
    }

    public void setFragmentUpdateWalletWalletInterfaceHistory(FragmentUpdateWalletInterface fragmentUpdateWalletWalletInterfaceHistory) {
        this.fragmentUpdateWalletWalletInterfaceHistory = fragmentUpdateWalletWalletInterfaceHistory;
    }

    /**
     * Only a call with isNotificationCall false does any work. It shows the stored mobile number,
     * swaps the balance text for a spinner, and requests page 1 of the wallet history with the app
     * and Android versions. The request is sent with the stored "cokkiesInfo" string.
     */
    public void walletHistoryServerCall(boolean isNotificationCall) {

        if (!isNotificationCall) {
            textViewPhoneNumberMenu.setText("" + SharedPrefsHelper.getPreferences(getApplicationContext()).getString("mobileNumber", ""));

            textViewAmountInRupees.setVisibility(View.GONE);
            amountProgressBar.setVisibility(View.VISIBLE);
            Call<WalletHistoryResponse> call = ApiClientFactory.createSingleRequestApiService(SharedPrefsHelper.getPreferences(getApplicationContext()).getString("cokkiesInfo", ""))
                    .getUserWalletHistory(Utils.appVersion(getApplicationContext()),
                    Utils.getAndroidVersion(), 1);
            call.enqueue(new Callback<WalletHistoryResponse>() {
                @Override
                public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                    WalletHistoryResponse walletHistoryResponse = response.body();
                    Log.e("WalletActivity_Response", "" + new Gson().toJson(walletHistoryResponse));
                    textViewAmountInRupees.setVisibility(View.VISIBLE);
                    amountProgressBar.setVisibility(View.GONE);
                    if (walletHistoryResponse == null) {
                        return;
                    }
                    if (walletHistoryResponse.getStatus() == 200) {
                        // The amount is truncated to two decimals, not rounded. For example,
                        // 12.349 becomes "12.34", and RoundingMode.DOWN turns -1.239 into "-1.23".
                        Double creditAmount = walletHistoryResponse.getData().getAmount().doubleValue();
                        DecimalFormat df = new DecimalFormat("0.00");
                        df.setRoundingMode(RoundingMode.DOWN);
                        String creditFormat = df.format(creditAmount);
                        textViewAmountInRupees.setText(Html.fromHtml("    " + creditFormat));
                        // Index 0 refreshes the redeem page and index 1 the history page. Both
                        // callbacks must be registered by then or the call fails.
                        for (int i = 0; i < 2; i++) {
                            switch (i) {
                                case 0: {
                                    fragmentUpdateWalletRedeemWalletInterface.onRefreshFragment(walletHistoryResponse, getApplicationContext());
                                }
                                break;
                                case 1: {
                                    fragmentUpdateWalletWalletInterfaceHistory.onRefreshFragment(walletHistoryResponse, getApplicationContext());
                                }
                                break;
                            }

                        }
                    } else if (walletHistoryResponse.getStatus() == APIResponeCode.INVALID_SESSION_ID || walletHistoryResponse.getStatus() == APIResponeCode.SESSION_ID_NOT_FOUND) {
                        Utils.createAPILog("/wallet/UserWalletHistory", walletHistoryResponse.getMessage());
                        SharedPrefsHelper.getPreferences(getApplicationContext()).putString("verifiedUser", "0");
                        SharedPrefsHelper.getPreferences(getApplicationContext()).putString("cokkiesInfo", "");
                        startActivity(new Intent(PurseActivity.this, SplashLoginScreenActivity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    } else if (walletHistoryResponse.getStatus() == 500) {
                        Utils.createAPILog("/wallet/UserWalletHistory", walletHistoryResponse.getMessage());
                    } else if (walletHistoryResponse.getStatus() == APIResponeCode.FORCE_UPDATE) {
                        new DialogPopup(0).alertPopup(PurseActivity.this, walletHistoryResponse.getMessage());

                    }


                }

                @Override
                public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                    Log.e("WalletActivity_Error", "" + t.getMessage());
                    textViewAmountInRupees.setVisibility(View.VISIBLE);
                    amountProgressBar.setVisibility(View.GONE);
                    Utils.createAPILog("/wallet/UserWalletHistory", t.getMessage());

                }
            });


        }


    }

}
