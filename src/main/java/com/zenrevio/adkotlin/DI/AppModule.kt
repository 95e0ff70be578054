/*
 * Builds the network stack for the API client. provideOkHttpClient creates an OkHttpClient whose
 * interceptor adds a fixed set of headers to each outgoing request, and whose dispatcher allows
 * one request at a time. providesApiService takes a base URL and a client and returns the
 * Retrofit-generated ApiService, with Gson converting request and response bodies. providesUrl
 * reads the base URL from BaseUrlConfig, and provideOkHttpClient supplies the client that
 * providesApiService expects.
 */
package com.zenrevio.adkotlin.DI

import app.api.BaseUrlConfig
import com.zenrevio.abkotlin.Network.ApiService
import com.zenrevio.abkotlin.Utils.Utils
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.LanguageUtils

object AppModule {

    fun provideOkHttpClient(): OkHttpClient {

        val httpClientBuilder = OkHttpClient.Builder()
        // A dedicated dispatcher is used so the request limit set below applies only to this
        // client.
        val dispatcher = Dispatcher()

        // Only one request runs at a time
        dispatcher.maxRequests = 1


        // Adds the session, device, signature, version and language headers to every request
        httpClientBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                // The builder is nullable because it is assigned inside the try block, which
                // catches the checked crypto exceptions declared below.
                var requestBuilder: Request.Builder? = null
                try {
                    requestBuilder = original.newBuilder()
                            .header("accept", "application/json")
                            .header("Cookie", Utils.getCookie())
                            .header("device-id", Utils.getDeviceId())
                            .header("signature", Utils.getHmacSHA256String())
                            .header("app-version", Utils.getAppVersion())
                            .header("source", Utils.getApkDownloadFromWebsite())
                            .header("x-language", LanguageUtils.getLangHeader())
                            .method(original.method, original.body)
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: InvalidKeyException) {
                    e.printStackTrace()
                }

                // Any method other than GET, for example POST, PUT or DELETE, is also marked as
                // sending a JSON body.
                if (original.method != "GET") {
                    requestBuilder!!.header("Content-Type", "application/json")
                }
                // header() replaces any existing value under the same name, so the caller's own
                // values for these headers are overwritten.
                val request = requestBuilder!!.build()
                return chain.proceed(request)
            }
        }).dispatcher(dispatcher)


        return httpClientBuilder.build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so url must follow that form.
     */
    fun providesApiService(url: String, client: OkHttpClient): ApiService {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * This can return null, while providesApiService needs a non-null String.
     */
    fun providesUrl(): String? {
        return BaseUrlConfig.getBaseUrl()
    }
}
