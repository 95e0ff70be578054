/*
 * Shows the user's wallet screen: balance, lock state, a list of lock stages, an optional
 * countdown and a native ad. onCreate wires the click handlers, logs a view event, starts loading
 * wallet details and requests the ad. onResume, swipe refresh and refresh() then reload through
 * fetchData. fetchData asks MainViewModel for details and, only once, starts a collector that
 * passes each Success payload to setWalletInfoData and each Error to a toast. setWalletInfoData
 * either locks the transfer button and may start a countdown, or unlocks it with a handler that
 * opens the payment bottom sheet.
 */
package com.zenrevio.abkotlin.View.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.event.EventAttributes
import app.wallet.model.LockedStage
import app.wallet.model.WalletDetailsResponse
import fonts.FontUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.zenrevio.BottomBarBaseActivity
import com.zenrevio.R
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.View.adapter.WalletRecyclerAdapter
import com.zenrevio.abkotlin.View.fragment.BottomSheetPaymentNpsFragment
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.interfaces.RefreshWallet
import com.zenrevio.utils.InternetCheck
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import com.zenrevio.utils.dialogBox.CommonDialog
import com.zenrevio.utils.loadingindicator.LoadingBox
import dagger.hilt.android.AndroidEntryPoint
import dk.fjinc.flipperclocklibrary.CountDownClock
import kotlinx.coroutines.Job

/**
 * As a RefreshWallet it can be handed to other components, such as the payment bottom sheet built
 * below, whose refresh() call reloads the wallet through fetchData.
 */
@AndroidEntryPoint
class WalletNewActivity : Hilt_WalletNewActivity(), RefreshWallet {
    /**
     * Assigned in onCreate right after setContentView; the refresh listener and any other use must
     * come after that point.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Keeps the last loaded ad so the next successful load can destroy it before replacing it.
     */
    private var nativeAd: MaxAd? = null
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    var isAppBarExpanded: Boolean = true
    /**
     * Replaced on every successful load by the response's locked stages, and read both by the list
     * adapter and by the timer loop in setWalletInfoData.
     */
    var stageList: List<LockedStage>? = ArrayList()
    /**
     * Stage id that, when its stage has status true, makes the countdown block visible.
     */
    private val walletTimerId = 3
    private var endTime: Int = 250

    /**
     * Scoped to this activity, so the same MainViewModel and its state flow are reused across
     * every fetchData call.
     */
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Stays non-null after the first fetchData, so later calls only trigger a new load and never
     * add a second collector.
     */
    private var walletCollectJob: Job? = null

    /**
     * Builds the loader, attaches the listener and starts one load; the result arrives later
     * through onNativeAdLoaded or onNativeAdLoadFailed.
     */
    private fun createNativeAd() {
        nativeAdLoader = MaxNativeAdLoader("YOUR_AD_UNIT_ID", this)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    // A repeated load would otherwise leave the earlier ad alive with nothing
                    // referencing it.
                    nativeAdLoader.destroy(nativeAd)
                }

                // Save ad for cleanup.
                nativeAd = ad

                // The container is shown only once an ad exists, and old children are removed
                // before adding, so at most one ad view sits in it.
                findViewById<FrameLayout>(R.id.applovinAdWallet).visibility = View.VISIBLE
                // Add ad view to view.
                findViewById<FrameLayout>(R.id.applovinAdWallet).removeAllViews()
                findViewById<FrameLayout>(R.id.applovinAdWallet).addView(nativeAdView)

            }

            // On failure the container is hidden and emptied, so no blank ad space or stale ad
            // remains.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                findViewById<FrameLayout>(R.id.applovinAdWallet).visibility = View.GONE
                findViewById<FrameLayout>(R.id.applovinAdWallet).removeAllViews()
            }

            override fun onNativeAdClicked(ad: MaxAd) {

            }
        })
        // Asynchronous; nothing in onCreate waits for it.
        nativeAdLoader.loadAd()
    }


