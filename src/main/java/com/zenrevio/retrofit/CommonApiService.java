/*
 * Declares the Retrofit endpoints the app calls, grouped by screen area. Each method only builds a
 * Call, and nothing goes over the network until the caller executes or enqueues it. Callers build
 * request bodies as Gson JsonObjects, and the converter turns replies into the declared model
 * types. Every path starts with a slash, so Retrofit resolves it against the host root and drops
 * any path segment of the base URL. Most endpoints sit under /api/v1, but the update check and the
 * offer list use other roots.
 */
package com.zenrevio.retrofit;

import com.google.gson.JsonObject;
import com.pelletor.base.models.AppUpdateResponse;
import com.pelletor.base.models.AttestationCaptchaResponse;
import com.pelletor.base.models.BotDetectionResponse;
import com.pelletor.base.models.BottomBarResponse;
import com.pelletor.base.models.DealStatusResponse;
import com.pelletor.base.models.UserProfileResponse;
import com.zenrevio.abkotlin.OfferDetailModel.AdvertOfferDetail;
import com.zenrevio.models.ApiResponse;

import app.wallet.model.EarningHistoryResponse;
import app.wallet.model.TransferHistoryResponse;
import app.wallet.model.WalletDetailsResponse;
import banners.BannerListResponse;
import models.UserOfferResponse;
import nps.NpsFeedbackResponse;
import nps.NpsRatingResponse;
import offerwall.OfferWallResponse;
import profile.ProfileResponse;
import referral.ReferralHistoryResponse;
import referral.ReferralStatusResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server calls behind CommonApiCalls. Bodies are JSON objects; replies that no screen reads
 * as a model come back as a JsonObject.
 */
public interface CommonApiService {

    // ---- onboarding

    @GET("/api/v1/bot-activity")
    Call<BotDetectionResponse> getBotActivity();

    /**
     * Reporting calls like this one are typed as JsonObject, so any JSON object reply parses. A
     * reply that is not a JSON object fails in the converter and reaches the caller's failure
     * path.
     */
    @POST("/api/v1/device-details")
    Call<JsonObject> sendDeviceDetails(@Body JsonObject body);

    @POST("/api/v1/verify-captcha")
    Call<AttestationCaptchaResponse> verifyCaptcha(@Body JsonObject body);

    @POST("/api/v1/verify-attestation")
    Call<AttestationCaptchaResponse> verifyAttestation(@Body JsonObject body);

    @POST("/api/v1/onboarding")
    Call<ApiResponse> onboarding(@Body JsonObject body);

    @POST("/api/v1/otp-verification")
    Call<ApiResponse> otpVerification(@Body JsonObject body);

    @POST("/api/v1/resend-otp")
    Call<ApiResponse> resendOtp(@Body JsonObject body);

    @POST("/api/v1/complete-onboarding-referral")
    Call<ApiResponse> completeOnboardingReferral(@Body JsonObject body);

    @POST("/api/v1/installed-packages")
    Call<JsonObject> installedPackages(@Body JsonObject body);

    @POST("/api/v1/registration-token")
    Call<JsonObject> registrationToken(@Body JsonObject body);

    @POST("/api/v1/source")
    Call<JsonObject> source(@Body JsonObject body);

    // ---- app shell

    @GET("/api/v1/bottom-bar")
    Call<BottomBarResponse> bottomBar();

    /**
     * The version code travels as a query parameter, so updateAvailable(42) requests
     * /api/update_available?version_code=42. This path has no v1 segment.
     */
    @GET("/api/update_available")
    Call<AppUpdateResponse> updateAvailable(@Query("version_code") int versionCode);

    @GET("/api/v1/banners")
    Call<BannerListResponse> banners();

    @GET("/api/v1/user-metadata")
    Call<UserProfileResponse> userMetadata();

    @POST("/api/v1/notification-read")
    Call<JsonObject> notificationRead(@Body JsonObject body);

    // ---- offers

    @GET("/api/v1/offer-detail/{offer_id}")
    Call<UserOfferResponse> offerDetail(@Path("offer_id") String offerId);

    /**
     * Retrofit URL-encodes the offer id into the path by default, so an id containing a slash
     * becomes %2F instead of adding a path segment. The reply uses the same model as offerDetail.
     */
    @GET("/api/v1/attempted-offer-detail/{offer_id}")
    Call<UserOfferResponse> attemptedOfferDetail(@Path("offer_id") String offerId);

    @GET("/api/v1/advert-offer-detail/{offer_id}")
    Call<AdvertOfferDetail> advertOfferDetail(@Path("offer_id") String offerId);

    /**
     * Same as advertOfferDetail but for an attempted offer. Both advert variants parse into
     * AdvertOfferDetail rather than UserOfferResponse.
     */
    @GET("/api/v1/attempted-advert-offer-detail/{offer_id}")
    Call<AdvertOfferDetail> attemptedAdvertOfferDetail(@Path("offer_id") String offerId);

    @POST("/api/v1/offer-browsed")
    Call<JsonObject> offerBrowsed(@Body JsonObject body);

    @POST("/api/v1/offer-redirection")
    Call<JsonObject> offerRedirection(@Body JsonObject body);

    @POST("/api/v1/install-link")
    Call<JsonObject> installLink(@Body JsonObject body);

    /**
     * Served from /pcuser instead of /api, on the same host as the other calls.
     */
    @GET("/pcuser/OfferList")
    Call<OfferWallResponse> offerList();

    @GET("/api/v1/offer-status")
    Call<DealStatusResponse> offerStatus();

    @POST("/api/v1/browse-button-tracking")
    Call<JsonObject> browseButtonTracking(@Body JsonObject body);

    @POST("/api/v1/app-status")
    Call<JsonObject> appStatus(@Body JsonObject body);

    @POST("/api/v1/app-usage")
    Call<JsonObject> appUsage(@Body JsonObject body);

    // ---- wallet

    @GET("/api/v1/wallet-transfer")
    Call<WalletDetailsResponse> walletDetails();

    /**
     * Paged lists take the page number as a query, so activityEarnings(2) requests ?page=2.
     * transferHistory and referHistory page the same way.
     */
    @GET("/api/v1/wallet/activity-earnings")
    Call<EarningHistoryResponse> activityEarnings(@Query("page") int page);

    @GET("/api/v1/wallet/transfer-history")
    Call<TransferHistoryResponse> transferHistory(@Query("page") int page);

    // ---- referral

    @GET("/api/v1/refer/metadata")
    Call<ReferralStatusResponse> referMetaData();

    @GET("/api/v1/generate-referral-code")
    Call<ReferralStatusResponse> generateReferralCode();

    @GET("/api/v1/refer/history")
    Call<ReferralHistoryResponse> referHistory(@Query("page") int page);

    // ---- profile

    @GET("/api/v1/profile")
    Call<ProfileResponse> profile();

    /**
     * Parses into the same ProfileResponse type as profile(), so both replies share one model.
     */
    @GET("/api/v1/profile/stats")
    Call<ProfileResponse> profileStats();

    /**
     * Same path as profile(); only the HTTP method separates reading the profile from saving it.
     */
    @POST("/api/v1/profile")
    Call<ApiResponse> saveProfile(@Body JsonObject body);

    @POST("/api/v1/email-verify")
    Call<ApiResponse> emailVerify(@Body JsonObject body);

    // ---- NPS

    @POST("/api/v1/nps/rating")
    Call<NpsRatingResponse> npsRating(@Body JsonObject body);

    @POST("/api/v1/nps/feedback")
    Call<NpsFeedbackResponse> npsFeedback(@Body JsonObject body);
}
