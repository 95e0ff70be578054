/*
 * Shows the user's transfer history as day groups in a RecyclerView inside a NestedScrollView,
 * loading it a page at a time. Requests go out through a CommonApiCalls instance made in
 * onCreateView, and answers come back through TransferHistoryFragmentInterface.
 * getTransferHistoryServerCall(response) fills the first page or the empty state, and
 * loadMoreTransferHistoryData(response) swaps in later pages. A scroll listener asks for the next
 * page when the bottom is reached. currentPage, isLoading and isLastPage are shared between that
 * listener, the response handlers and the resets in onParentActivityResumed and
 * setUserVisibleHint. The host must be a WalletActivity, which is also handed this fragment as its
 * interface.
 */
package com.zenrevio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevio.R;
import com.zenrevio.WalletActivity;
import com.zenrevio.adapter.TransferHistoryDateAdapter;
import com.zenrevio.interfaces.TransferHistoryFragmentInterface;
import com.zenrevio.retrofit.CommonApiCalls;

import java.util.List;

import fonts.FontUtils;

import app.wallet.model.TransactionDay;
import app.wallet.model.TransferHistoryResponse;

import app.analytics.SdkInstance;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

public class TransferHistoryFragment extends Fragment implements TransferHistoryFragmentInterface {

    private View rootView;
    RecyclerView transferHistory;
    SdkInstance moeHelper = null;
    TransferHistoryDateAdapter transferHistoryDateAdapter = null;
    boolean isVisible = false;

    CommonApiCalls commonApiCalls;
    /**
     * isLoading blocks further page requests from the scroll listener until a load-more response
     * arrives; isLastPage blocks them until a reset to page 1.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = 1;
    private int TOTAL_PAGES = 2;

    LinearLayout emptyDetail;
    TextView titleEmpty, descEmpty;
    ImageView imageEmpty;
    NestedScrollView transferHistoryNestedScrollView;
    LinearLayout transferHistoryLinearLayout;

    List<TransactionDay> transferHistoryList = null;
    /**
     * Running count of transactions across all day groups, added to by both response handlers.
     */
    int listSize = 0;
    TransferHistoryResponse transferHistoryResponse;

    public TransferHistoryFragment() {

    }

