/*
 * Shows wallet transfer history as a paged list in a RecyclerView, or an empty-state panel when no
 * rows come back. onViewCreated resets the paging state, requests page one through the view model
 * and starts collecting its state flow. A scroll listener asks for the next page when the user
 * scrolls down to the end of the list, and a second collector adds those rows to the existing
 * adapter. The loading and isLastPage flags are shared by the collectors and the listener, and
 * they decide whether another page may be requested.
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
import kotlinx.coroutines.Job
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.TransactionHistory
import com.zenrevio.abkotlin.Model.WalletTransferHistory
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.interfaces.SnackbarBrowseClickInterface
import com.zenrevio.abkotlin.View.adapter.WalletTransactionHistoryAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletTransactionHistoryFragment : Hilt_WalletTransactionHistoryFragment(),SnackbarBrowseClickInterface  {
    override fun onClick(jsonObject: JsonObject) {
        TODO("Not yet implemented")
    }
    /**
     * viewModels() scopes this view model to the fragment, so its flow and request state outlive a
     * view recreation but not the fragment itself.
     */
    private val mainViewModel: MainViewModel by viewModels()
    var walletTransactionHistoryAdapter: WalletTransactionHistoryAdapter?=null
    /**
     * Rows collected across pages, emptied in onViewCreated and extended by
     * setEarningHistoryRecyclerView.
     */
    var listActivityEarnings: List<TransactionHistory>? = ArrayList()
    /**
     * These three counters are read from the layout manager on each downward scroll and compared
     * to find whether the end of the list is in view.
     */
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisiblesItems = 0
    private var isLastPage: Boolean = false
    /**
     * Set to true on Success and to false on Loading or Error, so a scroll can only request a
     * further page after the last response has arrived.
     */
    var loading = true
    /**
     * One-based page number, raised by one before each scroll-triggered request.
     */
    var page = 1
    /**
     * Holds the collector for later pages, so only one is started while it is still active.
     */
    private var moreDataJob: Job? = null
    lateinit var layoutManager: RecyclerView.LayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)




        // The analytics event is sent once per fragment creation, not again when only the view is
        // recreated.
        val attributes = EventAttributes()
        attributes.addAttribute("Is_Viewed",true)

        Utils.trackMoengage(
            activity, "Wallet_Screen_Wallet_History_Transfer_History_view", attributes)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_wallet_activity_earning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts again from page one, with an empty row list, and paging is
        // allowed again.
        page = 1
        listActivityEarnings = ArrayList()
        isLastPage = false
        fetchData(page)
        val linearLayoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).layoutManager =
            linearLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    Log.d("On Scrolled changesd", "hello")
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked, so upward scrolls and layout passes with
                    // dy of 0 never request a page.
                    if (dy > 0) {
                        visibleItemCount = linearLayoutManager.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                        if (loading && !isLastPage) {
                            // For example, with 4 visible children, a first visible position of 6
                            // and 10 items in all, 4 + 6 = 10 is at least 10, so page 2 is
                            // requested.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                page += 1
                                fetchMoreData(page)
                            }
                        }
                        Log.d(
                            "On transaction",
                            "hello trans," + visibleItemCount + " " + pastVisiblesItems + " " + totalItemCount
                        )
                    }

                }


            })


    }

    private fun fetchData(page: Int) {
        fetchWalletTransactionData(page)
    }

    private fun fetchMoreData(page: Int) {
        fetchMoreWalletTransactionData(page)
    }

    private fun fetchMoreWalletTransactionData(pageNumber: Int) {
        // The page size of 10 must stay equal to the page size in the last-page check in
        // setEarningHistoryRecyclerView.
        mainViewModel.getWalletTransferHistoryApi(pageNumber, 10)
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED and ends
        // it when the view is destroyed, and the same collector keeps handling every later page.
        if (moreDataJob?.isActive != true) moreDataJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainViewModel._walletTransferHistoryStateFlow.collect {
                when (it) {
                    is Resource.Success -> {
                        // Allows the next scroll to the end to request a further page.
                        loading = true
                        val messageTransactionHistoryResponse = it.data
                        // Later pages go straight into the held adapter through addData, and the
                        // adapter is only present once the first page has built it.
                        messageTransactionHistoryResponse?.let { it1 ->
                            walletTransactionHistoryAdapter?.addData(it1.transferHistory)
                        }
                    }
                    is Resource.Error -> {
                        loading = false
                    }
                    is Resource.Loading -> {
                        loading = false
                    }

                }
            }
        }
    }

    private fun fetchWalletTransactionData(pageNumber: Int) {
        mainViewModel.getWalletTransferHistoryApi(pageNumber, 10)
        // A collector for the first page is launched on every onViewCreated, tied to that view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainViewModel._walletTransferHistoryStateFlow.collect {
                when (it) {
                    is Resource.Success -> {
                        loading = true
                        val messageTransactionHistoryResponse = it.data
                        messageTransactionHistoryResponse?.let { it1 ->
                            setEarningHistoryRecyclerView(it1)
                        }
                    }
                    is Resource.Error -> {
                        loading = false
                    }
                    is Resource.Loading -> {
                        loading = false
                    }

                }
            }
        }
    }

    /**
     * Appends a response to the held rows, works out from its size whether it is the last page,
     * and then shows either the list or the empty-state panel.
     */
    fun setEarningHistoryRecyclerView(walletTransferHistory: WalletTransferHistory) {
        // New rows are appended to those already held.
        listActivityEarnings = listActivityEarnings?.plus(walletTransferHistory.transferHistory)
        // A full page holds 10 items, so a response with fewer than 10 items came back short and
        // no further page exists. For example, 10 items keeps paging on, while 3 or 0 marks the
        // last page.
        isLastPage = (walletTransferHistory.transferHistory?.size ?: 0) < 10
        // When any rows are held, the list is shown and the empty panel is hidden; otherwise the
        // empty-state texts are filled in and the panel is shown.
        if ((listActivityEarnings as ArrayList<TransactionHistory>).size > 0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoActivated).visibility =
                View.GONE
            // The field keeps an adapter over the full accumulated list, and
            // fetchMoreWalletTransactionData later adds rows through it.
            walletTransactionHistoryAdapter = WalletTransactionHistoryAdapter(listActivityEarnings)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).adapter =
                WalletTransactionHistoryAdapter(listActivityEarnings)

        } else {

            // The empty-state texts are set in code here, so they replace whatever the layout
            // defines for these views.
            requireView().findViewById<TextView>(R.id.textViewNoActivateEarningHistory).text = "No Transfer History"
            requireView().findViewById<TextView>(R.id.textViewNoActivateEarningDescription).text = "Transfer to Paytm/ UPI once you start earning"
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWalletEarningHistory).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoActivated).visibility =
                View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
