/*
 * Shows every daily offer in a grid. On each resume the activity asks the view model to fetch the
 * offers and collects its state flow; a Success result goes to setDailyOffersDataResponse, which
 * styles the heading and hands the list to setRecyclerView, while an Error result shows a toast.
 * The claimDailyOfferCoins callback works the same way: it starts a claim request for an offer id
 * and then collects the claim flow. Both the back press and the arrow icon start HomeActivity and
 * finish this screen, with opposite slide animations.
 */
package com.zenrevio.abkotlin.View.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.DailyOffers
import com.zenrevio.abkotlin.Model.DailyOffersModel
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.Utils.interfaces.ClaimDailyOfferCoinsInterface
import com.zenrevio.abkotlin.View.adapter.DailyOfferAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import fonts.FontUtils
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class DailyOffersActivity : Hilt_DailyOffersActivity(), ClaimDailyOfferCoinsInterface, View.OnClickListener {

    /**
     * Created through viewModels(), so the same instance survives configuration changes and serves
     * both the offers flow and the claim flow.
     */
    private val mainViewModel: MainViewModel by viewModels()
    var dailyOfferAdapter: DailyOfferAdapter? = null
    var listDailyOffers: MutableList<DailyOffersModel> = ArrayList()

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_offers)
        // The lookup is null-checked so a layout without the arrow icon does not crash; when the
        // icon is present, its clicks go to onClick.
        if (findViewById<ImageView>(R.id.imgleftArrowIcon) != null) {
            findViewById<ImageView>(R.id.imgleftArrowIcon).setOnClickListener(this)
        }

        // Analytics tracking: daily offers "see all" screen viewed
        val eventAttributes = EventAttributes()
        // Sent once per creation in onCreate, so returning to this screen through onResume does
        // not send the event again.
        eventAttributes.addAttribute("Is_Viewed", true)
        Utils.trackMoengage(this@DailyOffersActivity, "Home_Screen_Daily_Offers_See_All_Screen_Viewed", eventAttributes)

    }

    protected override fun onResume() {
        super.onResume()
        // The request starts before the collector below is attached; because the result is held in
        // a StateFlow, the collector still gets the latest value when it subscribes.
        mainViewModel.getHomeDailyOffersSeeAll()
        // Collection pauses while the activity is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            mainViewModel._homeDailyOffersSeeAllStateFlow.collect { event ->
                when (event) {
                    is Resource.Success -> {
                        // A Success that carries null data is ignored, and the grid keeps what it
                        // showed before.
                        event.data?.let {
                            setDailyOffersDataResponse(it)
                        }
                    }
                    is Resource.Error -> {
                        // The toast text comes from the code and message carried by the error.
                        UtilsKotlin.showErrorToastMessage(
                            event.code,
                            event.message,
                            this@DailyOffersActivity
                        )

                    }

                    is Resource.Loading -> {
                        // This reassigns the view model's property to a new flow that holds
                        // Loading; this loop keeps collecting the instance it captured when
                        // collect was called.
                        mainViewModel._homeDailyOffersSeeAllStateFlow = MutableStateFlow(Resource.Loading())
                    }

                    is Resource.Not_Found -> {

                    }

                    is Resource.Maintainance -> {

                    }

                    is Resource.Internet_Connectivity -> {

                    }

                    is Resource.Gif -> {

                    }

                    is Resource.Product_Validity_Date -> {

                    }

                    is Resource.Status-> {

                    }

                    is Resource.Force_Upgrade -> {

                    }

                }
            }
        }
    }

    private fun setDailyOffersDataResponse(dailyOffers: DailyOffersModel) {

        // The grid is built only when the offers list is non-null; otherwise the heading and grid
        // are left unchanged.
        if (dailyOffers.dailyOffers != null) {
            val tvDailyOffersPlayEarn = findViewById<TextView>(R.id.textViewDailyOffers)
            val myTypeface = FontUtils.getTypeface(applicationContext)
            tvDailyOffersPlayEarn.typeface = myTypeface
            // The property is read again after the null check, which is why !! is used instead of
            // a smart cast.
            setRecyclerView(dailyOffers.dailyOffers!!)
        }
    }

    /**
     * The system back behaviour runs first, then HomeActivity is started and this activity is
     * finished, sliding in from the left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@DailyOffersActivity, HomeActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Each call builds a new adapter and layout manager. With three vertical columns, 7 offers
     * fill rows of 3, 3 and 1.
     */
    fun setRecyclerView(listDailyOffers: List<DailyOffers>) {

        dailyOfferAdapter = DailyOfferAdapter(this@DailyOffersActivity, listDailyOffers)

        var gridLayoutManager =
            GridLayoutManager(this@DailyOffersActivity, 3, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recyclerViewDailyOffers)?.layoutManager =
            gridLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewDailyOffers)?.adapter = dailyOfferAdapter
        // The list passed to setList is the same list given to the adapter's constructor.
        dailyOfferAdapter!!.setList(listDailyOffers)

    }

    /**
     * Each call starts another collector on the claim flow, alongside any collectors started by
     * earlier claims.
     */
    override fun claimDailyOfferCoins(offerId: Int) {
        mainViewModel.apiCallDailyOfferClaimCoins(offerId)
        lifecycleScope.launchWhenStarted {
            mainViewModel._dailyOfferClaimStateFlow.collect { event ->
                when (event) {
                    is Resource.Success -> {

                    }

                    is Resource.Error -> {

                    }

                    is Resource.Loading -> {
                        mainViewModel._dailyOfferClaimStateFlow = MutableStateFlow(Resource.Loading())
                    }

                    is Resource.Not_Found -> {

                    }

                    is Resource.Product_Validity_Date -> {

                    }

                    is Resource.Maintainance -> {

                    }

                    is Resource.Internet_Connectivity -> {

                    }

                    is Resource.Gif -> {

                    }

                    is Resource.Status -> {

                    }

                    is Resource.Force_Upgrade -> {

                    }

                }
            }
        }
    }

   /**
    * Only the back arrow is handled. It opens HomeActivity with a slide-in from the right and
    * finishes this screen; all other views fall through to the empty branch.
    */
   override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgleftArrowIcon -> {
                startActivity(
                    Intent(
                        this@DailyOffersActivity,
                        HomeActivity::class.java
                    )
                )
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finish()
            }
            else -> {}
        }
    }

}
