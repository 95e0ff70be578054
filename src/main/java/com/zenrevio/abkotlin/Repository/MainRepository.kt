/*
 * Exposes each remote endpoint of ApiServiceImplement as a cold Flow of Resource values. Every
 * method has the same shape: it builds a flow that makes one call through the inherited
 * safeApiCall, emits what that returns, and moves the work to Dispatchers.IO with flowOn. Nothing
 * is cached or shared between methods apart from the apiServiceImplement reference. Each
 * collection therefore sends a fresh request, and it is up to callers when and how often they
 * collect.
 */
package com.zenrevio.abkotlin.Repository

import app.wallet.model.WalletDetailsResponse
import com.google.gson.JsonObject
import com.zenrevio.abkotlin.Model.BaseApiResponse
import com.zenrevio.abkotlin.Model.ClaimGamesCoins
import com.zenrevio.abkotlin.Model.DailyCheckIn
import com.zenrevio.abkotlin.Model.DailyCheckInClaim
import com.zenrevio.abkotlin.Model.DailyCheckInMetaData
import com.zenrevio.abkotlin.Model.DailyOfferClaim
import com.zenrevio.abkotlin.Model.DailyOffersModel
import com.zenrevio.abkotlin.Model.EntertainmentModel
import com.zenrevio.abkotlin.Model.GameEarningHistory
import com.zenrevio.abkotlin.Model.GameEarnings
import com.zenrevio.abkotlin.Model.GameModel
import com.zenrevio.abkotlin.Model.HomeModel
import com.zenrevio.abkotlin.Model.HomeNavigationCategory
import com.zenrevio.abkotlin.Model.IntroVideoCoins
import com.zenrevio.abkotlin.Model.Leaderboard
import com.zenrevio.abkotlin.Model.NewsArticles
import com.zenrevio.abkotlin.Model.NewsCategory
import com.zenrevio.abkotlin.Model.OfferWallModel
import com.zenrevio.abkotlin.Model.Profile
import com.zenrevio.abkotlin.Model.ProfileDetails
import com.zenrevio.abkotlin.Model.ProfileMoreAbout
import com.zenrevio.abkotlin.Model.ReferralCode
import com.zenrevio.abkotlin.Model.TotalUserCoins
import com.zenrevio.abkotlin.Model.UserOffersModel
import com.zenrevio.abkotlin.Model.WalletEarningHistory
import com.zenrevio.abkotlin.Model.WalletTransferHistory
import com.zenrevio.abkotlin.Model.WebUpdateResponse
import com.zenrevio.abkotlin.Network.ApiServiceImplement
import com.zenrevio.abkotlin.Util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import referral.ReferralStatusResponse
import retrofit2.http.Body

/**
 * The repository holds no mutable state; its only field is the service it wraps. Every Resource it
 * emits comes from safeApiCall, which it inherits from BaseApiResponse. The flow it returns does
 * no work until collected.
 */
class MainRepository(val apiServiceImplement: ApiServiceImplement): BaseApiResponse() {
    /**
     * Loads the daily check-in data. The call runs only when the returned flow is collected, and
     * once for each collection.
     */
    fun apiCallDailyCheckIn(): Flow<Resource<DailyCheckIn>> {
        return flow {
            // The flowOn call below applies to this block, so the request runs on the IO
            // dispatcher even when the collector is on the main thread. The block emits only once,
            // and only after safeApiCall returns.
            emit(safeApiCall { apiServiceImplement.apiCallDailyCheckIn() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no arguments. Each collection sends a new check-in claim, so collecting the same flow
     * twice claims twice.
     */
    fun apiCallDailyCheckInClaim(): Flow<Resource<DailyCheckInClaim>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallDailyCheckInClaim() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the check-in metadata as a separate request, unrelated to the two check-in calls
     * above.
     */
    fun apiCallDailyCheckInMeta(): Flow<Resource<DailyCheckInMetaData>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallDailyCheckInMeta() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * offerId goes unchanged into apiCallDailyOfferClaimCoins. As with the other claim calls,
     * re-collecting the flow repeats the claim.
     */
    fun apiCallDailyOfferClaimCoins(offerId: Int): Flow<Resource<DailyOfferClaim>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallDailyOfferClaimCoins(offerId = offerId) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each of the next two methods is a single argument-free fetch, parsed as EntertainmentModel
     * and GameModel.
     */
    fun apiCallEntertainment(): Flow<Resource<EntertainmentModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallEntertainment() })
        }.flowOn(Dispatchers.IO)
    }

