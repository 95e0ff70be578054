/*
 * Every public call builds a JSON body or query, enqueues it on this instance's CommonApiService,
 * and lets Reply turn success or error replies into one body handed to a listener. The listener
 * fields are set through their setters and read only when a reply arrives, so a listener set after
 * a call started still receives it, and a missing one drops the reply. Session state lives in
 * AppPreferences: saveSession writes the cookie that the client's interceptor sends, and
 * endSession clears it. Dialogs, loaders, Custom Tabs and the session end need an Activity
 * context.
 */
package com.zenrevio.retrofit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelletor.base.models.AppUpdateResponse;
import com.zenrevio.R;
import com.zenrevio.interfaces.BottomBarResponseCallback;
import com.zenrevio.interfaces.DealDashboardFragmentInterface;
import com.zenrevio.interfaces.DealStatusFragmentInterface;
import com.zenrevio.interfaces.EarningFragmentInterface;
import com.zenrevio.interfaces.ForceUpdateResponseCallback;
import com.zenrevio.interfaces.HomeScreen_V2Interface;
import com.zenrevio.interfaces.NpsResponseCallback;
import com.zenrevio.interfaces.OfferDescInterface;
import com.zenrevio.interfaces.OnboardingApiResponseCallback;
import com.zenrevio.interfaces.ProfileResponseCallback;
import com.zenrevio.interfaces.ReferralsFragmentInterface;
import com.zenrevio.interfaces.SafetyNetInterface;
import com.zenrevio.interfaces.TransferHistoryFragmentInterface;
import com.zenrevio.interfaces.VerificationInterface;
import com.zenrevio.interfaces.WalletInterface;
import com.zenrevio.interfaces.WelcomeResponseInterface;
import com.zenrevio.models.ApiResponse;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.api.BaseUrlConfig;
import helpers.AppPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import utils.LanguageUtils;

/**
 * The app's server calls for the Java screens. Each call runs in the background and hands its
 * reply, on the main thread, to the listener the screen set; an error reply is handed on too, so
 * the screen can show the server's message. A reply of 401/403 ends the session and goes back to
 * the welcome screen, and 426 asks for an update, as the Kotlin screens do.
 */
public class CommonApiCalls {

    /**
     * AppPreferences key holding the joined cookie string. saveSession writes it, endSession
     * blanks it, and the interceptor reads it with "" as the default.
     */
    private static final String COOKIE = "cokkiesInfo";
    /**
     * Written by onboardingApiCall and read by the OTP calls and the verification dialog, which
     * send an empty mobile if onboarding never stored one.
     */
    private static final String MOBILE_NUMBER = "mobileNumber";

    /**
     * Built once when the class loads, with OkHttp's defaults. No request is sent through it
     * directly; client() derives each instance's client from it.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Used as given. When it is an Activity, the loader, dialogs, Custom Tabs and endSession work;
     * otherwise those steps are skipped and openLink adds FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    private final CommonApiService apiService;
    /**
     * Used only to read error bodies into a call's reply type in Reply.onResponse. Success bodies
     * go through the converter factory's own Gson.
     */
    private final Gson gson = new Gson();

    /**
     * Each listener stays null until its setter runs and may be replaced at any time. Replies
     * check for null at arrival, so a screen that never set one loses those replies silently.
     */
    private OnboardingApiResponseCallback onboardingApiResponseCallback;
    private WelcomeResponseInterface welcomeResponseInterface;
    private SafetyNetInterface safetyNetInterface;
    private BottomBarResponseCallback bottomBarResponseCallback;
    private ForceUpdateResponseCallback forceUpdateResponseCallback;
    private HomeScreen_V2Interface homeScreenV2Interface;
    private OfferDescInterface offerDescInterface;
    private DealDashboardFragmentInterface dealDashboardFragmentInterface;
    private DealStatusFragmentInterface dealStatusFragmentInterface;
    private WalletInterface walletInterface;
    private EarningFragmentInterface earningFragmentInterface;
    private TransferHistoryFragmentInterface transferHistoryFragmentInterface;
    private ReferralsFragmentInterface referralsFragmentInterface;
    private ProfileResponseCallback profileResponseCallback;
    private NpsResponseCallback npsResponseCallback;
    private VerificationInterface verificationInterface;

    public CommonApiCalls(Context context) {
        this.context = context;
        // The main executor makes onResponse and onFailure run on the main thread, which the
        // Toasts, dialogs and listener calls below rely on. The base URL is read once here, so a
        // change in BaseUrlConfig reaches only instances built afterwards.
        apiService = new Retrofit.Builder()
                .baseUrl(BaseUrlConfig.getBaseUrl())
                .client(client(context.getApplicationContext()))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(CommonApiService.class);
    }

