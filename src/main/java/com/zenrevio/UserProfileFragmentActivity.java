/*
 * Shows and edits the signed-in user's profile: email, date of birth, age, gender and location.
 * onCreate shows a loading box and wires the views; onResume fetches the profile unless it is
 * returning from the account picker. A successful fetch is cached in shared preferences under
 * "profileData", and setDataUI fills the views from that cache. Email, date-of-birth and gender
 * edits are compared with the loaded values to reveal the save button, and saving validates,
 * uploads and rebuilds the cache. Session errors clear the stored session values and send the user
 * to the login screen.
 */
package com.zenrevio;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClientFactory;
import app.analytics.event.EventAttributes;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import profile.ProfileData;
import profile.ProfileDetails;
import profile.ProfileOutputResponse;
import com.zenrevio.models.ApiResponse;
import app.analytics.SdkInstance;
import app.analytics2.AnalyticsHelper;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.zenrevio.dialogs.DatePickerSpinnerDialog;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.interfaces.AddressInterface;
import com.zenrevio.interfaces.DobChangeSpinnerInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.ValidationHelperClass;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.googleLocationUtils.CheckForGPS;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives view clicks through BaseActivity's onClick, focus changes for the age and location
 * fields, and GPS address results through AddressInterface.
 */
public class UserProfileFragmentActivity extends BaseActivity implements View.OnFocusChangeListener, AddressInterface {
	private static final String[] GET_ACCOUNTS_PERMS = {
			Manifest.permission.GET_ACCOUNTS
	};
	private static final String[] LOCATION_PERMS = {
			Manifest.permission.ACCESS_FINE_LOCATION
	};
	private static final int SECONDS_IN_MINUTE = 60;
	private static final int MILLIS_IN_SECOND = 1000;
	private static final int MINUTES_IN_HOUR = 60;
	private static final int HOURS_IN_DAY = 24;
	private static final int DAYS_IN_YEAR = 365;
	/**
	 * Equals DAYS_IN_YEAR * HOURS_IN_DAY * MINUTES_IN_HOUR * SECONDS_IN_MINUTE * MILLIS_IN_SECOND,
	 * that is 365 * 24 * 60 * 60 * 1000.
	 */
	private static final long MILLISECONDS_IN_YEAR = 31536000000L;
	/**
	 * Date of birth as text, in whichever format was last written. It is "YYYY-MM-DD" when no date
	 * is stored, d-M-yyyy after setDataUI, the picker's string after a pick, and yyyy-M-d once
	 * sendProfileDataServerCall rewrites it for upload. validate blocks saving while it still
	 * holds the "YYYY-MM-DD" value.
	 */
	String DOBdate;

	/**
	 * Set when a GPS address fills the location field; after a successful save it becomes
	 * locationFlag "1", otherwise "0".
	 */
	public boolean isCurrentLocation;

	private static final String TAG = UserProfileFragmentActivity.class.getSimpleName();

	ProfileOutputResponse profileTabData;
	RelativeLayout relativeLayoutMenuProfile, relativeLayoutLocationProfile;
	EditText editTextAgeProfile;
	AutoCompleteTextView autoCompleteLocationProfile;
	Button buttonMaleProfile, buttonFemaleProfile, buttonSaveProfile;
	Calendar myCalendar;
	TextView textViewGender;
	/**
	 * Both hold String.valueOf of the GPS callback's coordinates and stay empty until that
	 * callback fills the field.
	 */
	public  String latitude = "";
	public  String longitude = "";
	TextView textViewAge;
	TextView textViewPersonalDetail;
	ProgressDialog progressDialog;
	TextView textViewEmail;
	ValidationHelperClass validationHelperClass;

	/**
	 * These fields are copied from the inputs on the save click and sent by
	 * sendProfileDataServerCall; gender starts as "f" and is changed only by setGenderUI.
	 */
	String emailId = "";
	String age = "";
	String gender = "f";
	String locationTxt = "";
	String address = "";
	TextView autoComEmailProfile;
	TextView textViewLocation;
	TextView textViewMyProfile;
	ArrayAdapter<String> emailAdapter;
	Tracker mTracker;
	ImageView imageViewLocation;
	DatePickerDialog.OnDateSetListener date1;
	/**
	 * True between the account picker returning OK and the next onResume, so that resume skips the
	 * reload that would overwrite the picked email.
	 */
	boolean isEmailSelected = false;
	private int currentapiVersion;
	private static final int INITIAL_REQUEST = 1337;
	/**
	 * Evaluates to 1342; LOCATION_REQUEST below is 1340.
	 */
	private static final int GET_ACCOUNTS_REQUEST = INITIAL_REQUEST + 5;
	View lineViewEmailProfile, lineViewAgeProfile, lineViewLocationProfile;
	BannerAdClass bannerAdClass;
	/**
	 * Values from the last loaded profile; edits that differ from them make the save button
	 * visible.
	 */
	String existingDob;
	String existingEmail;
	String existingGender;

