/*
 * Shows the user's wallet history as a paged list with pull-to-refresh, an empty-state panel and
 * an optional banner ad. onCreateView registers this fragment with the host PurseActivity through
 * FragmentUpdateWalletInterface. onRefresh resets paging and asks the activity to fetch, and
 * onRefreshFragment takes a WalletHistoryResponse and fills the first page. Later pages are
 * fetched here by loadNextPage when PaginationScrollListener calls loadMoreItems. The listener,
 * the refresh reset and the network callback share the fields isLoading, isLastPage, currentPage
 * and TOTAL_PAGES, and the code treats a ten-entry page as full.
 */
package com.zenrevio.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelletor.base.obejctClasses.AdUnit;
import com.zenrevio.PurseActivity;
import com.zenrevio.R;
import com.zenrevio.adapter.PassbookRecyclerAdapter;
import com.zenrevio.interfaces.FragmentUpdateWalletInterface;
import com.zenrevio.utils.AdmobAdsUtilsHelperClass;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.PaginationScrollListener;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;

import java.util.List;

import app.api.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallet.WalletHistoryDetail;
import wallet.WalletHistoryResponse;

import helpers.AppPreferences;
import fonts.FontUtils;

public class PassbookFragmentInterface extends Fragment implements SwipeRefreshLayout.OnRefreshListener, FragmentUpdateWalletInterface {


    RecyclerView listViewWalletHistory;
    LinearLayout linearLayoutNothing, linearLayoutRecent;
    TextView textViewNothing, textViewDescriptionN, textViewRecent;
    SwipeRefreshLayout swipeRefreshWalletHistory;
    View rootView;
    PassbookRecyclerAdapter passbookRecyclerAdapter;
    PurseActivity mActivity;
    /**
     * currentPage is the page number sent to the server. TOTAL_PAGES starts one ahead of it and
     * grows by one after each full page, so more pages stay available while the last fetch was
     * full.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = 1;
    private int TOTAL_PAGES = 2;
    /**
     * Holds only the most recent page, from onRefreshFragment or loadNextPage; loadMoreItems uses
     * its size to decide whether to fetch.
     */
    List<WalletHistoryDetail> walletHistoryDetailModels = null;


    public void initialization() {
        listViewWalletHistory = rootView.findViewById(R.id.listViewWalletHistory);
        LinearLayoutManager layout = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);

