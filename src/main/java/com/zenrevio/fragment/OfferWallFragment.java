/*
 * Displays an offer-wall screen that starts a shimmer placeholder as soon as its view exists and
 * looks up the offer list and progress bar. onCreateView fetches the SdkInstance for the current
 * context before inflating the layout, and newInstance builds the fragment with no arguments.
 */
package com.zenrevio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevio.R;
import com.zenrevio.adapter.OfferWallAdapter_v2;

import app.analytics.SdkInstance;
import offerwall.OfferWallResponse;

public class OfferWallFragment extends Fragment {
    OfferWallResponse offerWallResponse = null;
    private ShimmerFrameLayout mShimmerViewContainer;
    RecyclerView offerwallList;
    ProgressBar progressBarOfferWall;
    OfferWallAdapter_v2 offerWallAdapter;
    SdkInstance moeHelper = null;

    public OfferWallFragment() {

    }

    /**
     * This method is use to check whether the recyclerview is at top.
     */

    private boolean listIsAtTop(RecyclerView recyclerView) {
        // An empty list counts as at the top; otherwise the first attached child must sit at y 0.
        // For example, a first child with top -40 gives false.
        if (recyclerView.getChildCount() == 0) return true;
        return recyclerView.getChildAt(0).getTop() == 0;
    }

    public static OfferWallFragment newInstance() {
        return new OfferWallFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        moeHelper = SdkInstance.getInstance(getContext());
        return inflater.inflate(R.layout.fragment_offer_wall2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mShimmerViewContainer = view.findViewById(R.id.shimmerOfferWall);
        // The placeholder is made visible and animated right after lookup, so it shows from the
        // first frame.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmerAnimation();
        offerwallList = view.findViewById(R.id.offerWallList);
        progressBarOfferWall = view.findViewById(R.id.progressBarOfferWall);


    }
}
