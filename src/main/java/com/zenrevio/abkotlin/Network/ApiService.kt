/*
 * Declares the backend HTTP endpoints as a Retrofit interface, for which Retrofit generates the
 * implementation at runtime. Callers invoke these suspend functions from a coroutine. Each call
 * builds one request from its annotation's method and path plus any @Query, @Path or @Body
 * arguments, and the reply body is decoded into the named model type. All but one return
 * Response<T>, so HTTP error statuses come back as values the caller must check rather than as
 * exceptions.
 */
package com.zenrevio.abkotlin.Network

import com.google.gson.JsonObject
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
import referral.ReferralStatusResponse
import app.wallet.model.WalletDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Sends the current version code as a query parameter; for example, versionCode 12 gives
     * /api/update_available?version_code=12. The reply's data field carries the version code back
     * as a string, not an Int.
     */
    @GET("/api/update_available")
    suspend fun apiWebUpdate(@Query("version_code") versionCode: Int): Response<WebUpdateResponse>

    @GET("/api/v2/home/all")
    suspend fun apiCallHomeAll(): Response<HomeModel>

    /**
     * The nullable JSON body is passed to the request as given, and the reply is decoded as
     * HomeModel, the same type as the home feed above.
     */
    @POST("/api/v1/offer-browsed")
    suspend fun apiCallOfferBrowsed(@Body body: JsonObject?): Response<HomeModel>

    @GET("/api/v2/user-stats")
    suspend fun apiCallProfileUserStats(): Response<Profile>

    @GET("/api/v1/more-info")
    suspend fun apiCallProfileMoreAbout(): Response<ProfileMoreAbout>

    @GET("/api/v1/profile-output")
    suspend fun apiCallProfileOutput(): Response<ProfileDetails>

    @GET("/api/v1/home/all_advert_offers")
    suspend fun apiCallHomeAllAdvertOffers(): Response<OfferWallModel>

    @GET("/api/v1/home/all_high_paying_offers")
    suspend fun apiCallHomeAllHighPayingOffers(): Response<OfferWallModel>

    @GET("/api/v1/home/all_daily_offers")
    suspend fun apiCallHomeAllDailyOffers(): Response<DailyOffersModel>

    @GET("/api/v2/user-offers")
    suspend fun apiCallUserOffers(): Response<UserOffersModel>

    @GET("/api/v1/advert_user_offers")
    suspend fun apiCallAdvertUserOffers(): Response<UserOffersModel>

    @GET("/api/v1/home/all_offers")
    suspend fun apiCallHomeOffersSeeAll(): Response<OfferWallModel>

    @GET("/api/v2/entertainment")
    suspend fun apiCallEntertainment(): Response<EntertainmentModel>

    /**
     * Unlike the other calls, this one returns the body type directly. With a suspend Retrofit
     * method, a non-2xx status then throws an HttpException instead of returning a Response.
     * offer_id is URL-encoded when substituted into the path.
     */
    @GET("/api/v2/offer/{offer_id}")
    suspend fun apiCallOfferDetail(@Path("offer_id") offer_id: String): ProfileDetails

    /**
     * Paging here uses the query name pageSize, while the history and leaderboard calls use
     * per_page. The server sees whichever name is written.
     */
    @GET("/api/v1/home/trending_news")
    suspend fun apiCallCategoryTrendingNews(@Query("category_id") category_id: String,
                                            @Query("page") page: Int,
                                            @Query("pageSize") pageSize: Int): Response<NewsArticles>

    @GET("/api/v1/home/news_category")
    suspend fun apiCallHomeNewsCategory(): Response<NewsCategory>

    @GET("/api/v2/navigation-bar")
    suspend fun apiCallHomeNavigationCategory(): Response<HomeNavigationCategory>

    @GET("/api/v1/games")
    suspend fun apiCallGames(): Response<GameModel>

    /**
     * encoded = true puts the id into the path without escaping. An Int only yields digits and a
     * minus sign, so the URL comes out the same either way.
     */
    @POST("/api/v1/game/{games_id}/claim_coins")
    suspend fun apiCallGamesClaimCoins(@Path("games_id", encoded = true) games_id: Int): Response<ClaimGamesCoins>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while paths starting with / replace that path. The two styles give the same URL only when
     * the base URL has no path beyond /.
     */
    @GET("api/v2/daily_checkin")
    suspend fun apiCallDailyCheckIn(): Response<DailyCheckIn>

    /**
     * This targets the same resource as the GET above: GET reads check-in data, while this POST
     * sends no body and returns the claim result.
     */
    @POST("/api/v2/daily_checkin")
    suspend fun apiCallDailyCheckInClaim(): Response<DailyCheckInClaim>

    @GET("api/v1/daily_checkin_metadata")
    suspend fun apiCallDailyCheckInMeta(): Response<DailyCheckInMetaData>

    @POST("/api/v1/daily_offer/{daily_offer_id}/claim_coins")
    suspend fun apiCallDailyOfferClaimCoins(@Path("daily_offer_id", encoded = true) daily_offer_id: Int): Response<DailyOfferClaim>

    @POST("/api/v1/intro_video/claim_coins")
    suspend fun apiCallVideoCoinsClaim(): Response<IntroVideoCoins>

    @GET("api/v1/wallet/wallet_details")
    suspend fun apiCallTotalUserCoins(): Response<TotalUserCoins>

    @GET("/api/v1/wallet-transfer")
    suspend fun apiCallGetWalletDetails(): Response<WalletDetailsResponse>

    @GET("api/v1/generate-referral-code")
    suspend fun apiCallGenerateReferralCode(): Response<ReferralStatusResponse>

    @GET("api/v2/refer")
    suspend fun apiCallGetReferCodeDetails(): Response<ReferralCode>

    @GET("/api/v1/wallet/coin_earnings")
    suspend fun apiCallGetGameEarnings(): Response<GameEarnings>

    /**
     * Both arguments go straight into the query; for example, pageNo 2 and perPage 20 give
     * ?page=2&per_page=20. No bounds are checked at this layer.
     */
    @GET("/api/v1/wallet/coin_earning_history")
    suspend fun apiCallGetGameEarningHistory(@Query("page") pageNo: Int, @Query("per_page") perPage: Int): Response<GameEarningHistory>

    /**
     * This decodes into the same ReferralStatusResponse type as the generate-referral-code call,
     * so one model serves both replies.
     */
    @GET("api/v1/refer/metadata")
    suspend fun apiCallGetReferMetaDataDetails(): Response<ReferralStatusResponse>

    @GET("/api/v2/wallet/earning-history")
    suspend fun apiCallGetWalletEarningHistory(@Query("page") pageNo: Int, @Query("per_page") perPage: Int): Response<WalletEarningHistory>

    @GET("/api/v2/wallet/transfer-history")
    suspend fun apiCallGetWalletTransferHistory(@Query("page") pageNo: Int, @Query("per_page") perPage: Int): Response<WalletTransferHistory>

    @GET("/api/v1/leaderboard")
    suspend fun apiCallGetLeaderboard(@Query("page") pageNo: Int, @Query("per_page") perPage: Int): Response<Leaderboard>
}
