/*
 * Builds and drives a data-driven bottom navigation bar that every subclass screen gets by calling
 * setContentView, and also runs the app-update checks. The bar's items come either from the
 * "BUNDLE" intent extra passed by the previous bar screen or from a network call whose callback,
 * setBottomBarApiResponseData, stores the list and draws it. Tapping an item marks it selected
 * with setStatus and starts the matching activity, passing the list and position forward so the
 * next screen can redraw the bar without a network call. The selected tab survives across screens
 * through Utils.selectedNavBarCode and Utils.selectedPriority, which updateStatus reads back on
 * resume. Updates are handled two ways: a flexible Play in-app update, and a server response that
 * either forces an update or offers an optional one.
 */
package com.zenrevio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.pelletor.base.models.AppUpdateResponse;
import com.pelletor.base.models.BottomBarItemResponse;
import com.pelletor.base.models.BottomBarResponse;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.LeaderboardActivity;
import com.zenrevio.abkotlin.View.activity.ProfileDetailActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.VideoPlayer;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.NewFeatureActivity;
import com.zenrevio.abkotlin.View.activity.NewsWebViewActivity;
import com.zenrevio.fragment.ForceUpdateFragment;
import com.zenrevio.fragment.InAppUpdateBottomSheetFragment;
import com.zenrevio.fragment.NewsLockBottomSheetDialog;
import com.zenrevio.fragment.VideosLockBottomSheetDialog;
import com.zenrevio.fragment.WebAppUpdateBottomSheetFragment;
import com.zenrevio.interfaces.BottomBarResponseCallback;
import com.zenrevio.interfaces.ForceUpdateResponseCallback;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import helpers.AppPreferences;
import fonts.FontUtils;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for bottom-bar screens; it receives bottom-bar data through
 * BottomBarResponseCallback and server update data through ForceUpdateResponseCallback.
 */
public class BottomBarBaseActivity extends BaseActivity implements BottomBarResponseCallback, ForceUpdateResponseCallback {

    /**
     * Index of the bar child whose horizontal line is the shared element in scene transitions; it
     * comes from the "POSITION" extra or from the last matching flag in
     * setBottomBarApiResponseData.
     */
    public int previousPosition = 0;

    List<BottomBarItemResponse> bottomBarItemList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance: setContentView passes it to initialize as the
     * position for the bar API call, refreshBottomBar sets it before recreating, and a flag-1 tap
     * resets it to 0.
     */
    public static int selectedPosition;
    /**
     * Non-null only when the list arrived through the intent; that case skips both the network
     * call and the in-app update check.
     */
    List<BottomBarItemResponse> bottomBarItemArrayList = null;
    CommonApiCalls commonApiCalls;
    Boolean entertainmentIconUrlEmpty = false;
    /**
     * These four stay at 1 until a response contains an item with the matching flag (3, 5, 25 or
     * 6).
     */
    public int walletPosition = 1;
    public  int referAndEarnPosition = 1;
    public int leaderboardPosition = 1;
    public int profiledPosition = 1;
    /**
     * When set, setBottomBarApiResponseData moves the selection to the matching position; if more
     * than one is set, the later setStatus call wins.
     */
    public boolean isWalletOpenWithoutSplash = false;
    public boolean isReferralOpenWithoutSplash = false;
    public boolean isLeaderboardOpenWithoutSplash = false;


    LinearLayout bottomBarParentLinearLayout;
    LinearLayout bottomBarLinearLayout;
    FrameLayout frameLayout;
    CoordinatorLayout coordinatorLayout;
    /**
     * Created in setContentView, so it is null until then; onStop checks for that.
     */
    AppUpdateManager appUpdateManager;
    CardView cardViewLeaderboard;
    /**
     * Filled only by a successful inAppUpdate check; continueUpdateFlow passes whatever this holds
     * to Play.
     */
    AppUpdateInfo appUpdateInfo;
    Boolean updateAvailable = false;
    FrameLayout frameLayoutLeaderboardCard;
    ImageView imageViewLeaderboardIcon;
    public int currentPosition;

