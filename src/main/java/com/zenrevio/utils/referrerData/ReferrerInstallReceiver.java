/*
 * Records where the app was installed from, once, using the referrer extra of an incoming
 * broadcast. Until the `installSourceSent` preference is true, each broadcast logs the raw
 * referrer as an analytics event and attribute. It then stores the referrer in preferences,
 * splitting out a used code when the value starts with "PC", and sends it through
 * `sendReferrerCodes`. Only a server reply with code 200 sets the flag, so any other outcome lets
 * the next broadcast try again.
 */
package com.zenrevio.utils.referrerData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClientFactory;

import com.zenrevio.models.ApiResponse;

import app.analytics.SdkInstance;

import app.analytics.event.EventAttributes;

import app.analytics2.AnalyticsHelper;

import helpers.AppPreferences;

/**
 * This class receives app install source in form of referrer
 */

public class ReferrerInstallReceiver extends BroadcastReceiver {

    SdkInstance moeHelper = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        moeHelper = SdkInstance.getInstance(context);
        // Once the server has accepted the install source, every later broadcast is ignored.
        if (!AppPreferences.getInstance(context).getBoolean("installSourceSent", false)) {

            AnalyticalApplicationClass mTracker = (AnalyticalApplicationClass) context.getApplicationContext();
            Log.d("abc broadcast", "inside referrer broadcast");
            String referrerString = intent.getStringExtra("referrer");
            EventAttributes eventAttributes = new EventAttributes();
            eventAttributes.addAttribute("Source", referrerString);
            AnalyticsHelper.instance.trackEvent(context, "Referrer", eventAttributes);
            AnalyticsHelper.instance.setAttribute(context, "Source", referrerString);


            // A null referrer, or one of two characters or fewer, is only logged, which also
            // ensures the `substring(0, 2)` below always has two characters to read.
            if ((referrerString != null) && (referrerString.length() > 2)) {
                // A "PC" prefix marks a referral code: the first eight characters are the used
                // code and the rest is the other referrer, e.g. "PC123456utm" gives "PC123456" and
                // "utm". A value of three to seven characters is sent as the other referrer.
                if (referrerString.substring(0, 2).equals("PC") && referrerString.length() >= 8) {
                    String referrerCode = referrerString.substring(0, 8);
                    Log.d("installReferrer", "referrer " + referrerCode);

                    // Empty when the referrer is exactly eight characters: "PC123456" gives an
                    // empty other referrer.
                    String otherReferrerCode = referrerString.substring(8, referrerString.length());
                    Log.d("installReferrer", "referrer " + otherReferrerCode);

                    // Both values are saved before the request, so they remain in preferences even
                    // if sending fails.
                    AppPreferences.getInstance(context.getApplicationContext()).putString("referrerCode", referrerCode);
                    AppPreferences.getInstance(context.getApplicationContext()).putString("otherReferrerCode", otherReferrerCode);

                    sendReferrerCodes(context, referrerCode, otherReferrerCode);
                } else {
                    Log.d("installReferrer", "referrer " + referrerString);
                    AppPreferences.getInstance(context.getApplicationContext()).putString("otherReferrerCode", referrerString);
                    // No used code applies, so an empty string is sent in its place.
                    sendReferrerCodes(context, "", referrerString);
                }
            } else {
                Log.d("abc referrer", "not received");
            }
        }
    }

    /**
     * Builds a JSON body with the app version, the device's `ANDROID_ID`, the other referrer and
     * the used code. It sends the body through `sendInstallSource` on a client created from the
     * stored `cokkiesInfo` string, and the result arrives asynchronously in the callbacks below.
     */
    public void sendReferrerCodes(Context context, final String referrerCode, final String otherReferrerCode) {
        Log.d("installReferrer", "inside Send Referrer code");
        String androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        JsonObject jsonObject = new JsonObject();
        // An exception while adding properties is swallowed, and the object is sent with whatever
        // properties were added before it.
        try {
            jsonObject.addProperty("app_version", Utils.appVersion(context));
            jsonObject.addProperty("device_id", androidId);
            jsonObject.addProperty("referrer", otherReferrerCode);
            jsonObject.addProperty("used_code", referrerCode);
        } catch (Exception e) {
        }
        Call<ApiResponse> call = ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance(context).getString("cokkiesInfo", "")).sendInstallSource(jsonObject);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();
                Log.d("installReferrer", "Response : " + new Gson().toJson(apiResponse));

                // Only a body whose code is 200 sets the flag; a missing body or any other code
                // leaves it false, so the install source is sent again on the next broadcast.
                if (apiResponse != null && apiResponse.getCode() == 200) {
                    AppPreferences.getInstance(context).putBoolean("installSourceSent", true);
                } else {
                    // With no body, the HTTP status message is logged instead of the server's
                    // message.
                    Utils.createAPILog("/pcextra/PelletorInstallSource",  apiResponse != null ? apiResponse.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Network or conversion failures are logged, and the flag stays unset for a later
                // retry.
                Log.d("InstallReferrerReceeiver", "error : " + t.toString());
                Utils.createAPILog("/pcextra/PelletorInstallSource",  t.getMessage());
            }
        });
    }
}
