/*
 * Shows a coin-collection screen that animates the user's coin total rising, along one of two
 * paths chosen from the launching intent. With the video flag set, it loads wallet coins, shows
 * the intent's reward, then requests the video claim and animates from wallet coins to wallet plus
 * reward. Otherwise it requests the daily check-in claim and animates from the response's previous
 * coins to its total coins. Each path triggers an API call on the shared MainViewModel, then
 * collects that model's state flow in lifecycleScope while the activity is started. Three controls
 * open the home or leaderboard screen and finish this activity.
 */
package com.zenrevio.abkotlin.View.activity

import app.analytics.event.EventAttributes
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenrevio.BottomBarBaseActivity
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.DailyCheckInClaim
import com.zenrevio.abkotlin.Model.TotalUserCoins
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import fonts.FontUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Displays the animation and calling API related to collecting coins
 */

@dagger.hilt.android.AndroidEntryPoint
class CollectCoinsActivity : com.zenrevio.abkotlin.View.activity.Hilt_CollectCoinsActivity(),
    View.OnClickListener {

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Both fields are read once in onCreate from intent extras. The defaults of false and 0 mean a
     * launch without extras takes the daily check-in path.
     */
    private var isVideoReward = false
    /**
     * This amount is shown as the earned coins and added to wallet coins in claimVideoCoins. When
     * it is 0, the animation starts and ends on the same value.
     */
    private var videoReward = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_coins)
        findViewById<ImageView>(R.id.imageViewCollectCoinBack)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.textViewLeaderboard).setOnClickListener(this)
        findViewById<TextView>(R.id.textBackToHomeScreen).setOnClickListener(this)
        isVideoReward = intent.getBooleanExtra("isVideoReward", false)
        videoReward = intent.getIntExtra("videoReward", 0)
        // The flag selects the path: a wallet lookup followed by the video claim, or the daily
        // check-in claim. Fonts are applied afterwards on either path.
        if(isVideoReward) getWalletDetails()
        else
        fetchData()
        setUIFonts()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default back handling runs first, then HomeActivity is still started and this
        // activity finished, with a left-slide transition.
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textViewLeaderboard -> {
                val eventAttributes = EventAttributes()
                eventAttributes.addAttribute("Is_Clicked", true)
                Utils.trackMoengage(this, "Coin_animation_view_leaderboard_clicked", eventAttributes)
                // This writes 2 into the shared static field before LeaderboardActivity starts, so
                // that screen already sees the value when it opens.
                BottomBarBaseActivity.selectedPosition = 2
                startActivity(Intent(this, LeaderboardActivity::class.java))
                finish()
            }
            R.id.textBackToHomeScreen -> {
                val eventAttributes = EventAttributes()
                eventAttributes.addAttribute("Is_Clicked", true)
                Utils.trackMoengage(this, "Coin_animation_screen_Back_to_homescreen_clicked", eventAttributes)
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            // The back image goes home without recording an event, unlike the two text buttons.
            R.id.imageViewCollectCoinBack -> {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }

    /**
     * set Fonts
     *
     */
    private fun setUIFonts() {
        // The two coin counters and the home button use the primary typeface; the leaderboard link
        // uses the secondary one.
        findViewById<TextView>(R.id.textViewTotalCoins).typeface = FontUtils.getPrimaryTypeface(this)
        findViewById<TextView>(R.id.textViewPreviousCoins).typeface = FontUtils.getPrimaryTypeface(this)
        findViewById<TextView>(R.id.textBackToHomeScreen).typeface = FontUtils.getPrimaryTypeface(this)
        findViewById<TextView>(R.id.textViewLeaderboard).typeface = FontUtils.getSecondaryTypeface(this)
    }


    /**
     * Set data
     * Displays the daily check-in reward and animates the coin count
     */

    fun setData(dailyCheckInResponse: DailyCheckInClaim) {
        // Only status 200 updates the screen. Any other status leaves the views unchanged and
        // shows no message.
        if (dailyCheckInResponse.status == 200) {
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_viewed", true)
            eventAttributes.addAttribute("Prev_Coin_Amount", dailyCheckInResponse.previousCoins.toString())
            eventAttributes.addAttribute("Total_Coin_Amount", dailyCheckInResponse.totalCoins.toString())
            Utils.trackMoengage(this, "Coin_Animation_screen", eventAttributes)
            // The total counter starts at the previous coins and the second text shows today's
            // reward. For example, previous 100, reward 50 and total 150 display 100 and 50, then
            // the counter runs from 100 to 150.
            findViewById<TextView>(R.id.textViewTotalCoins).text =
                dailyCheckInResponse.previousCoins.toString()
            findViewById<TextView>(R.id.textViewPreviousCoins).text =
                dailyCheckInResponse.todayReward.toString()
            // The !! operators throw NullPointerException if previousCoins or totalCoins is null
            // in a 200 response.
            startCountAnimation(
                dailyCheckInResponse.previousCoins!!,
                dailyCheckInResponse.totalCoins!!
            )
        }
    }

    /**
     * Fetch data
     * calling api dailyCheckInClaim
     */
    private fun fetchData() {
        // The request is triggered before collection starts. Because the field holds a state flow,
        // its latest value still reaches the collector launched below.
        mainViewModel.apiCallDailyCheckInClaim()
        // launchWhenStarted suspends collection while the activity is below STARTED, and the scope
        // cancels it when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            mainViewModel._dailyCheckInClaimStateFlow.collect{ it ->
                when(it){
                    is Resource.Success ->{
                        // A success with null data is ignored.
                        it.data?.let {data->
                            this@CollectCoinsActivity.setData(data)
                        }
                    }
                    is  Resource.Error->{
                        // Errors are passed with their code and message to a toast helper.
                        UtilsKotlin.showErrorToastMessage(it.code,it.message,this@CollectCoinsActivity)
                    }

                    is Resource.Loading->{
                        mainViewModel._dailyCheckInClaimStateFlow = MutableStateFlow(
                            Resource.Loading()
                        )
                    }
                    else -> {}
                }
            }
        }
    }



    /**
     * Start count animation
     */
    private fun startCountAnimation(startNum: Int, endNum: Int) {
        // Animates integer steps from startNum to endNum over 3000 ms, writing each value into the
        // total counter. When both values are equal, the text simply holds that value.
        val valueAnimator =
            ValueAnimator.ofInt(
                startNum, endNum
            )
        valueAnimator.duration = 3000
        valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
            findViewById<TextView>(R.id.textViewTotalCoins).text =
                valueAnimator1.animatedValue.toString()
        }
        valueAnimator.start()
    }

    /**
     * Loads the user's wallet coins before claiming the video reward
     */
    private  fun getWalletDetails() {
        // Wallet coins are fetched first. The video claim is requested only after a 200 wallet
        // response reaches setPreviousCoins, so the two calls always run in that order.
        mainViewModel.apiCallTotalUserCoins()
       lifecycleScope.launchWhenStarted {
            mainViewModel._totalUserCoinsStateFlow.collect{ it ->
                when(it){
                    is Resource.Success ->{
                        it.data?.let {data->
                            this@CollectCoinsActivity.setPreviousCoins(data)
                        }
                    }
                    is  Resource.Error->{
                        Log.d("message", "asdf")
                    }

                    is Resource.Loading->{
                        mainViewModel._totalUserCoinsStateFlow = MutableStateFlow(
                            Resource.Loading()
                        )
                    }
                    else -> {}
                }

            }
        }
    }

    internal fun setPreviousCoins(coins: TotalUserCoins) {
        // A non-200 status ends the video path here, so the claim is never requested.
        if(coins.status==200)
        {
            // The intent reward is shown as earned coins, and wallet coins become the starting
            // total.
            findViewById<TextView>(R.id.textViewPreviousCoins).text =
                videoReward.toString()
            findViewById<TextView>(R.id.textViewTotalCoins).text =
                coins.walletCoinsToday.toString()
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_viewed", true)
            // Only the previous amount is recorded here, because the new total is computed later
            // in claimVideoCoins.
            eventAttributes.addAttribute("Prev_Coin_Amount", coins.walletCoinsToday)
            Utils.trackMoengage(this, "Coin_Animation_screen", eventAttributes)
            // The !! throws if walletCoinsToday is null in a 200 response.
            claimVideoCoins(coins.walletCoinsToday!!,videoReward)
        }

    }

    /**
     * Claims the video reward and animates from the previous to the new total
     */
    private fun claimVideoCoins(previousCoin:Int,videoReward:Int) {

        // The total is computed locally rather than read from the claim response. For example,
        // wallet 200 and reward 30 give 230, and on success the counter animates from 200 to 230.
        val totalCoins= videoReward + previousCoin
        mainViewModel.apiCallVideoCoinsClaim()
      lifecycleScope.launchWhenStarted {
            mainViewModel._videoClaimClaimStateFlow.collect{ it ->
                when(it){
                    is Resource.Success ->{
                        // Any non-null success data starts the animation; its contents are not
                        // read.
                        it.data?.let {
                            startCountAnimation(previousCoin, totalCoins)
                        }
                    }
                    is  Resource.Error->{
                        Log.d("message", "asdf")
                    }

                    is Resource.Loading->{
                        mainViewModel._videoClaimClaimStateFlow = MutableStateFlow(
                            Resource.Loading()
                        )
                    }
                    else -> {}
                }

            }
        }
    }

}
