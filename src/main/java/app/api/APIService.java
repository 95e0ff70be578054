/*
 * Declares the older backend endpoints as Retrofit Call methods, relative to the base URL of the
 * client that builds the service; callers enqueue or execute each Call themselves. Query values go
 * in the URL of GETs, @Field values make a url-encoded form body, and @Body JsonObjects are
 * serialized by the Gson converter that the factories add. Several paths are declared under more
 * than one method name and send the same request. The two getOfferDetails overloads reach
 * different paths and are chosen by their argument types.
 */
package app.api;

import com.google.gson.JsonObject;
import com.pelletor.base.models.OfferDetailsResponse;
import com.pelletor.base.models.PaymentStatusResponse;
import com.pelletor.base.models.StoreOfferDetailsResponse;
import com.pelletor.base.models.StoreOffersResponse;
import com.pelletor.base.models.VideoResponse;
import com.zenrevio.models.ApiResponse;

import app.wallet.model.TransferResponse;
import dailycheckin.DailyCheckinResponse;
import dailyreward.DailyCheckinReward;
import models.MoreInfoResponse;
import offers.OfferDetailsClassModel;
import payment.PaymentResponse;
import profile.ProfileOutputResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import wallet.WalletHistoryResponse;

/**
 * The older API calls (paths relative to the base URL), made with callbacks through
 * {@link ApiClientFactory}. The app version and Android version that most calls take go out as
 * parameters, besides the headers the client adds.
 */
public interface APIService {

    // ---- store (cashback) offers

    @GET("cps/StoreOffers")
    Call<StoreOffersResponse> getStoreOffers(@Query("page") long page, @Query("page_size") long pageSize);

    /**
     * Same arguments as the cps getOfferDetails below, but a different path and reply type.
     */
    @GET("cps/StoreOfferDetails")
    Call<StoreOfferDetailsResponse> getStoreOfferDetails(@Query("adjust_key") String adjustKey, @Query("offer_id") int offerId);

    /** The sale link of a store offer. */
    @GET("cps/OfferDetails")
    Call<OfferDetailsResponse> getOfferDetails(@Query("adjust_key") String adjustKey, @Query("offer_id") int offerId);

    // ---- offers

    @GET("pcuser/OfferDetails")
    Call<OfferDetailsClassModel> getOfferDetails(@Query("app_version") String appVersion, @Query("ep") String ep);

    /**
     * postInstallSource and sendInstallSource send the same request to the same path.
     */
    @POST("pcextra/PelletorInstallSource")
    Call<ApiResponse> postInstallSource(@Body JsonObject body);

    @POST("pcextra/PelletorInstallSource")
    Call<ApiResponse> sendInstallSource(@Body JsonObject body);

    /**
     * Every value goes out as form text; Retrofit leaves a field out of the body when its argument
     * is null.
     */
    @FormUrlEncoded
    @POST("pcextra/PelletorInstallLog")
    Call<Object> postInstallLog(@Field("app_version") String appVersion, @Field("other_referrer_code") String otherReferrerCode,
                                @Field("referrer_code") String referrerCode, @Field("device_id") String deviceId,
                                @Field("imei") String imei, @Field("is_rooted") String isRooted,
                                @Field("install_ts") String installTs, @Field("time_zone") String timeZone);

    /** apps: the launcher packages as a JSON array. */
    @FormUrlEncoded
    @POST("pcuser/InstalledApps")
    Call<ApiResponse> postInstalledApps(@Field("app_version") String appVersion, @Field("apps") String apps);

    // ---- daily check-in and video

    @GET("pcuser/DailyCheckinInfo")
    Call<DailyCheckinResponse> getDailyCheckinInfo(@Query("app_version") String appVersion, @Query("android_version") String androidVersion);

    /** Today's claim as it stands (coins and day), before the user claims it. */
    @GET("pcuser/ClaimDailyCheckin")
    Call<DailyCheckinResponse> claimDailyCheckin(@Query("app_version") String appVersion, @Query("android_version") String androidVersion);

    /**
     * Same path as the GET above, but sent as POST with no parameters and read as
     * DailyCheckinReward; passing the versions or not picks the overload.
     */
    @POST("pcuser/ClaimDailyCheckin")
    Call<DailyCheckinReward> claimDailyCheckin();

