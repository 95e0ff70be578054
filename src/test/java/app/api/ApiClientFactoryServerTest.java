/*
 * Runs a real Retrofit round trip from ApiClientFactory to a StandInServer seeded with one user of
 * 120 coins, sending that user's session cookie. startServer points BaseUrlConfig's property at
 * the server before any service is created, and stopServer clears it again, so the property lives
 * exactly as long as the server. The answer helper turns the asynchronous enqueue into a blocking
 * result by pumping Robolectric's main looper, where the callback has to run.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrevio.server.StandInServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dailyreward.DailyCheckinReward;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The daily check-in claim of CheckInDialog, through ApiClientFactory with the stored session cookie,
 * against the stand-in server at BaseUrlConfig's base URL: the coins come once, a second claim the
 * same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientFactoryServerTest {

    private static final String MOBILE = "9812345671";
    private StandInServer server;
    /**
     * Session cookie returned by seedUser; each service is created with it, so both claims act as
     * the seeded user.
     */
    private String cookie;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start(0);
        cookie = server.seedUser(MOBILE, "Ravi", 120);
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void dailyCheckinClaimPaysOnceADay() throws Exception {
        Response<DailyCheckinReward> first = answer(ApiClientFactory.createSingleRequestApiService(cookie).claimDailyCheckin());
        assertTrue(first.isSuccessful());
        assertEquals(200, first.body().getStatus());
        assertTrue(first.body().getCheckins().get(0).isClaimed());
        assertFalse(first.body().getCheckins().get(1).isClaimed());
        // The seeded 120 coins plus the check-in reward give 125. The first entry is marked
        // claimed and the next one is not.
        assertEquals(125, server.coins(MOBILE));

        Response<DailyCheckinReward> second = answer(ApiClientFactory.createSingleRequestApiService(cookie).claimDailyCheckin());
        // A second claim on the same day gets HTTP 400 and the balance stays at 125, so the reward
        // was paid only once.
        assertEquals(400, second.code());
        assertEquals(125, server.coins(MOBILE));
    }

    /** Enqueues the call and runs the main looper until its callback has run there. */
    private static <T> Response<T> answer(Call<T> call) throws InterruptedException {
        AtomicReference<Response<T>> result = new AtomicReference<>();
        AtomicReference<Looper> callbackLooper = new AtomicReference<>();
        // Retrofit hands any HTTP answer, a 400 included, to onResponse; only transport or
        // conversion failures reach onFailure.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callbackLooper.set(Looper.myLooper());
                result.set(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Thrown inside the callback, which runs during the looper idle below, so the
                // error surfaces from idle() and fails the test.
                throw new AssertionError(t);
            }
        });
        // Polls for up to 5 s. Each pass runs whatever the main looper has queued, then sleeps 10
        // ms so the HTTP thread can deliver the response.
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer within 5 s", result.get());
        // Checks that the answer was delivered through the main looper rather than directly on the
        // HTTP thread.
        assertSame(Looper.getMainLooper(), callbackLooper.get());
        return result.get();
    }
}
