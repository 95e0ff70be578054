/*
 * Runs MainViewModel over a real Retrofit ApiService, ApiServiceImplement and MainRepository
 * against a StandInServer, and checks the Resource each state flow ends in. Each test builds its
 * view model through viewModel(), whose OkHttp interceptor puts a session Cookie and an
 * app-version header on every request. answer() subscribes to a flow, fires the call, and pumps
 * the Robolectric main looper until a Resource other than Loading arrives. The server's URL
 * reaches BaseUrlConfig through a system property that is set before any client is built and
 * cleared after each test.
 */
package com.zenrevio.abkotlin.ViewModel

import android.os.Looper
import app.api.BaseUrlConfig
import com.zenrevio.abkotlin.Model.DailyCheckInClaim
import com.zenrevio.abkotlin.Model.HomeModel
import com.zenrevio.abkotlin.Network.ApiService
import com.zenrevio.abkotlin.Network.ApiServiceImplement
import com.zenrevio.abkotlin.Repository.MainRepository
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.server.StandInServer
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * MainViewModel on the app's ApiService, ApiServiceImplement and MainRepository (as the Hilt component
 * joins them), against the stand-in server at BaseUrlConfig's base URL. The client adds the session
 * Cookie and app-version headers that AppModule's interceptor sends.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelServerTest {

    private val mobile = "9812345670"
    private lateinit var server: StandInServer
    private lateinit var cookie: String

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and server.url() then reports the real one.
        server = StandInServer().start(0)
        server.seedOffer(101, "offer", "Grocery app", 400, "example.grocery")
        server.seedDailyOffer(1, "Open the quiz", 10)
        // seedUser returns the cookie string that is sent as the session. The user starts with 120
        // coins, and the check-in test expects 5 to be added to that.
        cookie = server.seedUser(mobile, "Asha", 120)
        // Must be set before viewModel() runs, because BaseUrlConfig.getBaseUrl() is read when
        // Retrofit is built.
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that later tests in the same JVM don't pick up this server's URL.
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY)
    }

    private fun viewModel(cookie: String, appVersion: String = "1"): MainViewModel {
        // NO_PROXY keeps requests to the local server off any system proxy. callTimeout bounds
        // each call at 5 s, so an unreachable server ends in an error inside answer()'s 10 s wait.
        val client = OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .callTimeout(5, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Cookie", cookie).header("app-version", appVersion).build())
            }
            .build()
        val apiService = Retrofit.Builder()
            .baseUrl(BaseUrlConfig.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
        // Each call passes down the chain view model, repository, ApiServiceImplement, Retrofit
        // service, and its result comes back up as a Resource.
        return MainViewModel(MainRepository(ApiServiceImplement(apiService)))
    }

    /** The first answer (not Loading) that the flow gives after the trigger, with the main looper running. */
    private fun <T> answer(flow: Flow<Resource<T>>, trigger: () -> Unit): Resource<T> {
        var result: Resource<T>? = null
        // The collector starts before trigger(), so the emission the trigger causes can't be
        // missed. Main.immediate starts it at once on the main thread, and first() skips every
        // Loading value.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch {
            result = flow.first { it !is Resource.Loading<*> }
        }
        trigger()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        // Robolectric's paused main looper runs posted work only when idled. The loop therefore
        // idles it every 10 ms until the collector stores a result or 10 s pass.
        while (result == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelled whether or not it finished, so the collector never outlives the test.
        collector.cancel()
        return result ?: throw AssertionError("no answer within 10 s")
    }

    @Test
    fun homeFeedReadsTheServersOffers() {
        val vm = viewModel(cookie)
        val home = answer(vm._homeActivityStateFlow) { vm.getHomeAll() }

        assertTrue(home is Resource.Success<HomeModel>)
        // The seeded offer and the seeded daily offer each come back first in their own section of
        // the feed.
        assertEquals("Grocery app", home.data!!.data!!.offerSection!!.offersHome[0].title)
        assertEquals("Open the quiz", home.data!!.data!!.dailyOfferSection!!.offersHome!![0].name)
        assertEquals(false, home.data!!.data!!.isDailyCheckinClaimed)
    }

    @Test
    fun dailyCheckInPaysOnceAndRefusesTheSecondClaim() {
        val vm = viewModel(cookie)
        val first = answer(vm._dailyCheckInClaimStateFlow) { vm.apiCallDailyCheckInClaim() }
        assertTrue(first is Resource.Success<DailyCheckInClaim>)
        // Coins go from the seeded 120 to 125, so the claim added 5, and the server's own balance
        // agrees.
        assertEquals(120, first.data!!.previousCoins)
        assertEquals(125, first.data!!.totalCoins)
        assertEquals(125, server.coins(mobile))

        val second = answer(vm._dailyCheckInClaimStateFlow) { vm.apiCallDailyCheckInClaim() }
        // The second claim is answered with HTTP 400, and the Error carries that code. The balance
        // and the history still show a single +5 credit.
        assertTrue(second is Resource.Error<DailyCheckInClaim>)
        assertEquals(400, second.code)
        assertEquals(125, server.coins(mobile))
        assertEquals(listOf("daily_checkin +5"), server.coinHistory(mobile))
    }

    @Test
    fun sessionAndVersionErrorsReachTheScreensAsErrorCodes() {
        // The server never issued this cookie, so it answers 401, which surfaces as the Error
        // code.
        val signedOut = viewModel("sessionid=unknown")
        assertEquals(401, answer(signedOut._homeActivityStateFlow) { signedOut.getHomeAll() }.code)

        // With the minimum version at 2, the header value "1" is below it, and the server answers
        // 426.
        server.setMinAppVersion(2)
        val outdated = viewModel(cookie, appVersion = "1")
        assertEquals(426, answer(outdated._totalUserCoinsStateFlow) { outdated.apiCallTotalUserCoins() }.code)
    }

    @Test
    fun unreachableServerIsAnError() {
        val vm = viewModel(cookie)
        // Stopping the server before the call makes it fail with no HTTP response at all, so the
        // Error has a null code.
        server.stop()

        val home = answer(vm._homeActivityStateFlow) { vm.getHomeAll() }
        assertTrue(home is Resource.Error<HomeModel>)
        assertEquals(null, home.code)
    }
}
