/*
 * Builds a Retrofit APIService whose OkHttp client keeps its own in-memory cookie list, first
 * filled from a "name=value; name=value" string and then updated with cookies that responses set.
 * Both public methods go to the same private create, so they return the same kind of service. Each
 * call to create makes a new list, client and Retrofit, so a cookie the server sets reaches only
 * later requests of that one service object. An interceptor adds the accept, app-version and
 * language headers to every request, and Retrofit callbacks are posted to the main looper.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.zenrevio.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.api.APIService;
import app.api.BaseUrlConfig;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import utils.LanguageUtils;

/**
 * Builds the {@link APIService} with the stored cookie string ("name=value; name=value") split into
 * cookie objects: each goes out with every request, and a cookie the server sets replaces the one
 * of the same name for the later requests of that service. Callbacks run on the main thread.
 */
public class ApiClientWith2Cookie {

    public static APIService initializeCookieWith2CookieObject(String cookies) {
        return create(cookies);
    }

    /** For the calls whose answer is not the plain ApiResponse (getMoreInfo). */
    public static APIService initializeCookieWith2CookieObjectWithModifiedResponseMethod(String cookies) {
        return create(cookies);
    }

    private static APIService create(String cookies) {
        // HttpUrl.get throws if the configured base URL is not a valid http or https URL; the
        // parsed URL also decides the host that the seeded cookies belong to.
        HttpUrl baseUrl = HttpUrl.get(BaseUrlConfig.getBaseUrl());
        // Read and changed only inside the synchronized jar methods once the client exists, so
        // requests running on several OkHttp threads do not race on the list.
        final List<Cookie> jar = new ArrayList<>();
        if (cookies != null) {
            for (String part : cookies.split(";")) {
                // Each piece is parsed as a Set-Cookie value for the base URL, so a bare
                // name=value becomes a host-only cookie for the base host; a piece with no '='
                // gives null and is skipped instead of failing.
                Cookie cookie = Cookie.parse(baseUrl, part.trim());
                if (cookie != null) {
                    jar.add(cookie);
                }
            }
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
                        for (Cookie cookie : received) {
                            for (Iterator<Cookie> it = jar.iterator(); it.hasNext(); ) {
                                if (it.next().name().equals(cookie.name())) {
                                    it.remove();
                                }
                            }
                            jar.add(cookie);
                        }
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        // Only cookies whose domain, path and secure flag match the request URL
                        // are sent, so a call to another host gets none. A new list is returned so
                        // later changes to the jar do not reach a request already built.
                        List<Cookie> matching = new ArrayList<>();
                        for (Cookie cookie : jar) {
                            if (cookie.matches(url)) {
                                matching.add(cookie);
                            }
                        }
                        return matching;
                    }
                })
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("accept", "application/json")
                        .header("app-version", Utils.appVersion(FacebookSdk.getApplicationContext()))
                        .header("x-language", LanguageUtils.getLangHeader())
                        .build()))
                .build();
        // A Handler's post used as an Executor, so enqueue callbacks run on the main thread while
        // the network work stays on OkHttp's threads.
        Executor mainThread = new Handler(Looper.getMainLooper())::post;
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .callbackExecutor(mainThread)
                .build()
                .create(APIService.class);
    }
}
