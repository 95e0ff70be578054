/*
 * Shows a coin earnings summary and a paged coin earning history, both fed by flows on the shared
 * MainViewModel. onCreate sets up the views, asks for the summary and page 1 of the history, and
 * adds a scroll listener that requests further pages of 10. Each fetch method launches a
 * lifecycle-scoped collector that passes Success data to a setter, which fills the views. The
 * loading flag, page counter and isLastPage together decide when the next page may be requested.
 * The back icon and the system back both open a screen chosen by the navigateFrom extra, then
 * finish this one.
 */
package com.zenrevio.abkotlin.View.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevio.R
import com.zenrevio.WebViewActivity
import com.zenrevio.abkotlin.Model.CoinEarningHistory
import com.zenrevio.abkotlin.Model.GameEarningHistory
import com.zenrevio.abkotlin.Model.GameEarnings
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.View.adapter.WalletCoinEarningHistoryAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.analytics.event.EventAttributes

@AndroidEntryPoint
class CoinsHistoryActivity : Hilt_CoinsHistoryActivity(), View.OnClickListener {
    /**
     * Stays null until the first history page with at least one item arrives; it is then created
     * once and reused for later pages.
     */
    var walletCoinEarningHistoryAdapter: WalletCoinEarningHistoryAdapter? = null
    /**
     * Means the next page may be requested. Both collectors write it: each Loading state sets it
     * false and each Success sets it true.
     */
    var loading = true
    /**
     * These three values are refreshed from the layout manager on every downward scroll and only
     * feed the end-of-list check and the log line.
     */
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * The last history page requested. It starts at 1 to match the first fetch, goes up on each
     * scroll-triggered request and goes down again when a page fails.
     */
    var page = 1
    /**
     * Recomputed after every successful history page; once true, the scroll listener stops asking
     * for pages.
     */
    private var isLastPage = false
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Read from the intent at the end of onCreate. A missing extra gives null, and the back
     * handlers then fall through to the wallet screen.
     */
    var navigateFrom: String? = ""
    /**
     * Holds every page's items in arrival order. Each page replaces it with a new, longer list
     * instead of changing it in place.
     */
    var listGameEarningHistoryEarnings: List<CoinEarningHistory>? = ArrayList()
    /**
     * Inflates the layout before any findViewById or setFont call, because these look up views in
     * it. The requests start before the RecyclerView has its layout manager, but their results
     * arrive later through the collectors.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coins_history)
        findViewById<ImageView>(R.id.imageViewCoinHistoryBack)?.setOnClickListener(this)
        setFont()
        findViewById<ImageView>(R.id.imageCoinFaq)?.setOnClickListener(this)
        fetchGameEarningsData()
        fetchGameEarningHistoryData(1)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewCoinEarningHistory).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerViewCoinEarningHistory).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d("On Scrolled changesd", "hello")
            }

            // Only downward scrolls (dy > 0) are checked. The end of the list counts as reached
            // when the visible rows plus the first visible position cover the item count.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    // Loading is set to false on the flow's Loading state and back to true on a
                    // result.
                    if (loading && !isLastPage) {
                        // Example: with 10 items, 6 rows on screen and the first visible at
                        // position 4, 6 + 4 >= 10, so page 2 is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            page++
                            fetchMoreGameEarningHistoryData(page)
                        }
                    }
                    Log.d(
                        "On transaction",
                        "hello trans,${visibleItemCount} ${pastVisiblesItems} ${totalItemCount}"
                    )
                }
            }
        })
        // Sends one analytics event, with Is_Viewed set to true, each time the activity is
        // created.
        triggerViewMoengageEvent("Wallet_Screen_Wallet_Coin_view")
        navigateFrom = intent.getStringExtra("navigateFrom")
    }

    /**
     * Sends the request and then launches a collector that lives for the activity's lifecycle. It
     * is called only once, from onCreate, so only one collector exists for this flow.
     */
    private fun fetchGameEarningHistoryData(page: Int) {
        mainViewModel.getWalletGameEarningHistoryApi(page, 10)
        lifecycleScope.launch {
            // This collector keeps running after the first page and also sees later page results
            // from the shared flow, which update the growing list.
            mainViewModel._walletGameEarningHistoryStateFlow.collect {
                when (it) {
                    is Resource.Success -> {
                        // Paging is turned back on before the list is updated, so a fast scroll
                        // can ask for the next page while this one is still being added.
                        loading = true
                        it.data?.let { it1 -> setGameEarningHistoryRecyclerView(it1) }
                    }
                    is Resource.Error -> {
                        // A failed page is asked for again on the next downward scroll.
                        if (this@CoinsHistoryActivity.page > 1) this@CoinsHistoryActivity.page--
                        loading = true
                    }
                    is Resource.Loading -> {
                        loading = false
                    }
                }
            }
        }
    }

