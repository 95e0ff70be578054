/*
 * Forwards each call to an injected ApiService, so callers reach every listed endpoint through one
 * object. Each method is a suspend function and must run inside a coroutine. None declares a
 * return type, so each returns whatever the matching ApiService method returns. Arguments pass
 * through unchanged and in the same order. No caching, retry or error handling happens at this
 * layer.
 */
package com.zenrevio.abkotlin.Network

import com.google.gson.JsonObject
import retrofit2.http.Body

/**
 * The only state is the ApiService passed in; every method reads it and none replaces it.
 */
class ApiServiceImplement(private val apiService: ApiService) {

    suspend fun apiCallAdvertUserOffers() = apiService.apiCallAdvertUserOffers()
    suspend fun apiCallDailyCheckIn() = apiService.apiCallDailyCheckIn()
    suspend fun apiCallDailyCheckInClaim() = apiService.apiCallDailyCheckInClaim()
    suspend fun apiCallDailyCheckInMeta() = apiService.apiCallDailyCheckInMeta()
    suspend fun apiCallDailyOfferClaimCoins(offerId: Int) = apiService.apiCallDailyOfferClaimCoins(offerId)
    suspend fun apiCallEntertainment() = apiService.apiCallEntertainment()
    suspend fun apiCallGames() = apiService.apiCallGames()
    suspend fun apiCallGamesClaimCoins(gameId: Int) = apiService.apiCallGamesClaimCoins(gameId)
    suspend fun apiCallGenerateReferralCode() = apiService.apiCallGenerateReferralCode()
    /**
     * The paged history and leaderboard calls take page and then pageSize, and pass both on in
     * that order.
     */
    suspend fun apiCallGetGameEarningHistory(page: Int, pageSize: Int) = apiService.apiCallGetGameEarningHistory(page, pageSize)
    suspend fun apiCallGetGameEarnings() = apiService.apiCallGetGameEarnings()
    suspend fun apiCallGetLeaderboard(page: Int, pageSize: Int) = apiService.apiCallGetLeaderboard(page, pageSize)
    suspend fun apiCallGetReferCodeDetails() = apiService.apiCallGetReferCodeDetails()
    suspend fun apiCallGetReferMetaDataDetails() = apiService.apiCallGetReferMetaDataDetails()
    suspend fun apiCallGetWalletDetails() = apiService.apiCallGetWalletDetails()
    suspend fun apiCallGetWalletEarningHistory(page: Int, pageSize: Int) = apiService.apiCallGetWalletEarningHistory(page, pageSize)
    suspend fun apiCallGetWalletTransferHistory(page: Int, pageSize: Int) = apiService.apiCallGetWalletTransferHistory(page, pageSize)
    suspend fun apiCallHomeAll() = apiService.apiCallHomeAll()
    suspend fun apiCallHomeAllAdvertOffers() = apiService.apiCallHomeAllAdvertOffers()
    suspend fun apiCallHomeAllDailyOffers() = apiService.apiCallHomeAllDailyOffers()
    suspend fun apiCallHomeAllHighPayingOffers() = apiService.apiCallHomeAllHighPayingOffers()
    suspend fun apiCallHomeNavigationCategory() = apiService.apiCallHomeNavigationCategory()
    suspend fun apiCallHomeNewsCategory() = apiService.apiCallHomeNewsCategory()
    /**
     * The name differs from its target: this forwards to apiCallCategoryTrendingNews with
     * category, page and pageSize.
     */
    suspend fun apiCallHomeNewsCategoryArticles(category: String, page: Int, pageSize: Int) = apiService.apiCallCategoryTrendingNews(category, page, pageSize)
    suspend fun apiCallHomeOffersSeeAll() = apiService.apiCallHomeOffersSeeAll()
    /**
     * The JsonObject built by the caller is passed on as the same reference, with nothing added
     * here.
     */
    suspend fun apiCallOfferBrowsed(@Body jsonObject: JsonObject) = apiService.apiCallOfferBrowsed(jsonObject)
    suspend fun apiCallProfileMoreAbout() = apiService.apiCallProfileMoreAbout()
    suspend fun apiCallProfileOutput() = apiService.apiCallProfileOutput()
    suspend fun apiCallProfileUserStats() = apiService.apiCallProfileUserStats()
    suspend fun apiCallTotalUserCoins() = apiService.apiCallTotalUserCoins()
    suspend fun apiCallUserOffers() = apiService.apiCallUserOffers()
    suspend fun apiCallVideoCoinsClaim() = apiService.apiCallVideoCoinsClaim()
    /**
     * The id is passed on as given, with no range check before the request.
     */
    suspend fun apiWebUpdate(id: Int) = apiService.apiWebUpdate(id)
}