    public VideoPlayer player;

    /**
     * Request code passed to startUpdateFlowForResult, so the update flow's result comes back to
     * onActivityResult under this value.
     */
    public static final int UPDATE_REQUEST_CODE = 1235;

    /**
     * Uses the system resources, so this is the whole display size and not the size of this
     * window.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Reads from coordinatorLayout, so setContentView must inflate the base layout before calling
     * this.
     */
    private void initialize(int position) {

        player = findViewById(R.id.videoPlayer);

        bottomBarParentLinearLayout = coordinatorLayout.findViewById(R.id.bottomBarParentLinearLayout);
        frameLayoutLeaderboardCard = coordinatorLayout.findViewById(R.id.frameLayoutLeaderboardCard);
        imageViewLeaderboardIcon = coordinatorLayout.findViewById(R.id.imageViewLeaderboardIcon);
        cardViewLeaderboard = coordinatorLayout.findViewById(R.id.cardViewLeaderboard);
        bottomBarLinearLayout = coordinatorLayout.findViewById(R.id.bottomBarLinearLayout);

        Intent intent = getIntent();

        // When another bar screen opened this one, the list travels as a serializable extra
        // together with the tab being left.
        if (intent != null) {
            if (intent.hasExtra("BUNDLE")) {
                bottomBarItemArrayList = (List<BottomBarItemResponse>) intent.getSerializableExtra("BUNDLE");
                previousPosition = intent.getIntExtra("POSITION", 0);
            }
        }

        // Intent path: the selection is rebuilt from the Utils values and the bar is drawn at
        // once. Network path: the bar is drawn later in setBottomBarApiResponseData, and the
        // in-app update check runs with its dialog.
        if (bottomBarItemArrayList != null) {
            bottomBarItemList = bottomBarItemArrayList;
            updateStatus();
            setBottomBar();
        } else {
            commonApiCalls.bottomBarApiCall(position);
            inAppUpdate(true);
        }

    }


