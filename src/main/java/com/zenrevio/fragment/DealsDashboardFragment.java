/*
 * Shows the offer wall: a list of offers fetched from the server, a reward-video label backed by
 * an AppLovin incentivized interstitial, and an empty-state panel. onCreateView sets up the API
 * helper, registers this fragment for API replies, and registers it with the host activity, which
 * must be a HomeScreen_v2 for the cast to succeed. onViewCreated starts a shimmer placeholder,
 * binds views, begins the video preload and sends the offer request. Replies arrive in
 * setOfferWallServerCallData, which clears the placeholder and chooses between the list and the
 * empty panel, sending analytics events along the way. onRefresh (swipe) and refresh (from the
 * host) both send the request again.
 */
package com.zenrevio.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.BaseUrlConfig;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelletor.base.models.OfferModel;
import com.pelletor.base.obejctClasses.OfferItem;
import com.pelletor.base.obejctClasses.OfferListResponse;
import com.pelletor.base.obejctClasses.OfferWallData;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrevio.HomeScreen_v2;
import com.zenrevio.R;
import com.zenrevio.adapter.OfferWallAdapter_v2;
import com.zenrevio.adapter.classToroAdapter;
import com.zenrevio.interfaces.DealDashboardFragmentInterface;
import com.zenrevio.interfaces.IRefreshHomeFragment;
import com.zenrevio.interfaces.KiipAdsInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import offerwall.OfferWallResponse;

import fonts.FontUtils;

