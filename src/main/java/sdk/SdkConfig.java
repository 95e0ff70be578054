/*
 * Holds the SDK's shared settings: a main-thread handler, localized strings, an event tracker,
 * request settings and a builder for them. The no-argument constructor backs DEFAULT, a
 * placeholder used before any app has configured the SDK. The app-id constructor seeds the builder
 * with the app id and context info, while settings stay at RequestSettings.DEFAULT until
 * SdkInstance.start replaces them.
 */
package sdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import core.ConfigurationManager;
import core.ContextInfo;
import core.EventTracker;
import core.RequestSettings;
import core.SdkUtils;
import core.VersionUtils;

import errors.ErrorCode;
import utils.SdkLog;

public class SdkConfig {
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static SdkConfig DEFAULT = new SdkConfig();
	public final EventTracker eventTracker;
	public final SdkInstance.LocalizedStrings strings;
	public RequestSettings settings;
	public ConfigurationManager configManager;

	public SdkUtils utils;
	public RequestSettings.RequestSettingsBuilder settingsBuilder;

	public SdkConfig() {
		this.strings = SdkInstance.LocalizedStrings.DEFAULT;
		this.utils = null;
		this.eventTracker = null;
		this.settings = RequestSettings.DEFAULT;
	}

	public boolean isInitialized() {
		// Reference comparison with the DEFAULT sentinel, so this turns true only once start has
		// assigned a newly built RequestSettings.
		return this.settings != RequestSettings.DEFAULT;
	}

	public SdkConfig(@NonNull String appId, @NonNull Context context) {
		// On an unsupported device the shared default strings are used and no tracker or
		// configuration manager is created, but the builder below is still prepared.
		if (SdkUtils.isDeviceSupported()) {
			if (VersionUtils.checkApiLevel(Build.VERSION_CODES.LOLLIPOP)) {
				CookieSyncManager.createInstance(context);
			}
			this.strings = new SdkInstance.LocalizedStrings();
			this.eventTracker = new EventTracker();
			this.configManager = new ConfigurationManager();
		} else {
			SdkLog.i("Configurations", ErrorCode.DEVICE_NOT_SUPPORTED.getDescription());
			this.strings = SdkInstance.LocalizedStrings.DEFAULT;
			this.eventTracker = null;
		}
		this.settings = RequestSettings.DEFAULT;
		this.settingsBuilder = new RequestSettings.RequestSettingsBuilder(appId)
				.withContextInfo(ContextInfo.from(context));
	}
}
