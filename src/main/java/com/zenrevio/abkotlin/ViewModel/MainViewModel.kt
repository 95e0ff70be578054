/*
 * Turns calls from the screens into repository requests and hands each result to the screens
 * through a flow that belongs to that request. Each public method launches a coroutine in
 * viewModelScope, collects the Flow that the matching MainRepository method returns, and forwards
 * every Resource it yields into one private mutable flow. Screens read the read-only twin of that
 * flow. Results go into one of two kinds of holder. A MutableStateFlow keeps the latest value and
 * starts at Resource.Loading(). A MutableSharedFlow keeps nothing, so a collector must already be
 * subscribed before the call is made.
 */
package com.zenrevio.abkotlin.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import com.zenrevio.abkotlin.Repository.MainRepository
import com.zenrevio.abkotlin.Util.Resource

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import referral.ReferralStatusResponse

import app.wallet.model.WalletDetailsResponse

import retrofit2.http.Body

/**
 * Owns every mutable holder and is the only place that writes to them; the repository is only read
 * from. Each public method feeds exactly one holder, so two screens that observe the same holder
 * see each other's requests. Coroutines run in viewModelScope, which cancels any collection still
 * in progress when the ViewModel is cleared.
 */
class MainViewModel(private val mainRepository: MainRepository): ViewModel() {

    // The mutable flows stay private; the underscore-prefixed properties expose them read-only.

    private val profileDetailStateFlow = MutableStateFlow<Resource<ProfileDetails>>(Resource.Loading())
    /**
     * Starts as Resource.Loading(), so a screen that collects before getProfileDetail runs first
     * receives Loading rather than waiting. Later values replace it, and a slow collector sees
     * only the newest value, not every step in between.
     */
    val _profileDetailStateFlow: StateFlow<Resource<ProfileDetails>> = profileDetailStateFlow


    private val homeActivityStateFlow = MutableStateFlow<Resource<HomeModel>>(Resource.Loading())
    /**
     * Declared var, unlike the profile flows, yet it still points at homeActivityStateFlow until
     * something outside reassigns it; getHomeAll writes only to the private flow, whatever this
     * property holds.
     */
    var _homeActivityStateFlow: StateFlow<Resource<HomeModel>> = homeActivityStateFlow


    private val profileStatsStateFlow = MutableStateFlow<Resource<Profile>>(Resource.Loading())
    val _profileStatsStateFlow: StateFlow<Resource<Profile>> = profileStatsStateFlow

    private val profileMoreAboutStateFlow = MutableStateFlow<Resource<ProfileMoreAbout>>(Resource.Loading())
    val _profileMoreAboutStateFlow: StateFlow<Resource<ProfileMoreAbout>> = profileMoreAboutStateFlow


    private val homeOffersSeeAllStateFlow = MutableStateFlow<Resource<OfferWallModel>>(Resource.Loading())
    /**
     * The three OfferWallModel holders here and below share a type but are separate: each "see
     * all" method writes only its own, so results for one list never land in another.
     */
    var _homeOffersSeeAllStateFlow: StateFlow<Resource<OfferWallModel>> = homeOffersSeeAllStateFlow


    private val homeHighPayingOffersSeeAllStateFlow = MutableStateFlow<Resource<OfferWallModel>>(Resource.Loading())
    var _homeHighPayingOffersSeeAllStateFlow: StateFlow<Resource<OfferWallModel>> = homeHighPayingOffersSeeAllStateFlow


    private val homeAdvertOffersSeeAllStateFlow = MutableStateFlow<Resource<OfferWallModel>>(Resource.Loading())
    var _homeAdvertOffersSeeAllStateFlow: StateFlow<Resource<OfferWallModel>> = homeAdvertOffersSeeAllStateFlow


    private val homeDailyOffersSeeAllStateFlow = MutableStateFlow<Resource<DailyOffersModel>>(Resource.Loading())
    var _homeDailyOffersSeeAllStateFlow: StateFlow<Resource<DailyOffersModel>> = homeDailyOffersSeeAllStateFlow


