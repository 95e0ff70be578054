/*
 * A callback contract that reports a boolean refreshing flag to its implementer.
 */
package com.zenrevio.abkotlin.Utils.interfaces

interface HomeScreenOfferInterface {
    fun onRefresh(isRefreshing: Boolean)
}