    /**
     * Requests the summary and collects its flow. This collector writes the same loading flag as
     * the history collector, so summary states also gate history paging.
     */
    private fun fetchGameEarningsData() {
        mainViewModel.getGameEarnings()
        lifecycleScope.launch {
            mainViewModel._walletGameEarningsStateFlow.collect {
                when (it) {
                    is Resource.Success -> {
                        loading = true
                        it.data?.let { it1 -> setGameEarningsRecyclerView(it1) }
                    }
                    is Resource.Error -> {
                        // An Error here leaves loading false until the history collector next gets
                        // a result and sets it true.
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
     * The result reaches the collector started in fetchGameEarningHistoryData, which adds it to
     * the list.
     */
    private fun fetchMoreGameEarningHistoryData(page: Int) {
        // Starts no collector. The results come through the history collector as its comment above
        // says.
        mainViewModel.getWalletGameEarningHistoryApi(page, 10)
    }

    /**
     * Only a status of 200 is handled. Any other status leaves the title, the list and the
     * empty-state views as they were.
     */
    private fun setGameEarningHistoryRecyclerView(it: GameEarningHistory) {
        if (it.status == 200) {
            findViewById<TextView>(R.id.textTitleCoinPointsHistory).text = it.heading
            // Appends the new page to the accumulated list and stores the result back in the
            // field, so the adapter and the last-page check both see every page so far.
            listGameEarningHistoryEarnings = listGameEarningHistoryEarnings?.plus(it.earningHistory)
            // Treats any size that is not a multiple of 10 as the end of the history, matching the
            // page size of 10 used in the requests. Example: 10 items after page 1 keeps paging
            // open, while 17 after page 2 marks it as the last page. After a final page of exactly
            // 10, one more request goes out and its empty reply marks the end.
            isLastPage = (listGameEarningHistoryEarnings?.size ?: 0) % 10 != 0 || it.earningHistory.isEmpty()
            if ((listGameEarningHistoryEarnings as ArrayList<CoinEarningHistory>).size > 0) {
                findViewById<LinearLayout>(R.id.layoutEmptyCoinEarningHistory).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerViewCoinEarningHistory).visibility =
                    View.VISIBLE
                // The adapter is built once; later pages hand it the whole grown list, so the
                // scroll position is kept.
                if (walletCoinEarningHistoryAdapter == null) {
                    walletCoinEarningHistoryAdapter =
                        WalletCoinEarningHistoryAdapter(this, listGameEarningHistoryEarnings)
                    findViewById<RecyclerView>(R.id.recyclerViewCoinEarningHistory).adapter =
                        walletCoinEarningHistoryAdapter
                } else {
                    walletCoinEarningHistoryAdapter!!.addCoinEarningHistoryData(
                        listGameEarningHistoryEarnings as ArrayList<CoinEarningHistory>)
                }
            } else {
                // With Kotlin's nullable toString, a missing emptyHistory or a missing field shows
                // the text "null" rather than a blank.
                findViewById<TextView>(R.id.coinsHistoryEmptyTitle).text =
                    it.emptyHistory?.header.toString()
                findViewById<TextView>(R.id.coinsHistoryEmptyTitleMessage).text =
                    it.emptyHistory?.text.toString()
                findViewById<LinearLayout>(R.id.layoutEmptyCoinEarningHistory).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerViewCoinEarningHistory).visibility = View.GONE
            }
        }
    }

    @SuppressLint("ParserError")
    private fun setGameEarningsRecyclerView(it: GameEarnings) {
        // On status 200, the seven rows are filled in a fixed order: offer, dailyOffer,
        // dailyCheckin, referral, video, games, specialOffers go to slots 1 to 7. A missing entry
        // shows "null".
        if (it.status == 200) {
            findViewById<TextView>(R.id.textTitleCoinPointsEarned).text = it.heading.toString()
            if (it.earnings != null) {
                findViewById<LinearLayout>(R.id.layoutPointedEarned).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textTitlePointsEarned1).text = it.earnings!!.offer?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned1).text = it.earnings!!.offer?.coins.toString()
                findViewById<TextView>(R.id.textTitlePointsEarned2).text = it.earnings!!.dailyOffer?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned2).text = it.earnings!!.dailyOffer?.coins.toString()
                findViewById<TextView>(R.id.textTitlePointsEarned3).text = it.earnings!!.dailyCheckin?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned3).text = it.earnings!!.dailyCheckin?.coins.toString()
                findViewById<TextView>(R.id.textTitlePointsEarned4).text = it.earnings!!.referral?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned4).text = it.earnings!!.referral?.coins.toString()
                findViewById<TextView>(R.id.textTitlePointsEarned5).text = it.earnings!!.video?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned5).text = it.earnings!!.video?.coins.toString()
                findViewById<TextView>(R.id.textTitlePointsEarned6).text = it.earnings!!.games?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned6).text = it.earnings!!.games?.coins.toString()
                findViewById<TextView>(R.id.textTitlePointsEarned7).text = it.earnings!!.specialOffers?.heading.toString()
                findViewById<TextView>(R.id.textAmountPointsEarned7).text = it.earnings!!.specialOffers?.coins.toString()
            }
        } else {
            // Only a status other than 200 hides the summary block. A 200 reply with null earnings
            // sets the heading but leaves the block's visibility unchanged.
            findViewById<LinearLayout>(R.id.layoutPointedEarned).visibility = View.GONE
        }
    }

    /**
     * Builds the event attributes with one flag and hands them, together with the screen name, to
     * Utils for tracking.
     */
    private fun triggerViewMoengageEvent(screenName: String) {
        val properties = EventAttributes()
        properties.addAttribute("Is_Viewed", true)
        Utils.trackMoengage(this, screenName, properties)
    }
    /**
     * Only the back icon and the FAQ icon have this activity set as their listener. Any other id
     * does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imageViewCoinHistoryBack->{
                // The nullable String equals returns false for null, so an absent extra reaches
                // the WalletNewActivity branch.
                if(navigateFrom.equals("Home")){
                    startActivity(Intent(this,HomeActivity::class.java))
                }else if(navigateFrom.equals("Streak")){
                    startActivity(Intent(this,StreaksActivity::class.java))
                }else{
                    startActivity(Intent(this,WalletNewActivity::class.java))
                }
                // The slide transition is set right after starting the next activity and before
                // this one finishes.
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                finish()
            }
            R.id.imageCoinFaq->{
                // The FAQ screen opens on top of this one, which is not finished, so going back
                // from it returns here.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "COIN FAQ'S")
                startActivity(intent)
            }
        }
    }

    /**
     * The default back handling runs first. The screen chosen from navigateFrom is then started
     * and this activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(navigateFrom.equals("Home")){
            startActivity(Intent(this,HomeActivity::class.java))
        }else if(navigateFrom.equals("Streak")){
            startActivity(Intent(this,StreaksActivity::class.java))
        }else{
            startActivity(Intent(this,WalletNewActivity::class.java)) }
        finish()
        // It uses the reverse slide pair to the back icon's, so the two ways of leaving animate in
        // opposite directions.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
    }

    /**
     * Sets fonts on the headings, the seven summary rows and the empty-state texts. It needs the
     * inflated layout, so it must run after setContentView.
     */
    fun setFont() {
        findViewById<TextView>(R.id.textTitleCoinPointsEarned).typeface =
            FontHelperClass.dinProSemiBold(this)
        findViewById<TextView>(R.id.textTitleCoinPointsHistory).typeface =
            FontHelperClass.dinProSemiBold(this)
        findViewById<TextView>(R.id.textTitlePointsEarned1).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textTitlePointsEarned2).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textTitlePointsEarned3).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textTitlePointsEarned4).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textTitlePointsEarned5).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textTitlePointsEarned6).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textTitlePointsEarned7).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned1).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned2).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned3).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned4).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned5).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned6).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.textAmountPointsEarned7).typeface =
            FontHelperClass.dinProMedium(this)
        findViewById<TextView>(R.id.coinsHistoryEmptyTitle).typeface =
            FontHelperClass.dinProBold(this)
        findViewById<TextView>(R.id.textViewCoinsHistory).typeface =
            FontHelperClass.dinProBold(this)
        findViewById<TextView>(R.id.coinsHistoryEmptyTitleMessage).typeface =
            FontHelperClass.dinProSemiBold(this)
    }

}
