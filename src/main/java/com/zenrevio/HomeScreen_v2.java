/*
 * Runs the home screen: a self-advancing banner carousel, a two-tab pager of offer lists, a news
 * panel, a daily check-in button and a rewarded-video entry. Their data is reloaded from the
 * server when the screen resumes or the user pulls to refresh. CommonApiCalls, which onCreate
 * registers with this activity, delivers the results back through the HomeScreen_V2Interface
 * callbacks getApiCallBannerList, getApiCallUserMetaData and webUpdateApiResponse. Shared fields
 * link the parts: updateAvailable blocks banners and the check-in button after a major-version
 * update, isAppBarExpanded gates pull-to-refresh, and timer with secondTime drives the carousel.
 */
package com.zenrevio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.pelletor.base.models.AppUpdateResponse;
import com.pelletor.base.models.UserProfileResponse;
import com.pelletor.base.models.VideoResponse;
import com.pelletor.news_v2.view.NewsPanel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.adapter.BannerAdapter;
import com.zenrevio.dialogs.VideoLockerDialog;
import com.zenrevio.enums.AdVideoSource;
import com.zenrevio.fragment.ForceUpdateFragment;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.interfaces.HomeScreen_V2Interface;
import com.zenrevio.interfaces.IRefreshHomeFragment;
import com.zenrevio.interfaces.RefreshOffersInterface;
import com.zenrevio.pagerAdapter.HomeViewPagerAdapter;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.AppBarStateChangeListener;
import com.zenrevio.utils.CustomScrollView;
import com.zenrevio.utils.RootUtil;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import app.api.ApiClientFactory;
import app.api.BaseUrlConfig;
import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import helpers.AppPreferences;
import fonts.FontUtils;
import banners.Banner;
import banners.BannerListResponse;
import dailycheckin.DailyCheckinResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the pull-to-refresh listener, as the app bar offset listener (added in onResume,
 * removed in onPause) and as the receiver of the server callbacks that CommonApiCalls delivers.
 */
public class HomeScreen_v2 extends BottomBarBaseActivity implements SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, HomeScreen_V2Interface {
    AppBarLayout appBarLayout;
    /**
     * Set through setRefreshFragmentInterface. onResume and onRefresh reload the offer fragments
     * only when this field and refreshOfferStatusFragment are both non-null.
     */
    IRefreshHomeFragment refreshOfferWallFragment ;
    IRefreshHomeFragment refreshOfferStatusFragment;
    TextView textViewPhocketCharge, textViewWalletAmountOffer;
    /**
     * Boxed flag that starts false. webUpdateApiResponse sets it to true when a newer major
     * version exists, and nothing here sets it back. While it is true, banner results are ignored
     * and the check-in button stays hidden.
     */
    Boolean updateAvailable = false;
    boolean dashBoardActive;
    SdkInstance moeHelper = null;
    /**
     * appVersion holds the installed versionCode read in onCreate and is sent with the
     * Home_Screen_View event. It stays 0 if the package lookup fails.
     */
    int videoWatchedCount = 0, appVersion;
    TextView textWatchandEarn,tryAgainTextview;
    LinearLayout noInternetConnectionLinearLayout, layoutVideoBar;
    CommonApiCalls commonApiCalls;
    /**
     * Stays null until the first banner response that has a banner list, so every reader checks it
     * for null first.
     */
    List<Banner> bannersList;
    BannerAdapter bannerAdapter;
    ViewPager2 bannerPager, viewPager;
    ImageView menuButtonImageview, dailyClaimImg;
    LinearLayout videoLayout;
    View video_overlay;
    /**
     * Holds the carousel Timer from the latest bannerRotation call. Each new call starts an extra
     * timer, so callers cancel the previous one before restarting rotation.
     */
    Timer timer;
    CustomScrollView nestedScrollView;
    /**
     * Both the first delay and the interval between auto-advances are 3000 ms.
     */
    final long DELAY_MS = 3000;
    final long PERIOD_MS = 3000;
    /**
     * False until the carousel has made its first jump to the middle start position, or until a
     * user swipe settles. After that, each tick advances by one page.
     */
    Boolean secondTime = false;
    boolean isAppLovinAvailable = false;
    TextView bannerTitle;
    boolean isBannerDragged = false;
    /**
     * Follows the app bar state. Pull-to-refresh is allowed only while the bar is fully expanded.
     */
    boolean isAppBarExpanded = true;
    private static final String TAG = HomeScreen_v2.class.getSimpleName();
    AppLovinIncentivizedInterstitial myIncent;
    /**
     * Arms the double-back exit. onBackPressed sets it and clears it again 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * With isMoEngageOfferStatusCalledOnce below, these flags limit each tab's click event to one
     * send per activity instance.
     */
    boolean isMoEngageOfferWallCalledOnce = false;
    boolean isMoEngageOfferStatusCalledOnce = false;

