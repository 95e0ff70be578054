/*
 * Shows the wallet's earning history as a list of days, loaded page by page from the server. The
 * fragment registers itself with WalletActivity and with its own CommonApiCalls. Those call back
 * into getActivityEarningsServerCall(EarningHistoryResponse) for the first page and
 * loadMoreEarningHistoryData(EarningHistoryResponse) for later pages. A scroll listener on the
 * NestedScrollView asks for the next page at the bottom of the content. isLoading, isLastPage and
 * the running item count listSize gate that request. currentPage goes back to 1 when the host
 * activity resumes or the tab is hidden.
 */
package com.zenrevio.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrevio.R;
import com.zenrevio.WalletActivity;
import com.zenrevio.adapter.ActvityEarningDateAdapter;
import com.zenrevio.interfaces.EarningFragmentInterface;
import com.zenrevio.retrofit.CommonApiCalls;

import java.util.List;

import app.wallet.model.EarningHistoryResponse;
import app.wallet.model.EarningHistoryDay;

import app.analytics.SdkInstance;

import app.analytics.event.EventAttributes;

import app.analytics2.AnalyticsHelper;

import fonts.FontUtils;

public class ActvityEarningsFragment extends Fragment  implements EarningFragmentInterface {

    SdkInstance moeHelper = null;
    private View rootView;
    RecyclerView activityEarnings;
    LinearLayout emptyDetail;
    TextView titleEmpty, descEmpty;
    ImageView imageEmpty;
    ProgressBar spinner;
    NestedScrollView earningHistoryNestedScrollView;
    EarningHistoryResponse activityEarningResponse = null;
    ActvityEarningDateAdapter actvityEarningDateAdapter = null;
    boolean toShowBottomBar = false;
    /**
     * Set true once the tab becomes visible and not cleared here; onCreateView passes it back to
     * setUserVisibleHint.
     */
    boolean isVisible = false;
    /**
     * True from sending a next-page request until its response callback runs, so repeated scroll
     * events at the bottom send only one request.
     */
    private boolean isLoading = false;
    /**
     * Set when a later page does not hold exactly 20 entries; cleared only when a non-empty first
     * page arrives.
     */
    private boolean isLastPage = false;
    /**
     * Page number sent to the server, starting at 1 and raised just before each next-page request.
     */
    private int currentPage = 1;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    /**
     * Raised in loadMore when a page returns exactly 20 items, and reset to 2 whenever the tab is
     * hidden.
     */
    private int TOTAL_PAGES = 2;
    /**
     * Days currently handed to the adapter; each response replaces it, and it stays null until a
     * non-empty first page arrives.
     */
    List<EarningHistoryDay> earningHistoryList=null;
    CommonApiCalls commonApiCalls;

    /**
     * Count of history entries over the pages loaded so far; another page is requested only while
     * it is a multiple of 20.
     */
    int listSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ActvityEarningsFragment() {

    }

    public static ActvityEarningsFragment newInstance() {

        ActvityEarningsFragment fragment = new ActvityEarningsFragment();

        return fragment;
    }

