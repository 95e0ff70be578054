/*
 * Handles each Resource<HomeModel> emitted for the home offers screen. A success with data passes
 * the model to the fragment's setData. An error shows a toast built from its code and message
 * using the fragment's activity. Loading resets the view model's home state flow.
 */
package com.zenrevio.abkotlin.View.fragment

import com.zenrevio.abkotlin.Model.HomeModel
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class HomeOffersLoadDataCollector(private val fragment: HomeOffersFragment) :
    FlowCollector<Resource<HomeModel>> {
    override suspend fun emit(value: Resource<HomeModel>) {
        val it = value
        when (it) {
            is Resource.Success -> {
                it.data?.let { homeModel ->
                    fragment.setData(homeModel)
                }
            }

            is Resource.Error -> {
                UtilsKotlin.showErrorToastMessage(
                    it.code,
                    it.message,
                    fragment.getActivity()
                )
            }

            is Resource.Loading -> {
                // The field now refers to a new flow holding Loading, while this collector stays
                // on the flow it was given.
                fragment.mainViewModel._homeActivityStateFlow = MutableStateFlow(Resource.Loading())
            }
        }
    }
}
