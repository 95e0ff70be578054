/*
 * Process-wide entry point to the SDK. getInstance validates its arguments and creates the single
 * instance. Until start runs, later getInstance calls and the setters change only the pending
 * settings builder. start runs its body once: on supported devices it builds RequestSettings from
 * the builder and reports an app start. getConfig falls back to SdkConfig.DEFAULT while no
 * instance exists.
 */
package sdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import exceptions.SdkException;
import core.AppStartReporter;
import core.RequestSettings;
import core.SdkUtils;

import utils.StringUtils;

public class SdkInstance {
	public static SdkInstance instance;
	public final Context context;

	public SdkConfig config;
	public static final String version = String.format(Locale.ENGLISH, "%s",
			"9.2.4");

	/**
	 * Flipped once by start; after that the setters and getInstance stop changing the builder.
	 */
	public AtomicBoolean started = new AtomicBoolean(false);

	public static SdkConfig getConfig() {
		return instance != null ? instance.config : SdkConfig.DEFAULT;
	}

	/**
	 * Keeps the application context, not the activity, for later use by start and reportStart.
	 */
	public SdkInstance(String id, Activity activity) {
		this.config = new SdkConfig(id, activity.getApplicationContext());
		this.context = activity.getApplicationContext();
	}

	/**
	 * Validation runs only while no instance exists. Later calls ignore the activity and, before
	 * start, replace the app id with the normalized id without the empty or length checks.
	 */
	public static SdkInstance getInstance(@NonNull String id, @NonNull Activity activity)
			throws IllegalArgumentException {
		if (instance == null) {
			if (activity == null) {
				throw new IllegalArgumentException("Activity cannot be null.");
			}
			if (StringUtils.isEmpty(id))
				throw new IllegalArgumentException("App id cannot be null nor empty.");

			// ids longer than 16 characters belong to advertisers
			if (StringUtils.isNotEmpty(id) && id.length() > 16)
				throw new IllegalArgumentException("Advertisers cannot start the sdk");

			// Checked again under the class lock so that a thread losing the race keeps the
			// instance already stored instead of making a second one.
			synchronized (SdkInstance.class) {
				if (instance == null) {
					instance = new SdkInstance(id, activity);
				}
			}
		} else if (!instance.started.get()) {
			instance.config.settingsBuilder.appId = StringUtils.normalize(id);
		}
		return instance;
	}

	/**
	 * Sets the builder's contentId, not the app id; it is ignored after start and returns this for
	 * chaining.
	 */
	public SdkInstance setAppKey(String id) {
		if (!started.get()) {
			config.settingsBuilder.contentId = StringUtils.normalize(id);
		}
		return this;
	}

	public SdkInstance setChannel(String channelName) {
		// Null or empty channel names leave any earlier channel in place.
		if (!started.get() && StringUtils.isNotEmpty(channelName)) {
			config.settingsBuilder.channelName = channelName;
		}
		return this;
	}

	public LocalizedStrings start() {
		// compareAndSet lets only the first caller run the body. On an unsupported device started
		// still becomes true, settings stay DEFAULT, and isInitialized keeps returning false.
		if (started.compareAndSet(false, true)) {
			if (SdkUtils.isDeviceSupported()) {
				// A utils object that is already present is kept; one is created only when
				// missing.
				if (config.utils == null) {
					config.utils = SdkUtils.create(context);
				}
				config.settings = new RequestSettings(config.settingsBuilder);
				reportStart();
			}
		}
		return config.strings;
	}

	private void reportStart() {
		try {
			String appId = config.settings.appId;
			// Checked again because getInstance can overwrite the app id after creation without
			// the length check.
			if (StringUtils.isNotEmpty(appId) && appId.length() > 16) {
				throw new SdkException("Advertiser AppID cannot be used to report an appstart");
			}
			// Any SdkException, including the one thrown above, is swallowed, so start never fails
			// because of this report.
			new AppStartReporter(appId).report(context);
		} catch (SdkException ignored) {}
	}

	/**
	 * English default texts keyed by StringKey, plus display flags that callers read directly from
	 * the public fields.
	 */
	public static class LocalizedStrings {
		/**
		 * Shared instance used when no instance is configured and on unsupported devices.
		 */
		public static LocalizedStrings DEFAULT = new LocalizedStrings();

		public boolean showErrorDialogs = true;
		public boolean debugMode = false;
		public EnumMap<StringKey, String> strings;
		public boolean showCloseButton = true;

		public Map<String, String> customStrings;

		public LocalizedStrings() {
			initStrings();
		}

		/**
		 * Replaces the map with a fresh one, so calling it again drops any entries changed since.
		 * It is final because the constructor calls it.
		 */
		public final void initStrings() {
			this.strings = new EnumMap<>(StringKey.class);

			this.strings.put(StringKey.ERROR_DIALOG_TITLE, "Error");

			this.strings.put(StringKey.DISMISS_ERROR_DIALOG, "Dismiss");

			this.strings.put(StringKey.GENERIC_ERROR,
					"An error happened when performing this operation");

			this.strings.put(StringKey.ERROR_LOADING_OFFERWALL,
					"An error happened when loading the offer wall");

			this.strings.put(StringKey.ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION,
					"An error happened when loading the offer wall (no internet connection)");

			this.strings.put(StringKey.LOADING_OFFERWALL, "Loading...");

			this.strings.put(StringKey.ERROR_PLAY_STORE_UNAVAILABLE,
					"You don't have the Google Play Store application on your device to " +
							"complete App Install offers.");

			// Takes an amount and a currency name: formatting with 150.0 and "coins" gives
			// "Congratulations! You've earned 150 coins!".
			this.strings.put(StringKey.VCS_COINS_NOTIFICATION, "Congratulations! You've earned " +
					"%.0f %s!");

			this.strings.put(StringKey.VCS_DEFAULT_CURRENCY, "coins");
		}

		/**
		 * Returns null for a key that has no entry in the current map.
		 */
		public String getString(StringKey key) {
			return strings.get(key);
		}

		public enum StringKey {
			ERROR_DIALOG_TITLE,
			DISMISS_ERROR_DIALOG,
			GENERIC_ERROR,
			ERROR_LOADING_OFFERWALL,
			ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION,
			LOADING_OFFERWALL,
			ERROR_PLAY_STORE_UNAVAILABLE,
			VCS_COINS_NOTIFICATION,
			VCS_DEFAULT_CURRENCY
		}
	}
}