    private val userOffersStateFlow = MutableStateFlow<Resource<UserOffersModel>>(Resource.Loading())
    /**
     * Plain and advert user offers both carry UserOffersModel; getUserOffers fills this one and
     * getAdvertUserOffers the next.
     */
    val _userOffersStateFlow: StateFlow<Resource<UserOffersModel>> = userOffersStateFlow


    private val advertUserOffersStateFlow = MutableStateFlow<Resource<UserOffersModel>>(Resource.Loading())
    val _advertUserOffersStateFlow: StateFlow<Resource<UserOffersModel>> = advertUserOffersStateFlow


    /**
     * A SharedFlow with no replay and no buffer, despite the StateFlow-style name: it has no
     * initial value, and a result emitted while no one collects is dropped. Start collecting
     * before calling getHomeNewsCategory.
     */
    private val homeNewsCategoryStateFlow = MutableSharedFlow<Resource<NewsCategory>>()
    var _homeNewsCategoryStateFlow: SharedFlow<Resource<NewsCategory>> = homeNewsCategoryStateFlow


    private val homeNewsCategoryArticlesStateFlow = MutableStateFlow<Resource<NewsArticles>>(Resource.Loading())
    /**
     * Holds only the last page fetched for the last category requested; fetching another category
     * replaces the previous articles.
     */
    var _homeNewsCategoryArticlesStateFlow: StateFlow<Resource<NewsArticles>> = homeNewsCategoryArticlesStateFlow


    private val offerBrowseStateFlow = MutableStateFlow<Resource<HomeModel>>(Resource.Loading())
    /**
     * Receives HomeModel, the same type as the home screen, but only getOfferBrowsed writes it, so
     * home data and browse results never mix.
     */
    var _offerBrowseStateFlow: StateFlow<Resource<HomeModel>> = offerBrowseStateFlow


    private val apiWebUpdateFlow = MutableStateFlow<Resource<WebUpdateResponse>>(Resource.Loading())
    var _apiWebUpdateFlow: StateFlow<Resource<WebUpdateResponse>> = apiWebUpdateFlow


    private val walletDetailStateFlow = MutableStateFlow<Resource<WalletDetailsResponse>>(Resource.Loading())
    /**
     * Wallet holders start as Loading, so a wallet screen can show progress before getWalletDetail
     * or a history call returns.
     */
    val _walletDetailStateFlow: StateFlow<Resource<WalletDetailsResponse>> = walletDetailStateFlow


    private val walletEarningHistoryStateFlow = MutableStateFlow<Resource<WalletEarningHistory>>(Resource.Loading())
    val _walletEarningHistoryStateFlow: StateFlow<Resource<WalletEarningHistory>> = walletEarningHistoryStateFlow

    private val walletTransferHistoryStateFlow = MutableStateFlow<Resource<WalletTransferHistory>>(Resource.Loading())
    val _walletTransferHistoryStateFlow: StateFlow<Resource<WalletTransferHistory>> = walletTransferHistoryStateFlow



    private val homeNavigationCategoryStateFlow = MutableSharedFlow<Resource<HomeNavigationCategory>>()
    /**
     * No replay, like the other shared holders: a navigation result reaches only collectors active
     * at the moment of emission.
     */
    var _homeNavigationCategoryStateFlow: SharedFlow<Resource<HomeNavigationCategory>> = homeNavigationCategoryStateFlow



    private val walletGameEarningsStateFlow = MutableSharedFlow<Resource<GameEarnings>>()
    /**
     * Written by getGameEarnings. Because emit suspends until every current subscriber has taken
     * the value, a slow collector here also slows the repository collection feeding it.
     */
    var _walletGameEarningsStateFlow: SharedFlow<Resource<GameEarnings>> = walletGameEarningsStateFlow



    private val walletGameEarningHistoryStateFlow = MutableStateFlow<Resource<GameEarningHistory>>(Resource.Loading())
    val _walletGameEarningHistoryStateFlow: StateFlow<Resource<GameEarningHistory>> = walletGameEarningHistoryStateFlow


    private val leaderboardStateFlow = MutableStateFlow<Resource<Leaderboard>>(Resource.Loading())
    /**
     * Filled by apiCallGetLeaderboard; each page replaces the previous one rather than being
     * appended.
     */
    val _leaderboardStateFlow: StateFlow<Resource<Leaderboard>> = leaderboardStateFlow