    /**
     * The calls share one connection pool; each instance's client adds the session Cookie and the
     * device, version and language headers that the Kotlin API layer sends.
     */
    private static OkHttpClient client(final Context appContext) {
        // The interceptor runs for every request and reads AppPreferences each time, so a cookie
        // saved by saveSession is sent from the very next call.
        return HTTP.newBuilder().addInterceptor(chain -> {
            Request original = chain.request();
            // header() replaces any value of the same name that a service method set. The source
            // header is "playstore" whenever FROM_WEBSITE is false or was never stored.
            Request.Builder builder = original.newBuilder()
                    .header("accept", "application/json")
                    .header("Cookie", AppPreferences.getInstance(appContext).getString(COOKIE, ""))
                    .header("device-id", deviceId(appContext))
                    .header("app-version", appVersion(appContext))
                    .header("source", AppPreferences.getInstance(appContext).getBoolean("FROM_WEBSITE", false) ? "website" : "playstore")
                    .header("x-language", LanguageUtils.getLangHeader());
            // Any method other than GET gets a JSON Content-Type, even one sent without a body.
            if (!original.method().equals("GET")) {
                builder.header("Content-Type", "application/json");
            }
            return chain.proceed(builder.build());
        }).build();
    }

    private static String deviceId(Context appContext) {
        // A stored deviceId wins. Otherwise ANDROID_ID is read on every call without being stored,
        // and a null result becomes "", so callers never get null.
        String stored = AppPreferences.getInstance(appContext).getString("deviceId", null);
        if (stored != null) {
            return stored;
        }
        String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "";
    }

    // ---- listeners

    public void setOnboardingApiResponseCallback(OnboardingApiResponseCallback callback) {
        onboardingApiResponseCallback = callback;
    }

    public void setWelcomeResponseInterface(WelcomeResponseInterface welcomeResponseInterface) {
        this.welcomeResponseInterface = welcomeResponseInterface;
    }

    public void setSafetyNetInterface(SafetyNetInterface safetyNetInterface) {
        this.safetyNetInterface = safetyNetInterface;
    }

    public void setBottomBarResponseCallBack(BottomBarResponseCallback callback) {
        bottomBarResponseCallback = callback;
    }

    public void setForceUpdateResponseCallback(ForceUpdateResponseCallback callback) {
        forceUpdateResponseCallback = callback;
    }

    public void setHomeScreen_v2Interface(HomeScreen_V2Interface homeScreenV2Interface) {
        this.homeScreenV2Interface = homeScreenV2Interface;
    }

    public void setOfferDescInterface(OfferDescInterface offerDescInterface) {
        this.offerDescInterface = offerDescInterface;
    }

    public void setDealDashboardFragmentInterface(DealDashboardFragmentInterface fragmentInterface) {
        dealDashboardFragmentInterface = fragmentInterface;
    }

    public void setDealStatusFragmentInterface(DealStatusFragmentInterface fragmentInterface) {
        dealStatusFragmentInterface = fragmentInterface;
    }

    public void setWalletInterface(WalletInterface walletInterface) {
        this.walletInterface = walletInterface;
    }

    public void setEarningFragmentInterface(EarningFragmentInterface fragmentInterface) {
        earningFragmentInterface = fragmentInterface;
    }

    public void setTransferHistoryFragmentInterface(TransferHistoryFragmentInterface fragmentInterface) {
        transferHistoryFragmentInterface = fragmentInterface;
    }

    public void setReferralsFragmentInterface(ReferralsFragmentInterface fragmentInterface) {
        referralsFragmentInterface = fragmentInterface;
    }

    public void setProfileApiResponseCallback(ProfileResponseCallback callback) {
        profileResponseCallback = callback;
    }

    public void setNpsResponseCallback(NpsResponseCallback callback) {
        npsResponseCallback = callback;
    }

    public void setVerificationInterface(VerificationInterface verificationInterface) {
        this.verificationInterface = verificationInterface;
    }

    // ---- onboarding

    /** The server's bot-detection settings for the welcome screen. */
    public void getBotActivity() {
        // body is null when an error reply could not be parsed, and the listener receives it
        // anyway.
        enqueue(apiService.getBotActivity(), "/api/v1/bot-activity", body -> {
            if (welcomeResponseInterface != null) {
                welcomeResponseInterface.setWelcomeResponseMetaData(body);
            }
        });
    }

    /** Reports this device to the server. */
    public void getDeviceDetails() {
        // No listener: the reply is dropped, and Reply logs only errors and failures.
        JsonObject body = new JsonObject();
        body.addProperty("device_id", deviceId(context.getApplicationContext()));
        body.addProperty("manufacturer", Build.MANUFACTURER);
        body.addProperty("model", Build.MODEL);
        body.addProperty("os_version", Build.VERSION.RELEASE);
        body.addProperty("app_version", appVersion(context));
        enqueue(apiService.sendDeviceDetails(body), "/api/v1/device-details", null);
    }