	CheckForGPS checkForGPS;
	private static final int LOCATION_REQUEST = INITIAL_REQUEST + 3;
	ProgressBar progressBarMyProfile;
	private TextView textViewVerify;
	SdkInstance moeHelper = null;

	private boolean canAccessLocation() {
		return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
	}

	private boolean canGetAccounts() {
		return (hasPermission(Manifest.permission.GET_ACCOUNTS));
	}

	/**
	 * Disables the location row and swaps its icon for the progress bar, then starts a GPS check
	 * with this activity as the listener. Results arrive in the addressCallBack methods.
	 * onActivityResult request 1000 calls checkGps again on this same checkForGPS, so that field
	 * must be set here first.
	 */
	private void doLocationThing(String currentLocation) {
		Log.d(TAG, "doLocationThing111" + currentLocation);
		relativeLayoutLocationProfile.setEnabled(false);
		imageViewLocation.setVisibility(View.GONE);
		progressBarMyProfile.setVisibility(View.VISIBLE);
		checkForGPS = new CheckForGPS(UserProfileFragmentActivity.this);
		checkForGPS.setCallBackListner(UserProfileFragmentActivity.this);
		checkForGPS.checkGps();
	}

	/**
	 * Calculates the age in whole years for the given date of birth.
	 */
	private Integer getAge(int DOByear, int DOBmonth, int DOBday) {
		// The month is zero-based, as in Calendar.set. The age is the year difference, reduced by
		// one if today's day-of-year is before the birth day-of-year. Born on day 167 of year Y,
		// and today is day 61 of year Y+24: 24 - 1 = 23.
		Calendar dob = Calendar.getInstance();
		Calendar today = Calendar.getInstance();
		dob.set(DOByear, DOBmonth, DOBday);
		int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
		if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
			age--;
		}
		Integer ageInt = new Integer(age);
		return ageInt;
	}

	/**
	 * Activity.checkSelfPermission, which exists from API 23.
	 */
	private boolean hasPermission(String perm) {
		return (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
	}

	/**
	 * Shows a dialog and returns false for an empty or malformed address, so callers proceed only
	 * on true. Unlike validate, an empty email is rejected here.
	 */
	private boolean isValidEmail(String email) {
		if (email.isEmpty()) {
			CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
			customDialog.Show("Email cannot be empty");
			return false;
		}
		ValidationHelperClass validationHelperClass = new ValidationHelperClass();
		if (!(validationHelperClass.setEmailValidate(email))) {
			CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
			customDialog.Show("Please Enter Valid Email.");
			return false;
		}

		return true;
	}

	/**
	 * Sends the verification request with the stored "cokkiesInfo" and "deviceId" values, showing
	 * a loading box until the callback runs.
	 */
	private void sendEmailVerifyApiCall(String email) {
		LoadingBox.showLoadingDialog(this, "Please wait...");
		String appVersion = Utils.appVersion(UserProfileFragmentActivity.this);
		String deviceID = SharedPrefsHelper.getInstance(UserProfileFragmentActivity.this).getString("deviceId", "");
		Call<ApiResponse> verifyEmailRequest = ApiClientFactory.createSingleRequestApiService(
				SharedPrefsHelper.getInstance(UserProfileFragmentActivity.this).getString("cokkiesInfo", "")
		).verifyEmail(appVersion, deviceID, email);
		verifyEmailRequest.enqueue(new Callback<ApiResponse>() {
			@Override
			public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
				ApiResponse myProfileOutputResponse = response.body();
				// Dismissed before the null check so the box also closes when Retrofit gives no
				// body, as for a non-2xx reply.
				if (LoadingBox.isDialogShowing())
					LoadingBox.dismissLoadingDialog();
				if (myProfileOutputResponse == null) {
					return;
				}
				// On 200, records two analytics events and shows the server message taken from the
				// response data.
				if (myProfileOutputResponse.getStatus() == 200) {
					AnalyticsHelper.instance.trackEvent(UserProfileFragmentActivity.this, "MyProfile", new EventAttributes().addAttribute("Save_Click",false).addAttribute("Email_Verify",true));
					AnalyticsHelper.instance.trackEvent(UserProfileFragmentActivity.this, "Verify_Email_Click", new EventAttributes().addAttribute("Is_Verify_Email",true));
					CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
					customDialog.Show(myProfileOutputResponse.getData().getMessage());
				} else if (myProfileOutputResponse.getStatus() == APIResponeCode.SESSION_ID_NOT_FOUND||myProfileOutputResponse.getStatus() == APIResponeCode.INVALID_SESSION_ID) {
					Utils.createAPILog("/pcuser/VerifyEmail",myProfileOutputResponse.getMessage());
					CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
					customDialog.Show(myProfileOutputResponse.getMessage());
					SharedPrefsHelper.getInstance(UserProfileFragmentActivity.this).putString("verifiedUser", "0");
					SharedPrefsHelper.getInstance(UserProfileFragmentActivity.this).putString("deviceToken", "");
					SharedPrefsHelper.getInstance(UserProfileFragmentActivity.this).putString("cokkiesInfo", "");
					Log.d("TAG", "Cleared");
					Intent openGroupIntent = new Intent(UserProfileFragmentActivity.this, SplashLoginScreenActivity.class);
					startActivity(openGroupIntent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					finish();
				}else {
					CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
					customDialog.Show(myProfileOutputResponse.getMessage());
					Utils.createAPILog("/pcuser/VerifyEmail",myProfileOutputResponse.getMessage());
				}
				Log.d(TAG, "success : " + new Gson().toJson(myProfileOutputResponse));
			}

			@Override
			public void onFailure(Call<ApiResponse> call, Throwable t) {
				Log.d(TAG, "failure : " + t.toString());
				if (LoadingBox.isDialogShowing())
					LoadingBox.dismissLoadingDialog();
				Utils.createAPILog("/pcuser/VerifyEmail",t.getMessage());
			}
		});


	}

	/**
	 * Called from setDataUI only when the profile is verified: it disables the email field and
	 * shows a green "Verified" label.
	 */
	private void setUIForVerified(){
		autoComEmailProfile.setEnabled(false);
		textViewVerify.setText("Verified");
		textViewVerify.setTextColor(getResources().getColor(R.color.green));


	}

	/**
	 * Writes myCalendar as dd-MM-yyyy to both the label and DOBdate. Day 5 in month index 0
	 * becomes "05-01-" followed by the four-digit year.
	 */
	private void updateLabel() {
		String myFormat = "dd-MM-yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
		TextView textView = (TextView) findViewById(R.id.txtDOB);
		textView.setText(sdf.format(myCalendar.getTime()));
		DOBdate = sdf.format(myCalendar.getTime());
	}


	/**
	 * Only re-enables the location row.
	 */
	@Override
	public void addressCallBackFailureListner() {
		relativeLayoutLocationProfile.setEnabled(true);
		Log.e("myProfileCallbackSucc", "===inSuccess");
	}

	@Override
	public void addressCallBackSuccessListner(String str, String country, Double lat, Double longitude) {
		profileTabData = SharedPrefsHelper.getInstance(getApplicationContext())
				.getObject("profileData", ProfileOutputResponse.class);
		// With no cache or an empty stored location, the GPS address fills the field, the
		// coordinates are kept and isCurrentLocation is set.
		if (profileTabData == null || profileTabData.getData().getDetails().getLocation().isEmpty()
		) {
			isCurrentLocation = true;
			address = str;
			imageViewLocation.setVisibility(View.VISIBLE);
			progressBarMyProfile.setVisibility(View.GONE);
			imageViewLocation.setBackgroundDrawable(getResources().getDrawable(R.drawable.location_selected));
			autoCompleteLocationProfile.setText(address);
			Log.e("myProfileCallbackSucc", "===inSuccess");
			relativeLayoutLocationProfile.setEnabled(true);
			latitude = String.valueOf(lat);
			// The parameter named longitude shadows the field, so this. is needed to assign the
			// field.
			this.longitude = String.valueOf(longitude);
		} else if (!profileTabData.getData().getDetails().getLocation().isEmpty()) {
			autoCompleteLocationProfile.setText(profileTabData.getData().getDetails().getLocation());
			relativeLayoutLocationProfile.setClickable(false);
			relativeLayoutLocationProfile.setVisibility(View.GONE);
		}
	}

	/**
	 * On losing focus with empty text, turns the underline and hint red. On gaining focus,
	 * restores the normal colors whatever the content; losing focus with text changes nothing.
	 */
	public void emptyFieldAlert(EditText inputVal, View lineViewColor, boolean hasFocus) {
		if (!hasFocus) {
			if (inputVal.getText().toString().isEmpty()) {
				lineViewColor.setBackgroundResource(R.color.minimum_amount_red);
				inputVal.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
			}
		} else {
			lineViewColor.setBackgroundResource(R.color.mobile_number_edit_Text);
			inputVal.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
		}
	}

	/**
	 * Called from onResume; uses the stored cookie for the session.
	 */
	public void getProfileDataServerCall() {
		String appVersion = Utils.appVersion(getApplicationContext());
		String androidVersion = Utils.getAndroidVersion();
		Call<ProfileOutputResponse> myProfileRequest = ApiClientFactory.createSingleRequestApiService(SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", ""))
				.getProfileOutput(appVersion, androidVersion);

		myProfileRequest.enqueue(new Callback<ProfileOutputResponse>() {
			@Override
			public void onResponse(Call<ProfileOutputResponse> call, Response<ProfileOutputResponse> response) {
				ProfileOutputResponse myProfileOutputResponse = response.body();
				// Closes the loading box opened in onCreate.
				if (LoadingBox.isDialogShowing())
					LoadingBox.dismissLoadingDialog();
				if (myProfileOutputResponse == null) {
					return;
				}
				// On 200, hides the save button and caches the response. setDataUI then renders
				// from that cache rather than from the response object.
				if (myProfileOutputResponse.getStatus() == 200) {
					buttonSaveProfile.setVisibility(View.GONE);
					Log.e("getProfileServerRes", "===" + new Gson().toJson(myProfileOutputResponse));
					profileTabData = myProfileOutputResponse;
					SharedPrefsHelper.getInstance(getApplicationContext())
							.putObject("profileData", profileTabData);

					setDataUI();
				} else if (myProfileOutputResponse.getStatus() == APIResponeCode.INVALID_SESSION_ID||myProfileOutputResponse.getStatus() == APIResponeCode.SESSION_ID_NOT_FOUND) {
					Utils.createAPILog("/pcuser/ProfileOutput",myProfileOutputResponse.getMessage());
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("verifiedUser", "0");
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("cokkiesInfo", "");
					startActivity(new Intent(UserProfileFragmentActivity.this, SplashLoginScreenActivity.class));
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					finish();
				} else if (myProfileOutputResponse.getStatus() == APIResponeCode.FORCE_UPDATE) {
					DialogPopup dialog = new DialogPopup(0);
					dialog.alertPopup(UserProfileFragmentActivity.this, myProfileOutputResponse.getMessage());
				} else if (myProfileOutputResponse.getStatus() == 500) {
					Utils.createAPILog("/pcuser/ProfileOutput",myProfileOutputResponse.getMessage());
				}
			}

			@Override
			public void onFailure(Call<ProfileOutputResponse> call, Throwable t) {
				if (LoadingBox.isDialogShowing())
					LoadingBox.dismissLoadingDialog();
				Utils.createAPILog("/pcuser/ProfileOutput",t.getMessage());
			}
		});
	}

	/**
	 * Binds views and listeners. It must run after setContentView, because every lookup goes
	 * through findViewById.
	 */
	public void initialization() {
		Intent notificationIntent = getIntent();
		// When the activity was opened from a notification, its JSON extra is parsed and marked
		// read. Gson returns null for a null string, so with no extra no call is made.
		FCMAlertData alertData = (new Gson().fromJson(notificationIntent.getStringExtra("notificationData"), FCMAlertData.class));
		if (alertData != null) {
			CommonApiCalls commonApiCalls = new CommonApiCalls(getApplicationContext());
			commonApiCalls.notificationIsReadServerCall("1", alertData.getUniqueId(), false);
		}

		AnalyticalApplicationClass application  = (AnalyticalApplicationClass) getApplication();

		textViewPersonalDetail = (TextView) findViewById(R.id.textViewPersonalDetail);
		textViewEmail = (TextView) findViewById(R.id.textViewEmail);
		textViewAge = (TextView) findViewById(R.id.textViewAge);
		textViewGender = (TextView) findViewById(R.id.textViewGender);
		textViewLocation = (TextView) findViewById(R.id.textViewLocation);
		textViewMyProfile = (TextView) findViewById(R.id.textViewMyProfile);
		autoComEmailProfile = (TextView) findViewById(R.id.autoComEmailProfile);
		editTextAgeProfile = (EditText) findViewById(R.id.editTextAgeProfile);
		autoCompleteLocationProfile = (AutoCompleteTextView) findViewById(R.id.autoCompleteLocationProfile);
		buttonMaleProfile = (Button) findViewById(R.id.buttonMaleProfile);
		buttonFemaleProfile = (Button) findViewById(R.id.buttonFemaleProfile);
		buttonSaveProfile = (Button) findViewById(R.id.buttonSaveProfile);
		imageViewLocation = (ImageView) findViewById(R.id.imageViewLocation);
		relativeLayoutMenuProfile = (RelativeLayout) findViewById(R.id.relativeLayoutMenuProfile);
		relativeLayoutLocationProfile = (RelativeLayout) findViewById(R.id.relativeLayoutLocationProfile);
		lineViewEmailProfile = findViewById(R.id.lineViewEmailProfile);
		lineViewAgeProfile = findViewById(R.id.lineViewAgeProfile);
		lineViewLocationProfile = findViewById(R.id.lineViewLocationProfile);
		progressBarMyProfile = (ProgressBar) findViewById(R.id.progressBarMyProfile);
		textViewVerify=(TextView)findViewById(R.id.textViewVerify);

		// This activity is the click listener; onClick dispatches by view id after BaseActivity's
		// handler.
		buttonFemaleProfile.setOnClickListener(this);
		buttonMaleProfile.setOnClickListener(this);
		buttonSaveProfile.setOnClickListener(this);
		relativeLayoutMenuProfile.setOnClickListener(this);
		relativeLayoutLocationProfile.setOnClickListener(this);
		autoCompleteLocationProfile.setOnClickListener(this);

		SpannableString content = new SpannableString("Personal Details-");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textViewPersonalDetail.setText(content);

		// The email view's focus changes reach onFocusChange, which has no case for it, so they
		// have no effect there.
		autoComEmailProfile.setOnFocusChangeListener(this);

		editTextAgeProfile.setOnFocusChangeListener(this);

		autoCompleteLocationProfile.setOnFocusChangeListener(this);
		// The location field cannot be typed into; its text comes only from the GPS callback or
		// the stored profile.
		autoCompleteLocationProfile.setEnabled(false);
		// One dialog reused by every save: shown in onClick and dismissed in the save callbacks.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Saving Data...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(true);

	}

	/**
	 * Request 420 is the account chooser and 1000 is the GPS resolution result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 420:
				if (resultCode == RESULT_OK) {
					// Marks the pick so the following onResume does not reload the profile over
					// the chosen address.
					isEmailSelected = true;
					System.out.println(data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
					System.out.println(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
					autoComEmailProfile.setText(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
					// The save button appears only when the chosen account differs from the loaded
					// email, or when no email was loaded.
					if (existingEmail == null || !existingEmail.equals(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME))) {
						buttonSaveProfile.setVisibility(View.VISIBLE);
					}

				}
				break;

			case 1000:
				switch (resultCode) {
					case RESULT_OK:
						Log.d("profile", "RESULT_OK");
						// After the user accepts, the check runs again on the instance from
						// doLocationThing.
						checkForGPS.checkGps();
						break;
					// Cancel restores the location row and icon; if a location is stored, it is
					// shown and the row hidden.
					case RESULT_CANCELED:
						Log.d("Profile", "RESULT_CANCELED");
						relativeLayoutLocationProfile.setEnabled(true);
						progressBarMyProfile.setVisibility(View.GONE);
						imageViewLocation.setVisibility(View.VISIBLE);
						if (profileTabData != null && !profileTabData.getData().getDetails().getLocation().isEmpty()
						) {
							autoCompleteLocationProfile.setText(profileTabData.getData().getDetails().getLocation());
							relativeLayoutLocationProfile.setClickable(false);
							relativeLayoutLocationProfile.setVisibility(View.GONE);
						}
						break;
				}
				break;

		}
	}

	/**
	 * Goes to HomeScreenActivity explicitly instead of popping the back stack, with the reverse
	 * slide animation.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(UserProfileFragmentActivity.this, HomeScreenActivity.class));
		this.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

			// Taps on this layout hide the keyboard from whichever view has focus; errors are only
			// printed.
			case R.id.relativeLayoutMenuProfile:
				try {
					if (getCurrentFocus() != null) {
						InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case R.id.buttonSaveProfile:
				// Inputs are read only after validate passes, and when offline no request is made.
				if (validate()) {
					emailId = autoComEmailProfile.getText().toString().trim();
					age = editTextAgeProfile.getText().toString().trim();
					locationTxt = autoCompleteLocationProfile.getText().toString().trim();
					Log.d("MyProfile", gender);
					if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
						CommonDialog commonDialog = new CommonDialog(UserProfileFragmentActivity.this);
						commonDialog.Show(getString(R.string.network_error));
					} else {
						Utils.createEvent(getApplicationContext(),"profile_save_button_click",null);
						// The dialog cannot be cancelled, so the screen stays blocked until a save
						// callback dismisses it.
						progressDialog.show();
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.setCancelable(false);
						sendProfileDataServerCall();
					}
				}
				break;

			case R.id.buttonMaleProfile:
				// The save button appears only when switching away from the stored gender.
				// Switching back does not hide it, and with no stored gender it does not appear.
				if ("f".equals(existingGender)) {
					buttonSaveProfile.setVisibility(View.VISIBLE);
				}
				setGenderUI("m");
				break;

			case R.id.buttonFemaleProfile:
				if ("m".equals(existingGender)) {
					buttonSaveProfile.setVisibility(View.VISIBLE);
				}
				setGenderUI("f");
				break;


			default:
				break;
		}
	}

	/**
	 * Order matters here: the layout before initialization, and initialization before setFont,
	 * because both look up the views. The loading box opened here is closed by the profile
	 * callbacks or by the offline branch of onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_profile);
		Utils.createEvent(getApplicationContext(),"screen_view_my_profile",null);
		Utils.classFlag = 3;

		validationHelperClass = new ValidationHelperClass();
		moeHelper = SdkInstance.getInstance(this);
		currentapiVersion = Build.VERSION.SDK_INT;
		LoadingBox.showLoadingDialog(UserProfileFragmentActivity.this, " Getting Profile ");
		initialization();
		setFont();
		// The button stays hidden until an edit that differs from the loaded values.
		buttonSaveProfile.setVisibility(View.GONE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only the location and age fields get the empty-field highlighting.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
			case R.id.autoCompleteLocationProfile:
				emptyFieldAlert(autoCompleteLocationProfile, lineViewLocationProfile, hasFocus);
				break;
			case R.id.editTextAgeProfile:
				emptyFieldAlert(editTextAgeProfile, lineViewAgeProfile, hasFocus);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Runs after onCreate as well, so the first profile load happens here.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// When offline, closes the loading box and shows a network error with no fetch.
		if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
			if (LoadingBox.isDialogShowing())
				LoadingBox.dismissLoadingDialog();
			CommonDialog commonDialog = new CommonDialog(UserProfileFragmentActivity.this);
			commonDialog.Show(getString(R.string.network_error));
		} else {
			// Fetches unless returning from the account picker; in that case it only clears the
			// flag, ready for the next resume.
			if (!isEmailSelected) {
				getProfileDataServerCall();
			} else {
				isEmailSelected = false;
			}

		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * DOBdate must hold three numeric dash-separated parts; otherwise parseInt or the array index
	 * throws before any request is made.
	 */
	public void sendProfileDataServerCall() {
		Integer ageInt=null;
		String[] dobG = DOBdate.split("-");
		int day = Integer.parseInt(dobG[0]);
		int month = Integer.parseInt(dobG[1]);
		int year = Integer.parseInt(dobG[2]);
		Calendar calendar = Calendar.getInstance();
		Date sdfDob=null;
		// The date is either d-M-yyyy (converted to yyyy-M-d here) or already yyyy-M-d
		if(day/1000==0){
			DOBdate=year+"-"+month+"-"+day;
			ageInt = getAge(year, month - 1, day);
			// The calendar is set to 05:30:00 local time; with milliseconds zeroed below, gmtdate
			// is that instant formatted in GMT with a "+0000" offset.
			calendar.set(year, month-1, day, 5, 30, 0);

		}else{
			ageInt = getAge(day, month - 1, year);
			calendar.set(day, month-1, year, 5, 30, 0);

		}

		calendar.set(Calendar.MILLISECOND,0);
		sdfDob=calendar.getTime();
		SimpleDateFormat sdfgmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		sdfgmt.setTimeZone(TimeZone.getTimeZone("GMT"));
		String gmtdate = sdfgmt.format(sdfDob);

		String appVersion = Utils.appVersion(getApplicationContext());
		// Sends the age as typed, not the computed ageInt, along with the rewritten DOBdate.
		Call<ApiResponse> profileSetRequest = ApiClientFactory.createSingleRequestApiService(SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", ""))
				.updateProfile(appVersion, emailId, age, DOBdate, gender, locationTxt, null, null, null,null, "0");
		// ageInt is assigned more than once, so it is not effectively final; this copy lets the
		// anonymous callback capture it.
		Integer finalAgeInt = ageInt;
		profileSetRequest.enqueue(new Callback<ApiResponse>() {
			@Override
			public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
				ApiResponse profileOutputResponse = response.body();
				Log.e("Myprofile_setResponse", "====" + new Gson().toJson(profileOutputResponse));
				// Leaves the dialog alone once the activity is destroyed.
				if (!isDestroyed()) {
					progressDialog.dismiss();
				}
				if (profileOutputResponse == null) {
					return;
				}
				// The server message is shown for every non-null reply, whatever its status.
				CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
				customDialog.Show(profileOutputResponse.getMessage());
				// On success, a fresh ProfileDetails gets only email, age, gender and location and
				// replaces the cached data. Other values from the earlier cache, such as the date
				// of birth, are not copied into it.
				if (profileOutputResponse.getStatus() == APIResponeCode.SAVE_SUCCES) {
					buttonSaveProfile.setVisibility(View.GONE);
					if (profileTabData == null) {
						profileTabData = new ProfileOutputResponse();
					}
					AnalyticsHelper.instance.trackEvent(UserProfileFragmentActivity.this, "MyProfile", new EventAttributes().addAttribute("Save_Click",true).addAttribute("Email_Verify",false));
					ProfileDetails data = new ProfileDetails();
					data.setEmail(emailId);
					data.setAge(age);
					data.setGender(gender);
					data.setLocation(locationTxt);
					moeHelper.setEmail(emailId);
					moeHelper.setAttribute("Date_of_Birth",gmtdate);
					moeHelper.setAttribute("Age", finalAgeInt);

					ProfileData data2 = new ProfileData();
					data2.setDetails(data);
					profileTabData.setData(data2);
					SharedPrefsHelper.getInstance(getApplicationContext())
							.putObject("profileData", profileTabData);
					// setDataUI reads this flag to choose the selected location icon.
					if (isCurrentLocation) {
						SharedPrefsHelper.getInstance(getApplicationContext()).putString("locationFlag", "1");
					} else {
						SharedPrefsHelper.getInstance(getApplicationContext()).putString("locationFlag", "0");
					}
				} else if (profileOutputResponse.getStatus() == APIResponeCode.INVALID_SESSION_ID||profileOutputResponse.getStatus() == APIResponeCode.SESSION_ID_NOT_FOUND) {
					Utils.createAPILog("/pcuser/ProfileInput",profileOutputResponse.getMessage());
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("verifiedUser", "0");
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("deviceToken", "");
					SharedPrefsHelper.getInstance(getApplicationContext()).putString("cokkiesInfo", "");
					Log.d("TAG", "Cleared");
					Intent openGroupIntent = new Intent(UserProfileFragmentActivity.this, SplashLoginScreenActivity.class);
					startActivity(openGroupIntent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					finish();
				}else if (profileOutputResponse.getStatus() == 500) {
					Utils.createAPILog("/pcuser/ProfileInput",profileOutputResponse.getMessage());
				}
			}

			@Override
			public void onFailure(Call<ApiResponse> call, Throwable t) {
				Log.e("Myprofile_setResponse_error", "====" + t.getMessage());
				if (!isDestroyed()) {
					progressDialog.dismiss();
				}
				Utils.createAPILog("/pcuser/ProfileInput",t.getMessage());
			}
		});
	}

	/**
	 * Fills the views from the cached profile; with no cache, nothing is changed.
	 */
	public void setDataUI() {
		profileTabData = SharedPrefsHelper.getInstance(getApplicationContext())
				.getObject("profileData", ProfileOutputResponse.class);
		if (profileTabData != null) {
			TextView binding = findViewById(R.id.txtDOB);
			TextView binding2 = findViewById(R.id.phDOB);
			Date presentDate = new Date();

			Log.d("DateSpinner: ",  (1900 + presentDate.getYear()) + "-" +  (presentDate.getMonth() + 1 )+ "-" + presentDate.getDate());
			DOBdate = profileTabData.getData().getDetails().getDob();
			if (DOBdate == null || DOBdate.equals("")) {

				// This value makes the parse below fail and makes validate refuse to save.
				DOBdate = "YYYY-MM-DD";
			}
			// The stored yyyy-M-d date is shown as d-M-yyyy
			int year1=0,month1=0,day1=0;
			// A stored Y-6-15 becomes 15-6-Y for display, and existingDob records it. When parsing
			// fails, the catch leaves DOBdate and existingDob unchanged and the parts at zero.
			try{
				String[] items = DOBdate.split("-");
				 year1 =Integer.parseInt( items[0] );
				 month1 = Integer.parseInt( items[1] );
				 month1-=1;
				 day1 = Integer.parseInt( items[2] );
				binding.setText(DOBdate=day1+"-"+(month1+1)+"-"+year1);
				existingDob=DOBdate;

			} catch (Exception e) {
				e.printStackTrace();
			}
			binding.setTypeface(FontUtils.getLabelTypeface(this));
			binding2.setTypeface(FontUtils.getLabelTypeface(this));
			myCalendar = Calendar.getInstance();
			// Copies a picked date into myCalendar and relabels it through updateLabel.
			date1 = new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,
									  int dayOfMonth) {
					myCalendar.set(Calendar.YEAR, year);
					myCalendar.set(Calendar.MONTH, monthOfYear);
					myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					updateLabel();
				}
			};
			// month1 is already zero-based here, matching Calendar.set.
			myCalendar.set(year1, month1, day1);
			findViewById(R.id.dateOfBirth).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The picker's string replaces DOBdate as it is. sendProfileDataServerCall
					// accepts either day-first or year-first order, and a change from existingDob
					// reveals the save button.
					Dialog dialog = new DatePickerSpinnerDialog(UserProfileFragmentActivity.this, new DobChangeSpinnerInterface() {
						@Override
						public void getSelectedDob(String dobGot) {
							binding.setText(dobGot);
							DOBdate = dobGot;
							if(existingDob == null || !existingDob.equals(dobGot)){
								buttonSaveProfile.setVisibility(View.VISIBLE);
							}

						}
					});
					dialog.show();
					dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			});

			// An empty stored email leaves existingEmail null, so any account picked later shows
			// the save button.
			if (!profileTabData.getData().getDetails().getEmail().isEmpty()) {
				autoComEmailProfile.setText(profileTabData.getData().getDetails().getEmail());
				existingEmail=profileTabData.getData().getDetails().getEmail();
			}

			if (!profileTabData.getData().getDetails().getAge().isEmpty()) {
				editTextAgeProfile.setText(profileTabData.getData().getDetails().getAge());
			}

			if(profileTabData.getData().getDetails().getVerified()==1){
				AnalyticsHelper.instance.setAttribute(this,"Email_Verified",true);
				setUIForVerified();
			}else{
				// Unverified profiles get a verify action that checks the email with isValidEmail
				// before sending.
				textViewVerify.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(isValidEmail(autoComEmailProfile.getText().toString().trim())) {
							sendEmailVerifyApiCall(autoComEmailProfile.getText().toString().trim());
						}

					}
				});
				// Tapping the email opens the account chooser limited to these two account types;
				// the result returns as request 420.
				autoComEmailProfile.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent googleEmailPickerIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google", "com.google.android.legacyimap"}, false, null, null, null, null);
						startActivityForResult(googleEmailPickerIntent, 420);
					}
				});




			}

			// When a location is stored, the GPS row is hidden, so the location cannot be
			// refreshed from this screen.
			if (!profileTabData.getData().getDetails().getLocation().isEmpty()) {
				autoCompleteLocationProfile.setText(profileTabData.getData().getDetails().getLocation());
				relativeLayoutLocationProfile.setClickable(false);
				relativeLayoutLocationProfile.setVisibility(View.GONE);
			}

			// existingGender is what the gender buttons compare against to decide on the save
			// button.
			setGenderUI(profileTabData.getData().getDetails().getGender());
			existingGender= profileTabData.getData().getDetails().getGender();
			if (SharedPrefsHelper.getInstance(getApplicationContext()).getString("locationFlag", "0").equals("1")) {
				imageViewLocation.setBackgroundDrawable(getResources().getDrawable(R.drawable.location_selected));
			}

			if(profileTabData.getData().getExtras()!=null){
				profileTabData.getData().getExtras().load();
			}



		}
	}


	/**
	 * Labels and buttons get the label typeface, and the three input fields the input typeface.
	 */
	public void setFont() {
		textViewAge.setTypeface(FontUtils.getLabelTypeface(this));
		textViewEmail.setTypeface(FontUtils.getLabelTypeface(this));
		textViewGender.setTypeface(FontUtils.getLabelTypeface(this));
		textViewLocation.setTypeface(FontUtils.getLabelTypeface(this));
		textViewMyProfile.setTypeface(FontUtils.getLabelTypeface(this));
		textViewPersonalDetail.setTypeface(FontUtils.getLabelTypeface(this));
		textViewVerify.setTypeface(FontUtils.getLabelTypeface(this));

		editTextAgeProfile.setTypeface(FontUtils.getInputTypeface(this));
		autoComEmailProfile.setTypeface(FontUtils.getInputTypeface(this));
		autoCompleteLocationProfile.setTypeface(FontUtils.getInputTypeface(this));
		buttonFemaleProfile.setTypeface(FontUtils.getLabelTypeface(this));
		buttonMaleProfile.setTypeface(FontUtils.getLabelTypeface(this));
		buttonSaveProfile.setTypeface(FontUtils.getLabelTypeface(this));

	}

	/**
	 * Matches "m" or "f" case-insensitively and stores the lowercase form that the save sends. Any
	 * other value leaves the buttons and gender unchanged.
	 */
	public void setGenderUI(String selectedGender) {
		if (selectedGender.equalsIgnoreCase("m")) {
			buttonMaleProfile.setTextColor(getResources().getColor(R.color.white_color));
			buttonMaleProfile.setBackgroundDrawable(getResources().getDrawable(R.drawable.gender_round_normal_button));
			buttonFemaleProfile.setTextColor(getResources().getColor(R.color.mobile_number_edit_Text));
			buttonFemaleProfile.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_highlighted_btn_wallet));
			gender = "m";
		} else if (selectedGender.equalsIgnoreCase("f")) {
			buttonFemaleProfile.setTextColor(getResources().getColor(R.color.white_color));
			buttonFemaleProfile.setBackgroundDrawable(getResources().getDrawable(R.drawable.gender_round_normal_button));
			buttonMaleProfile.setTextColor(getResources().getColor(R.color.mobile_number_edit_Text));
			buttonMaleProfile.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_highlighted_btn_wallet));
			gender = "f";
		}
	}

	/**
	 * Any exception from starting the activity, such as no handler for the chooser intent, is
	 * discarded, so the tap does nothing.
	 */
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		try {
			super.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
		}
	}


	/**
	 * The email is optional: empty passes, and non-empty text must pass setEmailValidate, which is
	 * given the untrimmed text. The date of birth must not be the placeholder, while age and
	 * location are not checked. DOBdate must already be set, which setDataUI does when a profile
	 * is cached.
	 */
	public boolean validate() {
		if (!autoComEmailProfile.getText().toString().trim().isEmpty() && !validationHelperClass.setEmailValidate(autoComEmailProfile.getText().toString())) {
			CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
			customDialog.Show("Please Enter Valid Email.");
			return false;
		}
		if (DOBdate.equals("YYYY-MM-DD")) {
			CommonDialog customDialog = new CommonDialog(UserProfileFragmentActivity.this);
			customDialog.Show("Please Select your Date of Birth");
			return false;
		}

		return true;
	}

}
