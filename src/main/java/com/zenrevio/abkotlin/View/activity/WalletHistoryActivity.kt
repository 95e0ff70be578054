/*
 * Shows the wallet history as two swipeable tabs and sends a view analytics event when the screen
 * opens. onCreate inflates the layout, sets the title font and wires the back arrow. It then
 * attaches WalletHistoryViewPagerAdapter to the ViewPager2 and links the TabLayout to it with
 * fixed titles. The back arrow and system back both start WalletNewActivity and finish this screen
 * with slide animations.
 */
package com.zenrevio.abkotlin.View.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.analytics.event.EventAttributes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevio.R
import com.zenrevio.abkotlin.View.adapter.WalletHistoryViewPagerAdapter
import com.zenrevio.utils.Utils
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import fonts.FontUtils

@AndroidEntryPoint
class WalletHistoryActivity : Hilt_WalletHistoryActivity(), View.OnClickListener {

    /**
     * Sends the named event with Is_Viewed set to true. onCreate calls it on every creation, so a
     * recreated activity sends it again.
     */
    private fun triggerViewMoengageEvent(eventName: String) {
        val properties = EventAttributes()
        properties.addAttribute("Is_Viewed", true)
        Utils.trackMoengage(
            this, eventName, properties
        )
    }

    override fun onBackPressed() {
        // The default back handling finishes first. The transition call after finish picks
        // slide_in_left and slide_out_right, the reverse of the back arrow's pair.
        super.onBackPressed()
        startActivitySafely(this, Intent(this, WalletNewActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // The back arrow sets slide_in_right and slide_out_left before finish.
            R.id.imgWalletleftArrowIcon -> {
                startActivitySafely(this, Intent(this, WalletNewActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_history)
        setTypeface()
        triggerViewMoengageEvent("Wallet_Screen_Wallet_History_view")

        val imgWalletleftArrowIcon = findViewById<ImageView>(R.id.imgWalletleftArrowIcon)
        imgWalletleftArrowIcon?.setOnClickListener(this)

        // ViewPagerAdapter for the wallet history tabs
        val walletHistoryViewPagerAdapter =
            WalletHistoryViewPagerAdapter(this.supportFragmentManager, lifecycle)
        val viewPagerWalletHistory = findViewById<ViewPager2>(R.id.viewPagerWalletHistory)
        // The adapter is built on supportFragmentManager and this activity's lifecycle, so its
        // pages are fragments tied to this activity.
        viewPagerWalletHistory?.adapter = walletHistoryViewPagerAdapter

        // TabLayout and TabLayoutMediator
        val tabLayoutWalletHistory = findViewById<TabLayout>(R.id.tabLayoutWalletHistory)
        // The mediator is created only when both views exist. attach links them so tab taps and
        // swipes stay in step. Only positions 0 and 1 get titles; any other position keeps an
        // empty tab text.
        if (tabLayoutWalletHistory != null && viewPagerWalletHistory != null) {
            TabLayoutMediator(
                tabLayoutWalletHistory, viewPagerWalletHistory
            ) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.activity_earnings)
                    }

                    1 -> {
                        tab.text = getString(R.string.transfer_history)
                    }
                }
            }.attach()
        }

    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            intent?.let { context.startActivity(it) }
        }
    }

    fun setTypeface() {
        // Uses applicationContext for the typeface lookup. It must run after setContentView
        // because the title view has to exist.
        findViewById<TextView>(R.id.textWalletHistory).typeface = FontUtils.typeface(applicationContext)
    }
}
