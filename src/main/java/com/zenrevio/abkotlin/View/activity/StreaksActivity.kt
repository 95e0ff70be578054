/*
 * Shows the user's daily check-in streak, coin balance and streak reward days. onCreate inflates
 * the layout, wires the back arrow, reads the isDailyCheckInClaimed extra, applies fonts and calls
 * apiCall. apiCall asks MainViewModel for check-in metadata and coin totals, then collects the
 * metadata state flow. A Success result with data goes to setData, which fills the views only for
 * status 200. The back arrow and system back both start HomeActivity and finish this screen.
 */
package com.zenrevio.abkotlin.View.activity

import android.content.Context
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
import app.analytics.event.EventAttributes
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.DailyCheckInMetaData
import com.zenrevio.abkotlin.Model.Streak
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.View.adapter.StreakPointsAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Log
import com.zenrevio.utils.Utils
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class StreaksActivity : Hilt_StreaksActivity(), View.OnClickListener {

    /**
     * Read in onCreate from the intent extra; false when the extra is absent.
     */
    private var isDailyCheckInClaimed = false
    /**
     * Starts empty. Each status-200 result replaces it with extraRewardDays, which may be null,
     * before it is passed to StreakPointsAdapter.
     */
    var streakRewardsList: List<Streak>? = ArrayList()
    private val mainViewModel: MainViewModel by viewModels()

    private fun apiCall() {
        mainViewModel.apiCallDailyCheckInMetaDataStateFlow()
        mainViewModel.apiCallTotalUserCoins()
        // launchWhenStarted pauses collection while the activity is below STARTED; because this is
        // a state flow, only the latest result is handled on return.
        lifecycleScope.launchWhenStarted {
            mainViewModel._dailyCheckInMetaDataStateFlow.collect() { result ->
                when (result) {
                    is Resource.Loading -> {
                        mainViewModel._dailyCheckInMetaDataStateFlow = MutableStateFlow(Resource.Loading())
                    }

                    is Resource.Success -> {
                        // A Success with null data is ignored.
                        result.data?.let { dailyCheckInMetaData ->
                            setData(dailyCheckInMetaData)
                        }
                    }

                    is Resource.Error -> {
                        Log.d("message", "asdf")
                    }

                }
            }
        }
    }

    override fun onBackPressed() {
        // The default handling finishes this activity; HomeActivity is then started explicitly so
        // back leads to the home screen.
        super.onBackPressed()
        startActivitySafely(this, Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onClick(p0: View?) {
        // Only the back arrow id is handled; a null view or any other id does nothing.
        when (p0?.id) {
            R.id.imageViewStreakActivityBack -> {
                startActivitySafely(this, Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_streaks)
        val imageViewStreakActivityBack = findViewById<ImageView>(R.id.imageViewStreakActivityBack)
        imageViewStreakActivityBack?.setOnClickListener(this)

        /*
        Here is the data being recieved from previous activity or fragment
         */

        isDailyCheckInClaimed = intent.getBooleanExtra("isDailyCheckInClaimed", false)
        setFont()
        // Runs last so every view that setData fills is already inflated.
        apiCall()
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The marker is logged even for a null intent, and a null intent is then not started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            intent?.let { context.startActivity(it) }
        }
    }

    fun setData(dailyCheckInMetaData: DailyCheckInMetaData) {
        // Any status other than 200 leaves the inflated views unchanged.
        when (dailyCheckInMetaData.status) {
            200 -> {
                val currentStreak = dailyCheckInMetaData.currentStreak

                // Trigger the Moengage event
                val properties = EventAttributes()
                properties.addAttribute("Is_viewed", true)
                // The day count is sent as a string, so a null currentStreak is sent as the text
                // null.
                properties.addAttribute(
                    "Current_streak", currentStreak?.days.toString()
                )
                Utils.trackMoengage(
                    this, "Home_Screen_Offers_See_All_Screen_Viewed", properties
                )

                // A null balance hides the coin chip. Otherwise the balance is shown, so 150
                // appears as 150. Tapping the chip opens CoinsHistoryActivity with navigateFrom
                // set to Streak and finishes this screen.
                if (dailyCheckInMetaData.walletCoinsToday != null) {
                    findViewById<LinearLayout>(R.id.layoutStreakTotalUserCoins).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textStreakUserCoins).text =
                        dailyCheckInMetaData.walletCoinsToday.toString()
                    findViewById<LinearLayout>(R.id.layoutStreakTotalUserCoins).setOnClickListener {
                        val intent = Intent(this, CoinsHistoryActivity::class.java)
                        intent.putExtra("navigateFrom", "Streak")
                        startActivitySafely(this, intent)
                        finish()
                    }

                } else {
                    findViewById<LinearLayout>(R.id.layoutStreakTotalUserCoins).visibility = View.GONE
                }

                // A null currentStreak makes both texts read null, because toString runs on the
                // null result of the safe call.
                findViewById<TextView>(R.id.textCurrentStreakDays).text = currentStreak?.days.toString()
                findViewById<TextView>(R.id.textCurrentStreakTitle).text = currentStreak?.text.toString()

                streakRewardsList = dailyCheckInMetaData.extraRewardDays
                // Each status-200 result installs a fresh layout manager and adapter over the
                // newest list rather than updating the old ones.
                findViewById<RecyclerView>(R.id.recyclerViewStreakPoints).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerViewStreakPoints).adapter =
                    StreakPointsAdapter(this, streakRewardsList)
            }
        }
    }

    fun setFont() {
        findViewById<TextView>(R.id.textCurrentStreakDays).typeface = FontHelperClass.dinProBold(this)
        findViewById<TextView>(R.id.textCurrentStreakTitle).typeface =
            FontHelperClass.dinProMedium(this)
    }
}