    /**
     * Sets a 25dp square icon with a 6px top margin (setMargins takes pixels), tinted with the
     * primary color when selected and mid grey otherwise.
     */
    private void setEntertainmentUrlIcon(Boolean isSelected, ImageView imageViewBottomBarItemIcon) {
        imageViewBottomBarItemIcon.getLayoutParams().width = (int) getResources().getDimension(R.dimen.twenty_five_dp);
        imageViewBottomBarItemIcon.getLayoutParams().height = (int) getResources().getDimension(R.dimen.twenty_five_dp);
        imageViewBottomBarItemIcon.setColorFilter(ContextCompat.getColor(this, R.color.primary_color_new));
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) imageViewBottomBarItemIcon.getLayoutParams();
        mlp.setMargins(0, 6, 0, 0);
        if (isSelected)
            imageViewBottomBarItemIcon.setColorFilter(ContextCompat.getColor(this, R.color.primary_color_new));
        else
            imageViewBottomBarItemIcon.setColorFilter(ContextCompat.getColor(this, R.color.mid_grey_new));
    }

    /**
     * Uses fixed background drawables instead of a tint, 56dp by 25dp, with a smaller top margin
     * when selected (1px) than when unselected (4px).
     */
    private void setEntertainmenthardcodedIcon(Boolean isSelected, ImageView imageViewBottomBarItemIcon) {

        imageViewBottomBarItemIcon.getLayoutParams().width = (int) getResources().getDimension(R.dimen.fifty_six_dp);
        imageViewBottomBarItemIcon.getLayoutParams().height = (int) getResources().getDimension(R.dimen.twenty_five_dp);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) imageViewBottomBarItemIcon.getLayoutParams();

        if (isSelected) {
            imageViewBottomBarItemIcon.setBackgroundResource(R.drawable.entertainment_selected_icon2);
            mlp.setMargins(0, 1, 0, 0);
        } else {
            imageViewBottomBarItemIcon.setBackgroundResource(R.drawable.entertainment_unselected_icon2);
            mlp.setMargins(0, 4, 0, 0);

        }
    }

    /**
     * Flag-25 items are drawn as a separate card overlay instead of the tinted icon; the card gets
     * the same analytics event and navigation as the row's click listener.
     */
    private void setLeaderboardHardcodedIcon(Boolean isSelected, Integer position) {

        frameLayoutLeaderboardCard.setVisibility(View.VISIBLE);


            // Each call replaces the card's listener, so the card always opens the leaderboard
            // with the index of the last flag-25 item drawn.
            cardViewLeaderboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navbarOnClickMoEngageEvents("Bottom_Bar_Leaderboard_Tab", position);
                    sendIntent(LeaderboardActivity.class, position);
                }
            });


        // The selected and unselected states swap both the card color and the icon drawable, so
        // both must change together.
        if (isSelected) {
            imageViewLeaderboardIcon.setBackgroundResource(R.drawable.leaderboard_selected);
            int selectedColor = Color.parseColor("#FF9100");
            cardViewLeaderboard.setCardBackgroundColor(selectedColor);
        } else {
            int unSelectedColor = Color.parseColor("#A4A4A4");
            cardViewLeaderboard.setCardBackgroundColor(unSelectedColor);
            imageViewLeaderboardIcon.setBackgroundResource(R.drawable.leaderboard_unselected);
        }
    }

    private void updateNavBar(int position) {
        Integer flag = bottomBarItemList.get(position).getFlag();
    }


    /**
     * Reports the install source with the current network operator name.
     */
    void appHasUpdated() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        new CommonApiCalls(this).sendSource("playstore", "organic", carrierName);
    }


    /**
     * Calls appHasUpdated only when the stored previous version code differs from 176; a missing
     * preference returns the default 176, so nothing is sent. For example, a stored 180 triggers
     * the call.
     */
    public void checkForUpdate() {
        if (AppPreferences.getInstance(this).getInt("PREVIOUS_APP_VERSION_CODE", 176) != 176) {
            appHasUpdated();
        }
    }

    /**
     * Acts only when Play reports an available update that allows the FLEXIBLE type: true shows
     * the update sheet, false starts the flow at once. Failures are ignored, so the screen carries
     * on without an update.
     */
    public void inAppUpdate(boolean toShowInAppUpdateDialog) {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    BottomBarBaseActivity.this.appUpdateInfo = appUpdateInfo;
                    if (toShowInAppUpdateDialog) {
                        setInAppUpdateFragment();
                    } else {
                        continueUpdateFlow();
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });

        // The listener is registered at once, before the task completes, and on every call; onStop
        // unregisters it.
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    /**
     * Resumes the flexible update with the info stored by the last successful inAppUpdate check.
     */
    @Override
    public void appUpdateCallback() {
        continueUpdateFlow();
    }

    /**
     * If the send fails, the stack trace is printed and no update flow starts.
     */
    public void continueUpdateFlow() {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses versionName as a float, so "2.5" gives 2.5f; a missing package or empty name gives
     * 0f.
     */
    public Float getAppCurrentVersion() {
        String version = "";
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (version.isEmpty()) {
            return 0f;
        }
        return Float.parseFloat(version);
    }

    /**
     * Re-selects currentPosition and opens tClass with the list and position, like sendIntent but
     * without the already-selected check; a failure while building the transition is only logged
     * and no activity starts.
     */
    public void onBackButtonPressed(Context context, Class<?> tClass) {
        // Clearing the exit transition, and calling overridePendingTransition(0, 0) after start,
        // leaves only the shared-element line animation.
        getWindow().setExitTransition(null);
        setStatus(currentPosition);
        Intent intent = new Intent(context, tClass);
        intent.putExtra("BUNDLE", (Serializable) bottomBarItemList);
        intent.putExtra("POSITION", currentPosition);
        try {
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, bottomBarLinearLayout.getChildAt(previousPosition).findViewById(R.id.bottomBarItemHorizontalLine), "bottomBarItemHorizontalLine");
            startActivity(intent, options.toBundle());
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            Log.d("TAG", "onResponse: " + e.toString());
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Stores the URL in apkUpdateurl and shows a non-cancelable force-update dialog carrying the
     * URL.
     */
    public void openForceUpdateFragment(String url) {
        apkUpdateurl = url;

        if (getSupportFragmentManager().findFragmentByTag("ForceUpdateFragment") == null) {
            ForceUpdateFragment forceUpdateFragment = new ForceUpdateFragment();
            forceUpdateFragment.setCancelable(false);
            forceUpdateFragment.setUrl(url);
            forceUpdateFragment.show(getSupportFragmentManager(), "WebAppUpdateBottomSheetFragment");
        }

    }

    /**
     * When Play reports the flexible download as finished, a snackbar offers to install it.
     */
    public InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {

        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteUpdate();
            }
        }
    };

    /**
     * Removing the extra makes initialize, after recreate, take the network path and request the
     * bar for pos.
     */
    public void refreshBottomBar(int pos) {
        bottomBarItemArrayList = new ArrayList<BottomBarItemResponse>();
        getIntent().removeExtra("BUNDLE");
        selectedPosition = pos;
        recreate();
    }

    /**
     * Re-syncs the selected flags from the static Utils values, which another bar screen may have
     * changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TAG", "updateStatus call 4 onResume");

        updateStatus();
    }

    /**
     * The null check covers a screen that never called setContentView, since the manager is only
     * created there.
     */
    @Override
    protected void onStop() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onStop();
    }

    /**
     * Does nothing when the tapped item is already selected or has a null selected state. Example:
     * with item 0 selected, tapping item 2 calls setStatus(2) and starts tClass with BUNDLE and
     * POSITION=2.
     */
    public void sendIntent(Class<?> tClass, int position) {

        currentPosition = position;

        if (bottomBarItemList.get(position).getSelected() != null && !bottomBarItemList.get(position).getSelected()) {
            getWindow().setExitTransition(null);
            setStatus(position);

            Intent intent = new Intent(this, tClass);
            intent.putExtra("BUNDLE", (Serializable) bottomBarItemList);
            intent.putExtra("POSITION", position);

            // The shared element is the line of the previousPosition child, the tab this screen
            // was opened with, not the one tapped.
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, bottomBarLinearLayout.getChildAt(previousPosition).findViewById(R.id.bottomBarItemHorizontalLine), "bottomBarItemHorizontalLine");
            startActivity(intent, options.toBundle());
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Appends one view per item without clearing the container, so callers that redraw remove the
     * old views first, as setBottomBarApiResponseData does.
     */
    public void setBottomBar() {
        for (int i = 0; i < bottomBarItemList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.bottom_bar_item, null);
            // Every item gets weight 1, so n items share the bar width equally.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            view.setLayoutParams(linearLayoutParams);

            LinearLayout linearLayout = view.findViewById(R.id.bottomBarItemLinearLayout);
            View horizontalLine = view.findViewById(R.id.bottomBarItemHorizontalLine);

            ImageView imageViewBottomBarItemIcon = view.findViewById(R.id.bottomBarItemIconImageView);

            TextView textViewBottomBarItem = view.findViewById(R.id.bottomBarItemTextview);
            textViewBottomBarItem.setTypeface(FontUtils.getTypeface(this));

            if (bottomBarItemList.get(i).getText() != null)
                textViewBottomBarItem.setText(bottomBarItemList.get(i).getText());
            // dontTransform loads the icon without Glide's transformations.
            if (bottomBarItemList.get(i).getIcon() != null)
                Glide.with(getApplicationContext())
                        .load(bottomBarItemList.get(i).getIcon())
                        .dontTransform()
                        .into(imageViewBottomBarItemIcon);

            // An item with a null selected state keeps the layout's default styling, and its line
            // is left visible.
            if (bottomBarItemList.get(i).getSelected() != null) {
                if (bottomBarItemList.get(i).getSelected()) {
                    updateNavBar(i);

                    // A selected flag-25 item hides the line and uses the leaderboard card; other
                    // selected items keep the line, which marks the active tab.
                    if (bottomBarItemList.get(i).getFlag() != null && bottomBarItemList.get(i).getFlag() == 25) {
                        horizontalLine.setVisibility(View.GONE);
                        textViewBottomBarItem.setTextColor(getResources().getColor(R.color.leaderboard_selected));
                        setLeaderboardHardcodedIcon(true, i);
                    } else {
                        textViewBottomBarItem.setTextColor(getResources().getColor(R.color.primary_color_new));
                        setEntertainmentUrlIcon(true, imageViewBottomBarItemIcon);
                    }

                } else {
                    horizontalLine.setVisibility(View.GONE);
                    if (bottomBarItemList.get(i).getFlag() != null && bottomBarItemList.get(i).getFlag() == 25) {
                        setLeaderboardHardcodedIcon(false, i);
                    } else {
                        setEntertainmentUrlIcon(false, imageViewBottomBarItemIcon);
                    }
                }
            }


            bottomBarLinearLayout.addView(view);

            // A separate local copy of i gives the click listener a fixed index for this item.
            int position = i;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // An item with a null flag ignores clicks.
                    if (bottomBarItemList.get(position).getFlag() != null) {

                        switch (bottomBarItemList.get(position).getFlag()) {
                            case 1:
                                navbarOnClickMoEngageEvents("Bottom_Bar_Home_Tab", position);
                                selectedPosition = 0;
                                sendIntent(HomeActivity.class, position);
                                break;
                            case 25:
                                navbarOnClickMoEngageEvents("Bottom_Bar_Leaderboard_Tab", position);
                                sendIntent(LeaderboardActivity.class, position);
                                break;
                            case 3:
                                navbarOnClickMoEngageEvents("Bottom_Bar_Wallet_Tab", position);
                                sendIntent(WalletNewActivity.class, position);
                                break;
                            case 5:
                                navbarOnClickMoEngageEvents("Bottom_Bar_Referral_Tab", position);
                                sendIntent(ReferToEarnFragmentActivity.class, position);
                                break;
                            case 6:
                                navbarOnClickMoEngageEvents("Bottom_Bar_Entertainment_Tab", position);
                                sendIntent(ProfileDetailActivity.class, position);
                                break;
                            // Flags 30 to 34 and 14 share one branch that opens the news web view
                            // inline instead of calling sendIntent, so it can add the item's URL
                            // as "trackingUrl".
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 14:
                                navbarOnClickMoEngageEvents("Bottom_Bar_News_Tab", position);

                                if (!bottomBarItemList.get(position).getSelected()) {

                                    getWindow().setExitTransition(null);
                                    setStatus(position);
                                    Intent intent = new Intent(BottomBarBaseActivity.this, NewsWebViewActivity.class);

                                    intent.putExtra("BUNDLE", (Serializable) bottomBarItemList);
                                    intent.putExtra("POSITION", position);
                                    intent.putExtra("trackingUrl", bottomBarItemList.get(position).getUrl());

                                    ActivityOptionsCompat options =
                                            ActivityOptionsCompat.makeSceneTransitionAnimation(BottomBarBaseActivity.this, bottomBarLinearLayout.getChildAt(previousPosition).findViewById(R.id.bottomBarItemHorizontalLine), "bottomBarItemHorizontalLine");
                                    startActivity(intent, options.toBundle());
                                    overridePendingTransition(0, 0);
                                }
                                break;
                            // Any other flag opens NewFeatureActivity, and no analytics event is
                            // sent.
                            default:
                                sendIntent(NewFeatureActivity.class, position);
                                break;
                        }


                    }

                }
            });
        }
    }


    public String apkUpdateurl;

    /**
     * A null or empty response leaves the current bar untouched.
     */
    @Override
    public void setBottomBarApiResponseData(BottomBarResponse bottomBarResponse, int position) {

        if (bottomBarResponse != null && bottomBarResponse.getBottomBar() != null && bottomBarResponse.getBottomBar().size() > 0) {
            bottomBarItemList = bottomBarResponse.getBottomBar();

            // Old item views are removed first because setBottomBar only appends.
            if (bottomBarLinearLayout != null)
                bottomBarLinearLayout.removeAllViews();

            // An item with a null flag matches none of these, as setBottomBar also tolerates null
            // flags. Each matching flag also overwrites
            // previousPosition, so it ends at the last matching item in list order.
            for (int i = 0; i < bottomBarItemList.size(); i++) {

                if (Integer.valueOf(3).equals(bottomBarItemList.get(i).getFlag())) {
                    walletPosition = i;
                    previousPosition = i;
                }

                Log.d("TAG", "setBottomBarApiResponseData: ");

                if (Integer.valueOf(5).equals(bottomBarItemList.get(i).getFlag())){
                    referAndEarnPosition = i;
                    previousPosition = i;
                }

                if (Integer.valueOf(25).equals(bottomBarItemList.get(i).getFlag())){
                    leaderboardPosition = i;
                    previousPosition = i;
                }

                if (Integer.valueOf(6).equals(bottomBarItemList.get(i).getFlag())){
                    profiledPosition = i;
                    previousPosition = i;
                }



                // Only the index handed back with the response is selected. Example: flags [1, 3,
                // 25, 5] with position 0 give walletPosition 1, leaderboardPosition 2,
                // referAndEarnPosition 3, previousPosition 3, and item 0 selected.
                if (i == position) {
                    bottomBarItemList.get(i).setSelected(true);

                } else {
                    bottomBarItemList.get(i).setSelected(false);
                }
            }

            // These run after the loop, so they override the selection from the response position.
            if (isWalletOpenWithoutSplash)
                setStatus(walletPosition);
            if (isReferralOpenWithoutSplash)
                setStatus(referAndEarnPosition);
            if (isLeaderboardOpenWithoutSplash)
                setStatus(leaderboardPosition);
            setBottomBar();

        }


    }


    /**
     * Acts only on status 200 when the server version code differs from the app's. It then
     * compares the first dot-separated number of the two version names to choose between a forced
     * and an optional update.
     */
    @Override
    public void webUpdateApiResponse(AppUpdateResponse appUpdateResponse) {
        String url = appUpdateResponse.data.url;

        if (appUpdateResponse.status == 200) {
            if (!Utils.appVersion(this).equals(appUpdateResponse.data.versionCode)) {
                String serverVersionCode = appUpdateResponse.data.versionCode;
                String serverVersionName = appUpdateResponse.data.versionName;
                String appVersionName = Utils.appVersionName(this);
                // The dot is escaped in a character class because split takes a regular
                // expression.
                String delimiter = "[.]";
                String serverVersionNameArray[] = serverVersionName.split(delimiter);
                String appVersionNameArray[] = appVersionName.split(delimiter);
                int serverVersionNameFirstNumber = Integer.parseInt(serverVersionNameArray[0]);
                int appVersionNameFirstNumber = Integer.parseInt(appVersionNameArray[0]);
                Integer serverVersionNameSecondNumber = Integer.parseInt(serverVersionNameArray[1]);
                Integer appVersionNameSecondNumber = Integer.parseInt(appVersionNameArray[1]);

                if (serverVersionNameArray.length > 0 && appVersionNameArray.length > 0) {
                    // A newer major version forces the update; otherwise an optional update is offered
                    if (serverVersionNameFirstNumber > appVersionNameFirstNumber) {
                        updateAvailable = true;
                        openForceUpdateFragment(url);
                    } else {
                        // Example: server "3.0" against app "2.9" gives 3 > 2, so the update is
                        // forced. Server "2.10" against app "2.9" shares the first number, so the
                        // optional sheet shows only if the stored "later" code (default 176) is
                        // below the server code, and the server code is above 176, as with 180
                        // against 181.
                        if (AppPreferences.getInstance(this).getInt("VERSION_CODE_APP_UPDATE_LATER_CLICKED", 176) < Integer.parseInt(serverVersionCode)) {
                            if (176 < Integer.parseInt(serverVersionCode)) {
                                setWebAppUpdateFragment(url, serverVersionCode);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the subclass layout inside the base coordinator layout, so every subclass gets the
     * bar. The API callbacks and the update manager are set up before initialize because
     * initialize may call the bar API and inAppUpdate at once.
     */
    @Override
    public void setContentView(int layoutResID) {
        coordinatorLayout = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.activity_bottom_bar_base, null);
        frameLayout = coordinatorLayout.findViewById(R.id.layoutContainerFrameLayout);
        getLayoutInflater().inflate(layoutResID, frameLayout, true);
        super.setContentView(coordinatorLayout);
        commonApiCalls = new CommonApiCalls(this);
        commonApiCalls.setBottomBarResponseCallBack(this);
        commonApiCalls.setForceUpdateResponseCallback(this);
        appUpdateManager = AppUpdateManagerFactory.create(BottomBarBaseActivity.this);
        initialize(selectedPosition);

        (findViewById(R.id.videoPlayer)).setVisibility(View.GONE);
    }

    /**
     * The analytics event is tracked on every call, even when an existing sheet stops a new one
     * from being shown.
     */
    public void setInAppUpdateFragment() {

        if (getSupportFragmentManager().findFragmentByTag("inAppUpdateBottomSheetFragment") == null) {
            InAppUpdateBottomSheetFragment inAppUpdateBottomSheetFragment = new InAppUpdateBottomSheetFragment();
            inAppUpdateBottomSheetFragment.setCancelable(false);
            inAppUpdateBottomSheetFragment.setBottomBarResponseCallBack(this);
            inAppUpdateBottomSheetFragment.show(getSupportFragmentManager(), "InAppUpdateBottomSheetFragment");
        }
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("Is_Viewed", Boolean.TRUE);
        AnalyticsHelper.instance.trackEvent(this, "App_update_popup_viewed", eventAttributes);
    }

    /**
     * Unlike the update sheets, these lock dialogs check nothing first, so each call shows a new
     * non-cancelable dialog.
     */
    public void setNewsLockBottomSheetDialog() {

        NewsLockBottomSheetDialog newsLockBottomSheetDialog = new NewsLockBottomSheetDialog();
        newsLockBottomSheetDialog.setCancelable(false);
        newsLockBottomSheetDialog.show(getSupportFragmentManager(), newsLockBottomSheetDialog.getTag());
    }

    public void setVideosLockBottomSheetDialog() {
        VideosLockBottomSheetDialog videosLockBottomSheetDialog = new VideosLockBottomSheetDialog();
        videosLockBottomSheetDialog.setCancelable(false);
        videosLockBottomSheetDialog.show(getSupportFragmentManager(), videosLockBottomSheetDialog.getTag());
    }

    /**
     * A null URL keeps the previously stored apkUpdateurl but is still handed to the sheet.
     */
    public void setWebAppUpdateFragment(String url, String versionCode) {

        if (url != null) {
            apkUpdateurl = url;
        }

        if (getSupportFragmentManager().findFragmentByTag("WebAppUpdateBottomSheetFragment") == null) {
            WebAppUpdateBottomSheetFragment webAppUpdateBottomSheetFragment = new WebAppUpdateBottomSheetFragment();
            webAppUpdateBottomSheetFragment.setCancelable(false);
            webAppUpdateBottomSheetFragment.setWebUpdateApiResponse(url, versionCode);
            webAppUpdateBottomSheetFragment.show(getSupportFragmentManager(), "WebAppUpdateBottomSheetFragment");
        }
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("Is_Viewed", Boolean.TRUE);
        AnalyticsHelper.instance.trackEvent(this, "App_update_popup_viewed", eventAttributes);
    }

    /**
     * Selects exactly one item when pos is in range and copies its flag (0 if null) and priority
     * into Utils for updateStatus; an out-of-range pos deselects every item and leaves Utils
     * unchanged.
     */
    public void setStatus(int pos) {
        for (int i = 0; i < bottomBarItemList.size(); i++) {
            if (i != pos) {
                bottomBarItemList.get(i).setSelected(false);
            } else {
                Utils.selectedNavBarCode = bottomBarItemList.get(i).getFlag() == null ? 0 : bottomBarItemList.get(i).getFlag();
                Utils.selectedPriority = bottomBarItemList.get(i).getPriority();
                bottomBarItemList.get(i).setSelected(true);
            }
        }
    }

    /**
     * Sends the click event only when the item is not already selected, so taps on the active tab
     * are not counted.
     */
    public void navbarOnClickMoEngageEvents(String eventName, int position) {
        if (!bottomBarItemList.get(position).getSelected()) {
            EventAttributes eventAttributes = new EventAttributes();
            eventAttributes.addAttribute("Is_Clicked", Boolean.TRUE);
            AnalyticsHelper.instance.trackEvent(this, eventName, eventAttributes);
        }
    }

    /**
     * An item is selected only if both its flag and its priority match the Utils values; if no
     * item matches, none is selected.
     */
    public void updateStatus() {
        for (int i = 0; i < bottomBarItemList.size(); i++) {
            if (Integer.valueOf(Utils.selectedNavBarCode).equals(bottomBarItemList.get(i).getFlag()) && Utils.selectedPriority == bottomBarItemList.get(i).getPriority()) {
                bottomBarItemList.get(i).setSelected(true);
            } else {
                bottomBarItemList.get(i).setSelected(false);
            }
        }
        Log.d("TAG", "updateStatus: ");
    }

    /**
     * The snackbar stays up until it is dismissed or acted on; Install asks Play to install the
     * downloaded update.
     */
    public void showCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Update is ready", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.show();
    }

    /**
     * Slides the bar back to its resting place over 100ms, cancelling any running animation first.
     */
    public void showBottomBar() {

        bottomBarParentLinearLayout.clearAnimation();
        bottomBarParentLinearLayout.animate().translationY(0).setDuration(100);
    }

    /**
     * Moves the bar down by its own height so it slides off screen; before the first layout the
     * height is 0, so the bar does not move.
     */
    public void hideBottomBar() {

        float coordinatorLayoutHeight = bottomBarParentLinearLayout.getHeight();
        bottomBarParentLinearLayout.clearAnimation();
        bottomBarParentLinearLayout.animate().translationY(coordinatorLayoutHeight).setDuration(100);

    }

    /**
     * Updates only the first flag-3 item and finds its view by list index, which works because
     * setBottomBar adds views in list order. A zero amount shows the wallet string but leaves the
     * stored item text as it was; 12.5 shows "₹12.5".
     */
    public void setWalletAmount() {

        for (int i = 0; i < bottomBarItemList.size(); i++) {
            if (Integer.valueOf(3).equals(bottomBarItemList.get(i).getFlag())) {
                TextView textViewBottomBarItem;
                textViewBottomBarItem = bottomBarLinearLayout.getChildAt(i).findViewById(R.id.bottomBarItemTextview);
                if (Utils.walletAmount == 0.0) {
                    textViewBottomBarItem.setText(getString(R.string.wallet));
                } else {
                    textViewBottomBarItem.setText("₹" + String.valueOf(Utils.walletAmount));
                    bottomBarItemList.get(i).setText("₹" + String.valueOf(Utils.walletAmount));
                }
                break;
            }
        }
    }

}
