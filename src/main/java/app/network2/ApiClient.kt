/*
 * Lazily builds one Retrofit client and one NewsApi service from it. The two private function
 * objects are passed to lazy. The first read of apiService forces retrofit, which reads
 * ServerConfig.baseUrl at that moment, so later mode changes do not reach the already-built
 * client. Every call goes through AuthHeaderInterceptor, which adds fixed headers plus optional
 * ones taken from DeviceInfo.
 */
package app.network2

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * The default lazy mode is synchronized, so concurrent first reads still create a single
     * instance.
     */
    val retrofit: Retrofit by lazy(RetrofitFactory)

    val apiService: NewsApi by lazy(ApiServiceFactory)

    private object ApiServiceFactory : () -> NewsApi {
        override fun invoke(): NewsApi {
            return retrofit.create(NewsApi::class.java)
        }
    }

    private object RetrofitFactory : () -> Retrofit {
        override fun invoke(): Retrofit {
            return Retrofit.Builder()
                .baseUrl(ServerConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().apply {
                    addInterceptor(AuthHeaderInterceptor())
                }.build())
                .build()
        }

        class AuthHeaderInterceptor: Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val builder = request.newBuilder()
                // header() replaces any existing value with the same name. DeviceInfo.appVersion
                // is re-read from the package manager on every request.
                val requestBuilder = builder.header("app-version", DeviceInfo.appVersion)
                    .header("Accept", "application/json")
                    .header("User-Agent", "okhttp/2.4.0")
                    .method(request.method, request.body)

                // moengageAppId is null until something assigns it, so the header is left out
                // until then.
                DeviceInfo.moengageAppId?.let {
                    requestBuilder.header("Moengage-App-ID", it)
                }

                // Added only when partnerKey is non-null. The value comes from stored preferences
                // on each request.
                DeviceInfo.partnerKey?.let {
                    requestBuilder.header("partner", it)
                }

                return chain.proceed(requestBuilder.build())
            }
        }
    }
}
