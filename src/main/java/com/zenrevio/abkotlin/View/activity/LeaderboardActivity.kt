package com.zenrevio.abkotlin.View.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenrevio.BottomBarBaseActivity
import com.zenrevio.R
import com.zenrevio.WebViewActivity
import com.zenrevio.abkotlin.Model.Leaderboard
import com.zenrevio.abkotlin.Model.UserContestScores
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.View.adapter.LeaderboardRanksAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.databinding.ActivityLeaderboardBinding
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The weekly contest: the top three, the user's own rank, the time left in the contest and the
 * other ranks, ten a page, loaded as the list is scrolled down. Lives in the bottom-bar shell.
 */
@AndroidEntryPoint
class LeaderboardActivity : Hilt_LeaderboardActivity() {

    /**
     * Bound to the layout that the shell inflates, not to one inflated by this class.
     */
    private lateinit var binding: ActivityLeaderboardBinding
    private lateinit var leaderboardRanksAdapter: LeaderboardRanksAdapter
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * The ad on show now, kept so it can be destroyed when a newer one replaces it.
     */
    private var nativeAd: MaxAd? = null
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Kept so a restart from page 1 or onDestroy can stop the previous countdown before it writes
     * to the timer view again.
     */
    private var contestTimer: CountDownTimer? = null

    /**
     * loading is false while a page is on its way, so scrolling asks for each page once.
     */
    private var loading = true
    /**
     * Once true, the scroll listener stops asking for pages. A fresh page-1 response sets it
     * again.
     */
    private var isLastPage = false
    /**
     * The page asked for last. The collector reads it to tell a first page from an appended one,
     * and it is stepped back when a later page fails.
     */
    private var page = 1
    private val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No enter transition, so switching to this tab from the bottom bar shows no animation.
        window.enterTransition = null
        // The bottom-bar shell inflates the layout into its container frame; the binding is made
        // on that inflated root.
        setContentView(R.layout.activity_leaderboard)
        binding = ActivityLeaderboardBinding.bind(
            findViewById<FrameLayout>(R.id.layoutContainerFrameLayout).getChildAt(0)
        )
        setFont()