    public void verifyCaptchaResponse(String userResponseToken) {
        JsonObject body = new JsonObject();
        body.addProperty("token", userResponseToken);
        // Both verification calls report to the same listener through separate methods, so the
        // screen can tell captcha from attestation replies.
        enqueue(apiService.verifyCaptcha(body), "/api/v1/verify-captcha", response -> {
            if (safetyNetInterface != null) {
                safetyNetInterface.setSafetyNetCaptchaApiResponse(response);
            }
        });
    }

    public void verifyAttestationResponse(String jws) {
        JsonObject body = new JsonObject();
        body.addProperty("jws", jws);
        enqueue(apiService.verifyAttestation(body), "/api/v1/verify-attestation", response -> {
            if (safetyNetInterface != null) {
                safetyNetInterface.setSafetyNetAttestationApiResponse(response);
            }
        });
    }

    /**
     * Starts signing in with a mobile number: "manual" sends an OTP to it, "truecaller" signs in
     * at once with the Truecaller payload and signature. The number is kept for the OTP calls.
     */
    public void onboardingApiCall(String mobileNumber, String loginMethod, String truecallerPayload,
                                  String truecallerSignature, String appsFlyerId) {
        // Saved before the request is sent, so the number stays stored even when the call fails or
        // the server rejects it.
        AppPreferences.getInstance(context).putString(MOBILE_NUMBER, mobileNumber);
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobileNumber);
        body.addProperty("login_method", loginMethod);
        body.addProperty("truecaller_payload", truecallerPayload);
        body.addProperty("truecaller_signature", truecallerSignature);
        body.addProperty("appsflyer_id", appsFlyerId);
        body.addProperty("device_id", deviceId(context.getApplicationContext()));
        // Reply is used directly rather than enqueue because saveSession needs the Response
        // headers, not just the body.
        apiService.onboarding(body).enqueue(new Reply<ApiResponse>("/api/v1/onboarding") {
            @Override
            void onReply(Response<ApiResponse> response, ApiResponse apiResponse) {
                // Runs for error replies too; saveSession does nothing unless the reply set a
                // cookie.
                saveSession(response);
                if (onboardingApiResponseCallback != null) {
                    onboardingApiResponseCallback.setOnboardApiData(apiResponse);
                }
            }
        });
    }

    /** Checks the OTP sent to the number given at onboarding; a right one opens the session. */
    public void otpVerificationApiCall(String otp) {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", AppPreferences.getInstance(context).getString(MOBILE_NUMBER, ""));
        body.addProperty("otp", otp);
        apiService.otpVerification(body).enqueue(new Reply<ApiResponse>("/api/v1/otp-verification") {
            @Override
            void onReply(Response<ApiResponse> response, ApiResponse apiResponse) {
                // Unlike onboarding, only a 2xx reply may open the session, so an error reply that
                // still carries a cookie does not sign the user in.
                if (response.isSuccessful()) {
                    saveSession(response);
                }
                if (onboardingApiResponseCallback != null) {
                    onboardingApiResponseCallback.setOtpApiData(apiResponse);
                }
            }
        });
    }

    public void resendOtpApiCall() {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", AppPreferences.getInstance(context).getString(MOBILE_NUMBER, ""));
        // Sends only the stored mobile, so a resend before onboarding sends an empty number.
        enqueue(apiService.resendOtp(body), "/api/v1/resend-otp", apiResponse -> {
            if (onboardingApiResponseCallback != null) {
                onboardingApiResponseCallback.setResendOtpApiData(apiResponse);
            }
        });
    }

    /** Ends onboarding of a new user, with the referral code entered or null when skipped. */
    public void completeOnboardingReferralApiCall(String referralCode) {
        JsonObject body = new JsonObject();
        body.addProperty("referral_code", referralCode);
        enqueue(apiService.completeOnboardingReferral(body), "/api/v1/complete-onboarding-referral", apiResponse -> {
            if (onboardingApiResponseCallback != null) {
                onboardingApiResponseCallback.setcompleteOnboardingReferralApiData(apiResponse);
            }
        });
    }

    /** Sends the packages installed on the device. */
    public void installedPackageApiCall() {
        JsonArray packages = new JsonArray();
        // Flag 0 asks for no extra metadata. On recent Android versions package visibility rules
        // limit which apps this list includes.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // Apps with FLAG_SYSTEM set are skipped, which also skips updated system apps because
            // they keep that flag.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packages.add(info.packageName);
            }
        }
        JsonObject body = new JsonObject();
        body.add("packages", packages);
        enqueue(apiService.installedPackages(body), "/api/v1/installed-packages", null);
    }

    /** Registers the device's push token for this user, replacing the previous one if given. */
    public void sendRegistrationToServer(String token, String previousToken) {
        JsonObject body = new JsonObject();
        body.addProperty("registration_id", token);
        body.addProperty("previous_registration_id", previousToken);
        enqueue(apiService.registrationToken(body), "/api/v1/registration-token", null);
    }

    /** Reports where the installed app came from. */
    public void sendSource(String source, String medium, String carrierName) {
        JsonObject body = new JsonObject();
        body.addProperty("source", source);
        body.addProperty("medium", medium);
        body.addProperty("carrier", carrierName);
        enqueue(apiService.source(body), "/api/v1/source", null);
    }

    // ---- app shell

    /** Fetches the bottom bar, with the item at this position selected, then checks for an update. */
    public void bottomBarApiCall(final int position) {
        // position is passed through unchanged to the listener with the reply.
        enqueue(apiService.bottomBar(), "/api/v1/bottom-bar", body -> {
            if (bottomBarResponseCallback != null) {
                bottomBarResponseCallback.setBottomBarApiResponseData(body, position);
            }
        });
        // appVersion gives versionCode as text, or "0" when the package lookup fails. The catch
        // keeps the update check going with 0 if the text ever does not parse.
        int versionCode;
        try {
            versionCode = Integer.parseInt(appVersion(context));
        } catch (NumberFormatException e) {
            versionCode = 0;
        }
        // Started right after the bottom-bar request without waiting for it, so the two replies
        // may arrive in either order.
        enqueue(apiService.updateAvailable(versionCode), "/api/update_available", body -> {
            // the server sends data only when a newer version is out
            if (forceUpdateResponseCallback != null && body != null && body.getData() != null) {
                forceUpdateResponseCallback.webUpdateApiResponse(body);
            }
        });
    }

    public void apiCallBannerList() {
        enqueue(apiService.banners(), "/api/v1/banners", body -> {
            if (homeScreenV2Interface != null) {
                homeScreenV2Interface.getApiCallBannerList(body);
            }
        });
    }

    public void apiCallUserMetadata() {
        enqueue(apiService.userMetadata(), "/api/v1/user-metadata", body -> {
            if (homeScreenV2Interface != null) {
                homeScreenV2Interface.getApiCallUserMetaData(body);
            }
        });
    }

    /** Tells the server a push notification was opened ("1") or dismissed ("0"). */
    public void notificationIsReadServerCall(String isRead, String uniqueId, Boolean showLoader) {
        // The loader appears only when showLoader is true and the context is an Activity. The
        // reply hides it, and a network failure dismisses any showing loader through
        // Reply.onFailure.
        showLoader(showLoader);
        JsonObject body = new JsonObject();
        body.addProperty("is_read", isRead);
        body.addProperty("unique_id", uniqueId);
        // hideLoader runs on error replies as well as successes.
        enqueue(apiService.notificationRead(body), "/api/v1/notification-read", reply -> hideLoader(showLoader));
    }

    // ---- offers

    public void apiCallOfferDetail(String offerId) {
        // The attempted variants call the same listener methods, so the callback alone cannot tell
        // which endpoint answered.
        enqueue(apiService.offerDetail(offerId), "/api/v1/offer-detail", body -> {
            if (offerDescInterface != null) {
                offerDescInterface.getOfferDescResponse(body);
            }
        });
    }

    public void apiCallAttemptedOfferDetail(String offerId) {
        enqueue(apiService.attemptedOfferDetail(offerId), "/api/v1/attempted-offer-detail", body -> {
            if (offerDescInterface != null) {
                offerDescInterface.getOfferDescResponse(body);
            }
        });
    }

    public void apiCallAdvertOfferDetail(String offerId) {
        enqueue(apiService.advertOfferDetail(offerId), "/api/v1/advert-offer-detail", body -> {
            if (offerDescInterface != null) {
                offerDescInterface.getAdvertOfferDescResponse(body);
            }
        });
    }

    public void apiCallAttemptedAdvertOfferDetail(String offerId) {
        enqueue(apiService.attemptedAdvertOfferDetail(offerId), "/api/v1/attempted-advert-offer-detail", body -> {
            if (offerDescInterface != null) {
                offerDescInterface.getAdvertOfferDescResponse(body);
            }
        });
    }

    /** Records that the user opened an offer's app (status "0" = opened) at this time. */
    public void apiCallOfferBrowse(String offerId, String packageName, String status, String dateTime) {
        // status is sent exactly as given; nothing here checks it.
        JsonObject body = new JsonObject();
        body.addProperty("offer_id", offerId);
        body.addProperty("package_name", packageName);
        body.addProperty("status", status);
        body.addProperty("browsed_at", dateTime);
        enqueue(apiService.offerBrowsed(body), "/api/v1/offer-browsed", null);
    }

    /**
     * Records that the user starts an offer, then opens its link: in the browser or store when
     * openOutside is set (an app to install), else in a Custom Tab (a form to fill).
     */
    public void offerRedirection(String offerTitle, String url, String offerType, Float amount, Boolean openOutside) {
        JsonObject body = new JsonObject();
        body.addProperty("offer_title", offerTitle);
        body.addProperty("url", url);
        body.addProperty("offer_type", offerType);
        body.addProperty("amount", amount);
        enqueue(apiService.offerRedirection(body), "/api/v1/offer-redirection", reply -> {
            // Falls back to the url sent when the reply is null, lacks redirect_url, or has it as
            // JSON null. For example, an error body {"message":"x"} still opens the original url.
            String link = reply != null && reply.has("redirect_url") && !reply.get("redirect_url").isJsonNull()
                    ? reply.get("redirect_url").getAsString() : url;
            // A null openOutside counts as false, giving a Custom Tab when the context is an
            // Activity.
            openLink(link, openOutside != null && openOutside);
        });
    }

    /** Asks the server for an offer's install link and opens it (the store for an install offer). */
    public void getInstallLinkServerCall(String appName, String ep, Boolean isInstallOffer, String offerType, Float offerValue) {
        JsonObject body = new JsonObject();
        body.addProperty("app_name", appName);
        body.addProperty("ep", ep);
        body.addProperty("offer_type", offerType);
        body.addProperty("offer_value", offerValue);
        enqueue(apiService.installLink(body), "/api/v1/install-link", reply -> {
            // Dismisses whatever loader is showing, whichever call showed it.
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog();
            }
            // Without a usable install_link, the reply's message or the fallback text is shown in
            // a Toast. A null reply, meaning an unreadable error body, shows nothing.
            if (reply != null && reply.has("install_link") && !reply.get("install_link").isJsonNull()) {
                // A true isInstallOffer opens the link through ACTION_VIEW; false or null uses a
                // Custom Tab from an Activity.
                openLink(reply.get("install_link").getAsString(), isInstallOffer != null && isInstallOffer);
            } else if (reply != null) {
                Toast.makeText(context, message(reply), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void offerWallServerCall() {
        enqueue(apiService.offerList(), "/pcuser/OfferList", body -> {
            if (dealDashboardFragmentInterface != null) {
                dealDashboardFragmentInterface.setOfferWallServerCallData(body);
            }
        });
    }

    public void offerStatusServerCall() {
        enqueue(apiService.offerStatus(), "/api/v1/offer-status", body -> {
            if (dealStatusFragmentInterface != null) {
                dealStatusFragmentInterface.setOfferStatusServerCallData(body);
            }
        });
    }

    /** Records a tap on an offer's button (ep = the offer, id = its signed hash) from this place. */
    public void browseButtonTrackingServerCall(String ep, String id, String source) {
        JsonObject body = new JsonObject();
        body.addProperty("ep", ep);
        body.addProperty("id", id);
        body.addProperty("source", source);
        enqueue(apiService.browseButtonTracking(body), "/api/v1/browse-button-tracking", null);
    }

    /** Reports that a package was installed ("1") or removed ("0"). */
    public void appStatusServerCall(String packageName, String status, String date, String checkSum, Boolean showLoader) {
        // Same loader handling as notificationIsReadServerCall: shown only when asked, hidden on
        // any reply.
        showLoader(showLoader);
        JsonObject body = new JsonObject();
        body.addProperty("package_name", packageName);
        body.addProperty("status", status);
        body.addProperty("date", date);
        body.addProperty("checksum", checkSum);
        enqueue(apiService.appStatus(body), "/api/v1/app-status", reply -> hideLoader(showLoader));
    }

    /** Reports that an offer's app was used for this many minutes between the two times. */
    public void appUsageServerCall(String packageName, String minutes, String from, String to, Boolean showLoader) {
        showLoader(showLoader);
        JsonObject body = new JsonObject();
        body.addProperty("package_name", packageName);
        body.addProperty("minutes", minutes);
        body.addProperty("from", from);
        body.addProperty("to", to);
        // minutes, from and to are sent as given strings; nothing here checks their format.
        enqueue(apiService.appUsage(body), "/api/v1/app-usage", reply -> hideLoader(showLoader));
    }

    // ---- wallet

    public void getWalletDetails() {
        // The path string only labels log lines. The request URL comes from the CommonApiService
        // method.
        enqueue(apiService.walletDetails(), "/api/v1/wallet-transfer", body -> {
            if (walletInterface != null) {
                walletInterface.getWalletDetails(body);
            }
        });
    }

    public void getActivityEarningsServerCall(int page) {
        // The first page and later pages use the same request. Only the listener method differs,
        // so the screen can treat them differently.
        enqueue(apiService.activityEarnings(page), "/api/v1/wallet/activity-earnings", body -> {
            if (earningFragmentInterface != null) {
                earningFragmentInterface.getActivityEarningsServerCall(body);
            }
        });
    }

    public void loadMoreEarningHistoryData(int page) {
        // Same request as getActivityEarningsServerCall, routed to the load-more callback.
        enqueue(apiService.activityEarnings(page), "/api/v1/wallet/activity-earnings", body -> {
            if (earningFragmentInterface != null) {
                earningFragmentInterface.loadMoreEarningHistoryData(body);
            }
        });
    }

    public void getTransferHistoryServerCall(int page) {
        enqueue(apiService.transferHistory(page), "/api/v1/wallet/transfer-history", body -> {
            if (transferHistoryFragmentInterface != null) {
                transferHistoryFragmentInterface.getTransferHistoryServerCall(body);
            }
        });
    }

    public void loadMoreTransferHistoryData(int page) {
        // Same request as getTransferHistoryServerCall, routed to the load-more callback.
        enqueue(apiService.transferHistory(page), "/api/v1/wallet/transfer-history", body -> {
            if (transferHistoryFragmentInterface != null) {
                transferHistoryFragmentInterface.loadMoreTransferHistoryData(body);
            }
        });
    }

    // ---- referral

    public void getReferMetaData2() {
        enqueue(apiService.referMetaData(), "/api/v1/refer/metadata", body -> {
            if (referralsFragmentInterface != null) {
                referralsFragmentInterface.getReferMetaData2(body);
            }
        });
    }

    /** Makes the user's referral code; the reply is the referral metadata with the new code. */
    public void generateReferralCode() {
        // The reply goes to the same callback as getReferMetaData2, so the screen handles both
        // alike.
        enqueue(apiService.generateReferralCode(), "/api/v1/generate-referral-code", body -> {
            if (referralsFragmentInterface != null) {
                referralsFragmentInterface.getReferMetaData2(body);
            }
        });
    }

    public void getReferScreenHistoryServerCall(int page) {
        enqueue(apiService.referHistory(page), "/api/v1/refer/history", body -> {
            if (referralsFragmentInterface != null) {
                referralsFragmentInterface.getReferScreenHistoryServerCall(body);
            }
        });
    }

    public void loadMoreReferralsData(int page) {
        enqueue(apiService.referHistory(page), "/api/v1/refer/history", body -> {
            if (referralsFragmentInterface != null) {
                referralsFragmentInterface.loadMoreReferralsData(body);
            }
        });
    }

    // ---- profile

    public void getProfileData() {
        enqueue(apiService.profile(), "/api/v1/profile", body -> {
            // Unlike most calls, a null body, such as an unreadable error reply, is not handed on.
            if (profileResponseCallback != null && body != null) {
                profileResponseCallback.setProfileDetailsData(body);
            }
        });
    }

    public void getProfileDataStats() {
        enqueue(apiService.profileStats(), "/api/v1/profile/stats", body -> {
            if (profileResponseCallback != null && body != null) {
                profileResponseCallback.setProfileStatsData(body);
            }
        });
    }

    /** Saves the profile; dob is day-month-year or year-month-day, gender "male" or "female". */
    public void setProfileInputApi(String firstName, String lastName, String email, String dob, String gender) {
        JsonObject body = new JsonObject();
        body.addProperty("first_name", firstName);
        body.addProperty("last_name", lastName);
        body.addProperty("email", email);
        body.addProperty("dob", dob);
        body.addProperty("gender", gender);
        enqueue(apiService.saveProfile(body), "/api/v1/profile", apiResponse -> {
            // The flag depends on status_code inside the body, not on the HTTP code. A reply
            // without status_code leaves the flag as it was, and the listener is called either
            // way.
            if (apiResponse != null && apiResponse.getStatusCode() != null && apiResponse.getStatusCode() == 200) {
                AppPreferences.getInstance(context).putBoolean("saveProfileInfo", true);
            }
            if (profileResponseCallback != null) {
                profileResponseCallback.setProfileSaveResponse(apiResponse);
            }
        });
    }

    /** Sends a verification mail to this address. */
    public void emailVerify(String email) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        enqueue(apiService.emailVerify(body), "/api/v1/email-verify", apiResponse -> {
            if (profileResponseCallback != null) {
                profileResponseCallback.setProfileVerifyEmailResponse(apiResponse);
            }
        });
    }

    // ---- NPS

    public void apiCallNpsRating(String rating) {
        JsonObject body = new JsonObject();
        body.addProperty("rating", rating);
        enqueue(apiService.npsRating(body), "/api/v1/nps/rating", response -> {
            // Dismisses any loader the screen showed before sending the rating.
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog();
            }
            if (npsResponseCallback != null && response != null) {
                npsResponseCallback.getNpsRatingData(response);
            }
        });
    }

    public void apiCallNpsFeedback(String rating, ArrayList<String> options) {
        JsonObject body = new JsonObject();
        body.addProperty("rating", rating);
        JsonArray selected = new JsonArray();
        // Options are sent in list order as a JSON array of strings.
        for (String option : options) {
            selected.add(option);
        }
        body.add("options", selected);
        enqueue(apiService.npsFeedback(body), "/api/v1/nps/feedback", response -> {
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog();
            }
            if (npsResponseCallback != null && response != null) {
                npsResponseCallback.setNpsFeedbackData(response);
            }
        });
    }

    // ---- mobile verification

    /**
     * Asks the signed-in user to confirm their mobile number: an OTP is sent to it and the dialog
     * checks the code typed in; a right code tells the VerificationInterface.
     */
    public void showDialogBoxForVerification(final String source) {
        // Without a live Activity no dialog can be shown, so nothing is sent either.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Read once when the dialog is built; every verify tap sends this same number.
        final String mobile = AppPreferences.getInstance(context).getString(MOBILE_NUMBER, "");
        final EditText otpField = new EditText(context);
        otpField.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpField.setHint(R.string.please_enter_otp);
        // The positive button gets a null listener here and its real handler in the
        // OnShowListener. That stops the dialog's default dismiss, so it stays open after a wrong
        // code.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.verify_now)
                .setMessage("+91 " + mobile)
                .setView(otpField)
                .setPositiveButton(R.string.verify_now, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            JsonObject body = new JsonObject();
            body.addProperty("mobile", mobile);
            body.addProperty("otp", otpField.getText().toString());
            body.addProperty("source", source);
            // Reply is used directly so saveSession can read the response's Set-Cookie headers.
            apiService.otpVerification(body).enqueue(new Reply<ApiResponse>("/api/v1/otp-verification") {
                @Override
                void onReply(Response<ApiResponse> response, ApiResponse apiResponse) {
                    // Success is judged by the body's status field, not the HTTP code. An error
                    // reply whose body says 200 would still count as success.
                    if (apiResponse != null && apiResponse.getStatus() != null && apiResponse.getStatus() == 200) {
                        saveSession(response);
                        dialog.dismiss();
                        if (verificationInterface != null) {
                            verificationInterface.onVerificationCompleted();
                        }
                    } else {
                        // The server's message, or the hint text, is shown on the field, and the
                        // dialog stays open for another try.
                        otpField.setError(apiResponse != null && apiResponse.getMessage() != null
                                ? apiResponse.getMessage() : context.getString(R.string.please_enter_otp));
                    }
                }
            });
        }));
        // The dialog is shown before the OTP is requested. The request uses resend-otp with the
        // source, and its reply is ignored.
        dialog.show();
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("source", source);
        enqueue(apiService.resendOtp(body), "/api/v1/resend-otp", null);
    }

    // ---- plumbing

    /** What a call does with its reply (the body, or the error body read as the same type). */
    private interface OnReply<T> {
        /**
         * Receives the success body, or the error body parsed into the same type, or null when
         * that parse fails.
         */
        void on(T body);
    }

    /**
     * path only labels log lines; a null onReply means the reply is dropped after Reply's own
     * handling.
     */
    private <T> void enqueue(Call<T> call, String path, final OnReply<T> onReply) {
        call.enqueue(new Reply<T>(path) {
            @Override
            void onReply(Response<T> response, T body) {
                if (onReply != null) {
                    onReply.on(body);
                }
            }
        });
    }

    /**
     * Reads the reply, or the error reply as the same type; ends the session on 401/403 and asks
     * for an update on 426 instead of handing those on. A call that fails to reach the server is
     * logged and handed on to nobody.
     */
    private abstract class Reply<T> implements Callback<T> {

        /**
         * Used only in apiLog messages.
         */
        private final String path;

        Reply(String path) {
            this.path = path;
        }

        abstract void onReply(Response<T> response, T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Any 2xx reply lands here. Its body may still be null, for example on a 204.
            if (response.isSuccessful()) {
                onReply(response, response.body());
                return;
            }
            // The error body can be read only once, so its text is kept and reused for the log,
            // the update message and the parse below.
            String text = errorText(response.errorBody());
            apiLog(path, response.code() + " " + text);
            int code = response.code();
            // 403 is compared as a literal next to the two named codes. None of these reach the
            // listener, even when the context is not an Activity.
            if (code == APIResponeCode.UNAUTHORIZED_ACCESS || code == 403 || code == APIResponeCode.FORCE_UPDATE) {
                if (LoadingBox.isDialogShowing()) {
                    LoadingBox.dismissLoadingDialog();
                }
                // With a non-Activity context nothing is shown and the stored session is left as
                // it was.
                if (context instanceof Activity) {
                    if (code == APIResponeCode.FORCE_UPDATE) {
                        // The update message comes from the error body's message or msg key, or
                        // the fallback text.
                        new DialogPopup(0).alertPopup((Activity) context, message(parse(text)));
                    } else {
                        endSession((Activity) context);
                    }
                }
                return;
            }
            T body = null;
            try {
                // Example: an empty error body makes Gson return null, and invalid JSON throws and
                // is logged. Both hand null to onReply.
                body = gson.fromJson(text, typeOf(call));
            } catch (RuntimeException e) {
                apiLog(path, "unreadable error reply: " + e.getMessage());
            }
            onReply(response, body);
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // No listener is told about a network failure; only the loader is dismissed and the
            // error logged.
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog();
            }
            // String.valueOf turns a null message into the text "null".
            apiLog(path, String.valueOf(t.getMessage()));
        }
    }

    /** The reply type of a call, as its Retrofit method declares it. */
    private static java.lang.reflect.Type typeOf(Call<?> call) {
        // Relies on the Invocation tag Retrofit puts on the requests it builds. For
        // Call<ApiResponse> the first type argument is ApiResponse.
        retrofit2.Invocation invocation = call.request().tag(retrofit2.Invocation.class);
        java.lang.reflect.Type returnType = invocation.method().getGenericReturnType();
        return ((java.lang.reflect.ParameterizedType) returnType).getActualTypeArguments()[0];
    }

    private static String errorText(ResponseBody errorBody) {
        // An absent or unreadable error body becomes "", which then parses to null in Reply.
        if (errorBody == null) {
            return "";
        }
        try {
            return errorBody.string();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Returns an empty object for invalid JSON or a non-object, so message() falls back to its
     * default text.
     */
    private static JsonObject parse(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * message is tried before msg. For example, {"message":null,"msg":"Expired"} gives "Expired",
     * and {} gives the fallback.
     */
    private static String message(JsonObject reply) {
        for (String key : new String[]{"message", "msg"}) {
            if (reply.has(key) && !reply.get(key).isJsonNull()) {
                return reply.get(key).getAsString();
            }
        }
        return "Something went wrong, please try again later";
    }

    /**
     * Keeps the session the server opened (its Set-Cookie) as the Cookie that later calls send,
     * marks the user signed up and verified, and keeps the day of the sign-in, from which
     * BaseActivity counts the days to its next last-payment check.
     */
    private void saveSession(Response<?> response) {
        // Keeps only the name=value part of each Set-Cookie. For example, "sid=abc; Path=/;
        // HttpOnly" becomes "sid=abc", and two cookies join as "sid=abc; t=1".
        List<String> cookies = new ArrayList<>();
        for (String header : response.headers().values("Set-Cookie")) {
            cookies.add(header.split(";", 2)[0].trim());
        }
        // A reply with no Set-Cookie changes nothing, not even the signed-up flags.
        if (cookies.isEmpty()) {
            return;
        }
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Replaces the whole stored cookie string, including any cookie from an earlier session.
        preferences.putString(COOKIE, String.join("; ", cookies));
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
        // The day is formatted in the device's time zone.
        preferences.putString("LAST_LOGIN_DAY", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    private void showLoader(Boolean showLoader) {
        if (showLoader != null && showLoader && context instanceof Activity) {
            LoadingBox.showLoadingDialog((Activity) context, "");
        }
    }

    private static String appVersion(Context context) {
        try {
            // The app's own versionCode as text; "0" if the lookup of its own package fails.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** A failed call, logged the way the app logs its API errors. */
    private static void apiLog(String path, String message) {
        Log.e("API_LOG", path + " : " + message);
    }

    /**
     * The session has ended: says so, clears the signed-in state the way the app's logout does and
     * goes back to the welcome screen.
     */
    private static void endSession(Activity activity) {
        // The same keys saveSession sets are reset here, and two screen flags are turned off as
        // well.
        Toast.makeText(activity, R.string.session_expired_message, Toast.LENGTH_LONG).show();
        AppPreferences preferences = AppPreferences.getInstance(activity);
        preferences.putString(COOKIE, "");
        preferences.putBoolean("SIGNED_UP", false);
        preferences.putString("verifiedUser", "0");
        preferences.putBoolean("SHOW_HOME_SCREEN", false);
        preferences.putBoolean("SHOW_REFFERAL_CODE_SCREEN", false);
        // The welcome screen is named by a string, so renaming that class breaks this without a
        // compile error.
        Intent intent = new Intent().setClassName(activity, "com.zenrevio.WelcomeActivity");
        // NEW_TASK with CLEAR_TASK removes the whole back stack, so Back cannot return to a
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private void hideLoader(Boolean showLoader) {
        // Dismisses any showing loader, even one another call showed, but only when this call
        // asked for one.
        if (showLoader != null && showLoader && LoadingBox.isDialogShowing()) {
            LoadingBox.dismissLoadingDialog();
        }
    }

    private void openLink(String link, boolean outside) {
        // A null or empty link opens nothing and shows no message.
        if (link == null || link.isEmpty()) {
            return;
        }
        // A Custom Tab needs an Activity. A non-Activity context falls through to ACTION_VIEW even
        // when outside is false.
        if (!outside && context instanceof Activity) {
            new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(link));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the link text itself is shown.
            Toast.makeText(context, link, Toast.LENGTH_LONG).show();
        }
    }
}
