// Stand-in for the MoEngage SDK's entry point: keeps the configuration it is given, starts the app's
// analytics instance (app.sdk / core) for its app id; sends nothing.
package com.moengage.core;

import android.app.Application;

import app.sdk.InstanceConfig;
import app.sdk.SdkInstance;
import app.sdk.SdkMeta;
import core.SdkController;
import core.VideoInfoResponse;

import config.InAppConfig;
import config.NotificationIconConfig;

public final class MoEngage {

    private static MoEngage defaultInstance;

    private final Application application;
    private final String appId;
    private final NotificationIconConfig notificationConfig;
    private final InAppConfig inAppConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        notificationConfig = builder.notificationConfig;
        inAppConfig = builder.inAppConfig;
    }

    public static synchronized void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
        // Each call builds a fresh default instance for the app id with a new InstanceConfig. The
        // builder's notification and in-app settings never reach it, whereas the SDK configures
        // its instance from them.
        SdkInstance instance = new SdkInstance(new SdkMeta(moEngage.appId, true), new InstanceConfig());
        VideoInfoResponse.addInstance(instance);
        SdkController.getController(instance).initialise(moEngage.application, false);
    }

    public static synchronized MoEngage getDefaultInstance() {
        return defaultInstance;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppId() {
        return appId;
    }

    public NotificationIconConfig getNotificationConfig() {
        return notificationConfig;
    }

    public InAppConfig getInAppConfig() {
        return inAppConfig;
    }

    public static final class Builder {
        private final Application application;
        private final String appId;
        private NotificationIconConfig notificationConfig;
        private InAppConfig inAppConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder configureNotificationMetaData(NotificationIconConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder configureInApps(InAppConfig config) {
            inAppConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
