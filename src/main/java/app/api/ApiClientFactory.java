/*
 * Builds APIService instances whose requests carry the accept, app-version and language headers
 * and, when a non-empty cookie string is given, that string as the Cookie header exactly as
 * passed. All four public methods go to create; getAPIService passes null, so its requests carry
 * no Cookie header. Each service gets a client derived from one shared OkHttpClient, so they reuse
 * its connection pool and dispatcher and differ only in the interceptor. Retrofit callbacks are
 * delivered on the main looper.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.zenrevio.utils.Utils;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import utils.LanguageUtils;

/**
 * Builds the {@link APIService} for the older calls. The String each method takes is the session
 * cookie as stored under "cokkiesInfo"; it goes out as the Cookie header of every request, with the
 * app version and language headers. Callbacks run on the main thread.
 */
public class ApiClientFactory {

    /** Shared by every service built here, so they share connections and threads. */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    public static APIService createSingleRequestApiService(String cookie) {
        return create(cookie);
    }

    public static APIService buildSingleRequestApiService(String cookie) {
        return create(cookie);
    }

    public static APIService getApiService(String cookie) {
        return create(cookie);
    }

    /** For the calls that need no session. */
    public static APIService getAPIService() {
        return create(null);
    }

    private static APIService create(final String cookie) {
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .addInterceptor(chain -> {
                    // The app version and language are read on every request, so a language change
                    // reaches services that were already built.
                    Request.Builder request = chain.request().newBuilder()
                            .header("accept", "application/json")
                            .header("app-version", Utils.appVersion(FacebookSdk.getApplicationContext()))
                            .header("x-language", LanguageUtils.getLangHeader());
                    // A null or empty string counts as no session, so no blank Cookie header is
                    // sent.
                    if (cookie != null && !cookie.isEmpty()) {
                        request.header("Cookie", cookie);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Posting to a main-looper Handler makes enqueue callbacks run on the UI thread.
        Executor mainThread = new Handler(Looper.getMainLooper())::post;
        return new Retrofit.Builder()
                .baseUrl(BaseUrlConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .callbackExecutor(mainThread)
                .build()
                .create(APIService.class);
    }
}