    SwipeRefreshLayout swipeRefreshLayout;
    HomeScreen_V2Interface homeScreen_v2Interface;
    NewsPanel newsPanel;
    TabLayout tabLayout;

    /**
     * triggerMoengageEvent only ever sets these to true, so once an emulator check passes it stays
     * reported for the life of the activity.
     */
    boolean isEmulatorBasic = false, isEmulatorAdvance = false;
    ImageView imgNewsLock ;
    FrameLayout layoutNewsLock;
    TextView titleNewsLocked,descNewsLocked;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters. The CommonApiCalls callbacks are registered before onResume
        // starts any API call. initialize must run before setTypeFace and initializeAppLovinSDK,
        // because those use the views it looks up.
        super.onCreate(savedInstanceState);
        getWindow().setEnterTransition(null);
        setContentView(R.layout.activity_home_screen_v2);
        Utils.classFlag = 0;
        try {
            // Reads the integer versionCode of this package. If the lookup throws, the stack trace
            // is printed and appVersion stays 0.
            appVersion = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Registers this activity as the receiver for banner, metadata and force-update results.
        // Without this, the responses started in onResume would have nowhere to go.
        commonApiCalls = new CommonApiCalls(HomeScreen_v2.this);
        commonApiCalls.setHomeScreen_v2Interface(this);
        commonApiCalls.setForceUpdateResponseCallback(this);
        bannerPager = findViewById(R.id.bannerPager);
        newsPanel = findViewById(R.id.newsPanel);
        nestedScrollView = findViewById(R.id.homeScrollParent);

        // Closes a loading dialog that is still open from the previous screen.
        if(LoadingBox.isDialogShowing()){
            LoadingBox.dismissLoadingDialog();
        }

        Utils.createEvent(getApplicationContext(), "screen_view_home_Activity", null);
        // Stores a preference flag showing that the home screen has been reached.
        AppPreferences.getInstance(this).putBoolean("SHOW_HOME_SCREEN", true);
        initialize();
        setTypeFace();
        setEmulatorMoengageEvents();
        initializeAppLovinSDK();
        setNewsPanel();
    }

    private void setEmulatorMoengageEvents() {
    }

    private void initialize() {
        Gson gson = new Gson();
        FCMAlertData notificationData = new FCMAlertData();
        // Gson returns null for a null JSON string, so notificationData is null whenever the
        // activity was started without the "notificationData" extra.
        notificationData = gson.fromJson(getIntent().getStringExtra("notificationData"), FCMAlertData.class);
        if(notificationData!=null) {
            com.zenrevio.utils.Log.e("FCMAlertData", "===" + notificationData.getUniqueId());
            CommonApiCalls commonApiCalls = new CommonApiCalls(HomeScreen_v2.this.getApplicationContext());
            // A launch from a notification reports that notification's unique id to the server as
            // read. This call uses a separate CommonApiCalls built on the application context.
            commonApiCalls.notificationIsReadServerCall("1", notificationData.getUniqueId(), false);
        }
        appBarLayout = findViewById(R.id.appBarLayout);
        textViewPhocketCharge = findViewById(R.id.textViewPhocketCharge);
        dailyClaimtxtHighlight = findViewById(R.id.dailyClaimtxtHighlight);
        dailyClaimImg = findViewById(R.id.dailyClaimImg);
        textViewWalletAmountOffer = findViewById(R.id.textViewWalletAmountOffer);
        videoLayout = findViewById(R.id.videoLayout);
        layoutVideoBar = findViewById(R.id.layoutVideoBar);
        video_overlay = findViewById(R.id.video_overlay);
        menuButtonImageview = findViewById(R.id.menu_button_imageview);
        textWatchandEarn = findViewById(R.id.textWatchandEarn);
        bannerTitle = findViewById(R.id.bannerTitle);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshHomeScreen);

