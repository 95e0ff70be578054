/*
 * Drives the home screen: on each resume it sets up the AppLovin rewarded ad and refreshes the
 * navigation tabs and coin balance through MainViewModel, whose state flows are collected in
 * lifecycleScope and drawn into the views. A daily check-in overlay opens from an intent extra or
 * from openDailyCheckin and loads the streak list. Its collect button either claims coins directly
 * or first plays a rewarded ad, and the reward callback then makes the claim. After a successful
 * claim the balance counts up from the old total to the new one, and the check-in state is fetched
 * again. Fragments and the check-in adapter call back through the offer, scroll and refresh
 * interfaces.
 */
package com.zenrevio.abkotlin.View.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevio.BottomBarBaseActivity
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Checkins
import com.zenrevio.abkotlin.Model.DailyCheckIn
import com.zenrevio.abkotlin.Model.DailyCheckInClaim
import com.zenrevio.abkotlin.Model.DealData
import com.zenrevio.abkotlin.Model.HomeModel
import com.zenrevio.abkotlin.Model.HomeNavigationCategory
import com.zenrevio.abkotlin.Model.NavigationCategory
import com.zenrevio.abkotlin.Model.TotalUserCoins
import com.zenrevio.abkotlin.Model.Video
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.Utils.interfaces.DailyCheckInScrollInterface
import com.zenrevio.abkotlin.Utils.interfaces.HomeScreenOfferInterface
import com.zenrevio.abkotlin.View.adapter.DailyCheckInAdapter
import com.zenrevio.abkotlin.View.adapter.TabViewPagerNavigationBarAdapter
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment
import com.zenrevio.abkotlin.View.fragment.SpecialOffersFragment
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.enums.Locales
import com.zenrevio.interfaces.FeedbackType
import com.zenrevio.interfaces.VideoCompleteListener
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject
import helpers.AppPreferences
import registry.ActivityRegistry
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as its own rewarded-ad listener, so every rewardedAd callback lands on this instance. It is
 * also the callback target that the offer fragments and the check-in adapter use for refresh
 * toggling and scrolling.
 */
@AndroidEntryPoint
class HomeActivity :   Hilt_HomeActivity(), HomeScreenOfferInterface, MaxRewardedAdListener, DailyCheckInScrollInterface  {

    private val mainViewModel:   MainViewModel by viewModels()
    /**
     * A non-null job means that flow already has a collector, so a later refresh only sends a new
     * request and does not start a second collector.
     */
    private var dailyCheckInJob: Job? = null
    private var coinsJob: Job? = null
    private var homeCategoryJob: Job? = null

    /**
     * Source tag of the ad being shown. onUserRewarded compares it with "daily_checkin" to pick
     * the reward action, and both ad analytics events report it.
     */
    private var isAdsFrom: String? = null
    private var  videoReward = 0

    private  var isVideoReward = false
    private lateinit var rewardedAd: MaxRewardedAd
    /**
     * Count of consecutive load failures. It is held as a Double so it feeds min and pow directly,
     * and onAdLoaded resets it to zero.
     */
    private var retryAttempt = 0.0
    private var specialOffersFragment: SpecialOffersFragment? =null
    var isVideoPlaying = false
    var currentNavigationTabPosition = 0
    /**
     * Set by handleSpecialTab. Together with currentNavIndex it decides whether a back press
     * reloads the categories instead of exiting.
     */
    var currentSpecialOfferIndex = 0
    var openHomeVideoFromNotification = false
    var showDailyCheckIn = false
    var dailyCheckins: List<Checkins?>? = ArrayList<Checkins?>()

    /**
     * True for 2000 ms after a first back press; a second press in that window leaves the app.
     */
    var doubleBackToExitPressedOnce  = false

