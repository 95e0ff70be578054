/*
 * Shows the wallet's activity earnings as a list that grows page by page as the user scrolls down.
 * Pages of ten are requested through MainViewModel, and results come back on its earning-history
 * flow, which fetchData collects for the life of the view. Each Success is appended to
 * listActivityEarnings and the list is redrawn, or an empty-state panel is shown when nothing has
 * arrived. The scroll listener and the collectors share the loading, page and isLastPage fields:
 * the listener asks for the next page only while loading is true, which Loading and Error
 * emissions clear and Success sets.
 */
package com.zenrevio.abkotlin.View.fragment

import app.analytics.event.EventAttributes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.EarningHistory
import com.zenrevio.abkotlin.Model.WalletEarningHistory
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.interfaces.SnackbarBrowseClickInterface
import com.zenrevio.abkotlin.View.adapter.WalletActivityEarningAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose base type is the generated Hilt class; it takes part in
 * SnackbarBrowseClickInterface only through an empty onClick.
 */
@AndroidEntryPoint
class WalletActivityEarningFragment : Hilt_WalletActivityEarningFragment() , SnackbarBrowseClickInterface {

    private val mainViewModel: MainViewModel by viewModels()
    var walletActivityEarningAdapter: WalletActivityEarningAdapter? = null
    /**
     * Starts empty and gains one page's items on each Success handled in
     * setEarningHistoryRecyclerView, so its size is the count of items received so far.
     */
    var listActivityEarnings: List<EarningHistory>? = ArrayList()
    /**
     * Gate for paging: true at start and after each Success, false after a Loading or Error
     * emission, so no page is requested while the last one is reported as loading or has failed.
     */
    var loading = true
    /**
     * Snapshot of the layout manager's counts, refreshed on each downward scroll and read by the
     * end-of-list test.
     */
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Last page requested; fetchData starts at 1 and each scroll trigger raises it before calling
     * fetchMoreData.
     */
    var page: Int = 1
    private var isLastPage: Boolean = false
    lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends one view event with Is_Viewed set to true each time the fragment is created.
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Viewed",true)
        Utils.trackMoengage(activity,"Wallet_Screen_Wallet_History_Activity_Earnings_view",eventAttributes)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wallet_activity_earning, container, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is requested before the list has a layout manager; its results are shown
        // by the collector that fetchData starts.
        fetchData(page)
        // The scroll listener reads this local LinearLayoutManager rather than the lateinit field,
        // and findFirstVisibleItemPosition exists only on this concrete type.
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                com.zenrevio.utils.Log.d("On Scrolled changesd", "hello")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls, where dy is positive, can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    if (loading && !isLastPage) {
                        // Example: with 10 items loaded, the first visible at position 4 and 6 on
                        // screen, 6 + 4 >= 10, so page becomes 2 and it is fetched.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            page++
                            fetchMoreData(page)
                        }
                    }
                    com.zenrevio.utils.Log.d(
                        "On transaction",
                        "hello trans,$visibleItemCount $pastVisiblesItems $totalItemCount"
                    )
                }
            }
        })

    }

    private fun fetchData(pageno: Int) {
        // Ten items per page; the same size drives the isLastPage test in
        // setEarningHistoryRecyclerView.
        mainViewModel.getWalletEarningHistoryApi(pageno, 10)
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection keeps running for the view's lifecycle, so every later emission
            // of the shared flow also arrives here.
            mainViewModel._walletEarningHistoryStateFlow
                .collect { response ->
                    when (response) {
                        is Resource.Error -> {
                            loading = false
                        }
                        is Resource.Loading -> {
                            loading = false
                        }
                        is Resource.Success -> {
                            loading = true
                            response.data?.let {
                                setEarningHistoryRecyclerView(it)
                            }
                        }
                    }
                }
        }
    }
    private fun fetchMoreData(pageno: Int) {
        mainViewModel.getWalletEarningHistoryApi(pageno, 10)
        // This collector runs in the fragment's lifecycle scope, not the view's. On Success it
        // hands only the new page to the adapter held in walletActivityEarningAdapter instead of
        // rebuilding the list.
        lifecycleScope.launch {
            mainViewModel._walletEarningHistoryStateFlow
                .collect { response ->
                    when (response) {
                        is Resource.Error -> {
                            loading = false
                        }
                        is Resource.Loading -> {
                            loading = false
                        }
                        is Resource.Success -> {
                            loading = true
                            response.data?.let {
                                walletActivityEarningAdapter?.addActivityEarningData(it.earningHistory)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Required by SnackbarBrowseClickInterface; clicks are ignored here.
     */
    override fun onClick(jsonObject: JsonObject) {

    }

    fun setEarningHistoryRecyclerView(listWalletEarningHistory: WalletEarningHistory) {
        // plus builds a new list with the earlier items followed by this page's items.
        val newData = listActivityEarnings?.plus(listWalletEarningHistory.earningHistory)
        listActivityEarnings = newData
        // A page that is not full means there is nothing more to load
        isLastPage = (listActivityEarnings?.size ?: 0) % 10 != 0 || listWalletEarningHistory.earningHistory.isEmpty()
        // Example for the test above: pages of 10 and 7 give 17, and 17 % 10 != 0 marks the last
        // page. Pages of 10 and 10 followed by an empty page give 20, where the empty page marks
        // it. The cast succeeds only while the accumulated list is an ArrayList.
        var listActivityEarning = listActivityEarnings as ArrayList<EarningHistory>
        // Any item at all shows the list and hides the empty-state panel; an empty list swaps
        // them.
        if(listActivityEarning.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).setVisibility(
                View.VISIBLE
            )
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoActivated)
                .setVisibility(View.GONE)
            // A new adapter is built over the whole accumulated list on every Success, and the
            // scroll position is carried over to it.
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory)
            val scrollState = recyclerView.layoutManager?.onSaveInstanceState()
            recyclerView.setAdapter(WalletActivityEarningAdapter(listActivityEarning))
            recyclerView.layoutManager?.onRestoreInstanceState(scrollState)
        } else{
            // Empty state: fixed texts are written into the placeholder before it is made visible.
            requireView().findViewById<TextView>(R.id.textViewNoActivateEarningHistory).text =
                "No Activity History"
            requireView().findViewById<TextView>(R.id.textViewNoActivateEarningDescription).text =
                "You haven’t started earning yet"
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory)
                .setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoActivated)
                .setVisibility(View.VISIBLE)
        }
    }

    /**
     * Only calls through to Fragment; the collector from fetchData is cancelled because it runs in
     * the view lifecycle's scope.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