    private void initialization() {
        activityEarnings = rootView.findViewById(R.id.rv_activityEarnings);

        emptyDetail = rootView.findViewById(R.id.emptyEarningBlock);
        titleEmpty = rootView.findViewById(R.id.titleEmptyEarning);
        descEmpty = rootView.findViewById(R.id.descEmptyEarning);
        imageEmpty = rootView.findViewById(R.id.emptyEarningImage);
        spinner = rootView.findViewById(R.id.spinner);
        earningHistoryNestedScrollView = rootView.findViewById(R.id.earningHistoryNestedScrollView);

        /* set recyclerview layout manager  */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        activityEarnings.setLayoutManager(linearLayoutManager);


        titleEmpty.setTypeface(FontUtils.getTitleTypeface(getActivity()));
        descEmpty.setTypeface(FontUtils.getDescriptionTypeface(getActivity()));


        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Measures how far the bottom of the scroll view's last child lies below the
                // visible bottom edge. For example, a child bottom of 2400 with height 1800 and
                // scrollY 600 gives diff 0, which is the end.
                View view = (View) earningHistoryNestedScrollView.getChildAt(earningHistoryNestedScrollView.getChildCount() - 1);

                int diff = (view.getBottom() - (earningHistoryNestedScrollView.getHeight() + earningHistoryNestedScrollView.getScrollY()));

                // Fires only when the view sits exactly at the bottom, no page is loading and the
                // last page has not been reached. currentPage goes up only when a request is sent.
                if (diff == 0 && !isLoading && !isLastPage) {
                    // reached the bottom: load the next page

                    if (earningHistoryList != null && listSize%20==0) {
                        // listSize % 20 == 0 means every page so far was full: 40 after two pages
                        // of 20 passes, and 33 stops. isLoading is set before the call so further
                        // scroll events wait, and currentPage is raised first so the request asks
                        // for the next page.
                        isLoading = true;
                        currentPage++;
                        spinner.setVisibility(View.VISIBLE);
                        loadMoreEarningHistoryData();

                        // The spinner timer is independent of when the response arrives; Handler()
                        // posts to the looper of the calling thread, here the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // hide the spinner after one second
                                spinner.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }
                }
            }
        };
        // The matching removal is in onDestroyView, so the listener does not outlive this view.
        earningHistoryNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    private void loadMoreEarningHistoryData() {
        // currentPage must already be raised; the result comes back through
        // loadMoreEarningHistoryData(EarningHistoryResponse).
        commonApiCalls.loadMoreEarningHistoryData(currentPage);
    }


    public void getActivityEarningsServerCall() {
        // Sends the current page number; the result comes back through
        // getActivityEarningsServerCall(EarningHistoryResponse).
        commonApiCalls.getActivityEarningsServerCall(currentPage);
    }

    @Override
    public NestedScrollView getNestedScrollView() {
        // Looks the scroll view up again and stores it in the field as well; rootView must already
        // be inflated.
        return earningHistoryNestedScrollView = (NestedScrollView) rootView.findViewById(R.id.earningHistoryNestedScrollView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        moeHelper = SdkInstance.getInstance(getContext());
        // On a first creation isVisible is false, so this runs the hidden branch and resets the
        // page counters. If the tab was shown before, it logs the view event again.
        setUserVisibleHint(isVisible);
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_actvity_earnings, container, false);
        ((WalletActivity) getActivity()).setActivityEarningsFragmentInterface(this);
        // A new instance is made for each view creation, and it reports back to this fragment
        // through setEarningFragmentInterface.
        commonApiCalls = new CommonApiCalls(getContext());
        commonApiCalls.setEarningFragmentInterface(this);

        return rootView;
    }

    @Override
    public void onParentActivityResumed() {
        // Every resume of the host activity reloads from page 1, and the reply rebuilds the
        // adapter.
        currentPage = 1;
        getActivityEarningsServerCall();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialization needs rootView from onCreateView and runs before the request, so the
        // views exist when the reply is applied.
        initialization();

        /* load activity earnings from the server */
        getActivityEarningsServerCall();
    }

    @Override
    public void onDestroyView() {
        if (earningHistoryNestedScrollView != null && scrollChangedListener != null) {
            ViewTreeObserver observer = earningHistoryNestedScrollView.getViewTreeObserver();
            // Removing from an observer that is no longer alive throws IllegalStateException,
            // hence the check.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollChangedListener);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            isVisible=true;
            EventAttributes extra2=new EventAttributes();
            extra2.addAttribute("Is_Viewed",isVisible).addAttribute("Screen","Activity Earnings");
            AnalyticsHelper.instance.trackEvent(getActivity(),"Wallet_Screen",extra2);
        }else {
            // Hiding the tab resets only the page counters; listSize and isLastPage keep their
            // values until the next first-page reply.
            currentPage = 1;
            TOTAL_PAGES = 2;
        }
    }

    @Override
    public void getActivityEarningsServerCall(EarningHistoryResponse activityEarningResponse) {

        // Only a non-null reply with status 200 changes the screen; any other reply leaves it as
        // it was.
        if (activityEarningResponse != null) {
            if (activityEarningResponse.getStatus() == 200) {
                // getEarningHistory() must be non-null here. A non-empty first page builds a fresh
                // adapter and clears the paging flags, so paging starts over.
                if (activityEarningResponse.getEarningHistory().size() > 0) {
                    activityEarnings.setVisibility(View.VISIBLE);
                    emptyDetail.setVisibility(View.GONE);

                    earningHistoryList = activityEarningResponse.getEarningHistory();
                    actvityEarningDateAdapter = new ActvityEarningDateAdapter(getContext(), earningHistoryList);

                    activityEarnings.setItemAnimator(new DefaultItemAnimator());
                    activityEarnings.setAdapter(actvityEarningDateAdapter);

                    // Example: three days holding 8, 7 and 5 entries give listSize 20, so reaching
                    // the bottom requests page 2.
                    listSize = 0;
                    isLastPage = false;
                    isLoading = false;
                    for (EarningHistoryDay eed : earningHistoryList) {
                        // listSize restarts from the first page on every reload.
                        listSize = listSize + eed.getHistory().size();
                    }
                } else {
                    // An empty first page keeps a previously loaded list on screen if there is
                    // one; the empty-state texts are filled in either way.
                    if (earningHistoryList != null && earningHistoryList.size() > 0) {
                        activityEarnings.setVisibility(View.VISIBLE);
                        emptyDetail.setVisibility(View.GONE);
                    } else {
                        activityEarnings.setVisibility(View.GONE);
                        emptyDetail.setVisibility(View.VISIBLE);
                    }

                    titleEmpty.setText(activityEarningResponse.getEmptyHistory().getTitle());
                    descEmpty.setText(activityEarningResponse.getEmptyHistory().getMessage());
                    // A Glide failure is only printed, so the title and message set above stay in
                    // place.
                    try {
                        Glide.with(imageEmpty).load(activityEarningResponse.getEmptyHistory().getIcon()).into(imageEmpty);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void loadMoreEarningHistoryData(EarningHistoryResponse activityEarningResponse) {

        // Cleared first, so paging can resume even when the reply is null or not 200.
        isLoading = false;
        if (activityEarningResponse != null) {
            if (activityEarningResponse.getStatus() == 200) {
                if (activityEarningResponse.getEarningHistory() != null) {
                    // The page's days replace the adapter's list through setList instead of being
                    // appended here.
                    earningHistoryList = activityEarningResponse.getEarningHistory();
                    actvityEarningDateAdapter.setList(earningHistoryList);
                    int size = 0;
                    for (EarningHistoryDay eed : earningHistoryList) {
                        size = size + eed.getHistory().size();
                    }

                    // A page with exactly 20 items, the server's page size, means more may follow.
                    // Any other count marks the last page.
                    if (size == 20) {
                        TOTAL_PAGES++;
                    } else {
                        isLastPage = true;
                    }

                    // Example: pages of 20 and 20 give 40, so paging continues; a following page
                    // of 13 sets isLastPage and makes listSize 53.
                    listSize = listSize + size;
                    isLoading = false;
                }
            }
        }
    }
}