    /**
     * The flag of the selected navigation tab, copied from NavigationCategory.flag whenever a tab
     * is selected.
     */
    private var currentNavIndex : Int? = 0

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enterTransition = null
        setContentView(R.layout.activity_home_new)
        // Stores a preference flag recording that the home screen has been shown.
        AppPreferences.getInstance(this).putBoolean("SHOW_HOME_SCREEN",true)
        findViewById<LinearLayout>(R.id.layoutTotalUserCoins).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageViewCloseApplovinLimitReached).setOnClickListener(this)
        // Swiping is off, so the pager changes page only when a tab is selected in the TabLayout.
        findViewById<ViewPager2>(R.id.viewPagerNavigationBar).isUserInputEnabled = false
        HomeOffersFragment().setRefresh(this)
        specialOffersFragment = SpecialOffersFragment()
        if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setProgressViewOffset(true, 150, 200)
            // Pull-to-refresh reruns the category and coin requests; apiCall hides the spinner
            // again after 1500 ms.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener({
                this.apiCall()
            })
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
            )
        }
        findViewById<VideoPlayer>(R.id.videoPlayer).visibility = View.GONE
        ActivityRegistry.getInstance().register(this)
        openHomeVideoFromNotification  = intent.getBooleanExtra("openHomeVideoFromNotification",false)
        // Both extras default to false when the launching intent does not set them.
        showDailyCheckIn = intent.getBooleanExtra("showDailyCheckIn",false)

        findViewById<FrameLayout>(R.id.frameLayoutDailyCheckin).visibility = View.GONE
        // When launched with showDailyCheckIn, the overlay opens in its unclaimed layout, with the
        // collect button and the total-coins row visible.
        if (showDailyCheckIn){
            openDailyCheckin(false)
        }else{
            findViewById<FrameLayout>(R.id.frameLayoutDailyCheckin).visibility = View.GONE
        }
        findViewById<FrameLayout>(R.id.frameLayoutAppLovinLimitReached).visibility = View.GONE
    }

    // Hands the home data to the offers fragments this activity shows.
    fun setDataInFragments(data: Any?, requestData: Any?) {
        // Data that is not a HomeModel returns without change. Every HomeOffersFragment currently
        // attached to the fragment manager receives the same instance.
        val homeModel = data as? HomeModel ?: return
        supportFragmentManager.fragments.filterIsInstance<HomeOffersFragment>().forEach { it.setData(homeModel) }
    }

    // An SDK deal of a claim: type, action and name in the bundle, the coins given as text. No
    // offer SDK is linked into this build, so no deal is resolved and its status is "N".
    fun resolveDeals(deal: Bundle, coins: String): DealData {
        return DealData("N")
    }

    fun setData(dailyCheckInResponse: DailyCheckInClaim) {
        // Only status 200 updates the screen; any other claim status is ignored without a message.
        if (dailyCheckInResponse.status == 200) {
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_viewed", true)
            eventAttributes.addAttribute("Prev_Coin_Amount", dailyCheckInResponse.previousCoins.toString())
            eventAttributes.addAttribute("Total_Coin_Amount", dailyCheckInResponse.totalCoins.toString())
            Utils.trackMoengage(this, "Coin_Animation_screen", eventAttributes)
            findViewById<LinearLayout>(R.id.layoutDailyCheckCollectCoins).visibility = View.GONE
            // The counter is set to the old balance first, so the animation starts from there.
            // Both coin fields must be non-null or the !! calls throw.
            findViewById<TextView>(R.id.textUserCoins).text = "${dailyCheckInResponse.previousCoins}"
            startCountAnimation(dailyCheckInResponse.previousCoins!!,dailyCheckInResponse.totalCoins!!)
            // Fetches the check-in state again, so the streak list and collect button reflect the
            // claim just made.
            showDailyCheckin()
        }
    }

    private fun appLovinSetup() {
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        // Runs on every onResume. Once the SDK reports it is initialised, a rewarded ad is created
        // and loaded, and any exception from that is only printed.
        AppLovinSdk.initializeSdk(
            this
        ) {
            try {
                createRewardedAd()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun showDailyCheckin() {
        // The request is sent before the collector check, so every call triggers a fetch even when
        // the collector from an earlier call is still active.
        mainViewModel.apiCallDailyCheckIn()

        // Only the first call starts a collector, so each result is handled once.
        if (dailyCheckInJob == null) dailyCheckInJob = lifecycleScope.launchWhenStarted {
            mainViewModel._dailyCheckInStateFlow.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mainViewModel._dailyCheckInStateFlow =  MutableStateFlow(Resource.Loading())
                    }
                    is Resource.Success -> {
                        result.data?.let { setDailyCheckInData(it) }

                    }
                    is Resource.Error -> {
                        UtilsKotlin.showErrorToastMessage(
                            result.code, result.message,
                            this@HomeActivity
                        )
                    }
                }
            }
        }
    }

    private fun fetchTotalUserCoins() {
        mainViewModel.apiCallTotalUserCoins()

        // Runs on every refresh, including each onResume and each swipe refresh; only the first
        // call starts a collector.
        if (coinsJob == null) coinsJob = lifecycleScope.launchWhenStarted {
            mainViewModel._totalUserCoinsStateFlow.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mainViewModel._totalUserCoinsStateFlow =   MutableStateFlow(Resource.Loading())
                    }
                    is Resource.Success -> {
                        // A success with null data leaves the coin views as they were.
                        result.data?.let { setHomeUserCoins(it) }

                    }
                    is Resource.Error -> {
                        Log.d("message","asdf")
                    }
                }
            }
        }
    }
    private fun fetchHomeCategory() {
        mainViewModel.getHomeNavigationCategory()
        // Same single-collector pattern as the coin and check-in flows: the request is repeated on
        // each call, but the collector starts only once.
        if (homeCategoryJob == null) homeCategoryJob = lifecycleScope.launchWhenStarted {
            mainViewModel._homeNavigationCategoryStateFlow.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mainViewModel._homeNavigationCategoryStateFlow =  MutableStateFlow(Resource.Loading())
                    }
                    is Resource.Success -> {
                        // A success with null data leaves the tabs as they were.
                        result.data?.let { setHomeNavigationView(it) }
                    }
                    is Resource.Error -> {
                        Log.d("message","asdf")
                    }
                }
            }
        }
    }

    private fun claimCollectCoins() {
        mainViewModel.apiCallDailyCheckInClaim()
        // Unlike the check-in and coin fetches, no job is kept here, so each claim call launches
        // its own collector on the claim flow.
        lifecycleScope.launchWhenStarted {
            mainViewModel._dailyCheckInClaimStateFlow.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mainViewModel._dailyCheckInClaimStateFlow = MutableStateFlow(Resource.Loading())
                    }
                    is Resource.Success -> {
                        result.data?.let {
                            setData(it)
                        }
                    }
                    is Resource.Error -> {
                        UtilsKotlin.showErrorToastMessage(result.code, result.message, this@HomeActivity)
                    }
                }
            }
        }
    }
    private fun claimVideoCoins() {
        // Called from openVideo's completion callback. The balance on screen is updated by the
        // apiCall that follows it there, not by this collector.
        mainViewModel.apiCallVideoCoinsClaim()
        lifecycleScope.launchWhenStarted {
            mainViewModel._videoClaimClaimStateFlow.collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        mainViewModel._videoClaimClaimStateFlow =  MutableStateFlow(Resource.Loading())
                    }
                    is Resource.Success -> {
                        result.data?.let {

                        }
                    }

                }
            }
        }
    }

    private fun apiCall(){
        fetchHomeCategory()
        fetchTotalUserCoins()
        // The spinner is cleared after a fixed 1500 ms, whether or not the requests have finished
        // by then.
        Handler().postDelayed({
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }, 1500)
    }

    internal fun setDailyCheckInData(dailyCheckInResponse: DailyCheckIn) {
        // Only status 200 fills the overlay; other statuses leave the previous views and listeners
        // in place.
        when(dailyCheckInResponse.status) {
            200 -> {

                if (dailyCheckInResponse.isClaimed == true){
                    findViewById<LinearLayout>(R.id.layoutDailyCheckCollectCoins).visibility = View.GONE
                }else{
                    findViewById<LinearLayout>(R.id.layoutDailyCheckCollectCoins).visibility = View.VISIBLE
                    val color: Int = Color.parseColor("#000000") //The color u want
                    findViewById<TextView>(R.id.textDailyCheckCollectCoins).setTextColor(color)
                    findViewById<LinearLayout>(R.id.layoutDailyCheckCollectCoins).setOnClickListener({
                        val eventAttributes = EventAttributes()
                        eventAttributes.addAttribute("Is_Clicked", true)
                        eventAttributes.addAttribute("Claim_day", dailyCheckInResponse.currentStreak)
                        Utils.trackMoengage(this, "Home_Screen_Daily_Checkin_Claim_clicked", eventAttributes)
                        // When a check-in video is available, the claim waits for the rewarded ad.
                        // onUserRewarded sees the "daily_checkin" tag and calls claimCollectCoins,
                        // and showAppplovin also claims directly when no ad is ready.
                        if(dailyCheckInResponse.isCheckInVideoAvailable == true) {
                            showAppplovin("daily_checkin")
                        } else {
                            claimCollectCoins()
                        }
                    })
                }

                dailyCheckins = dailyCheckInResponse.checkins
                // The cast needs checkins to be a non-null ArrayList. The index is that of the
                // first entry still to be claimed; for example, flags false, false, true, true
                // give 2, and a list with none gives -1, which becomes null for the adapter.
                var currentCheckInIndex: Int? = (dailyCheckins as ArrayList<Checkins>).indexOfFirst { it.isToBeClaimed == true }
                currentCheckInIndex = when(currentCheckInIndex) {
                    -1 -> null
                    else -> currentCheckInIndex
                }

                // currentStreak is a String?, so this is setText(CharSequence): the streak text is
                // shown as is, and a null streak leaves the view empty.
                findViewById<TextView>(R.id.textViewCurrentStreak).setText(dailyCheckInResponse.currentStreak)

                // Lays the check-in days out in one horizontal row.
                findViewById<RecyclerView>(R.id.recyclerDailyCheckIn).setLayoutManager(
                    LinearLayoutManager(
                        this@HomeActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                val dailyCheckInAdapter: DailyCheckInAdapter = DailyCheckInAdapter(
                    this@HomeActivity, dailyCheckins as ArrayList<Checkins?>, currentCheckInIndex
                )
                dailyCheckInAdapter.setInterfaceClaimDailyOfferCoins(this@HomeActivity)
                findViewById<RecyclerView>(R.id.recyclerDailyCheckIn).setAdapter(dailyCheckInAdapter)
                // This replaces the close listener set in openDailyCheckin, because a view keeps
                // only its last click listener. After the data arrives, closing also clears the
                // adapter's values.
                findViewById<ImageView>(R.id.imageViewCloseDailyCheckIn).setOnClickListener(View.OnClickListener {
                    findViewById<FrameLayout>(R.id.frameLayoutDailyCheckin).visibility = View.GONE
                    fetchTotalUserCoins()
                    dailyCheckInAdapter.clearValues()
                })

                findViewById<TextView>(R.id.textDailyCheckInKnowMore).setOnClickListener({ v: View? ->
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Is_Clicked", true)
                    Utils.trackMoengage(this@HomeActivity, "Home_Screen_Daily_Checkin_know_more_clicked", eventAttributes)
                    // StreaksActivity receives the claimed state of this response so it can show
                    // the same status.
                    val intent: Intent =
                        Intent(this@HomeActivity, StreaksActivity::class.java)
                    intent.putExtra(
                        "isDailyCheckInClaimed",
                        dailyCheckInResponse.isClaimed
                    )
                    startActivity(intent)
                })
            }
        }
    }

    private fun createRewardedAd() {
        // The ad unit comes from Utils, and setting this activity as the listener routes every
        // load, show and reward event to the overrides below.
        rewardedAd = MaxRewardedAd.getInstance(Utils.APPLOVIN_MAX_AD_UNIT_ID, this)
        rewardedAd.setListener(this)
        rewardedAd.loadAd()
    }
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {
        // Once an ad is dismissed, the next one is loaded at once so a later showAppplovin finds
        // it ready.
        rewardedAd.loadAd()
    }
    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdLoadFailed(s: String?, e: MaxError?) {
        // Exponential backoff capped at 64 s. Failures 1, 2 and 3 wait 2, 4 and 8 seconds, and
        // from the sixth failure on the wait stays at 2^6 = 64 seconds until a load succeeds.
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        Handler().postDelayed({ rewardedAd.loadAd() }, delayMillis)
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("is_Video_Failed", true)
        eventAttributes.addAttribute("event_from",isAdsFrom)
        AnalyticsHelper.instance.trackEvent(this, "Applovin_Video_Status", eventAttributes)
    }
    override fun onAdDisplayFailed(ad: MaxAd?, e: MaxError?) {
        rewardedAd.loadAd()
    }
    override fun onAdLoaded(maxAd: MaxAd) {
        // A successful load resets the backoff, so the next failure waits 2 s again.
        retryAttempt = 0.0
    }
    override fun onRewardedVideoStarted(maxAd: MaxAd) {}
    override fun onRewardedVideoCompleted(maxAd: MaxAd) {}
    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("is_Video_Watched", true)
        eventAttributes.addAttribute("event_from",isAdsFrom)
        AnalyticsHelper.instance.trackEvent(this, "Applovin_Video_Watched", eventAttributes)
        // The tag saved in showAppplovin picks the reward: check-in ads claim the day's coins, and
        // any other source only refreshes the balance.
        if (isAdsFrom== "daily_checkin") {
            claimCollectCoins();
        } else {
            fetchTotalUserCoins()
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the platform dimension resource for the status bar. Height is 0 when the
        // resource is missing, because a resource id of 0 means not found.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
    override fun onResume() {
        super.onResume()
        // Setup and refresh run on every resume, not only on first creation, so returning from
        // another screen reloads tabs and coins.
        appLovinSetup()
        checkForUpdate()
        apiCall()

    }

    override fun onStop() {
        super.onStop()
        // Stops the player when the screen is no longer visible, but only while a video is marked
        // as playing.
        if (isVideoPlaying){
            player?.stopVideo()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutTotalUserCoins ->{
                val intent =   Intent(this, CoinsHistoryActivity::class.java)
                intent.putExtra("navigateFrom","Home")
                startActivity(intent)
                // This activity finishes after opening the coin history, so the history screen
                // does not return here with the back button.
                finish()
            }
            R.id.imageViewCloseApplovinLimitReached -> {
                findViewById<FrameLayout>(R.id.frameLayoutAppLovinLimitReached).visibility = View.GONE
            }
        }

    }
    override fun onRefresh(isRefresh: Boolean) {
        // Fragments call this through HomeScreenOfferInterface to switch pull-to-refresh on or
        // off, for example while their own content is scrolling.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = isRefresh
    }

    private  fun setHomeUserCoins(userCoins: TotalUserCoins) {
        when(userCoins.status) {
            200 -> {
                // The same daily coin figure is written to the header and to the check-in
                // overlay's counter.
                findViewById<TextView>(R.id.textHomeUserCoins).text =  userCoins.walletCoinsToday.toString()
                findViewById<TextView>(R.id.textUserCoins).text =  userCoins.walletCoinsToday.toString()
                // The shared Utils.walletAmount and the wallet display change only when the
                // response carries a wallet amount; a null keeps the last value.
                if (userCoins.walletAmount != null) {
                    Utils.walletAmount = userCoins.walletAmount!!
                    setWalletAmount()
                }
            }
        }
    }

   internal fun setHomeNavigationView(navigationBar :HomeNavigationCategory )  {
    val response = navigationBar.navigationBar

       response.let { data ->
            if (data.isNotEmpty()) {
                // Requires the list to be an ArrayList. An empty list returns without touching the
                // current tabs, and the last selected tab position is reused.
                setHomeNavigation(data   as ArrayList<NavigationCategory>, currentNavigationTabPosition)
            }
        }

    }
    private fun setHomeNavigation(response: ArrayList<NavigationCategory>, position: Int) {
        if (response.isNotEmpty()) {
            findViewById<TabLayout>(R.id.tabLayoutNavigationBar).visibility = View.VISIBLE
            val adapter  =
                TabViewPagerNavigationBarAdapter(this, supportFragmentManager, lifecycle, response.size)
            adapter.setTabDataList(response)
            findViewById<ViewPager2>(R.id.viewPagerNavigationBar).adapter = adapter
            TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayoutNavigationBar), findViewById<ViewPager2>(R.id.viewPagerNavigationBar)) { tab: TabLayout.Tab, position: Int ->
                tab.setText(response.get(position).text)
            }
                .attach()
            // The pager is moved only after the mediator is attached, so the matching tab is
            // selected along with the page.
            findViewById<ViewPager2>(R.id.viewPagerNavigationBar).currentItem = position
            currentNavigationTabPosition = position
            currentNavIndex = response.get(position).flag
            // A rebuilt tab bar always resets the special-offer index to 0, so the back-press rule
            // needs a new handleSpecialTab(1) call before it applies again.
            handleSpecialTab(0)
            // Selecting a tab records both its position and its flag. Reselecting the same tab
            // only moves the pager, because the flag is already current.
            findViewById<TabLayout>(R.id.tabLayoutNavigationBar).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        findViewById<ViewPager2>(R.id.viewPagerNavigationBar).currentItem = tab.position
                        currentNavigationTabPosition = tab.position
                        currentNavIndex = response.get(tab.position).flag
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        findViewById<ViewPager2>(R.id.viewPagerNavigationBar).currentItem = tab.position
                        currentNavigationTabPosition = tab.position
                    }
                }
            })

        } else {
            findViewById<TabLayout>(R.id.tabLayoutNavigationBar).visibility = View.GONE
        }
    }

    private fun startCountAnimation(startCount: Int,endCount:Int) {
        // The animation counts from startCount to endCount over 2000 ms, and each frame writes the
        // current value into textUserCoins. For example, 120 to 150 climbs by about 15 per second.
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(startCount, endCount)
        valueAnimator.setDuration(2000)
        valueAnimator.addUpdateListener({ animation: ValueAnimator ->
            findViewById<TextView>(R.id.textUserCoins).text = animation.getAnimatedValue().toString()
        })
        valueAnimator.start()
        // The coin animation becomes visible and starts at the same moment as the counter.
        findViewById<LottieAnimationView>(R.id.collectCoinsLottie).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.collectCoinsLottie).playAnimation()
    }

    fun handleSpecialTab(position: Int){
        currentSpecialOfferIndex = position
    }


    fun openDailyCheckin(isClaimed: Boolean?){
        // The check-in request is sent first. The overlay is shown at once, and the list fills in
        // when the response is collected.
        showDailyCheckin()
        if (isClaimed == true){
            findViewById<LinearLayout>(R.id.layoutDailyCheckCollectCoins).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutDailyClaimTotalUserCoins).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.layoutDailyCheckCollectCoins).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutDailyClaimTotalUserCoins).visibility = View.VISIBLE
            // On a status bar shorter than 85 px, the coin header gets a fixed 30 dp top margin.
            // For example, at a density of 2.75 that is 82 px, because toInt drops the fraction of
            // 82.5.
            if(getStatusBarHeight(this@HomeActivity) <  85) {
                val param = findViewById<LinearLayout>(R.id.layoutCoinsHeader).layoutParams as ViewGroup.MarginLayoutParams
                param.topMargin = (30 * resources.displayMetrics.density).toInt()
                findViewById<LinearLayout>(R.id.layoutCoinsHeader).layoutParams = param
            }
        }
        findViewById<FrameLayout>(R.id.frameLayoutDailyCheckin).visibility = View.VISIBLE
        // A temporary close listener. setDailyCheckInData replaces it once the check-in data has
        // loaded.
        findViewById<ImageView>(R.id.imageViewCloseDailyCheckIn).setOnClickListener({
            findViewById<FrameLayout>(R.id.frameLayoutDailyCheckin).visibility = View.GONE
            fetchTotalUserCoins()
        })
    }
    fun openVideo(video:Video) {
        val currentLocal: Locales = AppPreferences.getInstance(getApplicationContext()).getLocale()
        val eventAttributes: EventAttributes = EventAttributes()
        // The analytics language is "HI" only for the Hindi locale and "EN" for every other one.
        eventAttributes.addAttribute("Language", if ((currentLocal === Locales.HINDI)) "HI" else "EN")
        Utils.trackMoengage(getApplicationContext(),"Video_Tile_Clicked",eventAttributes)
        player.visibility    = View.VISIBLE
        isVideoPlaying = true
        val videoCoinsEarned : Int?= video.coins
        // Both language URLs are handed to the player. Completing the video claims coins and
        // refreshes the screen, while feedback only clears the playing flag.
        player.startVideo(this,UrlMap(video.englishVideo.toString(),video.hindiVideo.toString()),ScreenSource.HOME ,object : VideoCompleteListener {
            override fun complete() {
                claimVideoCoins()
                apiCall()
                isVideoPlaying = false
            }
            override fun onFeedback(feedback: FeedbackType) {
                      isVideoPlaying = false
            }
        } ,null)
    }

    override fun scrollDailyCheckIn(position: Int, callback: () -> Unit) {
        // A one-shot listener for this scroll. It is removed either when the target item becomes
        // visible, after which the callback runs, or when scrolling goes idle.
        findViewById<RecyclerView>(R.id.recyclerDailyCheckIn)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (firstVisibleItemPosition <= position && position <= lastVisibleItemPosition) {
                    recyclerView.removeOnScrollListener(this)
                    // Item is visible
                    callback()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // If scrolling settles before any onScrolled event shows the target, the listener
                // is removed and the callback does not run.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                }
            }
        })
        // The listener is added before the scroll starts, so it catches the first scroll events.
        findViewById<RecyclerView>(R.id.recyclerDailyCheckIn).smoothScrollToPosition(position)
    }


    fun onReferBannerClicked(){
        Log.d("onReferBannerClicked","clicked")
        // Sets the shared bottom-bar selection to position 3 before opening the refer screen, so
        // that screen's bottom bar shows that item.
        BottomBarBaseActivity.selectedPosition = 3
        startActivity(Intent(this,ReferToEarnFragmentActivity::class.java))
    }

    fun openAppLovinLimitReached() {
        findViewById<FrameLayout>(R.id.frameLayoutAppLovinLimitReached).visibility = View.VISIBLE
    }

    fun showAppplovin(isFrom:String) {
        isAdsFrom = isFrom
        // When the ad is not initialised or not ready, a "daily_checkin" request still claims its
        // coins directly. Requests from other sources do nothing.
        if (::rewardedAd.isInitialized) {
            if (rewardedAd.isReady) {
                val json = JSONObject()
                try {
                    json.put("device_id", AppPreferences.getInstance(getApplicationContext())
                            .getString("deviceId", ""))
                    json.put("adID", rewardedAd.adUnitId + "")
                    json.put("timeStamp", Date())
                    json.put("user_id", AppPreferences.getInstance(getApplicationContext())
                            .getInt(
                                "USER_KEY",
                                0
                            )
                            .toString() + "")
                    json.put("type", isAdsFrom)
                    // The JSON with device id, ad unit, timestamp, user id and source tag becomes
                    // the SDK user identifier before the ad is shown. A JSON error skips this step
                    // but still shows the ad.
                    AppLovinSdk.getInstance(this).userIdentifier = json.toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                rewardedAd.showAd()
            } else {
                if (isAdsFrom== "daily_checkin") {
                    claimCollectCoins()
                }
            }
        } else {
            if (isAdsFrom== "daily_checkin") {
                claimCollectCoins()
            }
        }
    }

    override fun onBackPressed() {
        // With the flag-25 tab selected and the special-offer index set to 1, back reloads the
        // categories instead of leaving.
        if(currentNavIndex != null && ( (currentNavIndex as? Int) == 25 && currentSpecialOfferIndex == 1) ){
            fetchHomeCategory()
        }else{
            // While a video is playing, back presses are ignored.
            if (!isVideoPlaying) {
            // The second press within the window sends the user to the launcher and finishes this
            // activity.
            if (doubleBackToExitPressedOnce) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
                return
            }
                doubleBackToExitPressedOnce = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                // After 2000 ms the flag resets, so the next press needs to be doubled again.
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        }
    }
}
