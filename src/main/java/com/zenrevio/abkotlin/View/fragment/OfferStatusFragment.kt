/*
 * Shows the user's offer statuses in a list, or an empty-state panel when there are none.
 * onCreateView inflates the layout and onViewCreated sets fonts on the empty-state texts. On every
 * resume the screen picks the advert or the regular request from its source string, fires it on
 * the view model, and collects the matching state flow. Each successful result rebuilds the list
 * through setOfferStatusRecyclerView. The adapter calls back into onClick when a snackbar browse
 * action is tapped.
 */
package com.zenrevio.abkotlin.View.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Offers
import com.zenrevio.abkotlin.Model.UserOffers
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.enum_.OfferScreenNameEnum
import com.zenrevio.abkotlin.Utils.interfaces.SnackbarBrowseClickInterface
import com.zenrevio.abkotlin.View.adapter.OfferStatusAdapter
import com.zenrevio.abkotlin.ViewModel.MainViewModel

import fonts.FontUtils

import com.zenrevio.databinding.FragmentOffersStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferStatusFragment(var offerWallFragmentOpenFrom: String?) : Hilt_OfferStatusFragment(),
    SnackbarBrowseClickInterface {
    companion object {
        /**
         * Passing "ADVERT_OFFERS_SEE_ALL" makes the screen load advert offers. Any other value
         * loads the regular user offers.
         */
        fun newInstance(offerWallFragmentOpenSource: String): OfferStatusFragment {
            val args = Bundle()
            args.putString("offerWallFragmentOpenSource", offerWallFragmentOpenSource)
            val fragment = OfferStatusFragment(offerWallFragmentOpenSource)
            // The source is kept both in the field and in the arguments bundle. The bundle copy is
            // read back when the screen resumes.
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * The framework recreates fragments through a no-argument constructor. Here the source field
     * starts as null and is restored from the arguments bundle on resume.
     */
    constructor() : this(null)

    /**
     * Stays null until the first non-empty result arrives, and is replaced by a new adapter on
     * each later non-empty result.
     */
    var offerStatusAdapter: OfferStatusAdapter? = null
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Binds anew on every access through requireView, so reading it before the view exists, or
     * after it is gone, throws.
     */
    private val binding get() = FragmentOffersStatusBinding.bind(requireView())
    var listDailyOffers: List<Offers> = ArrayList<Offers>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_offers_status, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The bundle value wins whenever the key is present. The field's value is used only when
        // the arguments are missing or lack the key.
        offerWallFragmentOpenFrom = arguments?.getString("offerWallFragmentOpenSource") ?: offerWallFragmentOpenFrom
        // Kotlin's equals on a nullable String returns false for null, so a missing source loads
        // the regular user offers.
        if (offerWallFragmentOpenFrom.equals("ADVERT_OFFERS_SEE_ALL")) {
            mainViewModel.getAdvertUserOffers()
            // The collector runs in the view's lifecycle scope. Loading, error and null-data
            // states are ignored, so the screen keeps whatever it last showed.
            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel._advertUserOffersStateFlow.collect {
                    if (it is Resource.Success) {
                        it.data?.let { data -> setOfferStatusRecyclerView(data.userOffers) }
                    }
                }
            }
        } else {
            mainViewModel.getUserOffers()
            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel._userOffersStateFlow.collect {
                    if (it is Resource.Success) {
                        it.data?.let { data -> setOfferStatusRecyclerView(data.userOffers) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding only resolves once the layout from onCreateView exists.
        binding.textViewNoActivatedHead.typeface = FontUtils.getHeadTypeface(context)
        binding.textViewNoACtivatedDescriptionN.setTypeface(FontUtils.getDescriptionTypeface(context))
    }

    /**
     * An empty list shows the no-activated panel and hides the list. For example, zero offers
     * leaves only the panel visible, while three offers hides the panel and hands all three to a
     * new adapter tagged OFFER_STATUS.
     */
    fun setOfferStatusRecyclerView(listUserOffers: ArrayList<UserOffers>) {
        if (listUserOffers.isEmpty()) {
            binding.linearLayoutNoActivated.visibility = View.VISIBLE
            binding.recyclerViewOfferStatus.visibility = View.GONE
        } else {
            binding.linearLayoutNoActivated.visibility = View.GONE
            binding.recyclerViewOfferStatus.visibility = View.VISIBLE
            // The adapter receives the same source string that chose which request ran.
            offerStatusAdapter = OfferStatusAdapter(requireActivity(), offerWallFragmentOpenFrom)
            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerViewOfferStatus?.apply {
                this.layoutManager = layoutManager
            }
            binding.recyclerViewOfferStatus?.adapter = offerStatusAdapter
            offerStatusAdapter!!.setData(
                OfferScreenNameEnum.OFFER_STATUS,
                null,
                listUserOffers
            )
            // This routes the adapter's snackbar browse taps to onClick below.
            offerStatusAdapter!!.setInterfaceSnackbarBrowseClick(this)
        }
    }

    /**
     * The tapped item's JSON goes to the view model unchanged, and this screen does not observe
     * the outcome.
     */
    override fun onClick(jsonObject: JsonObject) {
        mainViewModel.getOfferBrowsed(jsonObject)
    }
}
