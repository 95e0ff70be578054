package com.zenrevio.abkotlin.ViewModel

import com.zenrevio.abkotlin.Util.Resource

/**
 * Screen state of a request made for the home screen; requestCode tells which request a Success
 * answers (Utils.HOME_ALL_REQUEST_CODE, Utils.CLAIM_DAILY_SDK_OFFER).
 */
sealed class MainActivityState {
    object NetworkStateLoading : MainActivityState()
    class NetworkIssue(val code: Int) : MainActivityState()
    object SessionExpired : MainActivityState()
    class Success(val data: Any?, val requestCode: Int) : MainActivityState()

    companion object {
        /** The state a view model result stands for: 401 is an expired session, other errors a network issue. */
        fun of(result: Resource<*>, requestCode: Int): MainActivityState = when (result) {
            is Resource.Success -> Success(result.data, requestCode)
            is Resource.Error -> if (result.code == 401) SessionExpired else NetworkIssue(result.code ?: 0)
            else -> NetworkStateLoading
        }
    }
}
