/*
 * Shows a list of offers in a RecyclerView, picking one of three view-model fetches by an
 * open-source string. That string comes from the constructor, or from the arguments bundle when
 * the fragment is built through the no-argument constructor. Each onResume starts the matching
 * fetch and collects its state flow. A Success result hands its offer list to
 * setOfferWallRecyclerView, which logs a tracking event and attaches a fresh adapter; Error
 * results do nothing.
 */
package com.zenrevio.abkotlin.View.fragment

import app.analytics.event.EventAttributes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Offers
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.enum_.OfferScreenNameEnum
import com.zenrevio.abkotlin.View.adapter.OfferStatusAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OffersWallFragment(offerWallFragmentOpenFrom: String?) : Hilt_OffersWallFragment() {
    var offerStatusAdapter: OfferStatusAdapter? = null

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Starts as the constructor value, so it is null when the no-argument constructor was used,
     * until onCreate reads the arguments.
     */
    var offerWallFragmentOpenFrom: String? = offerWallFragmentOpenFrom

    var listOffersWall: List<Offers>? = ArrayList()

    /**
     * Android recreates fragments through a no-argument constructor, so after recreation the
     * source can only come from the arguments bundle.
     */
    constructor() : this(null)

    companion object {

        // Puts the source both in the constructor and in the arguments under
        // "offerWallFragmentOpenSource", so the value is still available after the fragment is
        // recreated.
        fun newInstance(offerWallFragmentOpenSource: String): OffersWallFragment {
            val fragment = OffersWallFragment(offerWallFragmentOpenSource)
            val args = Bundle()
            args.putString("offerWallFragmentOpenSource", offerWallFragmentOpenSource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A constructor-supplied value takes precedence; the arguments are read only when it is
        // null.
        offerWallFragmentOpenFrom =
            offerWallFragmentOpenFrom ?: arguments?.getString("offerWallFragmentOpenSource")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_offers_wall, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Branches use substring checks in order, and the first match wins. For example,
        // "HIGH_PAYING_OFFERS_SEE_ALL" does not contain "OffersSeeAll" because the case differs,
        // so it falls through to the second branch.
        if (offerWallFragmentOpenFrom?.contains("OffersSeeAll") == true) {

            mainViewModel.getHomeOffersSeeAll()
            // The collector runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed, not when it pauses.
            lifecycleScope.launch {
                mainViewModel._homeOffersSeeAllStateFlow
                    .collect {
                        if (it is Resource.Success) {
                            it.data?.let {
                                setOfferWallRecyclerView(
                                    it.offerWall,
                                    "OffersSeeAll"
                                )
                            }
                        } else if (it is Resource.Error) {

                        } else if (it is Resource.Loading) {
                            // This replaces the view model's property with a new Loading flow. The
                            // running collector keeps reading the flow it already subscribed to,
                            // so the replacement only matters to collectors started later.
                            mainViewModel._homeOffersSeeAllStateFlow =
                                MutableStateFlow(
                                    Resource.Loading()
                                )
                        }

                    }
            }

        } else if (offerWallFragmentOpenFrom?.contains("HIGH_PAYING_OFFERS_SEE_ALL") == true) {

            mainViewModel.getHomeHighPayingOffersSeeAll()
            lifecycleScope.launch {
                mainViewModel._homeHighPayingOffersSeeAllStateFlow
                    .collect {
                        if (it is Resource.Success) {
                            it.data?.let {
                                setOfferWallRecyclerView(
                                    it.offerWall,
                                    "HIGH_PAYING_OFFERS_SEE_ALL"
                                )
                            }
                        } else if (it is Resource.Error) {

                        } else if (it is Resource.Loading) {
                            mainViewModel._homeHighPayingOffersSeeAllStateFlow =
                                MutableStateFlow(
                                    Resource.Loading()
                                )
                        }

                    }
            }

        } else if (offerWallFragmentOpenFrom?.contains("ADVERT_OFFERS_SEE_ALL") == true) {

            mainViewModel.getHomeAdvertOffersSeeAll()
            lifecycleScope.launch {
                mainViewModel._homeAdvertOffersSeeAllStateFlow
                    .collect {
                        if (it is Resource.Success) {
                            it.data?.let {
                                setOfferWallRecyclerView(
                                    it.offerWall,
                                    "ADVERT_OFFERS_SEE_ALL"
                                )
                            }
                        } else if (it is Resource.Error) {

                        } else if (it is Resource.Loading) {
                            mainViewModel._homeAdvertOffersSeeAllStateFlow =
                                MutableStateFlow(
                                    Resource.Loading()
                                )
                        }
                    }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Events are chosen by exact equality with offerWallFragmentOpenFrom, not by substring. A
     * source that merely contains a key still fills the list but logs no event. Offer_Count is the
     * list size, so 12 offers send 12.
     */
    fun setOfferWallRecyclerView(listOfferWall: List<Offers>, seeAllOpenSource: String) {
        when(offerWallFragmentOpenFrom){
            "HIGH_PAYING_OFFERS_SEE_ALL" -> Utils.trackMoengage(requireContext(),"Home_Screen_High_Paying_Offer_See_All_Viewed",EventAttributes().apply {
                addAttribute("Is_viewed",true)
                addAttribute("Offer_Count",listOfferWall.size)
            })
            "ADVERT_OFFERS_SEE_ALL" -> Utils.trackMoengage(requireContext(),"Home_Screen_Special_Offers_Viewed",EventAttributes().apply {
                addAttribute("Is_viewed",true)
                addAttribute("Offer_Count",listOfferWall.size)
            })
            "OffersSeeAll" ->Utils.trackMoengage(requireContext(),"Home_Screen_Offers_See_All_Screen_Viewed",EventAttributes().apply {
                addAttribute("Is_viewed",true)
                addAttribute("Offer_Count",listOfferWall.size)
            })
        }


        // A new adapter is built on every call, replacing any earlier one. This happens on each
        // Success emission and on each resume that reaches Success.
        offerStatusAdapter = OfferStatusAdapter(
            requireActivity(),
            seeAllOpenSource = seeAllOpenSource
        )
        // If the fragment's view is null at this point, no layout manager or adapter is attached,
        // but setData below still runs on the unattached adapter.
        view?.findViewById<RecyclerView>(R.id.recyclerViewOfferWall)?.layoutManager =
            LinearLayoutManager(requireContext())
        view?.findViewById<RecyclerView>(R.id.recyclerViewOfferWall)?.adapter =
            offerStatusAdapter
        // The list is passed under the OFFER_WALL screen name with null as the third argument.
        offerStatusAdapter!!.setData(OfferScreenNameEnum.OFFER_WALL, listOfferWall, null)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
