/*
 * Reacts to each Resource<DailyOfferClaim> for the home offers fragment; only the Loading case has
 * an effect, while Success and Error return without changing anything.
 */
package com.zenrevio.abkotlin.View.fragment

import com.zenrevio.abkotlin.Model.DailyOfferClaim
import com.zenrevio.abkotlin.Util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ClaimDailyOfferCoinsCollector(private val fragment: HomeOffersFragment) :
    FlowCollector<Resource<DailyOfferClaim>> {
    override suspend fun emit(value: Resource<DailyOfferClaim>) {
        val result = value
        when (result) {
            is Resource.Success -> {
            }

            is Resource.Error -> {
            }

            is Resource.Loading -> {
                // The view model's field is made to point at a new flow holding Loading, and any
                // collector already running on the old flow keeps reading the old one.
                fragment.mainViewModel._dailyOfferClaimStateFlow = MutableStateFlow(Resource.Loading())
            }

            else -> {}
        }
    }
}
