/*
 * Shows a screen with two swipeable tabs, offer wall at position 0 and offer status at position 1,
 * whose title and analytics event names depend on the "OfferWallFragmentOpenFrom" intent extra
 * read in onCreate. A TabLayoutMediator links the TabLayout to the ViewPager2, and a tab listener
 * copies the selected position into currentSpecialOfferIndex. onBackPressed reads that index to
 * decide between returning to the first tab and leaving for HomeActivity.
 */
package com.zenrevio.abkotlin.View.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevio.R
import com.zenrevio.abkotlin.View.adapter.OffersViewPagerAdapter
import com.zenrevio.utils.Utils

import app.analytics.event.EventAttributes
import dagger.hilt.android.AndroidEntryPoint
import fonts.FontUtils

@AndroidEntryPoint
class OfferWallOfferStatusActivity : Hilt_OfferWallOfferStatusActivity(), View.OnClickListener {
    /**
     * Set in onCreate before any other use. A missing extra becomes the text "null", which matches
     * no origin case.
     */
    lateinit var offerWallFragmentOpenFrom: String
    /**
     * Changes only through onTabSelected. Starts at 0, so back leaves the screen until the status
     * tab is selected.
     */
    var currentSpecialOfferIndex=0

    override fun onBackPressed() {
        // From the offer status tab, back returns to the offer wall tab
        if(currentSpecialOfferIndex==1){
            // The mediator selects tab 0 as the page changes, so onTabSelected resets the index to
            // 0 and the next back press exits.
            findViewById<ViewPager2>(R.id.viewPagerOffers).setCurrentItem(0)
        }else{
            super.onBackPressed()
            // Opens HomeActivity with a left-slide transition, unlike the arrow button's right
            // slide.
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
        }
    }

    override fun onClick(v: View?) {
        // Only the back arrow's id is handled. Any other view or a null view does nothing.
        when(v?.id){
            R.id.imgleftArrowIcon->{
                startActivity(Intent(this,HomeActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_wall_offer_status)
        setTypeface()
        offerWallFragmentOpenFrom=intent?.getStringExtra("OfferWallFragmentOpenFrom").toString()

        // For an unknown origin, the title stays as the layout defines it.
        when(offerWallFragmentOpenFrom){

            "OffersSeeAll"->{
                findViewById<TextView>(R.id.textOffers).text=getString(R.string.offers)
            }

            "HIGH_PAYING_OFFERS_SEE_ALL"->{
                findViewById<TextView>(R.id.textOffers).text=getString(R.string.high_paying_offers)
            }

            "ADVERT_OFFERS_SEE_ALL"->{
                findViewById<TextView>(R.id.textOffers).text=getString(R.string.special_offers)
            }
        }
        findViewById<ImageView>(R.id.imgleftArrowIcon)?.setOnClickListener(this)
        // The origin string is passed to the adapter along with the activity's fragment manager
        // and lifecycle.
        val adapter = OffersViewPagerAdapter(supportFragmentManager, lifecycle,offerWallFragmentOpenFrom)
        findViewById<ViewPager2>(R.id.viewPagerOffers)?.adapter = adapter
        findViewById<TabLayout>(R.id.tabLayoutOffers)?.let {
            findViewById<ViewPager2>(R.id.viewPagerOffers)?.let { viewPagerOffers ->
                TabLayoutMediator(it, viewPagerOffers) { tab, position ->
                    when (position) {
                        0 -> {
                            tab.text = getString(R.string.offer_wall)
                            triggerMoengageOfferWallClicked(position)
                        }

                        1 -> {
                            tab.text = getString(R.string.offer_status)
                            triggerMoengageOfferStatusClicked(position)
                        }
                    }
                }
            }?.attach()
        }

        // Keeps the pager and currentSpecialOfferIndex in step with the tab the user selects.
        findViewById<TabLayout>(R.id.tabLayoutOffers)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    findViewById<ViewPager2>(R.id.viewPagerOffers).currentItem = tab.position
                    currentSpecialOfferIndex=tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    /**
     * Only the title text gets the custom typeface. It is set before the title text is assigned.
     */
    fun setTypeface() {
        findViewById<TextView>(R.id.textOffers).typeface=FontUtils.getTypeface(applicationContext)
    }

    /**
     * Sends an event with "Is_Clicked" = true, named after the origin. For an unknown origin,
     * nothing is sent.
     */
    private fun triggerMoengageOfferWallClicked(position: Int) {
        val moengageEvent = EventAttributes()
        moengageEvent.addAttribute("Is_Clicked", true)
        when(offerWallFragmentOpenFrom){
            "OffersSeeAll"->{
                Utils.trackMoengage(this,"See_All_Offers_Offer_Wall_Clicked",moengageEvent)
            }

            "HIGH_PAYING_OFFERS_SEE_ALL"->{
                Utils.trackMoengage(this,"See_All_High_Paying_Offers_Offer_Wall_Clicked",moengageEvent)
            }

            "ADVERT_OFFERS_SEE_ALL"->{
                Utils.trackMoengage(this,"See_All_Special_Offers_Offer_Wall_Clicked",moengageEvent)
            }
        }
    }

    /**
     * Same as the offer wall event, but with the offer-status event names.
     */
    private fun triggerMoengageOfferStatusClicked(position: Int) {
        val moengageEvent = EventAttributes()
        moengageEvent.addAttribute("Is_Clicked", true)
        when(offerWallFragmentOpenFrom){
            "OffersSeeAll"->{
                Utils.trackMoengage(this,"See_All_Offers_Offer_Status_Clicked",moengageEvent)
            }

            "HIGH_PAYING_OFFERS_SEE_ALL"->{
                Utils.trackMoengage(this,"See_All_High_Paying_Offers_Offer_Status_Clicked",moengageEvent)
            }

            "ADVERT_OFFERS_SEE_ALL"->{
                Utils.trackMoengage(this,"See_All_Special_Offers_Offer_Status_Clicked",moengageEvent)
            }
        }
    }
}
