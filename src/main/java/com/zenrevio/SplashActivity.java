/*
 * Decides which screen to open when the app launches, and records launch analytics along the way.
 * onCreate starts the dynamic-link lookup, the install-referrer connection and the Play update
 * check. A finished update check, or any onResume, fetches remote config, and every outcome of
 * that fetch calls startApp. startApp routes by a push-notification payload or falls back to
 * showOnboardingHomeScreen. The appStarted flag is shared by startApp and the dynamic-link
 * listener, so whichever runs first picks the route and the other is skipped. A separate path
 * starts at dupResult and runs the install log, the installed-apps upload and then mail-redirect
 * routing, with SharedPrefsHelper keys carrying state between steps and launches.
 */
package com.zenrevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrevio.abkotlin.View.activity.CoinsHistoryActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.LanguageSelectionActivity;
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.activity.ProfileStatsActivity;
import com.zenrevio.activity.ReferralDetailsActivity;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.gcm.FCMClientManager;
import com.zenrevio.interfaces.DUPInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.ApplicationServiceForLink;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.RootUtil;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;
import com.safedk.android.utils.Logger;

import app.analytics2.AnalyticsHelper;
import app.api.ApiClientFactory;
import app.analytics.event.EventAttributes;
import com.zenrevio.models.ApiResponse;
import helpers.SharedPrefsHelper;
import app.analytics.SdkInstance;
import model.UserStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DUPInterface so dupResult can carry the launch on after that check. Implements
 * InstallReferrerStateListener so the referrer connection opened in onCreate reports back to
 * onInstallReferrerSetupFinished on this activity.
 */