    /**
     * Both version values go as query parameters, as on the other pcuser GETs.
     */
    @GET("pcuser/VideoInfo")
    Call<VideoResponse> getVideoInfo(@Query("app_version") String appVersion, @Query("android_version") String androidVersion);

    /**
     * The constants reply is read into PaymentStatusResponse.
     */
    @GET("pcuser/Constants")
    Call<PaymentStatusResponse> getConstants(@Query("app_version") String appVersion, @Query("android_version") String androidVersion);

    // ---- profile and feedback

    @GET("pcuser/ProfileOutput")
    Call<ProfileOutputResponse> getProfileOutput(@Query("app_version") String appVersion, @Query("android_version") String androidVersion);

    /** A null field is left out and keeps its saved value. */
    @FormUrlEncoded
    @POST("pcuser/ProfileInput")
    Call<ApiResponse> updateProfile(@Field("app_version") String appVersion, @Field("email") String email,
                                    @Field("age") String age, @Field("dob") String dob, @Field("gender") String gender,
                                    @Field("location") String location, @Field("first_name") String firstName,
                                    @Field("last_name") String lastName, @Field("latitude") String latitude,
                                    @Field("longitude") String longitude, @Field("location_flag") String locationFlag);

    /**
     * device_id goes with the email in the same form body.
     */
    @FormUrlEncoded
    @POST("pcuser/VerifyEmail")
    Call<ApiResponse> verifyEmail(@Field("app_version") String appVersion, @Field("device_id") String deviceId, @Field("email") String email);

    /** options: the chosen feedback options, as the list's text. */
    @FormUrlEncoded
    @POST("pcuser/NpsFeedback")
    Call<Object> submitNpsFeedback(@Field("app_version") String appVersion, @Field("rating") int rating, @Field("options") String options);

    /**
     * sendFeedback, submitFeedback and appFeedback all post the given JSON to the same AppFeedback
     * path.
     */
    @POST("pcuser/AppFeedback")
    Call<ApiResponse> sendFeedback(@Body JsonObject body);

    @POST("pcuser/AppFeedback")
    Call<ApiResponse> submitFeedback(@Body JsonObject body);

    @POST("pcuser/AppFeedback")
    Call<ApiResponse> appFeedback(@Body JsonObject body);

    /**
     * Sends no parameters; only the client's headers and cookies go with it.
     */
    @GET("pcmisc/MoreInfo")
    Call<MoreInfoResponse> getMoreInfo();

    // ---- wallet

    @GET("wallet/UserWalletHistory")
    Call<WalletHistoryResponse> getUserWalletHistory(@Query("app_version") String appVersion, @Query("android_version") String androidVersion, @Query("page") int page);

    /**
     * Same request as getUserWalletHistory; page is sent as given.
     */
    @GET("wallet/UserWalletHistory")
    Call<WalletHistoryResponse> getWalletHistory(@Query("app_version") String appVersion, @Query("android_version") String androidVersion, @Query("page") int page);

    /** Body: {"amount": rupees}. */
    @POST("api/v1/wallet-transfer")
    Call<TransferResponse> walletTransfer(@Body JsonObject body);

    /**
     * The amount goes as text in the form, not as a number.
     */
    @FormUrlEncoded
    @POST("wallet/PaytmWallet")
    Call<PaymentResponse> transferToPaytmWallet(@Field("app_version") String appVersion, @Field("mobile") String mobile, @Field("amount") String amount);

    /**
     * operatorCode and circleCode go out under the field names operator and circle; hash is passed
     * on as given.
     */
    @FormUrlEncoded
    @POST("wallet/MobikwikRecharge")
    Call<PaymentResponse> rechargeMobile(@Field("app_version") String appVersion, @Field("mobile") String mobile,
                                         @Field("operator") String operatorCode, @Field("circle") String circleCode,
                                         @Field("amount") String amount, @Field("postpaid") String postpaid,
                                         @Field("hash") String hash);

    /**
     * A form post whose only fields are the two version values.
     */
    @FormUrlEncoded
    @POST("wallet/RaiseTicket")
    Call<PaymentResponse> raiseTicket(@Field("app_version") String appVersion, @Field("android_version") String androidVersion);
}