    private val referralReferCodeDetailsStateFlow = MutableSharedFlow<Resource<ReferralCode>>()
    /**
     * The referral holders and everything below up to the games claim are one-shot shared flows. A
     * result emitted before a screen subscribes, for example during a configuration change, is
     * lost, and re-subscribing does not bring it back.
     */
    var _referralReferCodeDetailsStateFlow: SharedFlow<Resource<ReferralCode>> = referralReferCodeDetailsStateFlow


    private val referralReferMetaDataDetailsStateFlow = MutableSharedFlow<Resource<ReferralStatusResponse>>()
    /**
     * Meta-data details and code generation both carry ReferralStatusResponse but use separate
     * flows, so a generate result is never mistaken for a status lookup.
     */
    var _referralReferMetaDataDetailsStateFlow: SharedFlow<Resource<ReferralStatusResponse>> = referralReferMetaDataDetailsStateFlow


    private val referralGenerateReferralCodeStateFlow = MutableSharedFlow<Resource<ReferralStatusResponse>>()
    var _referralGenerateReferralCodeStateFlow: SharedFlow<Resource<ReferralStatusResponse>> = referralGenerateReferralCodeStateFlow


    private val totalUserCoinsStateFlow = MutableSharedFlow<Resource<TotalUserCoins>>()
    /**
     * Fed by apiCallTotalUserCoins; a screen that needs the balance after subscribing late must
     * call that method again.
     */
    var _totalUserCoinsStateFlow: SharedFlow<Resource<TotalUserCoins>> = totalUserCoinsStateFlow


    private val dailyCheckInMetaDataStateFlow = MutableSharedFlow<Resource<DailyCheckInMetaData>>()
    var _dailyCheckInMetaDataStateFlow: SharedFlow<Resource<DailyCheckInMetaData>> = dailyCheckInMetaDataStateFlow


    private val dailyCheckInStateFlow = MutableSharedFlow<Resource<DailyCheckIn>>()
    var _dailyCheckInStateFlow: SharedFlow<Resource<DailyCheckIn>> = dailyCheckInStateFlow


    private val dailyCheckInClaimStateFlow = MutableSharedFlow<Resource<DailyCheckInClaim>>()
    /**
     * Claim results arrive here once per emission; since nothing is replayed, a claim outcome is
     * delivered to whoever is collecting at that moment and not stored.
     */
    var _dailyCheckInClaimStateFlow: SharedFlow<Resource<DailyCheckInClaim>> = dailyCheckInClaimStateFlow


    private val videoClaimClaimStateFlow = MutableSharedFlow<Resource<IntroVideoCoins>>()
    var _videoClaimClaimStateFlow: SharedFlow<Resource<IntroVideoCoins>> = videoClaimClaimStateFlow


    private val dailyOfferClaimStateFlow = MutableSharedFlow<Resource<DailyOfferClaim>>()
    var _dailyOfferClaimStateFlow: SharedFlow<Resource<DailyOfferClaim>> = dailyOfferClaimStateFlow


    private val entertainmentStateFlow = MutableSharedFlow<Resource<EntertainmentModel>>()
    var _entertainmentStateFlow: SharedFlow<Resource<EntertainmentModel>> = entertainmentStateFlow


    private val gamesStateFlow = MutableSharedFlow<Resource<GameModel>>()
    var _gamesStateFlow: SharedFlow<Resource<GameModel>> = gamesStateFlow


    private val gamesCoinsClaimStateFlow = MutableSharedFlow<Resource<ClaimGamesCoins>>()
    var _gamesCoinsClaimStateFlow: SharedFlow<Resource<ClaimGamesCoins>> = gamesCoinsClaimStateFlow

    /**
     * Returns the launched Job, so a caller may cancel or join it. Every Resource the repository
     * flow yields, such as Loading followed by Success or Error, is emitted in order; emit waits
     * for all active subscribers before the next value is taken.
     */
    fun apiCallDailyCheckIn() =
        viewModelScope.launch {
            mainRepository.apiCallDailyCheckIn().collect { dailyCheckInStateFlow.emit(it) }
        }