private fun fetchData() {
    // Starts a new load whose result comes back through _walletDetailStateFlow rather than as a
    // return value.
    mainViewModel.getWalletDetail()
    // fetchData runs from onCreate, every onResume, swipe refresh and refresh(), but only the
    // first call starts a collector on the flow, so each emission runs setWalletInfoData once.
    if (walletCollectJob == null) walletCollectJob = lifecycleScope.launchWhenStarted {
        // launchWhenStarted pauses this collection while the activity is below STARTED, and
        // lifecycleScope cancels it when the activity is destroyed.
        mainViewModel._walletDetailStateFlow.collect { walletDetailsResource ->
            when (walletDetailsResource){
                is Resource.Success -> {
                    // A Success whose data is null is ignored, leaving the screen as it was.
                    walletDetailsResource.data?.let { data ->
                        setWalletInfoData(data)
                    }

                }
                is Resource.Error -> {
                     UtilsKotlin.showErrorToastMessage(
                         walletDetailsResource.code,
                         walletDetailsResource.message,
                         this@WalletNewActivity
                     )
                }

                else -> {}
            }
        }

    }
}


    /**
     * Applies three font styles to four header and timer text views; it calls findViewById, so it
     * must run after setContentView.
     */
    private fun setTypeface() {
        val mTxtWwallet = findViewById<TextView>(R.id.textViewWallet)
        mTxtWwallet.typeface = FontUtils.titleTypeface(applicationContext)
        val mTxtLockedTitle = findViewById<TextView>(R.id.lockWalletHead)
        mTxtLockedTitle.typeface = FontUtils.headingTypeface(applicationContext)
        val mTxtTimerTile = findViewById<TextView>(R.id.textLockedTimerTitle)
        mTxtTimerTile.typeface = FontUtils.bodyTypeface(applicationContext)
        val mTxtTimerText = findViewById<TextView>(R.id.lockWalletTitle)
        mTxtTimerText.typeface = FontUtils.bodyTypeface(applicationContext)
    }

    /**
     * A null response only dismisses the loading box, and every view keeps its previous state.
     */
    fun setWalletInfoData(walletDetails: WalletDetailsResponse?) {
        if (LoadingBox.isDialogShowing()) {
            LoadingBox.dismissLoadingDialog()
        }
          if (walletDetails != null) {

                // The amount is shown as the Rs string followed by the raw value, for example a
                // walletAmount of 150 is shown as that string followed by 150.
                findViewById<TextView>(R.id.textViewAmountInRupees).text =
                    getString(R.string.Rs) + walletDetails.walletAmount
              // The shared Utils.walletAmount is updated before setWalletAmount() runs.
              Utils.walletAmount = walletDetails.walletAmount!!
              setWalletAmount()
                findViewById<LinearLayout>(R.id.walletLockedTitleContainer).visibility =
                    View.VISIBLE

                // A new layout manager and adapter are created on every load, so the stage list is
                // fully rebuilt from the latest response.
                stageList = walletDetails.buttonLockedText.lockedStages
                findViewById<RecyclerView>(R.id.rv_lockDetails).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_lockDetails).adapter =
                    WalletRecyclerAdapter(this, stageList)

                // Locked: the transfer button gets the disabled background and stops taking
                // clicks, and the countdown depends on the stages below.
                if (walletDetails.checkWalletLocked()) {
                    findViewById<TextView>(R.id.lockWalletHead).text =
                        "Wallet will be unlocked when:"
                    findViewById<TextView>(R.id.lockWalletTitle).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.walletStatusImageView).setImageResource(R.drawable.wallet_lock_closed)
                    findViewById<LinearLayout>(R.id.buttonPaytmNow).setBackgroundResource(R.drawable.corner_radius_wallet_disabled)
                    findViewById<LinearLayout>(R.id.buttonPaytmNow).isClickable = false
                    findViewById<TextView>(R.id.lockWalletTitle).text =
                        walletDetails.buttonLockedText?.title
                    // Each stage overwrites the timer views until a matching stage is found; the
                    // loop stops there, so later stages do not hide the timer again.
                    for (stages in stageList!!) {
                        // A null stage, a stage with a false status, or a different id falls to
                        // the else branch, which hides the timer.
                        if (stages?.status == true && stages.id == walletTimerId) {
                            // This analytics event fires on each load that finds the timer stage,
                            // carrying that stage's title.
                            val eventAttributes = EventAttributes()
                            eventAttributes.addAttribute("Transfer_Status", stages.title)
                            Utils.trackMoengage(
                                this, "Wallet_Screen_Transfer_Status_CTA_Clicked",
                                eventAttributes
                            )
                            Glide.with(this).load(stages.icon)
                                .into(findViewById<ImageView>(R.id.imageLockedTimerImage))
                            findViewById<View>(R.id.walletTimerDivider).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.textLockedTimerTitle).text = stages.title
                            findViewById<TextView>(R.id.textLockedTimerDescription).text =
                                stages.description
                            findViewById<LinearLayout>(R.id.layoutWalletLockedTimer).visibility =
                                View.VISIBLE
                            // Timer text is hours:minutes:seconds
                            val time_parts =
                                stages.nextTransactionTimer.toString().split(":")
                                    .toTypedArray()
                            // For a timer of 01:02:03 this gives 3*1000 + 2*60000 + 1*3600000 =
                            // 3,723,000 ms.
                            val millis = (time_parts[2].toInt() * 1000
                                    + time_parts[1].toInt() * 60000
                                    + time_parts[0].toInt() * 3600000).toLong()

                            // Finishing the countdown does nothing to the screen; the
                            // about-to-finish callback only logs.
                            findViewById<CountDownClock>(R.id.countdownClockWallet)
                                .setCountdownListener(object : CountDownClock.CountdownCallBack {
                                    override fun countdownFinished() {
                                    }

                                    override fun countdownAboutToFinish() {
                                        Log.d(
                                            "here",
                                            "Countdown first is about to finish"
                                        )
                                    }
                                })
                            // Each load that reaches this point restarts the clock from the
                            // freshly parsed time.
                            findViewById<CountDownClock>(R.id.countdownClockWallet).startCountDown(
                                millis
                            )
                            break
                        } else {
                            findViewById<LinearLayout>(R.id.layoutWalletLockedTimer).visibility =
                                View.GONE
                            findViewById<View>(R.id.walletTimerDivider).visibility = View.GONE
                        }
                    }
                } else {
                    // Unlocked: the lock title and timer views are hidden, and the transfer button
                    // is enabled with its click handler.
                    findViewById<TextView>(R.id.lockWalletHead).text = "Wallet is unlocked"
                    findViewById<TextView>(R.id.lockWalletTitle).visibility = View.GONE
                    findViewById<View>(R.id.walletTimerDivider).visibility = View.GONE
                    findViewById<ImageView>(R.id.walletStatusImageView).setImageResource(R.drawable.wallet_lock_open)
                    findViewById<LinearLayout>(R.id.buttonPaytmNow).setBackgroundResource(R.drawable.corner_radius_knowmore)
                    findViewById<LinearLayout>(R.id.buttonPaytmNow).isClickable = true
                    findViewById<LinearLayout>(R.id.buttonPaytmNow).isFocusable = true
                    // The handler captures this load's walletDetails; a later unlocked load
                    // replaces the handler with one holding the newer response.
                    findViewById<LinearLayout>(R.id.buttonPaytmNow).setOnClickListener {
                        // When a VPN is detected an event is logged and finishAffinity closes this
                        // activity together with those below it in the same task affinity.
                        if (UtilsKotlin.vpnDetection(this)) {
                            triggerClickMoengageEvent("Wallet_Screen_Transfer_CTA_click_Vpn_Detected")
                            finishAffinity()
                        } else {
                            triggerClickMoengageEvent("Wallet_Screen_Transfer_CTA_click")
                            // The tag checked here is "supportFragmentManager", and the sheet is
                            // shown with the same tag. The check and the show tag have to match for
                            // a second sheet to be blocked.
                            if (supportFragmentManager.findFragmentByTag("supportFragmentManager") == null) {
                                // The bottom sheet gets the whole response through its arguments
                                // under the key walletDetailsResponse.
                                val bundle = Bundle()
                                bundle.putSerializable("walletDetailsResponse", walletDetails)
                                // This activity is passed as both constructor arguments.
                                val mBottomSheetDialog = BottomSheetPaymentNpsFragment(this, this)
                                mBottomSheetDialog.show(
                                    supportFragmentManager,
                                    "supportFragmentManager"
                                )
                                // The sheet cannot be dismissed by a back press or an outside tap.
                                mBottomSheetDialog.setCancelable(false)
                                mBottomSheetDialog.arguments = bundle
                                mBottomSheetDialog.allowEnterTransitionOverlap = true
                                mBottomSheetDialog.allowReturnTransitionOverlap = true
                            }
                        }
                    }
                    findViewById<LinearLayout>(R.id.layoutWalletLockedTimer).visibility =
                        View.GONE
                }
            }

    }

    /**
     * Sends the given event name with a single attribute Is_Clicked set to true.
     */
    private fun triggerClickMoengageEvent(eventName: String) {
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Clicked", true)
        Utils.trackMoengage(this, eventName, eventAttributes)
    }

    /**
     * Back goes through the inherited onBackButtonPressed with HomeActivity as the target, just
     * like the menu button in onClick.
     */
    override fun onBackPressed() {
        onBackButtonPressed(this, HomeActivity::class.java)
    }

    /**
     * The base class handles the click first; a null view gives a null id and lands in the empty
     * else branch.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        val id: Int? = view?.id
        when (id) {
            // Opens wallet history with its title passed as an extra.
            R.id.buttonWalletHistory -> {
                triggerClickMoengageEvent("Wallet_Screen_View_Wallet_History_click")
                val intent = Intent(this@WalletNewActivity, WalletHistoryActivity::class.java)
                intent.putExtra("title", "Wallet History")
                startActivity(intent)
            }

            // Hides the soft keyboard from the focused view, if one has focus, before leaving; any
            // error here is only printed so navigation still happens.
            R.id.menuButtonImageview -> {
                try {
                    currentFocus?.let {
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onBackButtonPressed(this@WalletNewActivity, HomeActivity::class.java)
            }

            // Opens coins history, passing Wallet as the origin and a title.
            R.id.buttonCoinsHistory -> {
                triggerClickMoengageEvent("Wallet_Screen_View_Coins_History_click")
                val intent = Intent(this@WalletNewActivity, CoinsHistoryActivity::class.java)
                intent.putExtra("navigateFrom", "Wallet")
                intent.putExtra("title", "Coins History")
                startActivity(intent)
            }

            else -> {}
        }
    }


    /**
     * The order matters: the layout must be set before setTypeface and the findViewById calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's enter transition, so the screen appears without one.
        window.enterTransition = null
        setContentView(R.layout.activity_wallet_new)
        setTypeface()
        swipeRefreshLayout = findViewById(R.id.walletScreenRefresh)

        findViewById<TextView>(R.id.buttonWalletHistory).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonCoinsHistory).setOnClickListener(this)
        findViewById<ImageView>(R.id.menuButtonImageview).setOnClickListener(this)
        // The transfer button stays disabled until a load reports the wallet as unlocked.
        findViewById<LinearLayout>(R.id.buttonPaytmNow).isClickable = false
        findViewById<LinearLayout>(R.id.buttonPaytmNow).isFocusable = false

        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Viewed", true)
        Utils.trackMoengage(this, "Wallet_Screen_view", eventAttributes)
        fetchData()

        // The spinner is hidden at once; the new data shows up when the collector receives it.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            fetchData()
        }

        // The inherited isWalletOpenWithoutSplash is only ever set to true here, and only when the
        // extra is present and true.
        if (intent.hasExtra("isWalletOpenWithoutSplash") && intent.getBooleanExtra(
                "isWalletOpenWithoutSplash",
                false
            )
        ) {
            isWalletOpenWithoutSplash =
                intent.getBooleanExtra("isWalletOpenWithoutSplash", false)
        }
            createNativeAd()

    }

    /**
     * On first start this runs right after onCreate, so wallet details are requested twice.
     */
    override fun onResume() {
        super.onResume()
        // Sets the shared bottom bar selection to this screen's walletPosition each time it comes
        // to the front.
        BottomBarBaseActivity.selectedPosition = walletPosition
        // Offline: any loading box is dismissed and a network error dialog is shown, and no load
        // is started.
        if (!InternetCheck.getInstance(applicationContext).isOnline()) {
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog()
            }
            CommonDialog(this).Show(getString(R.string.network_error))
        } else {
            fetchData()
        }

    }

    /**
     * Called through RefreshWallet, it reloads the same way a swipe refresh does.
     */
    override fun refresh() {
        fetchData()
    }

}