        leaderboardRanksAdapter = LeaderboardRanksAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerViewLeaderboardRanks.layoutManager = layoutManager
        binding.recyclerViewLeaderboardRanks.adapter = leaderboardRanksAdapter
        // Worked example: with 10 rows loaded, 6 on screen and the first visible at position 4, 6
        // + 4 >= 10 holds, so page 2 is requested.
        binding.recyclerViewLeaderboardRanks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls count, and only while no page is in flight and more pages
                // may exist.
                if (dy > 0 && loading && !isLastPage) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // fetchLeaderboard clears loading at once, so the many scroll events that
                        // follow don't ask for the same page again.
                        fetchLeaderboard(page + 1)
                    }
                }
            }
        })

        binding.menuButtonImageviewLeaderboard.setOnClickListener {
            // The menu button takes the same route as the system back key, towards HomeActivity.
            onBackButtonPressed(this, HomeActivity::class.java)
        }
        binding.imageCoinFaq.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // WebViewActivity picks its content from this title extra.
            intent.putExtra("title", "COIN FAQ'S")
            startActivity(intent)
        }

        // As in the wallet, the flag is copied only when it is true.
        if (intent.getBooleanExtra("isLeaderboardOpenWithoutSplash", false)) {
            isLeaderboardOpenWithoutSplash = true
        }

        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Viewed", true)
        Utils.trackMoengage(this, "Leader_board_screen_Viewed", eventAttributes)

        // The collector is launched before page 1 is requested, and it only runs while the screen
        // is at least started.
        observeLeaderboard()
        fetchLeaderboard(1)
        createNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Marks the leaderboard entry as the selected bottom-bar item every time the screen comes
        // back to the front.
        BottomBarBaseActivity.selectedPosition = leaderboardPosition
    }

    override fun onDestroy() {
        // Stops the countdown before the views go away, so no tick or onFinish reload runs
        // afterwards.
        contestTimer?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        onBackButtonPressed(this, HomeActivity::class.java)
    }

    private fun fetchLeaderboard(page: Int) {
        // Set before the request goes out, so the scroll listener is blocked until the collector
        // sees a result.
        loading = false
        // Recorded here rather than in the collector, so the result handler knows which page the
        // response belongs to.
        this.page = page
        mainViewModel.apiCallGetLeaderboard(page, pageSize)
    }

    /**
     * One collector for the whole screen: each page replaces the value of the view model's flow,
     * and the page number asked for last tells whether it starts the list or extends it.
     */
    private fun observeLeaderboard() {
        lifecycleScope.launchWhenStarted {
            // Anything other than Success or Error, such as Loading, is ignored.
            mainViewModel._leaderboardStateFlow.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        result.data?.let { setLeaderboard(it) }
                        // Set after setLeaderboard, even for a non-200 status, so scrolling can
                        // ask again.
                        loading = true
                    }

                    is Resource.Error -> {
                        // A failed next page is asked for again on the next scroll.
                        if (page > 1) page--
                        loading = true
                        // A failure of any page shows a toast with the HTTP code and message.
                        UtilsKotlin.showErrorToastMessage(result.code, result.message, this@LeaderboardActivity)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setLeaderboard(leaderboard: Leaderboard) {
        // A non-200 body changes nothing on screen. The collector still re-enables paging.
        if (leaderboard.status != 200) {
            return
        }
        val scores = leaderboard.userContestScores
        // A page shorter than the page size is the last one.
        isLastPage = scores.size < pageSize
        if (page == 1) {
            leaderboard.title?.let { binding.textViewWallet.text = it }
            // Cleared first, because page 1 is reloaded when the contest timer ends, and appending
            // again would duplicate rows.
            leaderboardRanksAdapter.clearRanks()
            setSelfScore(leaderboard.userScore)
            startContestTimer(leaderboard.endInTimer)

            // isContestActive counts as inactive only when it is explicitly false, so a null value
            // still shows the ranks if the list has any.
            if (leaderboard.isContestActive == false || scores.isEmpty()) {
                binding.layoutEmptyLeaderboardRanks.visibility = View.VISIBLE
                binding.linearLayoutLeaderboardList.visibility = View.GONE
                binding.layoutImageRankView.visibility = View.GONE
                binding.textTitleNoActivateLeaderboardRank.text = leaderboard.emptyLeaderBoard?.title ?: ""
                binding.textDescriptionNoActivateLeaderboardRank.text = leaderboard.emptyLeaderBoard?.text ?: ""
                // Returning here skips the adapter, so the empty state shows no list rows at all.
                return
            }
            binding.layoutEmptyLeaderboardRanks.visibility = View.GONE
            binding.linearLayoutLeaderboardList.visibility = View.VISIBLE
            binding.layoutImageRankView.visibility = View.VISIBLE
            setTopThree(scores)
        }
        // The first three ranks stand on the podium above the list.
        leaderboardRanksAdapter.addLeaderboardRanks(ArrayList(scores.filter { (it.rank ?: 0) > 3 }))
    }

    private fun setTopThree(scores: List<UserContestScores>) {
        // The podium is filled by rank value, not by list position, so the order of the scores
        // doesn't matter.
        val first = scores.firstOrNull { it.rank == 1 }
        val second = scores.firstOrNull { it.rank == 2 }
        val third = scores.firstOrNull { it.rank == 3 }

        // INVISIBLE rather than GONE keeps the empty podium slot's space, so the other places
        // don't shift.
        binding.layoutLeaderboardRank1.visibility = if (first != null) View.VISIBLE else View.INVISIBLE
        binding.textLeaderboardFirstRankName.text = first?.player ?: ""
        binding.textLeaderboardFirstRankCoin.text = first?.points ?: ""
        binding.textLeaderboardFirstRankReward.text = first?.reward ?: ""
        // The coin and reward badge shows only when a reward is given, even if the rank itself is
        // present.
        binding.layoutLeaderboardFirstRankCoin.visibility = if (first?.reward != null) View.VISIBLE else View.GONE

        binding.layoutLeaderboardRank2.visibility = if (second != null) View.VISIBLE else View.INVISIBLE
        binding.textLeaderboardSecondRankName.text = second?.player ?: ""
        binding.textLeaderboardSecondRankCoin.text = second?.points ?: ""
        binding.textLeaderboardSecondRankReward.text = second?.reward ?: ""
        binding.layoutLeaderboardSecondRankCoin.visibility = if (second?.reward != null) View.VISIBLE else View.GONE

        binding.layoutLeaderboardRank3.visibility = if (third != null) View.VISIBLE else View.INVISIBLE
        binding.textLeaderboardThirdRankName.text = third?.player ?: ""
        binding.textLeaderboardThirdRankCoin.text = third?.points ?: ""
        binding.textLeaderboardThirdRankReward.text = third?.reward ?: ""
        binding.layoutLeaderboardThirdRankCoin.visibility = if (third?.reward != null) View.VISIBLE else View.GONE
    }

    /**
     * The user's own row; hidden while the user has no rank this week.
     */
    private fun setSelfScore(self: UserContestScores?) {
        // Also covers a null self, since self?.rank is then null.
        if (self?.rank == null) {
            binding.layoutSelfLeaderRank.visibility = View.GONE
            binding.linearLayoutSelfScore.visibility = View.GONE
            return
        }
        binding.layoutSelfLeaderRank.visibility = View.VISIBLE
        binding.linearLayoutSelfScore.visibility = View.VISIBLE
        // The rank appears both in the header badge and in the self row of the list.
        binding.textLeaderboardSelfRank.text = self.rank.toString()
        binding.textLeaderboardSelfPoints.text = self.points ?: ""
        binding.textLeaderboardSelfRewards.text = self.reward ?: ""
        binding.textSelfRank.text = self.rank.toString()
        binding.textSelfPlayerName.text = self.player ?: ""
        binding.textSelfPlayerScore.text = self.points ?: ""
        binding.textSelfPlayerPriceAmount.text = self.reward ?: ""

        val header = self.contestDescription?.header
        // The header and footer are shown only when the server sends them, each on its own.
        binding.linearLayoutSelfHeader.visibility = if (header != null) View.VISIBLE else View.GONE
        binding.textLeaderSelfHeader.text = header ?: ""
        val footer = self.contestDescription?.footer
        binding.linearLayoutSelfFooter.visibility = if (footer != null) View.VISIBLE else View.GONE
        binding.textLeaderSelfFooter.text = footer ?: ""
    }

    /**
     * endInTimer is the number of seconds until the contest ends; the timer shows hours, minutes
     * and seconds, e.g. 90061 seconds as "25:01:01".
     */
    private fun startContestTimer(endInTimer: Int?) {
        // Any earlier countdown is stopped first, so only one timer writes to the view.
        contestTimer?.cancel()
        // A missing or non-positive time hides the timer, and no reload is ever scheduled then.
        if (endInTimer == null || endInTimer <= 0) {
            binding.textLeaderboardTimer.visibility = View.GONE
            return
        }
        binding.textLeaderboardTimer.visibility = View.VISIBLE
        // The multiplication is done as Long, so long contests don't overflow an Int. E.g.
        // 3,000,000 s becomes 3,000,000,000 ms, which is beyond Int's maximum of 2,147,483,647.
        binding.textLeaderboardTimer.text = formatTimer(endInTimer * 1000L)
        // Ticks once a second. The text is also set just before, so the time shows without waiting
        // for a tick.
        contestTimer = object : CountDownTimer(endInTimer * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.textLeaderboardTimer.text = formatTimer(millisUntilFinished)
            }

            override fun onFinish() {
                binding.textLeaderboardTimer.text = formatTimer(0)
                // At zero the screen reloads from page 1, which rebuilds the header, own row and
                // podium, and restarts the timer from the new endInTimer.
                fetchLeaderboard(1)
            }
        }.start()
    }

    private fun formatTimer(millis: Long): String {
        val seconds = millis / 1000
        // Hours aren't capped at 24. E.g. 3,725,000 ms is 3725 s, which formats as 01:02:05.
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)
    }

    private fun createNativeAd() {
        nativeAdLoader = MaxNativeAdLoader("YOUR_LEADERBOARD_NATIVE_AD_UNIT_ID", this)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The previous ad is released before the reference is overwritten, so only one
                // loaded ad is held.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }
                nativeAd = ad
                binding.applovinadLeaderboard1.visibility = View.VISIBLE
                // Clearing first keeps a reload from stacking a second ad view in the container.
                binding.applovinadLeaderboard1.removeAllViews()
                binding.applovinadLeaderboard1.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // A failed load hides the container, so it leaves no blank gap above the ranks.
                binding.applovinadLeaderboard1.visibility = View.GONE
                binding.applovinadLeaderboard1.removeAllViews()
            }

            override fun onNativeAdClicked(ad: MaxAd) {
            }
        })
        // The ad loads on its own, regardless of whether the leaderboard request succeeds.
        nativeAdLoader.loadAd()
    }

    private fun setFont() {
        // Every call returns the cached typeface after the first load of that weight.
        binding.textViewWallet.typeface = FontHelperClass.dinProBold(this)
        binding.textLeaderboardTimer.typeface = FontHelperClass.dinProSemiBold(this)
        binding.textLeaderboardFirstRankName.typeface = FontHelperClass.dinProMedium(this)
        binding.textLeaderboardSecondRankName.typeface = FontHelperClass.dinProMedium(this)
        binding.textLeaderboardThirdRankName.typeface = FontHelperClass.dinProMedium(this)
        binding.textLeaderRankTitle.typeface = FontHelperClass.dinProSemiBold(this)
        binding.textLeaderPlayerNameTitle.typeface = FontHelperClass.dinProSemiBold(this)
        binding.textLeaderPlayerScoreTitle.typeface = FontHelperClass.dinProSemiBold(this)
        binding.textLeaderPlayerPriceAmountTitle.typeface = FontHelperClass.dinProSemiBold(this)
    }
}