    fun apiCallDailyCheckInClaim() =
        viewModelScope.launch {
            mainRepository.apiCallDailyCheckInClaim().collect { dailyCheckInClaimStateFlow.emit(it) }
        }
    fun apiCallDailyCheckInMetaDataStateFlow() =
        viewModelScope.launch {
            mainRepository.apiCallDailyCheckInMeta().collect { dailyCheckInMetaDataStateFlow.emit(it) }
        }
    /**
     * OfferId is passed unchanged to the repository; calling twice with different ids runs two
     * coroutines that both emit into the same shared flow, in whatever order they finish.
     */
    fun apiCallDailyOfferClaimCoins(OfferId: Int) =
        viewModelScope.launch {
            mainRepository.apiCallDailyOfferClaimCoins(OfferId).collect { dailyOfferClaimStateFlow.emit(it) }
        }
    fun apiCallEntertainment() =
        viewModelScope.launch {
            mainRepository.apiCallEntertainment().collect { entertainmentStateFlow.emit(it) }
        }
    fun apiCallGames() =
        viewModelScope.launch {
            mainRepository.apiCallGames().collect { gamesStateFlow.emit(it) }
        }
    /**
     * GameId is forwarded as is; the claim outcome is only seen by collectors of
     * _gamesCoinsClaimStateFlow that are active when it arrives.
     */
    fun apiCallGamesClaimCoins(GameId: Int) =
        viewModelScope.launch {
            mainRepository.apiCallGamesClaimCoins(GameId).collect { gamesCoinsClaimStateFlow.emit(it) }
        }

    fun apiCallGenerateReferralCode() =
        viewModelScope.launch {
            mainRepository.apiCallGenerateReferralCode().collect { referralGenerateReferralCodeStateFlow.emit(it) }
        }
    /**
     * Assigns instead of emitting, so the leaderboard holder keeps the latest result. For example,
     * requesting page 1 and then page 2 with pageSize 20 leaves only whichever response is
     * collected last; appending pages is up to the caller.
     */
    fun apiCallGetLeaderboard(page: Int, pageSize: Int) =
        viewModelScope.launch {
            mainRepository.apiCallGetLeaderboard(page, pageSize).collect { leaderboardStateFlow.value = it }
        }
    fun apiCallGetReferCodeDetails() =
        viewModelScope.launch {
            mainRepository.apiCallGetReferCodeDetails().collect { referralReferCodeDetailsStateFlow.emit(it) }
        }
    fun apiCallGetReferMetaDataDetails() =
        viewModelScope.launch {
            mainRepository.apiCallGetReferMetaDataDetails().collect { referralReferMetaDataDetailsStateFlow.emit(it) }
        }
    fun apiCallTotalUserCoins() =
        viewModelScope.launch {
            mainRepository.apiCallTotalUserCoins().collect { totalUserCoinsStateFlow.emit(it) }
        }
    fun apiCallVideoCoinsClaim() =
        viewModelScope.launch {
            mainRepository.apiCallVideoCoinsClaim().collect { videoClaimClaimStateFlow.emit(it) }
        }

    fun getAdvertUserOffers() =
        viewModelScope.launch {
            mainRepository.getAdvertUserOffers().collect { advertUserOffersStateFlow.value = it }
        }
    /**
     * version is forwarded untouched; the web-update result stays in apiWebUpdateFlow, so a screen
     * collecting later still gets it.
     */
    fun getApiWebUpdate(version: Int) =
        viewModelScope.launch {
            mainRepository.getApiWebUpdate(version).collect { apiWebUpdateFlow.value = it }
        }
    /**
     * The name differs from the repository call apiCallGetGameEarnings, but it is that call's
     * results that reach walletGameEarningsStateFlow.
     */
    fun getGameEarnings() =
        viewModelScope.launch {
            mainRepository.apiCallGetGameEarnings().collect { walletGameEarningsStateFlow.emit(it) }
        }
    fun getHomeAdvertOffersSeeAll() =
        viewModelScope.launch {
            mainRepository.getHomeAdvertOffersSeeAll().collect { homeAdvertOffersSeeAllStateFlow.value = it }
        }
    /**
     * Uses getHomeDetailApi and writes to homeActivityStateFlow; a second call while the first is
     * running starts another coroutine, and the last value assigned wins.
     */
    fun getHomeAll() =
        viewModelScope.launch {
            mainRepository.getHomeDetailApi().collect { homeActivityStateFlow.value = it }
        }