public class DealsDashboardFragment
        extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener,
        IRefreshHomeFragment,
        DealDashboardFragmentInterface {

    @Override
    public NestedScrollView getNestedScrollView() {
        // Looks the view up again on each call and caches it in the field; rootView must already
        // be inflated, so this only works after onCreateView.
        offerWallNestedScrollView = rootView.findViewById(R.id.offerWallNestedScrollView);
        return offerWallNestedScrollView;
    }

    private View rootView;
    RecyclerView rv_OfferWall;
    OfferWallAdapter_v2 offerWallAdapter;
    classToroAdapter classToroAdapter;
    /**
     * Holds the last non-empty offer list from a 200 reply; the current adapter is built over this
     * same list.
     */
    List<OfferWallResponse.OfferItem> offerList;
    List<OfferModel> toroAdResponseOffers;
    ProgressBar progressBarOfferWall;
    /**
     * Created in initialization; checkForAppLovinVideo calls preload on it, so it must exist
     * before that first call.
     */
    AppLovinIncentivizedInterstitial myIncent;
    FirebaseAnalytics firebaseAnalytics;
    TextView txtApplovin;
    KiipAdsInterface kiipAdsInterface;
    LinearLayout layoutRewardVideo;
    LinearLayout linearLayoutNoActivated;
    NestedScrollView offerWallNestedScrollView;
    TextView textViewNoActivatedHead, textViewNoACtivatedDescriptionN;
    CommonApiCalls commonApiCalls;
    private ShimmerFrameLayout mShimmerViewContainer;
    SdkInstance moeHelper = null;
    /**
     * Starts false, so on the first check the label reads unavailable until a preload reports a
     * ready ad.
     */
    boolean isAppLovinAvailable;
    Context context;

    public DealsDashboardFragment() {
    }


    /**
     * The label first shows the last known availability, then a new preload starts. If the ad
     * arrives but is not ready, the method calls itself again, which starts another preload. If
     * loading fails, the label shows the video as unavailable.
     */
    private void checkForAppLovinVideo() {
        // The label first shows the cached flag. For example, on the first call the flag is false,
        // so the label reads unavailable while the preload runs.
        if (!isAppLovinAvailable) {
            txtApplovin.setText("Click to earn(Video Unavailable)");
        } else {
            txtApplovin.setText("Click to earn(Video available)");
        }
        myIncent.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // A received ad that still isn't ready to show leads to another full check.
                // Preloading keeps repeating until an ad is ready or loading fails.
                if (myIncent.isAdReadyToDisplay()) {
                    isAppLovinAvailable = true;
                    txtApplovin.setText("Click to earn(Video available)");
                } else {
                    isAppLovinAvailable = false;
                    checkForAppLovinVideo();
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.d("", "");
                // A failed load clears the flag, so the next call to this method also starts by
                // showing the video as unavailable.
                isAppLovinAvailable = false;
                txtApplovin.setText("Click to earn(Video Unavailable)");
            }
        });
    }

    /**
     * Runs from onViewCreated. It shows the shimmer placeholder and hides the list until a reply
     * arrives, then binds the remaining views.
     */
    private void initialization() {
        mShimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmerAnimation();
        // Built over toroAdResponseOffers, which onCreateView has already set to an empty list.
        classToroAdapter = new classToroAdapter(getActivity(), toroAdResponseOffers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_OfferWall = rootView.findViewById(R.id.rv_OfferWall);
        rv_OfferWall.setVisibility(View.GONE);
        progressBarOfferWall = rootView.findViewById(R.id.progressBarOfferWall);
        txtApplovin = rootView.findViewById(R.id.txtApplovin);
        layoutRewardVideo = rootView.findViewById(R.id.layoutRewardVideo);
        linearLayoutNoActivated = rootView.findViewById(R.id.linearLayoutNoActivated);
        textViewNoActivatedHead = rootView.findViewById(R.id.textViewNoActivatedHead);
        textViewNoACtivatedDescriptionN = rootView.findViewById(R.id.textViewNoACtivatedDescriptionN);
        // myIncent is created before checkForAppLovinVideo, and setFont runs after the text views
        // are bound; either call would fail if the order were reversed.
        myIncent = AppLovinIncentivizedInterstitial.create(getActivity());

        setFont();
        checkForAppLovinVideo();

        layoutRewardVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * An empty list counts as being at the top; otherwise it checks whether the first attached
     * child's top edge sits at 0 pixels.
     */
    private boolean listIsAtTop(RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0) return true;
        return recyclerView.getChildAt(0).getTop() == 0;
    }

    public static DealsDashboardFragment newInstance() {
        return new DealsDashboardFragment();
    }


    /**
     * Fires the request only; the reply is delivered to setOfferWallServerCallData.
     */
    private void offerWallServerCall() {
        commonApiCalls.offerWallServerCall();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is cached here and used later for analytics calls in setOfferWallServerCallData.
        moeHelper = SdkInstance.getInstance(getActivity());
        context = getContext();
        rootView = inflater.inflate(R.layout.fragment_offer_wall, container, false);
        toroAdResponseOffers = new ArrayList<>();
        commonApiCalls = new CommonApiCalls(getContext());
        commonApiCalls.setDealDashboardFragmentInterface(DealsDashboardFragment.this);
        ((HomeScreen_v2) getActivity()).setRefreshFragmentInterface(this);

        return rootView;
    }

    @Override
    public void onRefresh() {
        // When offline, only the network-error dialog shows: no request is sent and the
        // placeholder and list keep their current state.
        if (!InternetCheck.getInstance(getActivity()).isOnline()) {
            new CommonDialog(getActivity()).Show(getString(R.string.network_error));
        } else {
            offerWallServerCall();
            // The shimmer comes back and the list hides until the reply clears them again in
            // setOfferWallServerCallData.
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            rv_OfferWall.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialization must run first so the views and the placeholder exist before the reply
        // arrives.
        initialization();
        offerWallServerCall();
    }

    @Override
    public void refresh() {
        // Called by the host activity. Unlike onRefresh, it skips the connectivity check and does
        // not show the placeholder.
        offerWallServerCall();
    }

    public void setFont() {
        textViewNoActivatedHead.setTypeface(FontUtils.getHeadTypeface(getActivity()));
        textViewNoACtivatedDescriptionN.setTypeface(FontUtils.getTextTypeface(getActivity()));
    }

    @Override
    public void setOfferWallServerCallData(OfferWallResponse offerWallResponse) {
        // These four steps run for every reply, including null and error replies, so the
        // placeholder always stops and the list is made visible before the status is checked.
        progressBarOfferWall.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
        rv_OfferWall.setVisibility(View.VISIBLE);
        if (offerWallResponse != null) {
            // Codes other than those listed only get the placeholder cleanup above.
            switch (offerWallResponse.getStatusCode()) {
                case 200:
                    if (offerWallResponse.getOffers() != null) {
                        if (offerWallResponse.getOffers().size() > 0) {
                            linearLayoutNoActivated.setVisibility(View.GONE);
                            rv_OfferWall.setVisibility(View.VISIBLE);
                            // The list is used as-is with no copy, and the adapter below wraps it
                            // directly.
                            offerList = offerWallResponse.getOffers();
                            AnalyticsHelper.Companion.setAttribute(context, "Offer_Wall_Count", offerWallResponse.getOffers().size());
                            // Clearing the item animator means rows appear without change
                            // animations when the adapter is replaced.
                            rv_OfferWall.setItemAnimator(null);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            rv_OfferWall.setLayoutManager(layoutManager);
                            offerWallAdapter = new OfferWallAdapter_v2(getActivity(), offerList, (HomeScreen_v2) getActivity());
                            rv_OfferWall.setAdapter(offerWallAdapter);
                        } else {
                            rv_OfferWall.setVisibility(View.GONE);
                            linearLayoutNoActivated.setVisibility(View.VISIBLE);
                            EventAttributes eventAttributes1 = new EventAttributes();
                            eventAttributes1.addAttribute("Is_Viewed", "true");
                            AnalyticsHelper.Companion.trackEvent(context, "Offer_Wall_Empty", eventAttributes1);
                        }

                        // Offer_Count is sent for every 200 reply that has a list, empty or not;
                        // for example, an empty list sends a count of 0.
                        EventAttributes eventAttributes = new EventAttributes();
                        if (offerWallResponse.getOffers() != null) {
                            eventAttributes.addAttribute("Offer_Count", offerWallResponse.getOffers().size());
                        } else {
                            eventAttributes.addAttribute("Offer_Count", 0);
                        }

                        AnalyticsHelper.Companion.trackEvent(context, "Offer_Wall_Count", eventAttributes);
                    } else {
                        rv_OfferWall.setVisibility(View.GONE);
                        linearLayoutNoActivated.setVisibility(View.VISIBLE);

                        EventAttributes eventAttributes1 = new EventAttributes();
                        eventAttributes1.addAttribute("Is_Viewed", "true");
                        AnalyticsHelper.Companion.trackEvent(context, "Offer_Wall_Empty", eventAttributes1);

                        new CommonDialog(getActivity()).Show("Please try again after some time");
                    }
                    break;
                // Session errors log the server message against /pcuser/OfferList, show a snackbar
                // on the activity's root view, then log out after 1000 ms.
                case APIResponeCode.INVALID_SESSION_ID:
                case APIResponeCode.SESSION_ID_NOT_FOUND:
                case APIResponeCode.UNAUTHORIZED_ACCESS:
                    Utils.createAPILog("/pcuser/OfferList", offerWallResponse.getMessage());
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(com.pelletor.base.R.id.root), "Session has Expired. Please Login again", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary_color));
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.logout(getActivity());
                        }
                    }, 1000);
                    break;
                // A 500 reply is only logged; the screen keeps the list made visible above.
                case 500:
                    Utils.createAPILog("/pcuser/OfferList", offerWallResponse.getMessage());
                    break;
                // A force-update reply shows a popup with the server's message.
                case APIResponeCode.FORCE_UPDATE:
                    new DialogPopup(0).alertPopup(getActivity(), offerWallResponse.getMessage());
                    break;
            }
        }
    }


    // Puts an AppLovin reward-video tile at the head of the offer list on the main hosts
    private void showVideoTile() {
        // The response object is created here, so its data starts out empty and the else branch
        // below builds it.
        OfferListResponse checkVideoInOfferWall = new OfferListResponse();
        Log.d("", "");
        // Both branches add the tile at index 0 only when the base URL exactly matches one of
        // three hosts. The else branch first creates an empty OfferWallData and list so the insert
        // has a target.
        if (checkVideoInOfferWall.getData() != null && checkVideoInOfferWall.getData().getOfferWall() != null) {
            if (BaseUrlConfig.getBaseUrl().equals("https://rewards.example") || BaseUrlConfig.getBaseUrl().equals("http://rewards.example") || BaseUrlConfig.getBaseUrl().equals("http://staging.rewards.example")) {
                OfferItem offerItem = new OfferItem();
                offerItem.setOfferTag("APPLOVIN_REWARD_VIDEO");
                checkVideoInOfferWall.getData().getOfferWall().add(0, offerItem);
            }
        } else {
            ArrayList<OfferItem> offerItemList = new ArrayList<>();
            checkVideoInOfferWall.setData(new OfferWallData());
            checkVideoInOfferWall.getData().setOfferWall(offerItemList);
            if (BaseUrlConfig.getBaseUrl().equals("https://rewards.example") || BaseUrlConfig.getBaseUrl().equals("http://rewards.example") || BaseUrlConfig.getBaseUrl().equals("http://staging.rewards.example")) {
                OfferItem offerItem = new OfferItem();
                offerItem.setOfferTag("APPLOVIN_REWARD_VIDEO");
                checkVideoInOfferWall.getData().getOfferWall().add(0, offerItem);
            }
        }
    }
}