public class SplashActivity extends Activity
		implements DUPInterface, InstallReferrerStateListener {

	/**
	 * Built and connected in onCreate. endConnection is called from handleReferrer,
	 * onInstallReferrerSetupFinished and the 201 branch of sendReferrerCodes.
	 */
	InstallReferrerClient mReferrerClient;

	/**
	 * Assigned only inside sendInstalledApps, when a 200 response arrives and no deviceToken has
	 * been stored yet.
	 */
	FCMClientManager pushClientManager;
	/**
	 * Passed to startUpdateFlowForResult. onActivityResult only calls super, so the update result
	 * itself is never inspected.
	 */
	private static final int UPDATE_REQUEST_CODE = 1235;

	/**
	 * Set in onCreate just after the dynamic-link lookup starts. That lookup's listener runs later
	 * on the main thread, so this field is already set when showOnboardingHomeScreen uses it.
	 */
	CommonApiCalls commonApiCalls;
	/**
	 * token is written by the background thread that startApp starts, and nothing here waits for
	 * it; openAppurl is set only by notification flag 20.
	 */
	String token, openAppurl;

	private final String TAG = SplashActivity.class.getSimpleName();
	boolean permissionGiven = false;
	/**
	 * Stays null until a dynamic link carries a numeric flag= path segment.
	 * showOnboardingHomeScreen uses it to choose funOpenScreenAsDynamicFlag over the plain home
	 * screen.
	 */
	Integer openScreenFlagDynamicLink = null;

	/**
	 * Both are filled from the dynamic link: offerId from an offerId= path segment,
	 * campaignIdValue from the campaignId query parameter. Only flag 10 uses them.
	 */
	String campaignIdValue,offerId;


	Boolean adjustLaunchEventTrigger = false;

	SdkInstance moeHelper = null;

	/**
	 * Kept in a field because the success listener uses the same manager to start the update flow.
	 */
	AppUpdateManager appUpdateManager;

	/**
	 * startApp can run many times: on each onResume, after the update check, and once per listener
	 * on a failed fetch. The dynamic-link listener can also route. This flag lets only the first
	 * of these navigate.
	 */
	private boolean appStarted = false;

	/**
	 * Asks Play for update info. An immediate update starts only when one is available and
	 * IMMEDIATE is allowed. Otherwise, or if starting the flow throws, it goes straight on to the
	 * remote-config fetch that leads to routing.
	 */
	private void checkForUpdate() {
		appUpdateManager = AppUpdateManagerFactory.create(this);

		// Task that delivers the current update info.
		com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

		// Starts an immediate update when one is available and allowed.
		appUpdateInfoTask.addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
			@Override
			public void onSuccess(AppUpdateInfo result) {
				com.zenrevio.utils.Log.d("ehfwbefw packageName",result.packageName());
				com.zenrevio.utils.Log.d("ehfwbefw updateAvailability",result.updateAvailability()+"");
				com.zenrevio.utils.Log.d("ehfwbefw installStatus",result.installStatus()+"");
				com.zenrevio.utils.Log.d("ehfwbefw availableVersionCode",result.availableVersionCode()+"");


				// Both conditions are needed: an available update whose type does not allow
				// IMMEDIATE falls to the else branch and the launch goes on normally.
				if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
						&& result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
					try {
						// The full-screen update flow opens here and no fetch is started on this
						// branch. Routing picks up again through onResume when the user comes back
						// to this activity.
						appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, SplashActivity.this, UPDATE_REQUEST_CODE);
					} catch (IntentSender.SendIntentException e) {
						e.printStackTrace();
						firebaseRemoteFetchActivate();
					}
				} else {
					firebaseRemoteFetchActivate();
				}
			}
		});
		// A failure only logs. Routing still happens because onResume calls
		// firebaseRemoteFetchActivate on its own.
		appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Log.d(TAG, "onFailure: " + e.toString());
			}
		});
	}

	public void FCM() {
	}

	/**
	 * Routes by the launch intent's data URI. When the path is /mailRedirect or the host is
	 * mailredirect (case ignored), query parameter p picks the screen. With no p it opens
	 * HomeScreen_v2. Launches with no data or no intent also open HomeScreen_v2. Data that matches
	 * neither the path nor the host starts nothing here. Only sendInstalledApps calls this, and
	 * only for a verified user.
	 */
	private void checkforPelletorIntent() {

		Intent intent = getIntent();
		if (intent != null) {
			String pelletorIntentActionStr = intent.getAction();
			Uri pelletorIntentDataStr = intent.getData();

			if (pelletorIntentDataStr != null) {
				String pelletorIntentTempHost = pelletorIntentDataStr.getHost();
				String pelletorIntentTempData = pelletorIntentDataStr.getQueryParameter("p");
				com.zenrevio.utils.Log.d("SplashActivity", "Acme Intent data : " + pelletorIntentDataStr.getPath());
				if (pelletorIntentDataStr.getPath().equalsIgnoreCase("/mailRedirect") || pelletorIntentDataStr.getHost().equalsIgnoreCase("mailredirect")) {
					com.zenrevio.utils.Log.d("SplashActivity", "Acme Intent data : " + pelletorIntentDataStr.getQueryParameter("p"));
					String pelletorIntentTempDatas = pelletorIntentDataStr.getQueryParameter("p");
					if (pelletorIntentTempDatas != null) {
						// Example: a data URI with host mailredirect and query p=2 selects case
						// "2", logs login_to_wallet and opens WalletNewActivity. The value is
						// compared as a string, so "02" falls to default.
						switch (pelletorIntentTempDatas) {
							// Each case logs an analytics event, starts its screen with
							// FLAG_ACTIVITY_SINGLE_TOP and finishes the splash. The animation
							// override has to follow the start so it applies to that transition.
							case "0":
								Utils.createEvent(getApplicationContext(), "login_to_home", null);
								Intent intentTemp = new Intent(SplashActivity.this, HomeActivity.class);
								intentTemp.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivitySafely(SplashActivity.this, intentTemp);
								finish();
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								// finishAffinity also closes the other activities in this task
								// that share the affinity, so Back from home does not return to
								// earlier screens. Cases "2", "3" and "4" only call finish.
								finishAffinity();
								com.zenrevio.utils.Log.d("SplashActivity", "take user to offer list");
								break;
							case "1":
								Utils.createEvent(getApplicationContext(), "login_to_refer_earn", null);
								com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
								Intent intentRefer = new Intent(SplashActivity.this, ReferToEarnFragmentActivity.class);
								intentRefer.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivitySafely(SplashActivity.this, intentRefer);
								finish();
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								finishAffinity();
								com.zenrevio.utils.Log.d("SplashActivity", "take user to Refer to earn page");
								break;
							case "2":
								com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
								Utils.createEvent(getApplicationContext(), "login_to_wallet", null);
								Intent intentWallet = new Intent(SplashActivity.this, WalletNewActivity.class);
								intentWallet.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivitySafely(SplashActivity.this, intentWallet);
								finish();
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								finish();
								com.zenrevio.utils.Log.d("SplashActivity", "take user to wallet page");
								break;
							case "3":
								com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
								Utils.createEvent(getApplicationContext(), "login_to_user_profile", null);
								Intent intentProfile = new Intent(SplashActivity.this, ProfileStatsActivity.class);
								intentProfile.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivitySafely(SplashActivity.this, intentProfile);
								finish();
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								finish();
								com.zenrevio.utils.Log.d("SplashActivity", "take user to profile page");

								break;
							case "4":
								com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
								Utils.createEvent(getApplicationContext(), "mailredirect_feedback", null);
								// p=4 opens MoreFragmentActivity with OpenFeedback true, which
								// asks that screen to show feedback.
								Intent intentFeedBack = new Intent(SplashActivity.this, MoreFragmentActivity.class);
								intentFeedBack.putExtra("OpenFeedback", true);
								intentFeedBack.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivitySafely(SplashActivity.this, intentFeedBack);
								finish();
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								finish();
								com.zenrevio.utils.Log.d("SplashActivity", "take user to profile page");
								break;
							// Any other p value, for example "7", is handled the same as "0": it
							// goes to HomeActivity and clears the task's activities.
							default:
								Utils.createEvent(getApplicationContext(), "login_to_home", null);
								Intent intentFinal = new Intent(SplashActivity.this, HomeActivity.class);
								intentFinal.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								startActivitySafely(SplashActivity.this, intentFinal);
								finish();
								overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
								finishAffinity();
								com.zenrevio.utils.Log.d("SplashActivity", "take user to offer list");
								break;

						}
					} else {
						com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
						Utils.createEvent(getApplicationContext(), "login_to_home", null);
						// With the mailRedirect match but no p parameter, the target is
						// HomeScreen_v2, not HomeActivity. No analytics screen event or
						// finishAffinity call is made here.
						Intent intentOfferList = new Intent(SplashActivity.this, HomeScreen_v2.class);
						intentOfferList.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivitySafely(SplashActivity.this, intentOfferList);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						finish();
						com.zenrevio.utils.Log.d("SplashActivity", "take user to profile page");
					}

				}


			} else {
				// Intent without a data URI: this is the plain path to HomeScreen_v2.
				com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
				Intent intentOfferList = new Intent(SplashActivity.this, HomeScreen_v2.class);
				intentOfferList.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivitySafely(SplashActivity.this, intentOfferList);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();

			}
		} else {
			com.zenrevio.utils.Log.e("splashInstalledApps", "succcess");
			Intent intentOfferList = new Intent(SplashActivity.this, HomeScreen_v2.class);
			intentOfferList.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivitySafely(SplashActivity.this, intentOfferList);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			finish();

		}

	}

	/**
	 * Defers to super only. If the user leaves the immediate update flow, onResume still runs the
	 * fetch and the launch continues.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Maps a dynamic-link flag to a screen: 10 offer detail, 5 refer-to-earn, 30 HomeActivity with
	 * showDailyCheckIn, 3 wallet, 29 coins history, any other value HomeActivity. The parameter is
	 * unboxed by the switch; the only caller checks it is not null first. Every branch finishes
	 * the splash.
	 */
	private void funOpenScreenAsDynamicFlag(Integer currPage) {
		switch (currPage) {
			case 10:
				// The three booleans tell OfferDetailActivity it was opened as if from home, not
				// from offer status or a banner.
				Intent offerDetailIntent = new Intent(this, OfferDetailActivity.class);
				offerDetailIntent.putExtra("is_open_from_offer_status", false);
				offerDetailIntent.putExtra("is_open_from_home", true);
				offerDetailIntent.putExtra("is_open_from_banner", false);
				// offerId is null when the link had no offerId= segment; it is passed on
				// unchanged.
				offerDetailIntent.putExtra("id", offerId);
				// campaignId is added only when the link supplied one, so the extra is left out
				// rather than set to null.
				if (campaignIdValue != null) {
					offerDetailIntent.putExtra("campaignId", campaignIdValue);
				}
				startActivitySafely(this, offerDetailIntent);
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			case 5:
				startActivitySafely(this, new Intent(this, ReferToEarnFragmentActivity.class));
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;

			case 30:
				Intent walletMoney = new Intent(this, HomeActivity.class);
				walletMoney.putExtra("showDailyCheckIn", true);
				startActivitySafely(this, walletMoney);
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

				break;

			case 3:
				startActivitySafely(this, new Intent(this, WalletNewActivity.class));
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

				break;

			case 29:
				startActivitySafely(this, new Intent(this, CoinsHistoryActivity.class));
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

				break;

			default:
				startActivitySafely(this, new Intent(this, HomeActivity.class));
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

				break;

		}


	}


	/**
	 * Runs only while installSourceSent is false; that flag turns true only after the server
	 * answers 201. The referrer is split into &-separated key=value pairs. Example:
	 * "used_code=AB12&utm_medium=sms" gives referralCode "AB12", sourceValue "sms" and an empty
	 * utm_content. That stores referrerCode AB12 and otherReferrerCode sms, then sends all three
	 * values.
	 */
	private void handleReferrer(ReferrerDetails response) {
		if (!(SharedPrefsHelper.getInstance(this).getBoolean("installSourceSent", false))) {
			String referrerString = response.getInstallReferrer();
			// The raw referrer is set as the Source attribute before any length check, even when
			// it is short.
			AnalyticsHelper.instance.setAttribute(this, "Source", referrerString);

			// Referrers of two characters or fewer count as absent. The connection is closed and
			// nothing is sent.
			if (referrerString != null && referrerString.length() > 2) {
				String sourceValue = "", referralCode = "", utm_content_str = "";
				// A matching key with nothing after '=' splits into one element, so reading
				// data[1] throws. onInstallReferrerSetupFinished catches the exception and nothing
				// is sent on that launch.
				String[] d = referrerString.split("&");

				for (String s : d) {
					String[] data = s.split("=");
					if (data[0].equals("used_code")) {
						referralCode = data[1];
					}
					if (data[0].equals("utm_medium")) {
						sourceValue = data[1];
					}
					if (data[0].equals("utm_content")) {
						utm_content_str = data[1];
					}
				}
				// Without a used_code pair, the whole raw referrer string becomes
				// otherReferrerCode and an empty code is sent.
				if (!referralCode.isEmpty()) {
					EventAttributes moengageAttributeSource = new EventAttributes();
					moengageAttributeSource.addAttribute("Source", sourceValue)
							.addAttribute("Referral_Code", referralCode)
							.addAttribute("Screen", "Splash");
					AnalyticsHelper.instance.trackEvent(this, "Referrer", moengageAttributeSource);

					SharedPrefsHelper.getInstance(getApplicationContext()).putString("referrerCode", referralCode);
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("otherReferrerCode", sourceValue);
					sendReferrerCodes(this, referralCode, referrerString, utm_content_str);
				} else {
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("otherReferrerCode", referrerString);
					sendReferrerCodes(this, "", referrerString, utm_content_str);
				}
			} else {
				mReferrerClient.endConnection();
				com.zenrevio.utils.Log.d("splashscreen", "InstallReferrer disconneceted");
			}
		}
	}

	/**
	 * No reconnect is attempted here. If the referrer was not sent yet, installSourceSent stays
	 * false and a later launch tries again.
	 */
	@Override
	public void onInstallReferrerServiceDisconnected() {
	}

	/**
	 * Only OK reads the referrer. The other codes just log, leaving installSourceSent false so the
	 * next launch retries.
	 */
	@Override
	public void onInstallReferrerSetupFinished(int responseCode) {
		switch (responseCode) {
			case InstallReferrerClient.InstallReferrerResponse.OK:
				// Connection established.
				try {
					com.zenrevio.utils.Log.v(TAG, "InstallReferrer conneceted");
					com.zenrevio.utils.Log.d("splashscreen", ""+"InstallReferrer conneceted");
                // getInstallReferrer and the parsing below can throw. The catch covers both, and
                // then endConnection below is skipped.
                ReferrerDetails response = mReferrerClient.getInstallReferrer();
				handleReferrer(response);
					mReferrerClient.endConnection();
					com.zenrevio.utils.Log.d("splashscreen", ""+"InstallReferrer disconneceted proper");
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
				// API not available on the current Play Store app.
				com.zenrevio.utils.Log.w(TAG, "InstallReferrer not supported");
				break;
			case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
				// Connection couldn't be established.
				com.zenrevio.utils.Log.w(TAG, "Unable to connect to the service");
				break;
			default:
				com.zenrevio.utils.Log.w(TAG, "responseCode not found.");

		}
	}

	/**
	 * true stores IS_CHECKED_DUP and continues to permissionsAccepted. false calls onBackPressed,
	 * which with the default Activity behaviour finishes the splash.
	 */
	@Override
	public void dupResult(boolean permissionResult) {
		if (permissionResult) {
			SharedPrefsHelper.getInstance(this).putBoolean("IS_CHECKED_DUP", true);
			permissionsAccepted();
		} else {
			onBackPressed();
		}
	}


	/**
	 * Fetches and activates remote config, with cached values reused for up to 3600 seconds
	 * between network fetches and defaults loaded from remote_config_defaults. Success, failure
	 * and cancel all call startApp, so routing never depends on the fetch working. A failed task
	 * fires both the complete and failure listeners, and appStarted turns the second call into a
	 * no-op.
	 */
	public void firebaseRemoteFetchActivate() {
//		fetch and activate
		FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings fetchConfigSettings = new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(3600)
				.build();
		mFirebaseRemoteConfig.setConfigSettingsAsync(fetchConfigSettings);
		mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
		mFirebaseRemoteConfig.fetchAndActivate()
				.addOnCompleteListener(new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(@NonNull Task<Boolean> task) {
						if (task.isSuccessful()) {
							boolean updated = task.getResult();
							com.zenrevio.utils.Log.d("Fetch and activate succeeded",
									"fetch success");
							startApp();
						} else {
							com.zenrevio.utils.Log.d("Fetch Failed",
									"fetch fail");
							startApp();
						}
					}
				})
				.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						e.printStackTrace();
						startApp();
					}
				})
				.addOnCanceledListener(new OnCanceledListener() {
					@Override
					public void onCanceled() {
						startApp();
					}
				});
	}

	/**
	 * The package manager gives the same first-install and last-update time until the app is
	 * updated, so this is true only for a never-updated install. It also returns true if the
	 * package lookup fails.
	 */
	public boolean isFirstInstall(Context context) {
		try {
			long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
			return firstInstallTime == lastUpdateTime;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return true;
		}
	}

	/**
	 * The reverse test: true once an update has changed lastUpdateTime. It returns false if the
	 * package lookup fails.
	 */
	public boolean isInstallFromUpdate(Context context) {
		try {
			long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
			return (!(firstInstallTime == lastUpdateTime));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The dynamic-link lookup starts first so its listener is in place early. The referrer
	 * connection and analytics come next, and checkForUpdate runs last, after the layout is set,
	 * because it can lead straight into routing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initFirebaseDynamicLink();

		commonApiCalls = new CommonApiCalls(SplashActivity.this);

		EventAttributes moengageAttribute = new EventAttributes();
		moengageAttribute.addAttribute("Is_viewed", true);
		AnalyticsHelper.instance.trackEvent(this, "Splash_Screen", moengageAttribute);


		// FROM_WEBSITE is reset on every launch.
		SharedPrefsHelper.getInstance(this).putBoolean("FROM_WEBSITE", false);

		setMoengageEventForDeviceLanguage();

		// The click event is logged whenever the extra is present, whatever its boolean value.
		if (getIntent().hasExtra("isFromTwoDayNotification")) {
			Boolean twoDayNotification = getIntent().getBooleanExtra("isFromTwoDayNotification", false);
			Utils.createEvent(this, "two_day_notification_click", null);
		}

		// The Adjust event is skipped when the activity is relaunched with
		// launch_again_from_welcome_activity true, so such relaunches are not counted.
		if (!getIntent().getBooleanExtra("launch_again_from_welcome_activity", false)) {
			AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
			Adjust.trackEvent(adjustEvent);

		}

		// The connection is asynchronous; its result arrives at onInstallReferrerSetupFinished.
		mReferrerClient = InstallReferrerClient.newBuilder(this).build();
		mReferrerClient.startConnection(this);

		Date date = new Date();
		// getYear counts from 1900 and getMonth from 0, hence the additions. Parts are not
		// zero-padded, so the ninth day of the third month is written with month 3 and day 9, not
		// 03 and 09.
		int year = date.getYear() + 1900;
		int month = date.getMonth() + 1;
		int day = date.getDate();
		com.zenrevio.utils.Log.d("DateSpinner: ", "" + year + "-" + month + "-" + day);

		String aRet = year + "-" + month + "-" + day;
		SharedPrefsHelper.getInstance(this).putString("APP_LAST_USED", aRet);

		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 11);
		c.set(Calendar.MINUTE, 31);
		c.set(Calendar.SECOND, 0);

		setContentView(R.layout.activity_splash);


		// IS_FIRST_INSTALL is false only on first runs. If that first run is a never-updated
		// install, INSTALL status is sent once and the flag is saved. If the first run comes after
		// an update, neither status is sent and the flag stays false. Once the flag is set, every
		// launch after an update reports UPDATE.
		if (!SharedPrefsHelper.getInstance(this).getBoolean("IS_FIRST_INSTALL", false)) {
			if (isFirstInstall(this)) {
				AnalyticsHelper.instance.setStatus(this, UserStatus.INSTALL);
				SharedPrefsHelper.getInstance(this).putBoolean("IS_FIRST_INSTALL", true);
			}
		} else {
			if (isInstallFromUpdate(this)) {
				AnalyticsHelper.instance.setStatus(this, UserStatus.UPDATE);
			}
		}

		checkForUpdate();
	}

	/**
	 * Opens a new SMS Retriever listening window every time the activity becomes visible. Both
	 * outcomes only log empty strings, so they never affect routing.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
		task.addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void unused) {
				com.zenrevio.utils.Log.d("", "");
			}
		});
		task.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
				com.zenrevio.utils.Log.d("", "");
			}
		});
	}

	/**
	 * Resolves a Firebase dynamic link from the launch intent. The listeners are bound to this
	 * activity, so they are dropped when it stops. Pending link data, when present, replaces the
	 * intent's own data URI.
	 */
	private void initFirebaseDynamicLink() {
		FirebaseDynamicLinks.getInstance()
				.getDynamicLink(getIntent())
				.addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
					@Override
					public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
						Uri deepLink = null;
						if (getIntent().getData() != null) {
							deepLink = getIntent().getData();
						}
						if (pendingDynamicLinkData != null) {
							deepLink = pendingDynamicLinkData.getLink();
						}
						// Only hierarchical URIs are parsed, since opaque ones such as mailto:
						// give no path or query to split.
						if (deepLink != null && deepLink.isHierarchical()) {
							String path = deepLink.getPath();
							String query = deepLink.getQuery();


							String currPage = null;

							// Split the path by '/' and extract the relevant values
							if (path != null) {
								// The flag and offer id are read from path segments, not from
								// query parameters. Example: path /flag=10/offerId=55 gives
								// currPage "10" and offerId "55".
								String[] segments = path.split("/");
								for (String segment : segments) {
									if (segment.startsWith("flag=")) {
										currPage = segment.substring("flag=".length());
										System.out.println("Flag value: " + currPage);
									} else if (segment.startsWith("offerId=")) {
										offerId = segment.substring("offerId=".length());
										System.out.println("OfferId value: " + offerId);
									}
								}
							}

							// Parse query parameters for campaignId
							if (query != null) {
								// Only pairs with exactly one '=' count, so "campaignId=" or
								// "a=b=c" are skipped. The loop stops at the first campaignId, so
								// "campaignId=7&campaignId=9" yields "7".
								String[] queryParams = query.split("&");
								for (String param : queryParams) {
									String[] keyValue = param.split("=");
									if (keyValue.length == 2) {
										String key = keyValue[0];
										String value = keyValue[1];
										if (key.equals("campaignId")) {
											campaignIdValue = value;
											System.out.println("CampaignId value: " + campaignIdValue);
											break;
										}
									}
								}
							}

							// A numeric flag is stored and routes at once if nothing has routed
							// yet. "flag=abc" only logs, and routing is left to startApp. If
							// startApp already ran, the stored flag is not used on this launch.
							if (currPage != null) {
								try {
									openScreenFlagDynamicLink = Integer.parseInt(currPage);
									if (!appStarted) {
										appStarted = true;
										showOnboardingHomeScreen();
									}
								} catch (NumberFormatException e) {
									com.zenrevio.utils.Log.e("DeepLink", "Invalid currPage value: " + currPage);
								}
							}

						}
					}
				}).addOnFailureListener(this, new com.google.android.gms.tasks.OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						com.zenrevio.utils.Log.d("TAG", "getDynamicLink:onFailure");
					}
				});
	}

	/**
	 * Fetches on every resume, including the return from the update flow. This is what continues
	 * the launch when checkForUpdate opened that flow or its info request failed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		firebaseRemoteFetchActivate();
	}

	/**
	 * If the launch URI contains "facebook", its encoded query with the
	 * target_url=pelletor%3A%2F%2F prefix removed is saved as otherReferrerCode. Example:
	 * "target_url=pelletor%3A%2F%2Fhome" saves "home". It is called before the install log so that
	 * value goes into postInstallLog.
	 */
	private void initializeFbSDK() {
		Intent mIntent = getIntent();
		String action = mIntent.getAction();
		Uri data = mIntent.getData();
		if (data != null && data.toString().contains("facebook")) {
			String tempData = data.getEncodedQuery().toString().replaceAll("target_url=pelletor%3A%2F%2F", "");
			SharedPrefsHelper.getInstance(this).putString("otherReferrerCode", tempData);
			com.zenrevio.utils.Log.d("SplashDeepLink", "action : " + action + " data : " + tempData);
		}
	}

	/**
	 * Posts the package names of launcher apps as a JSON array, along with the app version and
	 * session cookie. A 200 response registers a push token if none is stored, then routes.
	 * Session codes clear login state and log out, FORCE_UPDATE shows a popup, and 500, a null
	 * body or a network failure do not navigate.
	 */
	private void sendInstalledApps() {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		List pkgAppsList = SplashActivity.this.getPackageManager().queryIntentActivities(mainIntent, 0);
		List pkgName = new ArrayList();
		// One package can own several launcher activities, so names repeat. The HashSet pass
		// removes duplicates but also loses the list's order.
		for (int i = 0; i < pkgAppsList.size(); i++) {
			ResolveInfo resolveInfo = (ResolveInfo) pkgAppsList.get(i);
			String packageName = resolveInfo.activityInfo.packageName;
			pkgName.add(packageName);
		}
		HashSet hs = new HashSet();
		hs.addAll(pkgName);
		pkgName.clear();
		pkgName.addAll(hs);
		Gson gson = new Gson();
		String json = gson.toJson(pkgName);
		SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", "");
		ApiClientFactory.createSingleRequestApiService(SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", ""))
				.postInstalledApps(Utils.appVersion(getApplicationContext()), json).enqueue(new Callback<ApiResponse>() {
			@Override
			public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
				ApiResponse apiResponse = response.body();
				if (apiResponse != null) {
					if (apiResponse.getCode() == 200) {
						// The token is only registered when none is stored. An offline device gets
						// the network-error dialog, yet the routing below still runs.
						if (SharedPrefsHelper.getInstance(getApplicationContext()).getString("deviceToken", "").equals("")) {
							pushClientManager = new FCMClientManager(SplashActivity.this,
									"YOUR_GCM_SENDER_ID");
							final boolean checkPlayServices = pushClientManager.checkPlayServices();
							if (checkPlayServices) {
								boolean isInternetPresent = InternetCheck.getInstance(getApplicationContext()).isOnline();
								if (!isInternetPresent) {
									new CommonDialog(SplashActivity.this)
											.Show(getString(R.string.network_error));
								} else {
									String token = FirebaseInstanceId.getInstance().getToken();
									SharedPrefsHelper.getInstance(SplashActivity.this).putString("deviceToken", token);
									sendDeviceTokenServerCall(token);
								}
							}
						}
						// Two similarly named checks: the saveProfileInfo preference decides
						// whether the profile screen comes first. Only after that does
						// verifiedUser "1", held in the local, send the user through
						// checkforPelletorIntent; anyone else goes to HomeActivity.
						boolean saveProfileInfo = SharedPrefsHelper.getInstance(getApplicationContext()).getString("verifiedUser", "0")
								.equals("1") ? true : false;
						if (!SharedPrefsHelper.getInstance(SplashActivity.this).getBoolean("saveProfileInfo", false)) {
							Intent intent = new Intent(SplashActivity.this, UserProfileFragmentActivity.class);
							startActivitySafely(SplashActivity.this, intent);
							finish();
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else if (saveProfileInfo) {

							LoadingBox.dismissLoadingDialog();

							checkforPelletorIntent();
						} else {
							Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
							startActivitySafely(SplashActivity.this, intent);
							finish();
							overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						}

					} else if (apiResponse.getCode() == APIResponeCode.INVALID_SESSION_ID || apiResponse.getCode() == APIResponeCode.SESSION_ID_NOT_FOUND || apiResponse.getCode() == APIResponeCode.UNAUTHORIZED_ACCESS) {
						Utils.createAPILog("/pcuser/InstalledApps", apiResponse.getMessage());
						SharedPrefsHelper.getInstance(getApplicationContext()).putString("verifiedUser", "0");
						SharedPrefsHelper.getInstance(getApplicationContext()).putString("cokkiesInfo", "");
						Snackbar snackbar = Snackbar
								.make(findViewById(com.pelletor.base.R.id.root), "Session has Expired. Please Login again",
										Snackbar.LENGTH_LONG);
						View sview = snackbar.getView();
						sview.setBackgroundColor(ContextCompat.getColor(SplashActivity.this, R.color.primary_color));
						snackbar.setActionTextColor(Color.WHITE);
						snackbar.show();
						// The 1000 ms delay lets the snackbar show before Utils.logout runs.
						Handler mHandler = new Handler();
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								Utils.logout(SplashActivity.this);

							}
						}, 1000);
					} else if (apiResponse.getCode() == APIResponeCode.FORCE_UPDATE) {
						new DialogPopup(0).alertPopup(SplashActivity.this, apiResponse.getMessage());
					} else if (apiResponse.getCode() == 500) {
						Utils.createAPILog("/pcuser/InstalledApps", apiResponse.getMessage());
					}
				} else {
					Toast.makeText(SplashActivity.this,
							"Something went wrong, please try again later", Toast.LENGTH_SHORT)
							.show();
					Utils.createAPILog("/pcuser/InstalledApps", "Response Null");
				}
			}

			@Override
			public void onFailure(Call<ApiResponse> call, Throwable t) {
				com.zenrevio.utils.Log.e("SplashScreenInstalledResErr", "" + t.getMessage());
				if (LoadingBox.isDialogShowing()) {
					LoadingBox.dismissLoadingDialog();
				}
				// Api call and log error tracking
				Utils.createAPILog("/pcuser/InstalledApps", t.getMessage());

			}
		});
	}

	/**
	 * Saves ANDROID_ID as deviceId, an empty imei, a root flag of "1" or "0", the time zone id and
	 * a first-run timestamp. It then posts all of them, with both referrer codes, read back from
	 * prefs. A network failure retries every 2000 ms until some response arrives.
	 */
	void sendPelletorInstallServerCall() {

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String imeiNo = "";

		final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		SharedPrefsHelper.getInstance(this).putString("deviceId", deviceId);

		String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		// The IMEI is not read; an empty value is stored on every version.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			com.zenrevio.utils.Log.d("splash", "Imei No : " + imeiNo);
			SharedPrefsHelper.getInstance(this).putString("imei", imeiNo);
		} else {
			com.zenrevio.utils.Log.d("splash", "Imei No : " + imeiNo);
			SharedPrefsHelper.getInstance(this).putString("imei", imeiNo);
		}
		String isRootedVal = "";
		if (RootUtil.isDeviceRooted()) {
			isRootedVal = "1";
		} else {
			isRootedVal = "0";
		}
		// installTs is written only while empty, so retries and later launches keep the first
		// timestamp.
		if (SharedPrefsHelper.getInstance(this).getString("installTs", "").equalsIgnoreCase("")) {
			SharedPrefsHelper.getInstance(this).putString("installTs", Utils.dateToTimeStamp(new Date()));
		}
		TimeZone tz = TimeZone.getDefault();
		SharedPrefsHelper.getInstance(this).putString("timeZoneId", tz.getID());
		SharedPrefsHelper.getInstance(this).getString("cokkiesInfo", "");
		ApiClientFactory.buildSingleRequestApiService(SharedPrefsHelper.getInstance(this).getString("cokkiesInfo", ""))
				.postInstallLog(Utils.appVersion(this), SharedPrefsHelper.getInstance(this).getString("otherReferrerCode", ""), SharedPrefsHelper.getInstance(this).getString("referrerCode", ""), SharedPrefsHelper.getInstance(this).getString("deviceId", ""), SharedPrefsHelper.getInstance(this).getString("imei", ""), isRootedVal, SharedPrefsHelper.getInstance(this).getString("installTs", ""), SharedPrefsHelper.getInstance(this).getString("timeZoneId", "")).enqueue(new Callback<Object>() {
			@Override
			public void onResponse(Call<Object> call, Response<Object> response) {
				// onResponse runs for any HTTP status, so an error status also marks the install
				// as sent and the flow moves on.
				SharedPrefsHelper.getInstance(SplashActivity.this).putBoolean("pelletorAppInstallSent", true);
				if (SharedPrefsHelper.getInstance(SplashActivity.this).getBoolean("SIGNED_UP", false)) {
					sendInstalledApps();
				} else {
					Intent intent = new Intent(SplashActivity.this, SplashLoginScreenActivity.class);
					startActivitySafely(SplashActivity.this, intent);
					finish();
				}
			}

			@Override
			public void onFailure(Call<Object> call, Throwable t) {
				com.zenrevio.utils.Log.d("splash", "error : " + t.toString());
				// Each retry reruns the whole method, rereading device values and prefs before
				// posting again.
				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						sendPelletorInstallServerCall();
					}
				}, 2000);
				// Api call and log error tracking
				Utils.createAPILog("/pcextra/PelletorInstallLog", t.getMessage());
			}
		});
	}

	/**
	 * regId is only checked for null or empty. The value sent is read back from deviceToken, which
	 * the caller stored just before, so the two match.
	 */
	public void sendDeviceTokenServerCall(String regId) {
		com.zenrevio.utils.Log.d("registrationId", "abc : " + regId);
		if (regId != null && !regId.equalsIgnoreCase("")) {
			CommonApiCalls commonApiCalls = new CommonApiCalls(getApplicationContext());
			commonApiCalls.sendRegistrationToServer(SharedPrefsHelper.getInstance(SplashActivity.this).getString("deviceToken", ""), "");
		}
	}

	/**
	 * Posts the install-source JSON. Only a body with status 201 closes the referrer connection
	 * and sets installSourceSent, which stops handleReferrer on later launches. Any other status
	 * shows a toast and logs, and a null body or failure just logs, so those cases are retried on
	 * the next launch.
	 */
	public void sendReferrerCodes(final Context context, String referralCode, String referrerString, String utm_content) {
		com.zenrevio.utils.Log.d("installReferrer", "inside Send Referrer code");
		final String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);

		JsonObject jsonObject = new JsonObject();
		try {
			jsonObject.addProperty("app_version", Utils.appVersion(context));
			jsonObject.addProperty("device_id", deviceId);
			jsonObject.addProperty("referrer", referrerString);
			jsonObject.addProperty("used_code", referralCode);
			jsonObject.addProperty("utm_content", utm_content);
		} catch (Exception e) {
			com.zenrevio.utils.Log.d(TAG, "onCreate: " + e);
		}

		ApiClientFactory.createSingleRequestApiService(SharedPrefsHelper.getInstance(context).getString("cokkiesInfo", ""))
				.postInstallSource(jsonObject).enqueue(new Callback<ApiResponse>() {
			@Override
			public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
				ApiResponse apiResponse = response.body();
				if (apiResponse != null) {
					com.zenrevio.utils.Log.d("installReferrer", "Response : " + new Gson().toJson(apiResponse));
					if (apiResponse.getStatus() != null && apiResponse.getStatus() == 201) {
						mReferrerClient.endConnection();
						SharedPrefsHelper.getInstance(context).putBoolean("installSourceSent", true);
					} else {
						Toast.makeText(SplashActivity.this,
								"Something went wrong, please try again later", Toast.LENGTH_SHORT)
								.show();
						Utils.createAPILog("/pcextra/PelletorInstallSource", apiResponse.getMessage());
					}
				}
			}

			@Override
			public void onFailure(Call<ApiResponse> call, Throwable t) {
				// Api call and log error tracking
				Utils.createAPILog("/pcextra/PelletorInstallSource", t.getMessage());
			}
		});
	}

	/**
	 * Chooses by preference: SHOW_HOME_SCREEN runs the installed-package call, then opens the
	 * dynamic-link screen or home. Otherwise SHOW_REFFERAL_CODE_SCREEN opens referral details, and
	 * with neither set the user goes to language selection.
	 */
	private void showOnboardingHomeScreen() {
		if (SharedPrefsHelper.getInstance(this).getBoolean("SHOW_HOME_SCREEN", false)) {
			commonApiCalls.installedPackageApiCall();
			if (openScreenFlagDynamicLink != null) {
				funOpenScreenAsDynamicFlag(openScreenFlagDynamicLink);
			} else {
				startActivitySafely(this, new Intent(this, HomeActivity.class));
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			}
		} else if (SharedPrefsHelper.getInstance(getApplicationContext()).getBoolean("SHOW_REFFERAL_CODE_SCREEN", false)) {
			startActivitySafely(this, new Intent(this, ReferralDetailsActivity.class));
			finish();
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} else {
			startActivitySafely(this, new Intent(this, LanguageSelectionActivity.class));
			finish();
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}

	/**
	 * Runs once per activity, guarded by appStarted. Notification routing is used only when the
	 * extras hold a "key" string and one of the two onboarding prefs is true; every other case
	 * goes to showOnboardingHomeScreen.
	 */
	private void startApp() {
		if (appStarted) {
			return;
		}
		appStarted = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// getToken does network I/O, so it runs off the main thread. The routing below
					// does not wait for it.
					token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");

					com.zenrevio.utils.Log.d("", "");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();

		if (getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras();
			String message = (String) extras.get("key");

			// A payload is ignored for users who have set neither onboarding flag; they go through
			// onboarding as usual.
			if (message != null && (SharedPrefsHelper.getInstance(this).getBoolean("SHOW_HOME_SCREEN", false) || SharedPrefsHelper.getInstance(getApplicationContext()).getBoolean("SHOW_REFFERAL_CODE_SCREEN", false))) {
				try {
					// The payload is nested twice: the object under "data" has another "data"
					// entry whose string is itself JSON. That inner string becomes message, is
					// parsed into FCMAlertData, and is passed on unchanged as notificationData.
					JSONObject json = new JSONObject(message);
					json = json.getJSONObject("data");
					message = json.getString("data");
					FCMAlertData alertData = new Gson().fromJson(message, FCMAlertData.class);

					switch (alertData.getFlag()) {
						// Every notification target gets ACTION_MAIN, CATEGORY_LAUNCHER and
						// FLAG_ACTIVITY_CLEAR_TOP, so an existing instance is brought forward with
						// the activities above it cleared.
						case 1:
						case 2:
							Intent homeItnt = new Intent(this, HomeActivity.class);
							homeItnt.putExtra("notificationData", message);
							homeItnt.setAction(Intent.ACTION_MAIN);
							homeItnt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							homeItnt.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, homeItnt);
							finish();
							break;

						case 3:
						case 4:
						case 18:
						case 19:
							Intent mWalletScreenIntent = new Intent(this, WalletNewActivity.class);
							mWalletScreenIntent.putExtra("notificationData", message);

							mWalletScreenIntent.setAction(Intent.ACTION_MAIN);
							mWalletScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mWalletScreenIntent.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, mWalletScreenIntent);
							finish();
							break;

						case 5:

							com.zenrevio.utils.Log.d("SplashActivity", "Take user to referal page");
							// open the referral page
							Intent mRefferalScreenIntent = new Intent(this, ReferToEarnFragmentActivity.class);
							mRefferalScreenIntent.putExtra("notificationData", message);

							mRefferalScreenIntent.setAction(Intent.ACTION_MAIN);
							mRefferalScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mRefferalScreenIntent.addCategory(Intent.CATEGORY_LAUNCHER);

							startActivitySafely(this, mRefferalScreenIntent);
							finish();
							break;

						case 6:
							// open profile page
							Intent mProfilePageIntent = new Intent(this, ProfileStatsActivity.class);
							mProfilePageIntent.putExtra("notificationData", message);

							mProfilePageIntent.setAction(Intent.ACTION_MAIN);
							mProfilePageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mProfilePageIntent.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, mProfilePageIntent);
							finish();
							break;

						case 7:
							// open home screen
							Intent mSpinnerScreenIntent = new Intent(this, HomeActivity.class);
							mSpinnerScreenIntent.putExtra("notificationData", message);

							mSpinnerScreenIntent.setAction(Intent.ACTION_MAIN);
							mSpinnerScreenIntent.addCategory(Intent.CATEGORY_LAUNCHER);
							mSpinnerScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

							startActivitySafely(this, mSpinnerScreenIntent);
							finish();
							break;
						case 8:
							//open more page
							Intent moreItnt = new Intent(this, MoreFragmentActivity.class);
							moreItnt.putExtra("OpenFeedback", true);
							moreItnt.putExtra("notificationData", message);

							moreItnt.setAction(Intent.ACTION_MAIN);
							moreItnt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							moreItnt.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, moreItnt);
							finish();
							break;

						// Flag 9 goes through startActivity, so ApplicationServiceForLink has to
						// be an activity for this to open.
						case 9:
							Intent intent = new Intent(this, ApplicationServiceForLink.class);
							intent.putExtra("notificationData", message);
							intent.setAction(Intent.ACTION_MAIN);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, intent);
							finish();
							break;
						// An empty ep relaunches the splash with notificationData but without
						// "key". That second run finds no message and goes to
						// showOnboardingHomeScreen.
						case 10:
							// open OfferDetailActivity with the offer id, else restart the splash
							if (alertData.getEp() != null && !alertData.getEp().equals("")) {
								Intent offerIntent = new Intent(this, OfferDetailActivity.class);
								offerIntent.putExtra("id", alertData.getEp());
								offerIntent.putExtra("notificationData", message);

								offerIntent.setAction(Intent.ACTION_MAIN);
								offerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								offerIntent.addCategory(Intent.CATEGORY_LAUNCHER);
								startActivitySafely(this, offerIntent);
								finish();
							} else {

								Intent refreshIntent = new Intent(this, SplashActivity.class);

								refreshIntent.putExtra("notificationData", message);

								refreshIntent.setAction(Intent.ACTION_MAIN);
								refreshIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								refreshIntent.addCategory(Intent.CATEGORY_LAUNCHER);
								startActivitySafely(this, refreshIntent);
								finish();
							}

							break;

						case 11:
							Utils.createEvent(getApplicationContext(), "event_video_reward_recieved", null);
							Intent mWallentIntent = new Intent(this, WalletNewActivity.class);
							mWallentIntent.putExtra("notificationData", message);
							mWallentIntent.putExtra("BALLANCEAMOUNT", alertData.getAmount());
							mWallentIntent.setAction(Intent.ACTION_MAIN);
							mWallentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mWallentIntent.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, mWallentIntent);
							finish();
							break;
						// Flag 14 opens the link in whatever app handles ACTION_VIEW for it; an
						// empty link falls back to onboarding.
						case 14:
							if (alertData.getLink() != null && !alertData.getLink().equals("")) {
								// launch the url in an external app
								Intent pelletorLinkIntent = new Intent(Intent.ACTION_VIEW);
								pelletorLinkIntent.setData(Uri.parse(alertData.getLink()));
								startActivitySafely(this, pelletorLinkIntent);
								finish();
							} else {
								showOnboardingHomeScreen();
							}
							break;
						// Flag 16 uses the built-in game URL unless the payload supplies its own
						// link.
						case 16:
							String gameUrl = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";

							if (alertData.getLink() != null && !alertData.getLink().equals("")) {
								gameUrl = alertData.getLink();
							}
							// launch the game in a webview
							Intent intentGameWebView = new Intent(this, GameWebView.class);
							intentGameWebView.putExtra("notificationData", message);
							intentGameWebView.putExtra("url", gameUrl);
							startActivitySafely(this, intentGameWebView);
							finish();
							break;

						// For flag 20 the link holds a package name. An installed package is
						// launched and the splash finishes. Otherwise its Play Store page opens
						// and the splash stays behind it. An empty link starts nothing and leaves
						// the splash showing.
						case 20:
							if (alertData.getLink() != null && !alertData.getLink().equals("")) {
								openAppurl = alertData.getLink();
								// launch the app, or its store page when it is not installed
								PackageManager manager = getPackageManager();
								Intent openAppIntent = manager.getLaunchIntentForPackage(openAppurl);
								if (openAppIntent != null) {
									startActivitySafely(this, openAppIntent);
									finish();
								} else {
									Intent openAppStore = new Intent(Intent.ACTION_VIEW);
									openAppStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
											openAppurl + "&hl=en"));
									startActivitySafely(this, openAppStore);

								}

							}
							break;

						// Flag 21 logs CPS_Push_Clicked with the payload's store, offer and amount
						// fields before opening the wallet.
						case 21:
							EventAttributes moengageAttributeSplah = new EventAttributes();
							moengageAttributeSplah.addAttribute("CTA Click", true);
							moengageAttributeSplah.addAttribute("Store Name", alertData.getStoreName());
							moengageAttributeSplah.addAttribute("Offer ID", alertData.getOfferId());
							moengageAttributeSplah.addAttribute("Offer Type", alertData.getOfferType());
							moengageAttributeSplah.addAttribute("Amount", alertData.getAmount());
							AnalyticsHelper.instance.trackEvent(this, "CPS_Push_Clicked", moengageAttributeSplah);

							Intent mWallentIntentCps = new Intent(this, WalletNewActivity.class);
							mWallentIntentCps.putExtra("notificationData", message);
							mWallentIntentCps.setAction(Intent.ACTION_MAIN);
							mWallentIntentCps.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mWallentIntentCps.addCategory(Intent.CATEGORY_LAUNCHER);
							startActivitySafely(this, mWallentIntentCps);
							finish();
							break;

						// Unknown flags, and payloads that fail JSON parsing below, fall back to
						// the onboarding route.
						default:
							showOnboardingHomeScreen();
							break;

					}
				} catch (JSONException e) {
					e.printStackTrace();
					showOnboardingHomeScreen();
				}

			} else {
				showOnboardingHomeScreen();
			}
		} else {
			showOnboardingHomeScreen();
		}
	}

	/**
	 * Saves any facebook referral data, then sends the install log once, while
	 * pelletorAppInstallSent is false; its response continues the flow. After that, signed-up
	 * users go to the installed-apps upload and everyone else to the login splash.
	 */
	private void permissionsAccepted() {
		initializeFbSDK();
		if (!SharedPrefsHelper.getInstance(this).getBoolean("pelletorAppInstallSent", false)) {
			// install call not sent yet
			sendPelletorInstallServerCall();

		} else {
			SharedPrefsHelper.getInstance(this).getBoolean("SIGNED_UP", false);

			if (SharedPrefsHelper.getInstance(this).getBoolean("SIGNED_UP", false)) {
				// logged in user
				// installed package api call
				sendInstalledApps();
			} else {

				// not logged in user
				Intent i = new Intent(this, SplashLoginScreenActivity.class);
				startActivitySafely(this, i);
				finish();

			}
		}
	}

	/**
	 * Compares the default locale's display language name with the stored one. It tracks the event
	 * and sets the attribute only when the name changes, so the first launch always reports.
	 * Switching the device from English to German would report "Deutsch".
	 */
	public void setMoengageEventForDeviceLanguage() {
		String currentLanguage = Locale.getDefault().getDisplayLanguage();
		String savedDeviceLanguage = SharedPrefsHelper.getInstance(this).getString("DEVICE_LANGUAGE", "");
		if (!savedDeviceLanguage.equals(currentLanguage)) {
			SharedPrefsHelper.getInstance(this).putString("DEVICE_LANGUAGE", currentLanguage);
			EventAttributes moengageAttributes = new EventAttributes();
			moengageAttributes.addAttribute("Device_Language", currentLanguage);
			AnalyticsHelper.instance.trackEvent(this, "Device_Language", moengageAttributes);

			AnalyticsHelper.instance.setAttribute(this, "Device_Language", currentLanguage);
		}
	}

	/**
	 * Only a null intent is filtered out. An intent no app can handle still throws from
	 * startActivity, and that exception reaches the caller.
	 */
	public static void startActivitySafely(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