    fun getHomeDailyOffersSeeAll() =
        viewModelScope.launch {
            mainRepository.getHomeDailyOffersSeeAll().collect { homeDailyOffersSeeAllStateFlow.value = it }
        }
    fun getHomeHighPayingOffersSeeAll() =
        viewModelScope.launch {
            mainRepository.getHomeHighPayingOffersSeeAll().collect { homeHighPayingOffersSeeAllStateFlow.value = it }
        }
    fun getHomeNavigationCategory() =
        viewModelScope.launch {
            mainRepository.getHomeNavigationCategory().collect { homeNavigationCategoryStateFlow.emit(it) }
        }
    fun getHomeNewsCategory() =
        viewModelScope.launch {
            mainRepository.getHomeNewsCategory().collect { homeNewsCategoryStateFlow.emit(it) }
        }

    /**
     * categoryId is passed as a String with the page numbers; the result overwrites
     * homeNewsCategoryArticlesStateFlow regardless of which category it belongs to.
     */
    fun getHomeNewsCategoryArticles(categoryId: String, page: Int, pageSize: Int) =
        viewModelScope.launch {
            mainRepository.getHomeNewsCategoryArticles(categoryId, page, pageSize)
                .collect { homeNewsCategoryArticlesStateFlow.value = it }
        }

    fun getHomeOffersSeeAll() =
        viewModelScope.launch {
            mainRepository.getHomeOffersSeeAll().collect { homeOffersSeeAllStateFlow.value = it }
        }
    /**
     * The JsonObject goes to the repository unchanged; the annotation on the parameter has no
     * effect on this method's behaviour.
     */
    fun getOfferBrowsed(@Body jsonObject: JsonObject) =
        viewModelScope.launch {
            mainRepository.getOfferBrowsed(jsonObject).collect { offerBrowseStateFlow.value = it }
        }
    /**
     * getProfileDetailApi results replace profileDetailStateFlow's value; if consecutive Resource
     * values compare equal, StateFlow does not redeliver the repeat.
     */
    fun getProfileDetail() =
        viewModelScope.launch {
            mainRepository.getProfileDetailApi().collect { profileDetailStateFlow.value = it }
        }
    fun getProfileMoreAbout() =
        viewModelScope.launch {
            mainRepository.getProfileMoreAbout().collect { profileMoreAboutStateFlow.value = it }
        }

    fun getProfileStats() =
        viewModelScope.launch {
            mainRepository.getProfileStats().collect { profileStatsStateFlow.value = it }
        }

    fun getUserOffers() =
        viewModelScope.launch {
            mainRepository.getUserOffers().collect { userOffersStateFlow.value = it }
        }

    fun getWalletDetail() =
        viewModelScope.launch {
            mainRepository.getWalletDetailApi().collect { walletDetailStateFlow.value = it }
        }

    /**
     * Each call fetches one page of earning history; the holder then holds just that page, so the
     * screen has to keep earlier pages itself if it shows them together.
     */
    fun getWalletEarningHistoryApi(page: Int, pageSize: Int) =
        viewModelScope.launch {
            mainRepository.getWalletEarningHistoryApi(page, pageSize)
                .collect { walletEarningHistoryStateFlow.value = it }
        }

    /**
     * Reads from apiCallGetGameEarningHistory and stores pages in
     * walletGameEarningHistoryStateFlow, separate from the shared walletGameEarningsStateFlow
     * filled by getGameEarnings.
     */
    fun getWalletGameEarningHistoryApi(page: Int, pageSize: Int) =
        viewModelScope.launch {
            mainRepository.apiCallGetGameEarningHistory(page, pageSize)
                .collect { walletGameEarningHistoryStateFlow.value = it }
        }

    /**
     * Same paging rule as the other histories: page and pageSize go straight to the repository,
     * and the newest collected page replaces the stored one.
     */
    fun getWalletTransferHistoryApi(page: Int, pageSize: Int) =
        viewModelScope.launch {
            mainRepository.getWalletTransferHistoryApi(page, pageSize)
                .collect { walletTransferHistoryStateFlow.value = it }
        }


}