        listViewWalletHistory.setLayoutManager(layout);
        // No item animations run when rows or the loading footer are added or removed.
        listViewWalletHistory.setItemAnimator(null);
        listViewWalletHistory.addOnScrollListener(new PaginationScrollListener(layout) {
            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // currentPage is raised before the check, so the fetch asks for the next page. A
                // fetch happens only when the last page held a multiple of ten entries: 10 entries
                // fetch page 2, while 7 fetch nothing. Before any non-empty response the list is
                // null, so nothing is fetched.
                currentPage += 1;
                if (walletHistoryDetailModels != null && walletHistoryDetailModels.size() % 10 == 0) {
                    loadNextPage();
                }
            }
        });


        linearLayoutNothing = rootView.findViewById(R.id.linearLayoutNothing);
        linearLayoutRecent = rootView.findViewById(R.id.linearLayoutRecent);
        textViewNothing = rootView.findViewById(R.id.textViewNothing);
        textViewDescriptionN = rootView.findViewById(R.id.textViewDescriptionN);
        textViewRecent = rootView.findViewById(R.id.textViewRecent);


        swipeRefreshWalletHistory = rootView.findViewById(R.id.swipeRefreshWalletHistory);
        swipeRefreshWalletHistory.setOnRefreshListener(this);
        // The four framework colours the refresh spinner cycles through.
        swipeRefreshWalletHistory.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public boolean onBackPress() {
        // Always returns false; this fragment does nothing on back press.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallet_history, container, false);
        // The host must be a PurseActivity or the cast throws ClassCastException. It is set before
        // initialization because the layout manager and fonts use mActivity.
        mActivity = (PurseActivity) getActivity();
        mActivity.setFragmentUpdateWalletWalletInterfaceHistory(this);
        // Order matters: initialization finds the views that setFont styles and the RecyclerView
        // that setDataUI gives its adapter.
        initialization();
        setFont();
        setDataUI();
        return rootView;
    }

    /**
     * This method is for call when fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This method is for call when fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This method is for call when fragment is refreshed.
     */

    @Override
    public void onRefresh() {
        // When offline, a network_error dialog is shown and the spinner is stopped, and the
        // current rows stay in place.
        if (!InternetCheck.getInstance(mActivity.getApplicationContext()).isOnline()) {
            new CommonDialog(mActivity).Show(getString(R.string.network_error));
            swipeRefreshWalletHistory.setRefreshing(false);
        } else {
            // Rows and paging go back to page 1 with TOTAL_PAGES 2 before the activity fetches, so
            // the reloaded first page does not join stale rows or a stale page count.
            passbookRecyclerAdapter.clear();
            isLoading = false;
            isLastPage = false;
            currentPage = 1;
            TOTAL_PAGES = 2;
            mActivity.walletHistoryServerCall(false);
        }
    }

    @Override
    public void onRefreshFragment(WalletHistoryResponse walletHistoryResponse, Context context) {
        // Stops the spinner whether or not the response has entries.
        swipeRefreshWalletHistory.setRefreshing(false);
        Log.d("WalletGistoryDetails", walletHistoryResponse.getData().getWalletHistoryDetails().toString());


        // An empty list shows the nothing panel. Otherwise the entries go to the adapter and are
        // kept so loadMoreItems can judge whether another page may exist.
        if (walletHistoryResponse.getData().getWalletHistoryDetails().isEmpty()) {
            linearLayoutRecent.setVisibility(View.GONE);
            linearLayoutNothing.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNothing.setVisibility(View.GONE);
            linearLayoutRecent.setVisibility(View.VISIBLE);
            walletHistoryDetailModels = walletHistoryResponse.getData().getWalletHistoryDetails();
            passbookRecyclerAdapter.setData(walletHistoryResponse.getData().getWalletHistoryDetails());
            Log.d("WalletGistoryDetails", walletHistoryResponse.getData().getWalletHistoryDetails().toString());
        }

        // An ad shows only when a config is present with showAd equal to 1, and only the first ad
        // unit is used. An empty unit list makes get(0) throw IndexOutOfBoundsException, which is
        // caught and logged, as is any other failure.
        if (walletHistoryResponse.getData().getAdConfig() != null && walletHistoryResponse.getData().getAdConfig().getShowAd() == 1) {
            try {
                new AdmobAdsUtilsHelperClass().showAd(walletHistoryResponse.getData().getAdConfig().getAdPlacement(),
                        ((AdUnit) walletHistoryResponse.getData().getAdConfig().getAdUnits().get(0)).getAdUnitId(), getActivity(), (FrameLayout) rootView.findViewById(R.id.adView));
            } catch (Exception e) {
                Log.d("ProfileExce", "Ex : " + e.getMessage());
            }
        }
    }

    /**
     * This method is for call when fragment is resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * This method is for setting up recycler view.
     */
    public void setDataUI() {
        // Created after initialization; onRefresh, onRefreshFragment and loadNextPage all use this
        // adapter.
        passbookRecyclerAdapter = new PassbookRecyclerAdapter(getActivity());
        listViewWalletHistory.setAdapter(passbookRecyclerAdapter);
    }

    /**
     * this method is for setting typeface of textviews.
     */
    public void setFont() {
        textViewRecent.setTypeface(FontUtils.getHeadingTypeface(mActivity));
        textViewNothing.setTypeface(FontUtils.getHeadingTypeface(mActivity));
        textViewDescriptionN.setTypeface(FontUtils.getDescriptionTypeface(mActivity));

    }

    private void loadNextPage() {

        // Builds the request from the stored cokkiesInfo preference, the app and Android versions,
        // and currentPage, which loadMoreItems has already raised.
        Call<WalletHistoryResponse> walletHistoryModelCall = ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance(
                mActivity.getApplicationContext()).getString("cokkiesInfo", ""))
                .getWalletHistory(Utils.appVersion(mActivity.getApplicationContext()), Utils.getAndroidVersion(), currentPage);
        walletHistoryModelCall.enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {

                // Only a response with a body, data and a detail list changes the list or the
                // paging fields.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getWalletHistoryDetails() != null) {
                    walletHistoryDetailModels = response.body().getData().getWalletHistoryDetails();
                    // The footer is taken off before new rows are appended, so it can be put back
                    // after them.
                    passbookRecyclerAdapter.removeLoadingFooter();
                    passbookRecyclerAdapter.setMoreData(walletHistoryDetailModels);
                    // Example: with currentPage 2 and TOTAL_PAGES 2, a full page of 10 raises
                    // TOTAL_PAGES to 3, and 2 differs from 3, so the footer returns. A page of 4
                    // marks the last page, and 2 equals 2, so no footer is added.
                    if (walletHistoryDetailModels.size() == 10) {
                        TOTAL_PAGES += 1;
                    } else {
                        isLastPage = true;
                    }
                    isLoading = false;
                    if (currentPage != TOTAL_PAGES) {
                        passbookRecyclerAdapter.addLoadingFooter();
                    }

                }
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
            }
        });
    }
}
