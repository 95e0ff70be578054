/*
 * Shows the user's deal statuses as a vertical list, or an empty-state panel when there are none.
 * onCreateView inflates the layout and creates the CommonApiCalls helper. onViewCreated binds the
 * views, starts the deal-status request and applies fonts. The reply comes back asynchronously
 * through setOfferStatusServerCallData, which picks between the list and the empty panel. On a
 * session error it shows a snackbar and logs the user out a second later.
 */
package com.zenrevio.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zenrevio.R;
import com.zenrevio.adapter.OfferStatusAdapter;
import com.zenrevio.interfaces.DealStatusFragmentInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;

import org.jetbrains.annotations.NotNull;

import app.analytics.SdkInstance;
import app.analytics2.AnalyticsHelper;

import com.pelletor.base.models.DealStatusResponse;

import fonts.FontUtils;

public class DealStatusFragment extends Fragment implements DealStatusFragmentInterface {
    RecyclerView rvOfferStatus;
    OfferStatusAdapter offerStatusAdapter;
    private View rootView;
    CommonApiCalls commonApiCalls;
    NestedScrollView offerStatusScrollView;
    SdkInstance moeHelper = null;
    LinearLayout linearLayoutNoActivated;
    TextView textViewNoActivatedHead, textViewNoACtivatedDescriptionN;

    public DealStatusFragment() {

    }

    /**
     * Binds the list and empty-state views from rootView, so it must run after onCreateView has
     * inflated the layout and before setFont or a server reply touches these fields.
     */
    private void initialization() {
        rvOfferStatus = rootView.findViewById(R.id.rv_OfferStatus);
        linearLayoutNoActivated = rootView.findViewById(R.id.linearLayoutNoActivated);
        textViewNoActivatedHead = rootView.findViewById(R.id.textViewNoActivatedHead);
        textViewNoACtivatedDescriptionN = rootView.findViewById(R.id.textViewNoACtivatedDescriptionN);
    }

    /**
     * An empty list counts as being at the top; otherwise it checks whether the first attached
     * child's top edge sits at 0 pixels.
     */
    private boolean listIsAtTop(RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0) return true;
        return recyclerView.getChildAt(0).getTop() == 0;
    }

    public static DealStatusFragment newInstance() {
        return new DealStatusFragment();
    }

    /**
     * Fires the request only; the result is delivered later through setOfferStatusServerCallData,
     * not returned here.
     */
    private void offerStatusServerCall() {
        commonApiCalls.offerStatusServerCall();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deals_status, container, false);
        // The callback is registered here, before onViewCreated starts the request, and cleared
        // in onDestroy, so a reply that comes after the fragment has gone is dropped.
        commonApiCalls = new CommonApiCalls(getContext());
        commonApiCalls.setDealStatusFragmentInterface(DealStatusFragment.this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commonApiCalls.setDealStatusFragmentInterface(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound before the request starts, so they exist when the reply lands;
        // setFont also relies on those bindings.
        initialization();
        offerStatusServerCall();
        setFont();
    }

    public void setFont() {
        textViewNoActivatedHead.setTypeface(FontUtils.getHeadTypeface(getActivity()));
        textViewNoACtivatedDescriptionN.setTypeface(FontUtils.getTextTypeface(getActivity()));
    }

    @Override
    public void setOfferStatusServerCallData(DealStatusResponse dealStatusResponse) {
        // A null reply is ignored, leaving the list and the empty panel in whatever state they
        // already had.
        if (dealStatusResponse != null) {
            switch (dealStatusResponse.getStatusCode()) {
                case 200:
                    if (dealStatusResponse.getDeals() != null) {
                        // The attribute records the list size even when it is 0, so an empty reply
                        // still updates the count.
                        AnalyticsHelper.Companion.setAttribute(getActivity(), "Offer_Wall_Count", dealStatusResponse.getDeals().size());
                        if (dealStatusResponse.getDeals().size() > 0) {
                            rvOfferStatus.setVisibility(View.VISIBLE);
                            linearLayoutNoActivated.setVisibility(View.GONE);

                            // Every successful non-empty reply gets a new layout manager and
                            // adapter, which replaces the rows shown before.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            rvOfferStatus.setLayoutManager(layoutManager);
                            offerStatusAdapter = new OfferStatusAdapter(getActivity(), dealStatusResponse.getDeals());
                            rvOfferStatus.setAdapter(offerStatusAdapter);
                        } else {
                            rvOfferStatus.setVisibility(View.GONE);
                            linearLayoutNoActivated.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A 200 reply with no deal list is treated as a failure: the empty panel
                        // shows and a retry message pops up.
                        rvOfferStatus.setVisibility(View.GONE);
                        linearLayoutNoActivated.setVisibility(View.VISIBLE);
                        new CommonDialog(getActivity()).Show("Please try again after some time");
                    }
                    break;
                // All three session codes share one path: a snackbar on the activity's view with
                // id root, then a logout.
                case APIResponeCode.INVALID_SESSION_ID:
                case APIResponeCode.SESSION_ID_NOT_FOUND:
                case APIResponeCode.UNAUTHORIZED_ACCESS:
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(com.pelletor.base.R.id.root), "Session has Expired. Please Login again", Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary_color));
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                    // The one-second delay gives the snackbar time to appear before logout runs;
                    // the Handler posts to the looper of the thread that built it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.logout(getActivity());
                        }
                    }, 1000);
                    break;
                // A 500 reply, and any status code not listed here, changes nothing on screen.
                case 500:
                    break;
            }
        }
    }

}
