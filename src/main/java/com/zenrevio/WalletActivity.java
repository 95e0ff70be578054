/*
 * Runs the wallet screen: a balance header, a two-tab pager for earnings and transfer history, a
 * Transfer row that opens a payment bottom sheet, and a force-update screen that can replace them.
 * onCreate registers this activity as the wallet and force-update callback on CommonApiCalls,
 * builds the views in newUIInit, then asks for wallet details. The reply arrives in
 * getWalletDetails(WalletDetailsResponse), which stores it, enables Transfer and fills in the
 * balance. Fragments handed to the two setter methods are kept so that onResume and refresh can
 * tell them to reload, and so their scroll views can hide or show the bottom bar. The stored
 * response and isWalletLocked are shared with the bottom sheet and the tab analytics.
 */
package com.zenrevio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.pelletor.base.models.AppUpdateResponse;
import com.pelletor.base.models.WebUpdateModel;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.fragment.BottomSheetPaymentNpsFragment;
import com.zenrevio.adapter.WalletViewPagerAdapter;
import com.zenrevio.fragment.ForceUpdateFragment;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.interfaces.EarningFragmentInterface;
import com.zenrevio.interfaces.RefreshWallet;
import com.zenrevio.interfaces.TransferHistoryFragmentInterface;
import com.zenrevio.interfaces.WalletInterface;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import app.wallet.model.EarningHistoryResponse;
import app.wallet.model.TransferHistoryResponse;
import app.wallet.model.WalletDetailsResponse;
import fonts.FontUtils;

public class WalletActivity extends BottomBarBaseActivity implements RefreshWallet, WalletInterface, EarningFragmentInterface, TransferHistoryFragmentInterface {

    /**
     * Holds the scroll view from whichever fragment was registered last, because each setter
     * overwrites it.
     */
    NestedScrollView fragmentScrollView;
    SdkInstance moeHelper = null;
    Toolbar actionToolbar;
    AppBarLayout appBarLayout;
    Tracker mTracker;
    ImageView menuBtn;
    TextView txtHeader;
    LinearLayout transfer;
    TextView textViewAmountInRupees;
    ImageView walletStatusImageView;
    TextView walletAmountCtaTextview;
    TextView txtViewAvailable;
    /**
     * Stays false until a response with status 200 arrives, and is sent with every tab-view
     * analytics event.
     */
    boolean isWalletLocked = false;

    /**
     * The activity implements both fragment interfaces itself, so these members exist to satisfy
     * them; the fragments it actually drives are the objects stored by the two setter methods.
     */
    @Override
    public NestedScrollView getNestedScrollView() {
        return null;
    }

    @Override
    public void onParentActivityResumed() {

    }

    @Override
    public void getActivityEarningsServerCall(EarningHistoryResponse earningHistoryResponse) {

    }

    @Override
    public void loadMoreEarningHistoryData(EarningHistoryResponse earningHistoryResponse) {

    }

    @Override
    public void getTransferHistoryServerCall(TransferHistoryResponse transferHistoryResponse) {

    }

    @Override
    public void loadMoreTransferHistoryData(TransferHistoryResponse transferHistoryResponse) {

    }

    ViewPager2 viewPager;
    TabLayout tabLayout;

    /**
     * Null until the matching setter runs, so onResume and refresh check both fields before
     * calling them.
     */
    EarningFragmentInterface activityEarningsFragment;
    TransferHistoryFragmentInterface transferHistoryFragment;
    BottomSheetPaymentNpsFragment bottomSheetPaymentNpsFragment;
    CommonApiCalls commonApiCalls;

    /**
     * Last wallet details with status 200; it is null until the first such reply and is passed to
     * the transfer bottom sheet.
     */
    WalletDetailsResponse walletDetailsResponse;


