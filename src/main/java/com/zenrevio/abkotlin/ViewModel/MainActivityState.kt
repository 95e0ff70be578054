/*
 * A closed set of four states that a Kotlin when can cover exhaustively. The loading and session
 * states are singletons; NetworkIssue carries an Int code, and Success carries an untyped,
 * nullable payload.
 */
package com.zenrevio.abkotlin.ViewModel

/**
 * Screen state of a request made for the home screen; requestCode tells which request a Success
 * answers (Utils.HOME_ALL_REQUEST_CODE, Utils.CLAIM_DAILY_SDK_OFFER).
 */
sealed class MainActivityState {
    object NetworkStateLoading : MainActivityState()
    class NetworkIssue(val code: Int) : MainActivityState()
    object SessionExpired : MainActivityState()
    class Success(val data: Any?, val requestCode: Int) : MainActivityState()
}