    fun apiCallGames(): Flow<Resource<GameModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGames() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * gameId is passed as the request's gameId argument. Each collection sends a new claim for that
     * game.
     */
    fun apiCallGamesClaimCoins(gameId: Int): Flow<Resource<ClaimGamesCoins>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGamesClaimCoins(gameId = gameId) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Shares the ReferralStatusResponse result type with apiCallGetReferMetaDataDetails. This one
     * is a generate call, so re-collecting its flow sends the generate request again.
     */
    fun apiCallGenerateReferralCode(): Flow<Resource<ReferralStatusResponse>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGenerateReferralCode() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * page and pageSize are forwarded unchanged, and no range or sign check is made here. For
     * example, page = 3 and pageSize = 20 reach the service as exactly 3 and 20. Callers must
     * track the next page themselves, because the repository keeps no paging position.
     */
    fun apiCallGetGameEarningHistory(page : Int, pageSize : Int): Flow<Resource<GameEarningHistory>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetGameEarningHistory(page= page, pageSize = pageSize) })
        }.flowOn(Dispatchers.IO)
    }

    fun apiCallGetGameEarnings(): Flow<Resource<GameEarnings>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetGameEarnings()})
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Pages through the leaderboard the same way: both numbers are passed through without change.
     */
    fun apiCallGetLeaderboard(page: Int, pageSize: Int): Flow<Resource<Leaderboard>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetLeaderboard(page= page, pageSize = pageSize) })
        }.flowOn(Dispatchers.IO)
    }

    fun apiCallGetReferCodeDetails(): Flow<Resource<ReferralCode>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetReferCodeDetails() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the same ReferralStatusResponse type as apiCallGenerateReferralCode, but it reads
     * rather than generates.
     */
    fun apiCallGetReferMetaDataDetails(): Flow<Resource<ReferralStatusResponse>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetReferMetaDataDetails() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the user's coin total. Because nothing is cached, each collection returns the
     * server's current value.
     */
    fun apiCallTotalUserCoins(): Flow<Resource<TotalUserCoins>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallTotalUserCoins() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each collection sends a new intro-video coin claim. It takes no arguments to tell one claim
     * from another.
     */
    fun apiCallVideoCoinsClaim(): Flow<Resource<IntroVideoCoins>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallVideoCoinsClaim() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns UserOffersModel, the same type as getUserOffers, but it calls the advert endpoint
     * rather than the plain user-offers one.
     */
    fun getAdvertUserOffers(): Flow<Resource<UserOffersModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallAdvertUserOffers() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The caller's version is sent as the id argument of apiWebUpdate. The value is
     * forwarded under that name without change.
     */
    fun getApiWebUpdate(version: Int): Flow<Resource<WebUpdateResponse>>{
        return flow {
            emit(safeApiCall { apiServiceImplement.apiWebUpdate(id = version) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The three home see-all methods that call the advert, high-paying and general endpoints all
     * return OfferWallModel. The daily see-all call instead returns DailyOffersModel.
     */
    fun getHomeAdvertOffersSeeAll(): Flow<Resource<OfferWallModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeAllAdvertOffers() })
        }.flowOn(Dispatchers.IO)
    }

    fun getHomeDailyOffersSeeAll(): Flow<Resource<DailyOffersModel>>{
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeAllDailyOffers() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Loads the main home payload. getOfferBrowsed also reads its result as the same HomeModel
     * type.
     */
    fun getHomeDetailApi(): Flow<Resource<HomeModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeAll() })
        }.flowOn(Dispatchers.IO)
    }

    fun getHomeHighPayingOffersSeeAll(): Flow<Resource<OfferWallModel>>{
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeAllHighPayingOffers() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches the navigation categories for the home screen as a single request.
     */
    fun getHomeNavigationCategory(): Flow<Resource<HomeNavigationCategory>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeNavigationCategory() })
        }.flowOn(Dispatchers.IO)

    }

    fun getHomeNewsCategory(): Flow<Resource<NewsCategory>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeNewsCategory() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * categoryId is sent as the category argument, and page and pageSize are sent as they are. An
     * empty categoryId is not rejected here, so the service decides how it is handled.
     */
    fun getHomeNewsCategoryArticles(categoryId: String, page: Int, pageSize: Int): Flow<Resource<NewsArticles>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeNewsCategoryArticles(category = categoryId, page = page, pageSize = pageSize) })
        }.flowOn(Dispatchers.IO)
    }

    fun getHomeOffersSeeAll(): Flow<Resource<OfferWallModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallHomeOffersSeeAll() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The JsonObject is handed as the body of apiCallOfferBrowsed as given. Its fields are neither
     * built nor checked here, and the result is read as a HomeModel.
     */
    fun getOfferBrowsed(@Body jsonObject: JsonObject): Flow<Resource<HomeModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallOfferBrowsed(jsonObject = jsonObject) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The three profile methods reach three separate endpoints, one each for output, more-about
     * and user stats. Each returns its own model type.
     */
    fun getProfileDetailApi(): Flow<Resource<ProfileDetails>>{
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallProfileOutput() })
        }.flowOn(Dispatchers.IO)
    }

    fun getProfileMoreAbout(): Flow<Resource<ProfileMoreAbout>>{
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallProfileMoreAbout() })
        }.flowOn(Dispatchers.IO)
    }

    fun getProfileStats(): Flow<Resource<Profile>>{
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallProfileUserStats() })
        }.flowOn(Dispatchers.IO)
    }

    fun getUserOffers(): Flow<Resource<UserOffersModel>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallUserOffers() })
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Fetches the wallet summary. The earning and transfer histories below are paged separately,
     * and neither depends on this call.
     */
    fun getWalletDetailApi(): Flow<Resource<WalletDetailsResponse>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetWalletDetails() })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Forwards page and pageSize to the earning-history endpoint without checks, the same way as
     * the game-history paging above.
     */
    fun getWalletEarningHistoryApi(page: Int,pageSize: Int): Flow<Resource<WalletEarningHistory>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetWalletEarningHistory(page= page, pageSize = pageSize) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Forwards page and pageSize to the transfer-history endpoint as they are. The repository
     * keeps no record of the last page loaded.
     */
    fun getWalletTransferHistoryApi(page: Int, pageSize: Int): Flow<Resource<WalletTransferHistory>> {
        return flow {
            emit(safeApiCall { apiServiceImplement.apiCallGetWalletTransferHistory(page= page, pageSize = pageSize) })
        }.flowOn(Dispatchers.IO)
    }

}