    @RequiresApi
    private void newUIInit() {
        // With no "notificationData" extra the string is null, and Gson returns null for null
        // input, so the read-receipt call below is made only when the screen was opened from a
        // notification.
        FCMAlertData earningData = new Gson().fromJson(getIntent().getStringExtra("notificationData"), FCMAlertData.class);
        if (earningData != null) {
            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1", earningData.getUniqueId(), false);
        }

        actionToolbar = findViewById(R.id.actionToolbar);
        appBarLayout = findViewById(R.id.appBarLayout);
        viewPager = findViewById(R.id.vpWallet);
        tabLayout = findViewById(R.id.tabLayoutWallet);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Measured on the first callback and then cached in this listener, since the total
            // range is only known once the bar is laid out.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range when collapsed;
                // with a range of 300, an offset of -300 sums to 0 and the toolbar turns solid,
                // while -120 sums to 180 and it stays transparent.
                if (scrollRange + verticalOffset == 0) {
                    actionToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.primary_color));
                } else {
                    actionToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
                }
            }
        });

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(WalletActivity.this, R.color.primary_color));
        // Converts 4 dp to pixels, for example 12 px at density 3.0; the cast truncates any
        // fraction.
        tabLayout.setSelectedTabIndicatorHeight((int) (4 * getResources().getDisplayMetrics().density));
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.UnselectedTab), ContextCompat.getColor(this, R.color.primary_color));


        viewPager.setAdapter(new WalletViewPagerAdapter(this));

        // Only position 0 gets the earnings title, and every other position is labelled transfer
        // history.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.activity_earnings);
            } else {
                tab.setText(R.string.transfer_history);
            }
        }).attach();

        // Set the off-screen page limit
        viewPager.setOffscreenPageLimit(2);


        menuBtn = findViewById(R.id.menuBtn);
        txtHeader = findViewById(R.id.txtHeader);
        // Routes menu taps to this activity's onClick below.
        menuBtn.setOnClickListener(this);

        transfer = findViewById(R.id.transfer);
        // Transfer starts disabled and is enabled only once a wallet details reply has been
        // handled.
        transfer.setClickable(false);
        transfer.setFocusable(false);

        textViewAmountInRupees = findViewById(R.id.textViewAmountInRupees);
        walletStatusImageView = findViewById(R.id.walletStatusImageView);
        walletAmountCtaTextview = findViewById(R.id.walletAmountCtaTextview);
        txtViewAvailable = findViewById(R.id.txtViewAvailable);

        // Each time a tab becomes selected, an analytics event is sent naming that tab and
        // carrying the lock state from the latest response.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                EventAttributes eventAttributes = new EventAttributes();
                if (position == 0) {
                    eventAttributes.addAttribute("Is_Viewed", true)
                            .addAttribute("Screen", "Activity Earnings");
                } else {
                    eventAttributes.addAttribute("Is_Viewed", true)
                            .addAttribute("Screen", "Transfer History");
                }
                eventAttributes.addAttribute("Is_Locked", isWalletLocked);
                AnalyticsHelper.INSTANCE.trackEvent(WalletActivity.this, "Wallet_screen", eventAttributes);
            }
        });


        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Is_Clicked", true);
                AnalyticsHelper.INSTANCE.trackEvent(WalletActivity.this, "Wallet_Screen_Transfer_Popup_Amount_Selected", eventAttributes);

                // The tag lookup stops repeated taps from stacking a second sheet while one is
                // already showing.
                if (getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") == null) {
                    Bundle bundle = new Bundle();
                    // The bundle carries the stored wallet details to the sheet, and
                    // setCancelable(false) keeps back presses and outside taps from dismissing it.
                    bundle.putSerializable("walletDetailsResponse", walletDetailsResponse);
                    bottomSheetPaymentNpsFragment = new BottomSheetPaymentNpsFragment(WalletActivity.this, WalletActivity.this);
                    bottomSheetPaymentNpsFragment.show(getSupportFragmentManager(), "ModalBottomSheet");
                    bottomSheetPaymentNpsFragment.setCancelable(false);
                    bottomSheetPaymentNpsFragment.setArguments(bundle);
                    bottomSheetPaymentNpsFragment.setAllowEnterTransitionOverlap(true);
                    bottomSheetPaymentNpsFragment.setAllowReturnTransitionOverlap(true);
                }
            }
        });
        // setOnClickListener marks a view clickable, so this call puts Transfer back to disabled
        // until the details reply enables it.
        transfer.setClickable(false);

    }

    /**
     * Must run after newUIInit, since it uses views that newUIInit looks up.
     */
    private void setNewUIFont() {
        txtHeader.setTypeface(FontUtils.getLabelTypeface(this));
        textViewAmountInRupees.setTypeface(FontUtils.getAmountTypeface(this));
        walletAmountCtaTextview.setTypeface(FontUtils.getAmountTypeface(this));
        txtViewAvailable.setTypeface(FontUtils.getLabelTypeface(this));
    }


    /**
     * The reply comes back through the getWalletDetails(WalletDetailsResponse) overload, because
     * onCreate registers this activity with commonApiCalls; commonApiCalls must already exist when
     * this is called.
     */
    public void getWalletDetails() {
        commonApiCalls.getWalletDetails();
    }

    @Override
    public void onBackPressed() {
        onBackButtonPressed(WalletActivity.this, HomeActivity.class);
    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first, and only menuBtn is handled here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.menuBtn) {
            try {
                // Hides the keyboard before leaving; any failure is only printed, so navigation
                // back to HomeActivity still happens.
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            onBackButtonPressed(WalletActivity.this, HomeActivity.class);
        }
    }

    @Override
    @RequiresApi
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setEnterTransition(null);
        setContentView(R.layout.activity_wallet2);
        Utils.createEvent(getApplicationContext(), "screen_view_wallet_activity", null);
        // The order matters: commonApiCalls and its callbacks are set before the details request,
        // and newUIInit runs before getWalletDetails because the reply writes into views that it
        // looks up.
        commonApiCalls = new CommonApiCalls(this);
        commonApiCalls.setWalletInterface(this);
        commonApiCalls.setForceUpdateResponseCallback(this);
        Utils.classFlag = 2;
        newUIInit();
        getWalletDetails();
        setNewUIFont();

        // The inherited flag is set only when the extra is present and true; otherwise it keeps
        // its current value.
        if (getIntent().hasExtra("isWalletOpenWithoutSplash") && getIntent().getBooleanExtra("isWalletOpenWithoutSplash", false)) {
            isWalletOpenWithoutSplash = getIntent().getBooleanExtra("isWalletOpenWithoutSplash", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When offline, any loading box is dismissed and a network error dialog is shown, and no
        // fragment is told to reload; when online, each registered fragment reloads.
        if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog();
            }
            CommonDialog dialog = new CommonDialog(this);
            dialog.Show(getString(R.string.network_error));
        } else {
            if (activityEarningsFragment != null) {
                activityEarningsFragment.onParentActivityResumed();
            }

            if (transferHistoryFragment != null) {
                transferHistoryFragment.onParentActivityResumed();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Switches to the force-update screen: it stores the URL in the inherited apkUpdateurl, hides
     * the tabs, pager and app bar, and puts ForceUpdateFragment into walletContainer.
     */
    public void openFragment(String url) {
        apkUpdateurl = url;
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        FragmentManager frag_manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = frag_manager.beginTransaction();
        ForceUpdateFragment fragment = new ForceUpdateFragment();
        fragment.setUrl(url);
        fragmentTransaction.replace(R.id.walletContainer, fragment);
        fragmentTransaction.commit();
    }


    /**
     * Reloads both registered fragments first and then requests the wallet balance again.
     */
    @Override
    public void refresh() {
        if (activityEarningsFragment != null) {
            activityEarningsFragment.onParentActivityResumed();
        }

        if (transferHistoryFragment != null) {
            transferHistoryFragment.onParentActivityResumed();
        }

        getWalletDetails();
    }

    /**
     * Keeps the fragment and attaches to its scroll view if it has one. Scrolling down, for
     * example scrollY going from 200 to 250, hides the bottom bar, and any other change, including
     * scrolling up, shows it.
     */
    public void setActivityEarningsFragmentInterface(EarningFragmentInterface fragment) {
        activityEarningsFragment = fragment;
        fragmentScrollView = activityEarningsFragment.getNestedScrollView();

        if (fragmentScrollView != null) {
            fragmentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        hideBottomBar();
                    } else {
                        showBottomBar();
                    }
                }
            });
        }
    }


    /**
     * Works the same as the earnings setter and takes over fragmentScrollView from it.
     */
    public void setTransferHistoryFragmentInterface(TransferHistoryFragmentInterface fragment) {
        transferHistoryFragment = fragment;
        fragmentScrollView = transferHistoryFragment.getNestedScrollView();

        if (fragmentScrollView != null) {
            fragmentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        hideBottomBar();
                    } else {
                        showBottomBar();
                    }
                }
            });
        }

    }

    /**
     * Opens the force-update screen only when the status is 200, the server version differs from
     * the app version, and the first dot-separated part of minVersion is larger than the app's:
     * "5.1.0" against "4.9.2" gives 5 > 4 and opens it, while "4.2" against "4.1" does not,
     * because only the first parts are compared.
     */
    @Override
    public void webUpdateApiResponse(AppUpdateResponse appUpdateResponse) {
        WebUpdateModel webUpdateModel;
        webUpdateModel = appUpdateResponse.data;
        String url = webUpdateModel.url;
        if (appUpdateResponse.status == 200) {
            if (!Utils.appVersion(this).equals(webUpdateModel.version)) {
                String miniVersion_1 = webUpdateModel.minVersion;
                String appVersionId_1 = Utils.appVersionName(this);
                String[] versionNames1 = miniVersion_1.split("[.]");
                String[] versionNames2 = appVersionId_1.split("[.]");
                int miniVersion = Integer.parseInt(versionNames1[0]);
                int appVersionId = Integer.parseInt(versionNames2[0]);
                if (versionNames1.length > 0 && versionNames2.length > 0 && miniVersion > appVersionId) {
                    openFragment(url);
                }
            }
        }

    }

    @Override
    public void getWalletDetails(WalletDetailsResponse walletDetailsResponse) {
        // The loading box is dismissed on every reply, even when it is null or not 200.
        if (LoadingBox.isDialogShowing()) {
            LoadingBox.dismissLoadingDialog();
        }

        if (walletDetailsResponse != null) {
            // On a non-200 response walletDetailsResponse keeps its earlier value, and Transfer
            // stays enabled only if that value is not null.
            transfer.setClickable(this.walletDetailsResponse != null);
            transfer.setFocusable(this.walletDetailsResponse != null);
            // Only a 200 reply enables Transfer, replaces the stored response and updates the lock
            // flag and the amount shown.
            if (walletDetailsResponse.getStatus() == 200) {
                transfer.setClickable(true);
                transfer.setFocusable(true);

                this.walletDetailsResponse = walletDetailsResponse;
                this.isWalletLocked = walletDetailsResponse.checkWalletLocked();

                textViewAmountInRupees.setText(String.valueOf(walletDetailsResponse.getWalletAmount()));
                // The amount is also copied into the static Utils.walletAmount before
                // setWalletAmount runs.
                Utils.walletAmount = walletDetailsResponse.getWalletAmount();
                setWalletAmount();
                // The lock icon loads only when the reply supplies one; otherwise the image view
                // keeps what it showed before.
                if (walletDetailsResponse.getLockedIcon() != null) {
                    Glide.with(getApplicationContext()).load(walletDetailsResponse.getLockedIcon()).into(walletStatusImageView);
                }
            }
        }
    }



}