    private void initialization() {
        transferHistory = rootView.findViewById(R.id.rv_transferWalletHistory);
        emptyDetail = rootView.findViewById(R.id.emptyTransferBlock);
        titleEmpty = rootView.findViewById(R.id.titleEmptyTransfer);
        descEmpty = rootView.findViewById(R.id.descEmptyTransfer);
        imageEmpty = rootView.findViewById(R.id.emptyTransferImage);
        transferHistoryNestedScrollView = rootView.findViewById(R.id.transferHistoryNestedScrollView);
        transferHistoryLinearLayout = rootView.findViewById(R.id.transferHistoryLinearLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        transferHistory.setLayoutManager(layoutManager);

        titleEmpty.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        descEmpty.setTypeface(FontUtils.getBodyTypeface(getActivity()));

        // Registered once each time the view is created, and fires on every scroll change in the
        // view tree.
        transferHistoryNestedScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        View view = (View) transferHistoryLinearLayout.getChildAt(0);

                        // Distance in pixels between the bottom of the content's first child and
                        // the visible bottom of the scroll view; e.g. bottom 2400, height 1600 and
                        // scrollY 800 give 0.
                        int diff = (view.getBottom()-(transferHistoryNestedScrollView.getHeight()+transferHistoryNestedScrollView.getScrollY()));

                        if(isLoading)
                            return;

                        // if diff is zero, then the bottom has been reached
                        if (diff ==  0 ) {
                            // isLoading is set and currentPage advanced before the request, so a
                            // second scroll event cannot ask for the same page again.
                            if(!isLastPage) {
                                isLoading = true;
                                currentPage++;
                                loadMoreTransferHistoryData();
                            }
                        }
                    }
                });
    }

    private void loadMoreTransferHistoryData() {
        commonApiCalls.loadMoreTransferHistoryData(currentPage);
    }

    public static TransferHistoryFragment newInstance() {
        TransferHistoryFragment fragment = new TransferHistoryFragment();
        return fragment;
    }

    /**
     * Looks the view up again from rootView on each call, so onCreateView must already have run.
     */
    @Override
    public NestedScrollView getNestedScrollView() {
        transferHistoryNestedScrollView = rootView.findViewById(R.id.transferHistoryNestedScrollView);
        return transferHistoryNestedScrollView;
    }

    public void getTransferHistoryServerCall() {
        commonApiCalls.getTransferHistoryServerCall(currentPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_transfer_history, container, false);

        moeHelper = SdkInstance.getInstance(getContext());

        ((WalletActivity) getActivity()).setTransferHistoryFragmentInterface(this);
        // One CommonApiCalls carries both first-page and load-more requests; registering this
        // fragment routes both kinds of response back here.
        commonApiCalls = new CommonApiCalls(getContext());
        commonApiCalls.setTransferHistoryFragmentInterface(TransferHistoryFragment.this);

        return rootView;
    }

    /**
     * Goes back to page 1, reopens paging and fetches page 1 again; isLoading is left as it is.
     */
    @Override
    public void onParentActivityResumed() {
        currentPage = 1;
        isLastPage = false;
        getTransferHistoryServerCall();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialization();

        // initialization runs first so the views and the scroll listener exist before the first
        // response arrives.
        getTransferHistoryServerCall();
    }

    /**
     * Becoming visible only logs a Wallet_Screen analytics event. Becoming hidden resets paging to
     * page 1 and refetches it; commonApiCalls is null before onCreateView, so calls that early
     * skip the fetch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            isVisible = true;
            EventAttributes objClick = new EventAttributes();
            objClick.addAttribute("Is_Viewed", isVisible)
                    .addAttribute("Screen", "Transfer History");
            AnalyticsHelper.INSTANCE.trackEvent(TransferHistoryFragment.this.getActivity(), "Wallet_Screen", objClick);
        } else {
            currentPage = 1;
            TOTAL_PAGES = 2;
            isLastPage = false;
            if (commonApiCalls != null) {
                getTransferHistoryServerCall();
            }
        }
    }

    @Override
    public void getTransferHistoryServerCall(TransferHistoryResponse transferHistoryResponse) {
        // Only status 200 is handled; any other status or a null response leaves the views
        // unchanged.
        if (transferHistoryResponse != null && transferHistoryResponse.getStatus() == 200) {

                // A non-empty page builds a new adapter over this list, replacing any earlier
                // adapter.
                if (transferHistoryResponse.getTransferHistory().size() > 0) {
                    transferHistory.setVisibility(View.VISIBLE);
                    emptyDetail.setVisibility(View.GONE);

                    transferHistoryList = transferHistoryResponse.getTransferHistory();
                    transferHistoryDateAdapter = new TransferHistoryDateAdapter(getContext(), transferHistoryList);
                    transferHistory.setItemAnimator(new DefaultItemAnimator());
                    transferHistory.setAdapter(transferHistoryDateAdapter);

                    // Adds this page's transaction count, summed over all days, to listSize.
                    for(TransactionDay transactionDay: transferHistoryList) {
                        listSize = listSize + transactionDay.getTransactions().size();
                    }
                } else {
                    // An empty response shows the empty block only when nothing was loaded before;
                    // otherwise the earlier list stays visible. The empty title, message and icon
                    // are set in both cases.
                    if(transferHistoryList == null || transferHistoryList.size() <= 0) {
                        transferHistory.setVisibility(View.GONE);
                        emptyDetail.setVisibility(View.VISIBLE);
                    } else {
                        transferHistory.setVisibility(View.VISIBLE);
                        emptyDetail.setVisibility(View.GONE);
                    }

                    titleEmpty.setText(transferHistoryResponse.getEmptyTransaction().getTitle());
                    descEmpty.setText(transferHistoryResponse.getEmptyTransaction().getMessage());
                    // Glide loads the icon into imageEmpty; any exception here is swallowed and
                    // the rest of the empty state stays as set.
                    try {
                        com.bumptech.glide.Glide.with(getActivity().getApplicationContext())
                                .load(transferHistoryResponse.getEmptyTransaction().getIcon())
                                .into(imageEmpty);

                    } catch (Exception e) {}
                }
        }
    }

    @Override
    public void loadMoreTransferHistoryData(TransferHistoryResponse transferHistoryResponse) {
        // Cleared first, so a null or non-200 response still lets the scroll listener send a new
        // request.
        isLoading = false;

        if (transferHistoryResponse != null && transferHistoryResponse.getStatus() == 200 && transferHistoryResponse.getTransferHistory() != null) {
            transferHistoryList = transferHistoryResponse.getTransferHistory();
            // The adapter takes the returned list in place of its current one, so it must already
            // exist from a non-empty first page.
            transferHistoryDateAdapter.setList(transferHistoryList);

            int listSizeNew = 0;

            for(TransactionDay transactionDay: transferHistoryList) {
                listSizeNew = listSizeNew + transactionDay.getTransactions().size();
            }

            // A page counts as full only at exactly 20 transactions: 20 keeps paging open, while
            // e.g. 13 marks the last page and the scroll listener stops asking.
            if(listSizeNew == 20) {
                TOTAL_PAGES++;
            } else {
                isLastPage = true;
            }
            listSize = listSize + listSizeNew;
            isLoading = false;
        }

    }
}
