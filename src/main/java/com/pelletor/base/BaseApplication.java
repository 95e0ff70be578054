/*
 * Runs once per process at startup to set up the analytics and engagement SDKs, the preference
 * store and locally held credentials. onCreate initialises MoEngage, then Adjust, then registers a
 * lifecycle callback that forwards activity resume and pause to Adjust. It then initialises
 * PrefsStore and only after that calls saveCreds, which reads and writes that store. Any exception
 * from saveCreds is printed and swallowed, so startup goes on without the stored values. The
 * static instance is assigned last, after all setup.
 */
package com.pelletor.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.api.BaseUrlConfig;
import app.api.CryptoUtil;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.moengage.core.MoEngage;

import prefs.PrefsStore;

import helpers.AppPreferences;
import settings.AdjustKeys;

import config.NotificationIconConfig;
import config.InAppConfig;

public class BaseApplication extends Application {

    /**
     * Set at the end of onCreate and null until then.
     */
    private static BaseApplication mInstance;

    // Decrypts and stores the credentials once, then records the device id.
    private void saveCreds() throws Exception {

        // Each key is written only when absent, so later launches keep the first stored value and
        // skip decryption.
        if (!PrefsStore.contains("efwjefn")) {
            PrefsStore.put("efwjefn", CryptoUtil.decryptAes(BaseUrlConfig.getSecretIv(), "nwlspakcmendslac"));
        }

        if (!PrefsStore.contains("pijkbgj")) {
            PrefsStore.put("pijkbgj", CryptoUtil.decryptAes(BaseUrlConfig.getSecretKey(), "nwlspakcmendslac"));
        }

        // The device id is rewritten on every launch, unlike the two values above.
        AppPreferences appPreferences = AppPreferences.getInstance(this);
        appPreferences.putString("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String appToken;

        // One local serves two SDKs: MoEngage receives liveKey here, and the local is reassigned
        // to the Adjust token further down.
        appToken = AdjustKeys.liveKey;
        Log.d("Live Key: ", appToken);

        MoEngage.initialiseDefaultInstance(new MoEngage.Builder(this, appToken)
                .configureNotificationMetaData(new NotificationIconConfig(R.drawable.white_icon_new, R.mipmap.ic_icon_new, R.color.primary_color, true, true, true))
                .configureInApps(new InAppConfig(false))
                .build());

        appToken = AdjustKeys.appToken;
        AdjustConfig config = new AdjustConfig(this, "fdph8hnq524g", appToken);

        config.setAppSecret(1L, 1396329419L, 1869112727L, 2035602015L, 17351003L);
        config.setUrlStrategy("url_strategy_india");
        // Adjust is configured here, before the lifecycle callback below starts forwarding resume
        // and pause events to it.
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        // PrefsStore has to be initialised before saveCreds, which calls its static contains and
        // put.
        PrefsStore.getInstance(this).init();
        try {
            saveCreds();
        } catch (Exception e) {
            // A failure is only printed, so onCreate carries on and mInstance is still assigned.
            e.printStackTrace();
        }
        mInstance = this;
    }


    /**
     * Only resume and pause are forwarded to Adjust, and every other lifecycle event is ignored.
     */
    private static final class ActivityLifecycleLogger implements ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { Adjust.onResume();}
        @Override public void onActivityPaused(Activity activity) { Adjust.onPause(); }
    }
}