        // bannersList is still null here. The adapter receives the real list later through
        // setBanners in getApiCallBannerList.
        bannerAdapter = new BannerAdapter(this, bannersList);
        bannerPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setOffscreenPageLimit(1);
        // These two dimensions set how far neighbouring banners peek in. The page transformer
        // below reads them.
        float pageMargin = getResources().getDimensionPixelOffset(R.dimen.viewpager_next_item_visible);
        float pageOffset = getResources().getDimensionPixelOffset(R.dimen.viewpager_current_item_horizontal_margin);
        viewPager = findViewById(R.id.vpHome);
        tabLayout = findViewById(R.id.tabLayoutHome);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.primary_color));
        // Converts 4 dp to pixels for the tab indicator. For example, at density 2.75 the cast
        // gives 11 px.
        tabLayout.setSelectedTabIndicatorHeight((int) (4 * getResources().getDisplayMetrics().density));
        tabLayout.setTabTextColors(
                ContextCompat.getColor(this, R.color.UnselectedTab),
                ContextCompat.getColor(this, R.color.primary_color)
        );
        viewPager.setAdapter(new HomeViewPagerAdapter(this));

        titleNewsLocked = findViewById(R.id.titleNewsLocked);
        descNewsLocked = findViewById(R.id.descNewsLocked);
        layoutNewsLock = findViewById(R.id.layoutNewsLock);
        imgNewsLock = findViewById(R.id.imgNewsLock);
        // Labels tab 0 as the offer wall and every other position as offer status. attach runs
        // after the pager adapter is set, so the tabs match its pages.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0)
                tab.setText(R.string.offer_wall);
            else
                tab.setText(R.string.offer_status);
        }).attach();
        // Keeps both offer pages alive so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        // A notification whose flag is 2 opens the offer status tab. Any other flag, or no
        // notification, leaves the first tab selected.
        if (notificationData!=null&&notificationData.getFlag() == 2) {
            viewPager.setCurrentItem(1);
        } else {
            if (notificationData != null) {
                int i = notificationData.getFlag();
            }
        }

        dailyClaimImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getClaimReward();
            }
        });
        menuButtonImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Compares the state by its enum name. Only EXPANDED allows refresh, so a swipe
                // down inside a collapsed layout scrolls the content and does not trigger a
                // reload.
                if (state.name().equals("EXPANDED")) {
                    isAppBarExpanded = true;
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    isAppBarExpanded = false;
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };
        appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }

        bannerPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Moves each page back toward the centre by position × (2·pageOffset +
                // pageMargin). For example, with pageOffset 16 and pageMargin 24, the next page
                // (position 1) shifts by −56 px so its edge shows. In RTL layouts the shift is
                // mirrored.
                float myOffset = position * -(pageOffset * 2 + pageMargin);
                if (bannerPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(bannerPager) == View.LAYOUT_DIRECTION_RTL) {
                        page.setTranslationX(-myOffset);
                    } else {
                        page.setTranslationX(myOffset);
                    }
                } else {
                    page.setTranslationY(myOffset);
                }
            }
        });
        // Starts auto-rotation with the 3000 ms delay. The first tick jumps to the middle position
        // once banners have arrived.
        bannerRotation();
        bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                com.zenrevio.utils.Log.d("onPageScrollStateChanged", "" + state);
                // When a swipe or an animated advance settles, the old timer is cancelled and a
                // new one started, so the next auto-advance comes a full period later. secondTime
                // is set so the restart cannot jump back to the middle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    secondTime = true;
                    if (timer != null)
                        timer.cancel();
                    if (isAppBarExpanded)
                        swipeRefreshLayout.setEnabled(true);
                    bannerRotation();
                }

                // Turns off refresh while the user drags the carousel sideways, so a slightly
                // diagonal drag is not read as a pull-down.
                if (isAppBarExpanded && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                com.zenrevio.utils.Log.d("onPageSelected", "" + position);
                if (bannersList != null && !bannersList.isEmpty()) {
                    // Pager indexes run past the list size, and the modulo maps them back to a
                    // banner. For example, with 3 banners page 61 maps to banner 1.
                    bannerAdapter.setBannerClickPosition((bannerPager.getCurrentItem()) % bannersList.size());
                }
            }
        });

        if (isBannerDragged && isAppBarExpanded)
            swipeRefreshLayout.setEnabled(true);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // This callback only turns refresh off. It is turned back on by the app bar state
                // listener and by the banner idle handler.
                if (state != ViewPager2.SCROLL_STATE_IDLE) {
                        swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Position 0 is the offer wall and any other position is offer status. Each event
                // is sent only the first time its tab is selected.
                if (position == 0) {
                    if (!isMoEngageOfferWallCalledOnce) {
                        isMoEngageOfferWallCalledOnce = true;
                        EventAttributes attributes = new EventAttributes();
                        attributes.addAttribute("isOfferWallClicked",Boolean.TRUE);
                        AnalyticsHelper.INSTANCE.trackEvent(HomeScreen_v2.this , "OfferWall_Click",attributes);
                    }
                } else {
                    if (!isMoEngageOfferStatusCalledOnce) {
                        isMoEngageOfferStatusCalledOnce = true;
                        EventAttributes attributes = new EventAttributes();
                        attributes.addAttribute("isOfferStatusClicked",Boolean.TRUE);
                        AnalyticsHelper.INSTANCE.trackEvent(HomeScreen_v2.this , "OfferStatus_Click",attributes);
                    }
                }
            }
        });
        textViewWalletAmountOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the wallet screen with a right-to-left slide.
                startActivity(new Intent(HomeScreen_v2.this, WalletNewActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });


    }

    private void initializeAppLovinSDK() {

        // The SDK is initialized before the incentivized ad object is created and preloaded. The
        // preload result sets isAppLovinAvailable, which the click handler below checks.
        AppLovinSdk.initializeSdk(this);
        myIncent = AppLovinIncentivizedInterstitial.create(this);
        checkForApplovin();
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click goes on to the video info request only when the stored watch count is 0
                // and an ad has been preloaded. In every other case the click does nothing.
                int watchedVideoCount = AppPreferences.getInstance(getApplicationContext()).getInt("VIDEO_WATCH_KEY", 0);

                if (watchedVideoCount == 0) {
                    if (isAppLovinAvailable) {
                            videoInfoApiHit(AdVideoSource.APPLOVIN);
                    }
                }
            }
        });
    }

    private void apiCallBannerList() {
        commonApiCalls.apiCallBannerList();
    }

    private void apiCallUserMetadata() {
        commonApiCalls.apiCallUserMetadata();
    }

    public void bannerRotation() {
        // The Handler is tied to the calling thread's looper. The TimerTask runs on the Timer's
        // own thread and posts Update to it, so the pager changes on the thread that created it.
        Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // While bannersList is still null, each tick does nothing and the jump is tried
                // again on the next tick.
                if (!secondTime) {//On the first run jump to a middle position so the banners can be scrolled both ways
                    if (bannersList != null) {
                        bannerPager.setCurrentItem((bannersList.size() * 20) + 0, false);
                        bannerAdapter.setBannerClickPosition(0);
                        secondTime = true;
                    }
                } else {
                    // Each tick moves one page forward with animation. Because the start index is
                    // size × 20, forward movement keeps going through the repeated banners.
                    bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true); //After 3 sec move to next banner item
                    if (bannersList != null && !bannersList.isEmpty()) {
                        bannerAdapter.setBannerClickPosition((bannerPager.getCurrentItem()) % bannersList.size());
                    }
                    com.zenrevio.utils.Log.d("banner", "" + bannerPager.getCurrentItem());
                }
            }
        };
        // Creates a fresh Timer on every call. Code that restarts rotation must cancel the
        // previous one first.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    private void checkForApplovin() {
        myIncent.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                // A loaded ad hides the video overlay and enables the watch label. A failed load
                // leaves the overlay as it was and shows the unavailable text.
                isAppLovinAvailable = true;
                video_overlay.setVisibility(View.GONE);
                textWatchandEarn.setText("WATCH & EARN");
            }

            @Override
            public void failedToReceiveAd(int i) {
                isAppLovinAvailable = false;
                textWatchandEarn.setText("VIDEO UNAVAILABLE");
            }
        });
    }

    /**
     * Finds whole years from the given date to today: the difference in years, minus one if
     * today's day-of-year comes before the birth day-of-year. month is read as Calendar's
     * zero-based month. For example, born day 200 of 2000 and asked on day 100 of 2024, the result
     * is 24 − 1 = 23.
     */
    private Integer getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        return ageInt;
    }

    private void getClaimReward() {
        // Shows a loading dialog that the success path and the failure path both close.
        LoadingBox.showLoadingDialog(HomeScreen_v2.this, "");
        // Builds a single-request service with the stored cookie string and sends the app and
        // Android versions with the claim.
        Call<DailyCheckinResponse> videoCall = ApiClientFactory.createSingleRequestApiService(
                AppPreferences.getInstance(getApplicationContext()).getString("cokkiesInfo", ""))
                .claimDailyCheckin(Utils.appVersion(getApplicationContext()), Utils.getAndroidVersion());
        videoCall.enqueue(new Callback<DailyCheckinResponse>() {
            @Override
            public void onResponse(Call<DailyCheckinResponse> call, Response<DailyCheckinResponse> response) {
                if(LoadingBox.isDialogShowing()){
                    LoadingBox.dismissLoadingDialog();
                }
                DailyCheckinResponse dc_response = response.body();
                // Only a body status of 200 opens the check-in dialog. A null status shows the
                // error body, and any other status does nothing visible.
                if (response.isSuccessful()) {
                    if (dc_response.getStatus() != null) {
                        if (dc_response.getStatus() == 200) {
                            Log.d(TAG, "onResponse: api code success");
                            EventAttributes attributes = new EventAttributes();
                            // Logs the claimed amount and day streak from the response as event
                            // attributes.
                            attributes.addAttribute("Amount" , dc_response.getAmount())
                                            .addAttribute("Day_Streak" , dc_response.getDayStreak());
                            AnalyticsHelper.INSTANCE.trackEvent(HomeScreen_v2.this , "Daily_Check_In_Click",attributes);
                            final CheckInDialog checkInDialog = new CheckInDialog(HomeScreen_v2.this);
                            checkInDialog.show();
                            // After the dialog triggers a refresh, metadata is reloaded and the
                            // claim button is hidden so the reward cannot be claimed twice from
                            // this screen.
                            checkInDialog.setRefreshOffersInterface(new RefreshOffersInterface() {
                                @Override
                                public void refreshOffers() {
                                    Log.d(TAG, "refreshOffers: interface");
                                    apiCallUserMetadata();
                                    dailyClaimImg.setVisibility(View.GONE);
                                }
                            });
                            Window window = checkInDialog.getWindow();
                            // Makes the window background transparent so only the dialog's own
                            // layout shows.
                            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            checkInDialog.sendModel(dc_response);
                            Log.d(TAG, "onResponse: end");
                        }

                    } else {
                        Utils.showErrorMessage(response.errorBody(), HomeScreen_v2.this, null);
                    }

                } else {
                    Utils.showErrorMessage(response.errorBody(), HomeScreen_v2.this, null);
                }
            }

            @Override
            public void onFailure(Call<DailyCheckinResponse> call, Throwable t) {
                // A network failure only closes the loading dialog. No message is shown.
                if(LoadingBox.isDialogShowing()){
                    LoadingBox.dismissLoadingDialog();
                }
            }
        });
    }

    TextView dailyClaimtxtHighlight;

    @Override
    public void getApiCallBannerList(BannerListResponse bannerListResponse) {
        if (bannerListResponse != null) {
            if (!updateAvailable) {
                if (bannerListResponse.getStatus() == 200) {
                    if (bannerListResponse.getBanners() != null) {
                        bannersList = bannerListResponse.getBanners();
                        if (bannersList.isEmpty()) {
                            bannerTitle.setVisibility(View.GONE);
                            bannerPager.setVisibility(View.GONE);
                        } else {
                            bannerTitle.setVisibility(View.VISIBLE);
                            bannerPager.setVisibility(View.VISIBLE);
                            bannerAdapter.setBanners(bannersList);
                            // Each reload resets the pager to index size × 20 without animation.
                            // For example, 5 banners give page 100, which maps to banner 0 (100 %
                            // 5).
                            bannerPager.setCurrentItem((bannersList.size() * 20) + 0, false);
                        }
                    }
                } else {
                    bannerTitle.setVisibility(View.GONE);
                    bannerPager.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    public void getApiCallUserMetaData(UserProfileResponse userProfileResponse) {
        if (userProfileResponse != null) {
            if (userProfileResponse.getStatus() == 200) {
                triggerMoengageEvent(Boolean.FALSE);
                newsPanel.setVisibility(View.GONE);
                layoutNewsLock.setVisibility(View.GONE);

                // The claim button shows only when the server says today's check-in is unclaimed
                // and no forced update is pending. A null flag hides it.
                if (userProfileResponse.getDailyCheckinClaimed() != null && !updateAvailable) {
                    if (userProfileResponse.getDailyCheckinClaimed())
                        dailyClaimImg.setVisibility(View.GONE);
                    else
                        dailyClaimImg.setVisibility(View.VISIBLE);
                } else {
                    dailyClaimImg.setVisibility(View.GONE);
                }

                if (userProfileResponse.getUser() != null) {
                    if (userProfileResponse.getUser().getMobile() != null) {
                        AppPreferences.getInstance(this).putString("mobileNumber", userProfileResponse.getUser().getMobile());
                    }
                    String fistName = "";
                    if (userProfileResponse.getUser().getFirstName() != null) {
                        fistName = userProfileResponse.getUser().getFirstName().toString();
                    }
                    if (userProfileResponse.getUser().getDateOfBirth() != null) {
                        String dob = userProfileResponse.getUser().getDateOfBirth().toString();
                        // The date of birth must split on '-' into at least three numeric parts.
                        // If it does not, the array access or parseInt throws.
                        String[] arrOfDob = dob.split("-");
                        int dd = Integer.parseInt(arrOfDob[0]);
                        int mm = Integer.parseInt(arrOfDob[1]);
                        int yy = Integer.parseInt(arrOfDob[2]);
                        Calendar instance = Calendar.getInstance();
                        // A first part below 1000 means the date is day-first, otherwise year-first
                        if(dd/1000==0) {
                            getAge(yy, mm, dd);
                            // Calendar months are zero-based, so mm − 1 is passed. The time of day
                            // is fixed at 05:30:00 and milliseconds are cleared below.
                            instance.set(yy, (mm - 1), dd, 5, 30, 0);
                        }
                        else {
                            getAge(dd, mm, yy);
                            instance.set(dd, (mm - 1), yy, 5, 30, 0);
                        }
                        instance.set(Calendar.MILLISECOND, 0);
                        Date time = instance.getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                        // The formatter prints in GMT with a numeric zone offset, so its output
                        // does not depend on the device's time zone.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        simpleDateFormat.format(time);
                    }
                    // firstName is saved even when the server sent none, in which case it is
                    // stored as an empty string.
                    AppPreferences.getInstance(this).putString("firstName", fistName);
                }
            } else {
                // A non-200 metadata response hides and clears the wallet amount.
                textViewWalletAmountOffer.setVisibility(View.GONE);
                textViewWalletAmountOffer.setText("");
                triggerMoengageEvent(Boolean.FALSE);
            }
        } else {
            triggerMoengageEvent(Boolean.FALSE);
        }
    }

    void triggerMoengageEvent(Boolean isNewsUnlocked) {
        // Each check can only switch its flag on, so a positive result from any earlier call is
        // kept.
        if (RootUtil.isEmulator())
            isEmulatorBasic = true;
        if (RootUtil.checkEmulatorFiles())
            isEmulatorAdvance = true;

        EventAttributes attributes = new EventAttributes();
        // The event carries the version code read in onCreate, the news lock state passed in, and
        // both emulator flags.
        attributes.addAttribute("Is_Home_Screen_View",Boolean.TRUE)
                .addAttribute("App Version",appVersion)
                .addAttribute("Is_News_Unlocked",isNewsUnlocked)
                .addAttribute("Is_Emulator_Basic",isEmulatorBasic)
                .addAttribute("Is_Emulator_Advance",isEmulatorAdvance);
        AnalyticsHelper.INSTANCE.trackEvent(HomeScreen_v2.this , "Home_Screen_View",attributes);

    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first sends the user to the launcher's home screen
        // in a new task and finishes this activity.
        if (doubleBackToExitPressedOnce) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            return;
        }

        // The first press arms the flag and shows the exit hint. The delayed runnable disarms it,
        // so two presses 2.5 s apart each only show the hint.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the carousel timer while the screen is hidden, so no ticks are posted in the
        // background. onResume starts it again.
        appBarLayout.removeOnOffsetChangedListener(this);
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume always re-checks for updates and reloads metadata and banners. The update check
        // runs first so a forced update can set updateAvailable, although each result arrives when
        // its request completes.
        checkForUpdate();
        apiCallUserMetadata();
        apiCallBannerList();
        Log.d(TAG, "onResume: called ");
        // The offer fragments are refreshed only after both have registered. Before that, resume
        // reloads only the data owned by this activity.
        if(refreshOfferWallFragment != null && refreshOfferStatusFragment != null) {
            refreshOfferWallFragment.refresh();
            refreshOfferStatusFragment.refresh();
            Log.d(TAG, "onResume: onScrollChange");
        }
        appBarLayout.addOnOffsetChangedListener(this);
        // Cancels any timer left from initialize or an earlier resume before starting a new one,
        // so only one timer runs after this.
        if (timer != null)
            timer.cancel();
        bannerRotation();
    }

    /**
     * Asks the server whether a video may be shown. showVideo true marks an ad as available. False
     * with a locker dialog opens that dialog, with any null or empty text replaced by an empty
     * string.
     */
    public void videoInfoApiHit(final AdVideoSource adv) {
        LoadingBox.showLoadingDialog(HomeScreen_v2.this, "");
        Call<VideoResponse> videoCall = ApiClientFactory.createSingleRequestApiService(
                AppPreferences.getInstance(getApplicationContext()).getString("cokkiesInfo", ""))
                .getVideoInfo(Utils.appVersion(getApplicationContext()), Utils.getAndroidVersion());
        videoCall.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                final VideoResponse videoResponse = response.body();
                // The loading dialog closes before the body is checked, so a null body or a
                // non-200 code just ends silently.
                if(LoadingBox.isDialogShowing()){
                    LoadingBox.dismissLoadingDialog();
                }
                if (videoResponse != null && videoResponse.getResponseCode() == 200) {
                    if (videoResponse.getOutput().getShowVideo() != null) {
                        if (videoResponse.getOutput().getShowVideo()) {
                            isAppLovinAvailable = true;
                        } else {
                            isAppLovinAvailable = false;
                            if(videoResponse.getOutput().getLockerDialog() != null) {
                                String title = "";
                                String desc = "";
                                String btnText = "";
                                if (videoResponse.getOutput().getLockerDialog().getTitle() != null && !videoResponse.getOutput().getLockerDialog().getTitle().isEmpty()) {
                                    title = videoResponse.getOutput().getLockerDialog().getTitle();
                                }
                                if (videoResponse.getOutput().getLockerDialog().getDescription() != null && !videoResponse.getOutput().getLockerDialog().getDescription().isEmpty()) {
                                    desc = videoResponse.getOutput().getLockerDialog().getDescription();
                                }
                                if (videoResponse.getOutput().getLockerDialog().getButtonText() != null && !videoResponse.getOutput().getLockerDialog().getButtonText().isEmpty()) {
                                    btnText = videoResponse.getOutput().getLockerDialog().getButtonText();
                                }

                                showVideoDialog(title, desc, btnText);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                if(LoadingBox.isDialogShowing()){
                    LoadingBox.dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Increments the stored watch count and wraps it at Utils.VIDEO_WATCH_LIMIT. With a limit of
     * 3, the stored values cycle 1, 2, 0, so the click handler's zero check passes on every third
     * increment.
     */
    private void incrementVideoCounter() {
        int videoCount = AppPreferences.getInstance(getApplicationContext()).getInt("VIDEO_WATCH_KEY", 0);
        videoCount++;
        videoCount = videoCount % Utils.VIDEO_WATCH_LIMIT;
        AppPreferences.getInstance(getApplicationContext()).putInt("VIDEO_WATCH_KEY", videoCount);
    }

    private void setNewsPanel() {
        // Builds the news panel's identity parameters from stored preferences. Missing values
        // become "" or 0. A failing put is only printed, and the panel is still initialized with
        // whatever was added.
        JSONObject params = new JSONObject();
        try {
            params.put("DEVICE_ID", AppPreferences.getInstance(this).getString("deviceId", ""));
            params.put("GAID", AppPreferences.getInstance(this).getString("gaId", ""));
            params.put("PARTNER_KEY", BaseUrlConfig.getPartnerKey());
            Log.d("UserKey: ", "" + AppPreferences.getInstance(this).getInt("USER_KEY", 0));
            params.put("USER_ID", AppPreferences.getInstance(this).getInt("USER_KEY", 0));
            params.put("APP_MODE", BaseUrlConfig.APP_MODE);
            params.put("APP_NAME", "Zentapp");
            params.put("MOENGAGE_ID", Utils.MOENGAGE_APP_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        newsPanel.initialize(params, getApplication());
        newsPanel.setHeading("Trending");
        newsPanel.setThemeColorParams("#00b4e0");
        // News is requested 1000 ms after initialize, not straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newsPanel.getNews();
            }
        }, 1000);
    }

    private void setTypeFace() {
        // Needs the views that initialize looked up, so it must run after initialize.
        bannerTitle.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
        textViewPhocketCharge.setTypeface(FontUtils.getLogoTypeface(getApplicationContext()));
        titleNewsLocked.setTypeface(FontUtils.getTitleTypeface(getApplicationContext()));
        descNewsLocked.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));

    }

    /**
     * Hides the tabs, the offer pager and the banner carousel, then puts a ForceUpdateFragment
     * holding the download url into the container in their place.
     */
    public void openFragment(String url) {
        apkUpdateurl = url;
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        bannerTitle.setVisibility(View.GONE);
        bannerPager.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ForceUpdateFragment forceUpdateFragment = new ForceUpdateFragment();
        forceUpdateFragment.setUrl(url);
        fragmentTransaction.replace(R.id.container, forceUpdateFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void webUpdateApiResponse(AppUpdateResponse body) {
        String updateUrl = body.data.url;
        // Acts only when the status is 200 and the server's versionCode string differs from the
        // installed one. Both versionNames must have at least two dot-separated numeric parts,
        // because the first two of each are parsed.
        if (body.status == 200 && !Utils.appVersion(HomeScreen_v2.this).equals(body.data.versionCode)) {

            String latestVersionName = body.data.versionName;
            String currentVersionName = Utils.appVersionName(HomeScreen_v2.this);
            String lastcurrent[] = latestVersionName.split("[.]");
            String versioncurrent[] = currentVersionName.split("[.]");
            int lastCurrentmajor = Integer.parseInt(lastcurrent[0]);
            int currentmajor = Integer.parseInt(versioncurrent[0]);
            Integer lastLength = Integer.parseInt(lastcurrent[1]);
            Integer currentminor = Integer.parseInt(versioncurrent[1]);
            // A higher major number forces the update. For example, a latest "5.2" against a
            // current "4.9" compares 5 > 4, sets updateAvailable and opens the force-update
            // fragment. With the same major number, the optional path below runs.
            if ((lastcurrent.length > 0 && versioncurrent.length > 0  ) && lastCurrentmajor > currentmajor) {
                updateAvailable = true;
                openFragment(updateUrl);
            } else {
                // The optional update is offered only when the server code is above both the
                // stored "update later" code (default 176) and 176. For example, a stored 180 with
                // a server "182" shows it, and a stored 182 with "182" does not.
                if (AppPreferences.getInstance(HomeScreen_v2.this).getInt("VERSION_CODE_APP_UPDATE_LATER_CLICKED", 176) < Integer.parseInt(body.data.versionCode)) {
                    if (176 < Integer.parseInt(body.data.versionCode)) {
                        setWebAppUpdateFragment(updateUrl, body.data.versionCode);
                    }

                }
            }

        }
    }

    @Override
    public void onRefresh() {
        // Reloads the same data as onResume except the update check, and leaves the carousel timer
        // running.
        apiCallBannerList();
        apiCallUserMetadata();
        if(refreshOfferWallFragment != null && refreshOfferStatusFragment != null) {
            refreshOfferWallFragment.refresh();
            refreshOfferStatusFragment.refresh();
        }
        // The spinner stops after a fixed 1500 ms, whether or not the responses have arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1500);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // dashBoardActive is true between onStart and onStop.
        dashBoardActive = true;
        // Clears the stored flag that marks a video as being watched whenever this screen becomes
        // visible.
        if(AppPreferences.getInstance(this).getBoolean("APPLOVIN_WATCHING_VIDEO",false)){
            AppPreferences.getInstance(this).putBoolean("APPLOVIN_WATCHING_VIDEO",false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        dashBoardActive = false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setRefreshFragmentInterface(IRefreshHomeFragment refreshOfferWallFragment){
        // Saves the offer wall fragment and listens to its scroll view. Scrolling down hides the
        // bottom bar, and scrolling up or no vertical change shows it.
        this.refreshOfferWallFragment = refreshOfferWallFragment;
        dashboardFragmentScrollView = refreshOfferWallFragment.getNestedScrollView();
        dashboardFragmentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY){
                    hideBottomBar();
                } else {
                    showBottomBar();
                }

            }
        });

    }
    NestedScrollView dashboardFragmentScrollView;
    public void setRefreshStatusFragmentInterface(IRefreshHomeFragment refreshOfferStatusFragment){
        // Same wiring for the status fragment. dashboardFragmentScrollView is shared, so it ends
        // up pointing at whichever fragment registered last.
        this.refreshOfferStatusFragment = refreshOfferStatusFragment;
        dashboardFragmentScrollView = refreshOfferStatusFragment.getNestedScrollView();
        dashboardFragmentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY){
                    hideBottomBar();
                } else {
                    showBottomBar();
                }

            }
        });

    }

    public void showVideoDialog(String title, String desc, String btnText){
        // Shown first, then made non-cancelable and full width, so the only way out is through the
        // dialog's own button. The texts are set through setDialog after show.
        VideoLockerDialog videoLockerDialog = new VideoLockerDialog(this);
        videoLockerDialog.show();
        videoLockerDialog.setCancelable(false);
        videoLockerDialog.setCanceledOnTouchOutside(false);
        videoLockerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        videoLockerDialog.setDialog(title, desc, btnText);
    }
}
