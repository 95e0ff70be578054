/*
 * Provides a base activity for screens that share a side navigation menu. It applies the saved
 * language, builds the menu, and shows dialogs for lost connectivity, app rating and payment
 * results. attachBaseContext and onCreate both apply the locale stored in SharedPrefsHelper before
 * the layout is inflated. onCreate then reads a remote-config JSON entry for the support row,
 * binds the menu through initializationMenu and sets its fonts. Clicks on menu rows go to onClick,
 * which highlights the row with updateUI and, unless Utils.classFlag already equals that row's
 * index, starts the target screen and finishes this one. onResume registers a connectivity
 * receiver, which onPause unregisters, and calls getConstants when the stored LAST_LOGIN_DAY is an
 * earlier date; that response can open the rating dialog or a failure message.
 */
package com.zenrevio;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.pelletor.base.models.PaymentStatusResponse;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.ProfileStatsActivity;
import com.zenrevio.dialogs.CheckInternetConnectivity;
import com.zenrevio.dialogs.MessageDialog;
import com.zenrevio.enums.Locales;
import com.zenrevio.enums.RateUsSource;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;
import app.analytics.event.EventAttributes;
import app.analytics.event.SdkInitializer;
import app.analytics.SdkInstance;
import app.api.ApiClientFactory;
import fonts.FontUtils;
import helpers.SharedPrefsHelper;
import com.zenrevio.models.ApiResponse;
import app.analytics2.AnalyticsHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base activity for the menu screens. Each subclass gets the menu bindings, the click dispatch in
 * onClick, the connectivity watcher started in onResume, and the rating and payment dialogs. The
 * layout set in onCreate must hold every view id that initializationMenu and setFontBase look up,
 * because both dereference the results without null checks.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    Tracker mTracker;
    /**
     * Full-screen dialog that the connectivity receiver shows while the device is offline. It is
     * created once in onCreate, so each receiver registered in onResume shows and dismisses the
     * same instance.
     */
    CheckInternetConnectivity checkInternetConnectivity;
    LinearLayout linearLayoutDashboardMenu, linearLayoutReferToEarnMenu, linearLayoutWalletMenu,
            linearLayoutMyProfileMenu, linearLayoutNotificationMenu, linearLayoutRateMenu,
            linearLayoutContactUsMenu, linearLayoutLogoutMenu, linearLayoutCustomerWhatsapp;
    /**
     * Singleton obtained in onCreate. Only the pelletor_whatsapp_support key is read here, and
     * only once during creation.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    ImageView imageViewDashboardMenu, imageViewReferToEarnMenu, imageViewWalletMenu,
            imageViewMyProfileMenu, imageViewNotificationMenu, imageViewRateMenu,
            imageViewContactUsMenu, imageViewLogoutMenu;
    TextView textViewNameMenu, textViewDashboardMenu,
            textViewReferToEarnMenu, textViewWalletMenu, textViewMyProfileMenu,
            textViewNotificationMenu, textViewRateMenu, textViewContactUsMenu,
            textViewLogoutMenu, textViewCustomerWhatsapp, textViewCustomerWhatsappContact;
    public TextView textViewPhoneNumberMenu;

    View viewDashboardMenu, viewReferToEarnMenu, viewWalletMenu,
            viewMyProfileMenu, viewNotificationMenu, viewRateMenu,
            viewContactUsMenu, viewLogoutMenu;

    /**
     * Both are filled only when the support row is clicked. The number comes from the parsed
     * remote-config object, and url is built from it with a +91 prefix.
     */
    String pelletorWhatsappSupportNumber, url;
    /**
     * Read from the remote-config visibility flag in onCreate before initializationMenu runs,
     * which uses it to show or hide the support row. It keeps its false default if the JSON cannot
     * be parsed.
     */
    Boolean whatsappSupportVisisbility = false;
    /**
     * Parsed remote-config object for the support entry. onCreate sets it, and the support-row
     * click reads its number key. It stays null when the remote string is not valid JSON.
     */
    JSONObject object = null;
    SdkInstance moeHelper = null;

    //rate us dialog
    Dialog rateUsDialog, dialog;
    /**
     * Last rating the user picked in the rating dialog. It is kept in a field so the asynchronous
     * feedback callback can report it with Submit_Click set to true after the dialog's listener
     * has returned.
     */
    float givenRating;
    TextView textViewRateApp, textViewSubmitRateus;

    /**
     * A new receiver is created in every onResume and unregistered in onPause, so at most one
     * registration from this activity is live while it is in the foreground.
     */
    BroadcastReceiver networkChangeReceiver;
    /**
     * Last connectivity state the receiver saw. The offline dialog's back-key handler finishes the
     * activity while it is false. It is static, so every instance of this class and its subclasses
     * reads and writes the same value.
     */
    static Boolean internetConnected;
    /**
     * Set true in onStart and false in onStop. Because it is static, it reflects whichever
     * instance most recently passed through one of those callbacks.
     */
    static boolean active;

    /**
     * True from onResume until onStop. The receiver shows the offline dialog only while it is
     * true, so a broadcast that arrives after the activity has stopped does not try to show it.
     */
    boolean isActivityRunning = false;

    /**
     * Runs before onCreate, so every resource resolved from this context, including the layout
     * inflated later, already uses the saved language rather than the device default.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase, SharedPrefsHelper.getInstance(newBase).getLocale()));
    }

    /**
     * Applies the saved language a second time, to this activity's own Resources and to the JVM
     * default locale. HINDI maps to hi and any other stored value maps to en. onCreate calls this
     * before super.onCreate so the configuration is updated before any view is inflated.
     */
    private void setLocale() {
        if (SharedPrefsHelper.getInstance(getApplicationContext()).getLocale() == Locales.HINDI) {
            Locale locale = new Locale("hi");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Context wrapper whose base is a context built from a configuration that carries the chosen
     * locale. attachBaseContext passes it up, so all resource lookups through this activity go
     * through that configuration.
     */
    static class LocaleHelper extends ContextWrapper {
        /**
         * Maps the stored Locales value to a language tag, HINDI to hi and anything else
         * (including null) to en. It copies that locale into the context's configuration and
         * returns a wrapper around the new configuration context.
         */
        public static ContextWrapper wrap(Context context, Locales language) {
            String selectedLanguage;
            if (language == Locales.HINDI) {
                selectedLanguage = "hi";
            } else {
                selectedLanguage = "en";
            }

            if (TextUtils.isEmpty(selectedLanguage))
                return new LocaleHelper(context);

            Configuration configuration = context.getResources().getConfiguration();
            Locale locale = new Locale(selectedLanguage);
            // Also changes the process-wide default, so locale-sensitive formatting elsewhere in
            // the app, such as number and date formatting without an explicit locale, follows the
            // chosen language.
            Locale.setDefault(locale);

            // switch to framework-specific implementation by version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }

            // Layout direction is derived from the locale. Both hi and en are left-to-right, so
            // the menu layout is not mirrored for either choice.
            configuration.setLayoutDirection(locale);
            // createConfigurationContext returns a new context and leaves the incoming one
            // unchanged. That is why the reassigned variable, not the original parameter, is
            // wrapped and handed back to attachBaseContext.
            context = context.createConfigurationContext(configuration);

            return new LocaleHelper(context);
        }

        public LocaleHelper(Context base) {
            super(base);
        }
    }

    /**
     * Binds the side-menu views from the layout that onCreate has already set, so it must run
     * after setContentView and after whatsappSupportVisisbility is read. It registers this
     * activity as the click listener for each row and fills the header line from preferences.
     */
    void initializationMenu() {
        textViewNameMenu = (TextView) findViewById(R.id.textViewNameMenu);
        textViewPhoneNumberMenu = (TextView) findViewById(R.id.textViewPhoneNumberMenu);
        textViewDashboardMenu = (TextView) findViewById(R.id.textViewDashboardMenu);
        textViewReferToEarnMenu = (TextView) findViewById(R.id.textViewReferToEarnMenu);
        textViewWalletMenu = (TextView) findViewById(R.id.textViewWalletMenu);
        textViewMyProfileMenu = (TextView) findViewById(R.id.textViewMyProfileMenu);
        textViewNotificationMenu = (TextView) findViewById(R.id.textViewNotificationMenu);
        textViewRateMenu = (TextView) findViewById(R.id.textViewRateMenu);
        textViewContactUsMenu = (TextView) findViewById(R.id.textViewContactUsMenu);
        textViewLogoutMenu = (TextView) findViewById(R.id.textViewLogoutMenu);
        textViewCustomerWhatsapp = (TextView) findViewById(R.id.textViewCustomerWhatsapp);
        textViewCustomerWhatsappContact = (TextView) findViewById(R.id.textViewCustomerWhatsappContact);

        linearLayoutDashboardMenu = (LinearLayout) findViewById(R.id.linearLayoutDashboardMenu);
        linearLayoutReferToEarnMenu = (LinearLayout) findViewById(R.id.linearLayoutReferToEarnMenu);
        // The refer-to-earn row is always hidden at bind time. updateUI still recolours it, and
        // its case in onClick remains reachable only if a subclass makes the row visible again.
        linearLayoutReferToEarnMenu.setVisibility(View.GONE);
        linearLayoutWalletMenu = (LinearLayout) findViewById(R.id.linearLayoutWalletMenu);
        linearLayoutMyProfileMenu = (LinearLayout) findViewById(R.id.linearLayoutMyProfileMenu);
        linearLayoutNotificationMenu = (LinearLayout) findViewById(R.id.linearLayoutNotificationMenu);
        linearLayoutRateMenu = (LinearLayout) findViewById(R.id.linearLayoutRateMenu);
        linearLayoutContactUsMenu = (LinearLayout) findViewById(R.id.linearLayoutContactUsMenu);
        linearLayoutLogoutMenu = (LinearLayout) findViewById(R.id.linearLayoutLogoutMenu);
        linearLayoutCustomerWhatsapp = (LinearLayout) findViewById(R.id.linearLayoutCustomerWhatsapp);

        // The support row is shown only when the remote-config flag read in onCreate was true. A
        // parse failure leaves the flag false, which hides the row.
        if (whatsappSupportVisisbility) {
            linearLayoutCustomerWhatsapp.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCustomerWhatsapp.setVisibility(View.GONE);
        }

        imageViewDashboardMenu = (ImageView) findViewById(R.id.imageViewDashboardMenu);
        imageViewReferToEarnMenu = (ImageView) findViewById(R.id.imageViewReferToEarnMenu);
        imageViewWalletMenu = (ImageView) findViewById(R.id.imageViewWalletMenu);
        imageViewMyProfileMenu = (ImageView) findViewById(R.id.imageViewMyProfileMenu);
        imageViewNotificationMenu = (ImageView) findViewById(R.id.imageViewNotificationMenu);
        imageViewRateMenu = (ImageView) findViewById(R.id.imageViewRateMenu);
        imageViewContactUsMenu = (ImageView) findViewById(R.id.imageViewContactUsMenu);
        imageViewLogoutMenu = (ImageView) findViewById(R.id.imageViewLogoutMenu);

        viewDashboardMenu = (View) findViewById(R.id.viewDashboardMenu);
        viewReferToEarnMenu = (View) findViewById(R.id.viewReferToEarnMenu);
        viewWalletMenu = (View) findViewById(R.id.viewWalletMenu);
        viewMyProfileMenu = (View) findViewById(R.id.viewMyProfileMenu);
        viewNotificationMenu = (View) findViewById(R.id.viewNotificationMenu);
        viewRateMenu = (View) findViewById(R.id.viewRateMenu);
        viewContactUsMenu = (View) findViewById(R.id.viewContactUsMenu);
        viewLogoutMenu = (View) findViewById(R.id.viewLogoutMenu);

        // All rows share this activity as their listener. onClick tells them apart by view id, so
        // any new row needs both a registration here and a case there.
        linearLayoutDashboardMenu.setOnClickListener(this);
        linearLayoutReferToEarnMenu.setOnClickListener(this);
        linearLayoutWalletMenu.setOnClickListener(this);
        linearLayoutMyProfileMenu.setOnClickListener(this);
        linearLayoutNotificationMenu.setOnClickListener(this);
        linearLayoutRateMenu.setOnClickListener(this);
        linearLayoutContactUsMenu.setOnClickListener(this);
        linearLayoutLogoutMenu.setOnClickListener(this);
        linearLayoutCustomerWhatsapp.setOnClickListener(this);

        String firstNamePref = SharedPrefsHelper.getInstance(BaseActivity.this).getString("firstName", "");

        // The header prefers the saved first name. When firstName is empty, for example before the
        // user has entered one, it shows the saved mobile number instead. If both are empty the
        // line is blank. onResume repeats this so edits made on other screens appear when the user
        // returns.
        if (firstNamePref.isEmpty()) {
            textViewPhoneNumberMenu.setText(SharedPrefsHelper.getInstance(BaseActivity.this).getString("mobileNumber", "") + "");
        } else {
            textViewPhoneNumberMenu.setText(firstNamePref);
        }

    }

    /**
     * Dispatches menu clicks by view id. Navigation rows compare Utils.classFlag with their own
     * index: when they are equal nothing is started. Otherwise the target screen opens, this
     * activity finishes so screens do not pile up on the back stack, and a right-to-left slide
     * plays.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayoutDashboardMenu:
                // Unlike the other navigation rows, the dashboard calls updateUI only when it
                // actually navigates. Clicking it while classFlag is 0 leaves the menu highlight
                // untouched.
                if (Utils.classFlag != 0) {
                    updateUI(0);
                    Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    // overridePendingTransition is called right after startActivity and finish so
                    // that it replaces the default animation for this particular switch.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.linearLayoutReferToEarnMenu:
                updateUI(1);
                if (Utils.classFlag != 1) {
                    // Reports the click to Adjust with its event token and to the analytics helper
                    // before the screen changes, so both events are logged from this activity's
                    // context.
                    Adjust.trackEvent(new AdjustEvent("vmbkvg"));
                    AnalyticsHelper.instance.trackEvent(BaseActivity.this, "Refer_To_Earn_Side_Bar", new EventAttributes());
                    startActivity(new Intent(BaseActivity.this, ReferToEarnFragmentActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.linearLayoutWalletMenu:
                updateUI(2);
                if (Utils.classFlag != 2) {

                    EventAttributes eventAttributes = new EventAttributes();
                    // Home false and SideBar true mark this wallet view as opened from the side
                    // menu. A separate wallet_from_side_bar event is also logged through
                    // Utils.createEvent.
                    eventAttributes.addAttribute("Home", false).addAttribute("SideBar", true);
                    AnalyticsHelper.instance.trackEvent(BaseActivity.this, "Wallet_View", eventAttributes);
                    Utils.createEvent(BaseActivity.this.getApplicationContext(), "wallet_from_side_bar", null);
                    Intent intentiMoneyConvertNew = new Intent(BaseActivity.this, WalletNewActivity.class);
                    startActivity(intentiMoneyConvertNew);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.linearLayoutMyProfileMenu:
                updateUI(3);
                if (Utils.classFlag != 3) {
                    Intent intentMyProfile = new Intent(BaseActivity.this, ProfileStatsActivity.class);
                    startActivity(intentMyProfile);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.linearLayoutNotificationMenu:
                updateUI(4);
                if (Utils.classFlag != 4) {
                    Intent intentNotifications = new Intent(BaseActivity.this, NotificationsActivity.class);
                    startActivity(intentNotifications);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.linearLayoutRateMenu:
                // Opens the rating dialog over the current screen instead of starting another
                // activity, so no updateUI call is made, nothing finishes, and the row is never
                // highlighted. The analytics event is logged after the dialog is requested.
                if (Utils.classFlag != 5) {
                    rateUsDialog(null, RateUsSource.SIDEBAR);
                    Utils.createEvent(getApplicationContext(), "screen_view_rate_us_dialog",null);
                }
                break;
            case R.id.linearLayoutContactUsMenu:
                updateUI(6);
                if (Utils.classFlag != 6) {
                    Intent intentContactUs = new Intent(BaseActivity.this, MoreFragmentActivity.class);
                    startActivity(intentContactUs);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
                break;
            case R.id.linearLayoutLogoutMenu:
                // Logs the user out on this device. It clears the saved cookie that API calls
                // send, the sign-up and verification flags, the home and referral screen flags,
                // and the saved number and name. It then sends the Logout event and resets the
                // analytics instance, and finally opens the welcome screen.
                if (Utils.classFlag != 7) {
                    Utils.createEvent(getApplicationContext(), "screen_view_exit_app",null);

                    SharedPrefsHelper.getInstance(getApplicationContext()).putString("cokkiesInfo", "");
                    SharedPrefsHelper.getInstance(getApplicationContext()).putBoolean("SIGNED_UP", false);
                    SharedPrefsHelper.getInstance(getApplicationContext()).putString("verifiedUser", "0");
                    Adjust.trackEvent(new AdjustEvent("m05qbb"));
                    SharedPrefsHelper.getInstance(getApplicationContext()).putBoolean("SHOW_HOME_SCREEN", false);
                    SharedPrefsHelper.getInstance(getApplicationContext()).putBoolean("SHOW_REFFERAL_CODE_SCREEN", false);
                    SharedPrefsHelper.getInstance(getApplicationContext()).putString("mobileNumber", "");
                    SharedPrefsHelper.getInstance(getApplicationContext()).putString("firstName", "");
                    EventAttributes eventAttributes1 = new EventAttributes();
                    // The event carries the current offer count from Utils, read at the moment of
                    // logout.
                    eventAttributes1.addAttribute("Active_Offer_Count", Utils.activeOfferCount);
                    AnalyticsHelper.instance.trackEvent(BaseActivity.this, "Logout", eventAttributes1);
                    // Runs after the Logout event has been tracked, so that event is sent under
                    // the instance that was active before the reset.
                    SdkInitializer.instance.initializeWithDefaultInstance(BaseActivity.this);

                    // The logged-out message is shown from this activity just before it finishes
                    // and the welcome screen opens.
                    CommonDialog commonDialog = new CommonDialog(BaseActivity.this);
                    commonDialog.showSuccess(getString(R.string.logged_out));

                    Intent intentLogout = new Intent(BaseActivity.this, WelcomeActivity.class);
                    startActivity(intentLogout);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            // Reads the support number from the remote-config object, then checks with
            // getPackageInfo whether the chat app's package is installed. If it is, the chat link
            // opens in that app. If getPackageInfo throws NameNotFoundException, the store details
            // page for that package opens instead.
            case R.id.linearLayoutCustomerWhatsapp:
                try {
                    pelletorWhatsappSupportNumber = object.getString("number");
                    // The remote value is joined directly after +91 with no cleanup. For example,
                    // a stored number 9000000000 produces the phone parameter +919000000000.
                    url = "https://api.whatsapp.com/send?phone=" + "+91" + pelletorWhatsappSupportNumber;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    PackageManager pm = getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.whatsapp"));
                    startActivity(intent);
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Highlights one menu row by index. The selected row gets white text, the select background,
     * its _1 icon and its visible indicator view. Every other row gets normal text, the normal
     * background, its _0 icon and an invisible indicator. The indices are 0 dashboard, 1
     * refer-to-earn, 2 wallet, 3 profile, 4 notifications, 6 more and 7 for no selection. Index 5
     * and any other value match no case and leave the menu unchanged.
     */
    public void updateUI(int index) {
        switch (index) {
            case 0:
                // Only indices 0, 1 and 2 write Utils.selectedNavBarCode, mapping to 1, 5 and 3
                // respectively. The other cases leave whatever value was set earlier.
                Utils.selectedNavBarCode = 1;
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.white_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                // The two support-row texts are reset to the normal colour in every case. Their
                // row background is never set here, so it keeps whatever the layout gives it.
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_select_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_1);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_0);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_0);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_0);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_0);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_0);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                // Unselected indicators use INVISIBLE rather than GONE, so they keep their space
                // and the rows do not shift when the selection moves.
                viewDashboardMenu.setVisibility(View.VISIBLE);
                viewReferToEarnMenu.setVisibility(View.INVISIBLE);
                viewWalletMenu.setVisibility(View.INVISIBLE);
                viewMyProfileMenu.setVisibility(View.INVISIBLE);
                viewNotificationMenu.setVisibility(View.INVISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.INVISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
            case 1:
                Utils.selectedNavBarCode = 5;
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.white_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_select_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_0);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_1);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_0);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_0);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_0);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_0);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                viewDashboardMenu.setVisibility(View.INVISIBLE);
                viewReferToEarnMenu.setVisibility(View.VISIBLE);
                viewWalletMenu.setVisibility(View.INVISIBLE);
                viewMyProfileMenu.setVisibility(View.INVISIBLE);
                viewNotificationMenu.setVisibility(View.INVISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.INVISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
            case 2:
                Utils.selectedNavBarCode = 3;
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.white_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_select_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_0);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_0);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_1);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_0);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_0);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_0);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                viewDashboardMenu.setVisibility(View.INVISIBLE);
                viewReferToEarnMenu.setVisibility(View.INVISIBLE);
                viewWalletMenu.setVisibility(View.VISIBLE);
                viewMyProfileMenu.setVisibility(View.INVISIBLE);
                viewNotificationMenu.setVisibility(View.INVISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.INVISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
            case 3:
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.white_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_select_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_0);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_0);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_0);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_1);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_0);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_0);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                viewDashboardMenu.setVisibility(View.INVISIBLE);
                viewReferToEarnMenu.setVisibility(View.INVISIBLE);
                viewWalletMenu.setVisibility(View.INVISIBLE);
                viewMyProfileMenu.setVisibility(View.VISIBLE);
                viewNotificationMenu.setVisibility(View.INVISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.INVISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
            case 4:
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.white_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_select_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_0);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_0);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_0);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_0);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_1);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_0);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                viewDashboardMenu.setVisibility(View.INVISIBLE);
                viewReferToEarnMenu.setVisibility(View.INVISIBLE);
                viewWalletMenu.setVisibility(View.INVISIBLE);
                viewMyProfileMenu.setVisibility(View.INVISIBLE);
                viewNotificationMenu.setVisibility(View.VISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.INVISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
            case 6:
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.white_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_select_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_0);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_0);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_0);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_0);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_0);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_1);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                viewDashboardMenu.setVisibility(View.INVISIBLE);
                viewReferToEarnMenu.setVisibility(View.INVISIBLE);
                viewWalletMenu.setVisibility(View.INVISIBLE);
                viewMyProfileMenu.setVisibility(View.INVISIBLE);
                viewNotificationMenu.setVisibility(View.INVISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.VISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
            // Resets every row to the normal look, including the logout row itself, so nothing
            // appears selected. No click handler in onClick calls this index.
            case 7:
                textViewDashboardMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewReferToEarnMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewWalletMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewMyProfileMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewNotificationMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewRateMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewContactUsMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewLogoutMenu.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsapp.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));
                textViewCustomerWhatsappContact.setTextColor(getResources().getColor(R.color.menu_items_text_normal_color));

                linearLayoutDashboardMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutReferToEarnMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutWalletMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutMyProfileMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutNotificationMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutRateMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutContactUsMenu.setBackgroundResource(R.color.menu_background_normal_color);
                linearLayoutLogoutMenu.setBackgroundResource(R.color.menu_background_normal_color);

                imageViewDashboardMenu.setBackgroundResource(R.drawable.dashboard_0);
                imageViewReferToEarnMenu.setBackgroundResource(R.drawable.refertoearn_0);
                imageViewWalletMenu.setBackgroundResource(R.drawable.wallet_0);
                imageViewMyProfileMenu.setBackgroundResource(R.drawable.myprofile_0);
                imageViewNotificationMenu.setBackgroundResource(R.drawable.notifications_0);
                imageViewRateMenu.setBackgroundResource(R.drawable.rate_app_0);
                imageViewContactUsMenu.setBackgroundResource(R.drawable.more_0);
                imageViewLogoutMenu.setBackgroundResource(R.drawable.logout_0);

                viewDashboardMenu.setVisibility(View.INVISIBLE);
                viewReferToEarnMenu.setVisibility(View.INVISIBLE);
                viewWalletMenu.setVisibility(View.INVISIBLE);
                viewMyProfileMenu.setVisibility(View.INVISIBLE);
                viewNotificationMenu.setVisibility(View.INVISIBLE);
                viewRateMenu.setVisibility(View.INVISIBLE);
                viewContactUsMenu.setVisibility(View.INVISIBLE);
                viewLogoutMenu.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * setLocale runs before super.onCreate so that the Resources configuration already holds the
     * chosen language when views are created. The remote-config read comes before
     * initializationMenu because the menu needs the visibility flag, and setFontBase comes last
     * because it needs the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setLocale();
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; the framework throws if a
        // feature is requested after content has been added.
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        // The inflated layout must contain every view id used by initializationMenu and
        // setFontBase, because the results of those lookups are dereferenced directly.
        setContentView(R.layout.activity_base);

        checkInternetConnectivity = new CheckInternetConnectivity(BaseActivity.this);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        try {
            // The remote value must be a JSON object with a boolean visibility key and a string
            // number key. If the string is empty or malformed, or the visibility key is missing,
            // the JSONException is printed. The visibility flag then keeps its false default, so
            // the support row stays hidden.
            object = new JSONObject(mFirebaseRemoteConfig.getString("pelletor_whatsapp_support"));
            whatsappSupportVisisbility = object.getBoolean("visibility");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must follow the remote-config read, which decides the support row's visibility, and
        // precede setFontBase, which needs the bound text views.
        initializationMenu();
        setFontBase();

    }

    /**
     * Unregisters the receiver that onResume registered, which keeps registration and
     * unregistration paired across every pause and resume cycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkChangeReceiver);
    }

    /**
     * Marks the activity as running, registers a fresh connectivity receiver, refreshes the menu
     * header, and decides whether the daily status call in getConstants is due.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActivityRunning = true;
        // Each broadcast rechecks connectivity through InternetCheck instead of reading the intent
        // extras, so the dialog follows the actual online state at the moment the broadcast is
        // received.
        networkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("base screen", "onreceive");
                if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
                    internetConnected = false;
                    // The offline dialog is shown only while the activity is running. Any
                    // exception from show is logged and swallowed so that a broadcast arriving at
                    // the wrong moment does not crash the app.
                    if (isActivityRunning) {
                        try {
                            checkInternetConnectivity.show();
                        } catch (Exception e) {
                            android.util.Log.d("TAG", "onResponse: " + e.toString());
                        }
                    }
                    // The dialog is configured again on every offline broadcast. Outside touches
                    // do not close it, and the key listener consumes every key, so back never
                    // simply dismisses it. Pressing back while still offline finishes the
                    // activity; pressing it after reconnecting does nothing.
                    checkInternetConnectivity.setCanceledOnTouchOutside(false);
                    checkInternetConnectivity.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (!internetConnected) {
                                    finish();
                                }
                                return true;
                            }
                            return true;
                        }
                    });
                    // Stretches the offline dialog so it covers the whole screen.
                    checkInternetConnectivity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT);
                    Log.d("base screen", "netdisconnect");
                } else {
                    // Records the online state and dismisses the offline dialog, swallowing any
                    // exception from dismiss. Dismissing a dialog that is not showing has no
                    // visible effect.
                    internetConnected = true;
                    if (checkInternetConnectivity != null) {
                        try {
                            checkInternetConnectivity.dismiss();
                        } catch (Exception e) {
                            android.util.Log.d("TAG", "onResponse: " + e.toString());
                        }
                    }
                    Log.d("base screen", "netconnect");
                }
            }
        };
        Log.d("base screen", "register receiver");

        IntentFilter intentFilter = new IntentFilter();
        // Listens only for connectivity-change broadcasts. The receiver is registered on this
        // activity's context, which is why it must be unregistered in onPause.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        Log.d("BaseActivity", "onResume");
        Calendar calender1 = Calendar.getInstance();
        // Today's date as yyyy-MM-dd, formatted in the default time zone with no time part. It is
        // compared with the stored day and, on a successful call, saved as the new LAST_LOGIN_DAY.
        final String hourtime = new SimpleDateFormat("yyyy-MM-dd").format(calender1.getTime());
        // When LAST_LOGIN_DAY has never been stored, the null check below skips the status call
        // entirely. The value is written only by getConstants or by the parse-failure branch.
        String lastLoginDay = SharedPrefsHelper.getInstance(getApplicationContext()).getString("LAST_LOGIN_DAY", null);


        // Refreshes the header on every resume, so a name or number saved on another screen
        // appears as soon as the user comes back.
        String firstNamePref = SharedPrefsHelper.getInstance(BaseActivity.this).getString("firstName", "");


        if (firstNamePref.isEmpty()) {
            textViewPhoneNumberMenu.setText(SharedPrefsHelper.getInstance(BaseActivity.this).getString("mobileNumber", "") + "");
        } else {
            textViewPhoneNumberMenu.setText(firstNamePref);
        }

        // fetch the last payment status at most once per day
        if (lastLoginDay != null) {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date lastdate = null;
            try {
                lastdate = format.parse(lastLoginDay);
                Date currentDate = format.parse(hourtime);
                // Both strings parse to midnight, so dividing the millisecond difference by
                // 86,400,000 counts whole days. A stored day one calendar day earlier gives
                // 86,400,000 / 86,400,000 = 1, which triggers the call. The same day gives 0, and
                // no call is made.
                long diffInDays = (currentDate.getTime() - lastdate.getTime()) / 86400000;
                // LAST_LOGIN_DAY is advanced only inside getConstants after a response with code
                // 200. A failed or rejected call therefore leaves the old day stored, and the call
                // is made again on the next resume.
                if (diffInDays > 0) {
                    getConstants(hourtime);
                }
            } catch (ParseException e) {
                // A stored value that cannot be parsed is overwritten with today's date, and the
                // call is made immediately, so the bad value is never read twice.
                SharedPrefsHelper.getInstance(getApplicationContext()).putString("LAST_LOGIN_DAY", hourtime);
                getConstants(hourtime);
                e.printStackTrace();
            }
        }
    }


    /**
     * Marks the shared static flag active as soon as this instance becomes visible.
     */
    @Override
    protected void onStart () {
        super.onStart();
        active = true;
        Log.d("BaseActivity", "onStart");

    }

    /**
     * Clears isActivityRunning so that later broadcasts no longer show the offline dialog. The
     * abortBroadcast attempt is wrapped, and any exception it raises is ignored.
     */
    @Override
    protected void onStop () {
        super.onStop();
        active = false;
        if (isActivityRunning) {
            try {
                networkChangeReceiver.abortBroadcast();
            } catch (Exception e) {

            }
        }
        isActivityRunning = false;
    }

    /**
     * Builds and shows the rating dialog unless the dialog this method created last is still
     * showing, so repeated triggers do not stack copies. A non-null msg appears above the stars.
     * rateUsSource is appended to each event name this dialog logs, which separates sidebar,
     * payment and timed prompts.
     */
    public void rateUsDialog(String msg, RateUsSource rateUsSource) {
        if (dialog == null || !dialog.isShowing()) {
            AnalyticalApplicationClass analyticalApplicationClass = ((AnalyticalApplicationClass) getApplication());
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_rate_us);
            // Applies the DialogAnimation style as the window's enter and exit animation.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
            final Button buttonSubmit = (Button) dialog.findViewById(R.id.buttonSubmit);

            final TextView textViewRateThisApp = (TextView) dialog.findViewById(R.id.textViewRateApp);

            final EditText editTextrtingFeedBack = (EditText) dialog.findViewById(R.id.editTextRating);
            final TextInputLayout layoutTextrtingFeedBack = (TextInputLayout) dialog.findViewById(R.id.layoutTextRating);
            LinearLayout linerLayoutMessage = (LinearLayout) dialog.findViewById(R.id.layoutMessage);
            // With a null msg the message block is removed from the layout. The payment-success
            // path passes the server message here, and the sidebar and timed prompts pass null.
            if (msg == null) {
                linerLayoutMessage.setVisibility(View.GONE);
            } else {
                linerLayoutMessage.setVisibility(View.VISIBLE);
                TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
                txtMsg.setText(msg);
                txtMsg.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
            }
            final RelativeLayout relativeLayoutRating = (RelativeLayout) dialog.findViewById(R.id.relativeLayoutRating);

            final LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(R.id.lottie);
            // Plays the rate_us.json animation from the app's assets in a continuous loop while
            // the dialog is open.
            lottieAnimationView.setAnimation("rate_us.json");
            lottieAnimationView.loop(true);
            lottieAnimationView.playAnimation();

            //typeface
            textViewRateThisApp.setTypeface(FontUtils.getBodyTypeface(this));
            editTextrtingFeedBack.setTypeface(FontUtils.getInputTypeface(this));
            buttonSubmit.setTypeface(FontUtils.getInputTypeface(this));

            // The feedback field, its input layout and the submit button start hidden. Only a low
            // rating reveals them.
            editTextrtingFeedBack.setVisibility(View.GONE);
            buttonSubmit.setVisibility(View.GONE);
            layoutTextrtingFeedBack.setVisibility(View.GONE);


            // Fires on every rating change. It records the rating and logs Rate_Us with
            // Submit_Click false. Ratings of 2 or below switch the dialog to a feedback form.
            // Higher ratings open the store page and close the dialog. For example, 2.0 shows the
            // form and logs the _LT3 event, while 4.0 logs _GTE3 with Rating 4.0 in the bundle.
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    givenRating = rating;

                    EventAttributes eventAttributes2 = new EventAttributes();
                    eventAttributes2.addAttribute("Rating", rating).addAttribute("Submit_Click", false);
                    AnalyticsHelper.instance.trackEvent(BaseActivity.this, "Rate_Us", eventAttributes2);

                    // The low-rating branch hides the stars and changes the title to the feedback
                    // prompt, so a low rating cannot be changed in the same dialog.
                    if(rating <= 2){
                        textViewRateThisApp.setText(getString(R.string.feedback));
                        relativeLayoutRating.setVisibility(View.GONE);
                        editTextrtingFeedBack.setVisibility(View.VISIBLE);
                        layoutTextrtingFeedBack.setVisibility(View.VISIBLE);
                        buttonSubmit.setVisibility(View.VISIBLE);
                        Utils.createEvent(getApplicationContext(), "rate_us_dialog_" + rateUsSource + "_LT3", null);
                    } else {
                        try {
                            Bundle bundle1 = new Bundle();
                            bundle1.putFloat("Rating", rating);
                            Utils.createEvent(getApplicationContext(), "rate_us_dialog_" + rateUsSource + "_GTE3", bundle1);
                            // The store link uses the package name saved under APP_PACKAGE_NAME,
                            // falling back to "com.zenrevio" when unset.
                            final String appPackageName = "market://details?id=" + SharedPrefsHelper.getInstance(getApplicationContext()).getString("APP_PACKAGE_NAME", "com.zenrevio");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(appPackageName));
                            startActivity(intent);
                            // Setting actionOnRateUS true stops showDialogBoxAfterInterval from
                            // scheduling the timed prompt again.
                            SharedPrefsHelper.getInstance(BaseActivity.this).putBoolean("actionOnRateUS", true);
                        } catch (Exception exception) {
                            CommonDialog commonDialog = new CommonDialog(BaseActivity.this);
                            commonDialog.Show("Something went wrong please try after some time.");
                        }
                        // The dialog is dismissed whether or not the store opened, which also runs
                        // the dismiss listener below.
                        dialog.dismiss();
                        buttonSubmit.setVisibility(View.GONE);
                    }
                }
            });

            // Empty or whitespace-only feedback shows a prompt asking for text. Offline shows the
            // network error. Otherwise actionOnRateUS is set and the feedback is sent. In all
            // three cases the dialog is then cancelled if it is still showing, so an empty
            // submission closes the form after the prompt appears.
            buttonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editTextrtingFeedBack.getText().toString().trim().isEmpty()) {
                        CommonDialog commonDialog = new CommonDialog(BaseActivity.this);
                        commonDialog.Show("Send us feedback on what you want us to improve.");
                    } else {
                        if (!InternetCheck.getInstance(getApplicationContext()).isOnline()) {
                            CommonDialog commonDialog = new CommonDialog(BaseActivity.this);
                            commonDialog.Show(getString(R.string.network_error));
                        } else {
                            SharedPrefsHelper.getInstance(BaseActivity.this).putBoolean("actionOnRateUS", true);
                            sendFeedbackServerCall((Activity) BaseActivity.this, editTextrtingFeedBack.getText().toString(), dialog);

                        }
                    }
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }

                }
            });

            // Runs on every close, whether from the store branch, submit, cancel or a touch
            // outside. It logs the _dismiss event and sets sessionForRateUs, which stops the timed
            // prompt from reopening while that flag stays true.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Log.d("Dialog", "dismissed");
                    Utils.createEvent(getApplicationContext(), "rate_us_dialog_" + rateUsSource + "_dismiss", null);
                    SharedPrefsHelper.getInstance(BaseActivity.this).putBoolean("sessionForRateUs", true);
                }
            });

            // The source event is logged only after show, so it records only dialogs that were
            // actually displayed.
            dialog.show();
            Utils.createEvent(getApplicationContext(), "rate_us_dialog_" + rateUsSource, null);
        }
    }

    /**
     * Posts a JSON body with a single feedback field, using the saved session cookie, while a
     * loading box is shown. On any HTTP response the box closes and the result is shown. A server
     * message appears as a success dialog, and a non-2xx response goes to showErrorMessage. On a
     * network failure the error is logged against the feedback endpoint path.
     */
    public void sendFeedbackServerCall(final Activity activity, String feedback, final Dialog dialog) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feedback", feedback);
        LoadingBox.showLoadingDialog(BaseActivity.this, getString(R.string.sending_feedback));
        ApiClientFactory.buildSingleRequestApiService(SharedPrefsHelper.getInstance(getApplicationContext())
                .getString("cokkiesInfo", "")).sendFeedback(jsonObject).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                LoadingBox.dismissLoadingDialog();
                if (response.isSuccessful()) {
                    ApiResponse apiResponse = response.body();
                    // The success dialog and keyboard toggle run only when the body has a message.
                    // A successful response with no message closes the dialog without any notice.
                    if (apiResponse.getMessage() != null) {
                        CommonDialog commonDialog = new CommonDialog(activity);
                        commonDialog.showSuccess(apiResponse.getMessage());
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's current state rather than forcing
                        // it hidden or shown.
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                } else {
                    showErrorMessage(response.errorBody());
                }
                // Rate_Us is reported with Submit_Click true for any HTTP response, successful or
                // not, using the rating stored in givenRating.
                EventAttributes eventAttributes2 = new EventAttributes();
                eventAttributes2.addAttribute("Rating", givenRating).addAttribute("Submit_Click", true);
                AnalyticsHelper.instance.trackEvent(BaseActivity.this, "Rate_Us", eventAttributes2);
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                Log.e("contactUs_res_err", "===" + t.getMessage());
                dialog.dismiss();
                // Records the failure message against the feedback endpoint path through
                // Utils.createAPILog. No rating event is sent on this path.
                Utils.createAPILog("/pcuser/AppFeedback", t.getMessage());
            }
        });
    }

    /**
     * Applies the title typeface to the name line and the support heading and the body typeface to
     * every other menu text. It needs the views bound by initializationMenu, which is why onCreate
     * calls it second.
     */
    public void setFontBase() {
        textViewPhoneNumberMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewNameMenu.setTypeface(FontUtils.getTitleTypeface(this));
        textViewDashboardMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewReferToEarnMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewWalletMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewMyProfileMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewNotificationMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewRateMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewContactUsMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewLogoutMenu.setTypeface(FontUtils.getBodyTypeface(this));
        textViewCustomerWhatsapp.setTypeface(FontUtils.getTitleTypeface(this));
        textViewCustomerWhatsappContact.setTypeface(FontUtils.getBodyTypeface(this));
    }

    /**
     * Schedules the rating prompt for 60 seconds later unless actionOnRateUS is already set. The
     * no-argument Handler posts to the calling thread's looper, so callers should call this from
     * the main thread.
     */
    public void showDialogBoxAfterInterval() {
        Boolean rateUsOption = SharedPrefsHelper.getInstance(BaseActivity.this).getBoolean("actionOnRateUS", false);
        if (!rateUsOption) {
            final Handler handlerSplashScreen = new Handler();
            handlerSplashScreen.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check is made when the delay expires. The prompt appears only if the
                    // activity is not finishing and sessionForRateUs is still false, since either
                    // condition can change during the 60 seconds.
                    if (!isFinishing()) {
                        Boolean sessionMaintain = SharedPrefsHelper.getInstance(BaseActivity.this).getBoolean("sessionForRateUs", false);
                        if (!sessionMaintain) {
                            Log.d("Dashboard", "found one completed offer");
                            rateUsDialog(null, RateUsSource.MISC);
                        }
                    } else {
                        Log.d("splash", "activity Finished");
                    }
                }
            }, 60 * 1000);
        }
    }

    /**
     * Any exception thrown while launching is caught and ignored, so the caller gets no error and,
     * when the launch fails, no result callback.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }

    /**
     * View models created through the default factory receive empty extras, so none of the values
     * the activity would otherwise supply, such as the application or the intent's default
     * arguments, reach them.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    /**
     * Sends the app version and Android version with the saved session cookie. On a response body
     * with code 200 it stores today as LAST_LOGIN_DAY. It then checks the last successful and last
     * unsuccessful payments: for each one not yet notified, it shows a dialog with the server
     * message or a default text. Both dialogs can appear from one response. Failures are ignored.
     */
    private void getConstants(final String today) {
        String cookieI = SharedPrefsHelper.getInstance(getApplicationContext()).getString("cokkiesInfo", "");
        Call<PaymentStatusResponse> call = ApiClientFactory.createSingleRequestApiService(cookieI).getConstants(Utils.appVersion(this.getApplicationContext()), Utils.getAndroidVersion());

        call.enqueue(new Callback<PaymentStatusResponse>() {
            @Override
            public void onResponse(Call<PaymentStatusResponse> call, Response<PaymentStatusResponse> response) {
                // Retrofit leaves the body null for non-2xx responses, so those responses are
                // skipped and the call is retried on a later resume.
                if (response.body() != null) {
                    PaymentStatusResponse paymentStatusResponse = response.body();
                    if (paymentStatusResponse.getResponseCode() == 200) {
                        // The day is saved before any dialog is shown, so a later resume on the
                        // same day does not fetch or show the notices again, even if the user
                        // closes them.
                        SharedPrefsHelper.getInstance(getApplicationContext()).putString("LAST_LOGIN_DAY", today);
                        if (paymentStatusResponse.getOutput().getLastPaymentSuccessful() != null) {
                            if (!paymentStatusResponse.getOutput().getLastPaymentSuccessful().getUserNotified()) {
                                String message = "Your last transaction request is successful";
                                if (paymentStatusResponse.getOutput().getLastPaymentSuccessful().getMessage() != null) {
                                    message = paymentStatusResponse.getOutput().getLastPaymentSuccessful().getMessage();
                                }
                                // A successful payment reuses the rating dialog with source PS,
                                // with the transaction message shown above the stars.
                                showPaymentSuceessDialog(message);
                            }
                        }
                        if (paymentStatusResponse.getOutput().getLastPaymentUnsuccessful() != null) {
                            if (!paymentStatusResponse.getOutput().getLastPaymentUnsuccessful().getUserNotified()) {
                                String message = "Your last transaction was failed, please try again.";
                                if (paymentStatusResponse.getOutput().getLastPaymentUnsuccessful().getMessage() != null) {
                                    message = paymentStatusResponse.getOutput().getLastPaymentUnsuccessful().getMessage();
                                }
                                // An unsuccessful payment shows a plain message dialog instead of
                                // asking for a rating.
                                showPaymentUnsuccessDialog(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentStatusResponse> call, Throwable throwable) {

            }
        });
    }
    /**
     * Reads the error body as JSON and shows its msg field in a long toast, then keeps the soft
     * keyboard hidden for this window. If anything fails, for example a body that is not JSON or
     * has no msg key, the exception's message is shown in the toast instead.
     */
    private void showErrorMessage(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            Toast.makeText(getApplicationContext(), jsonObject.getString("msg"),Toast.LENGTH_LONG).show();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the payment-success text inside the rating dialog. No dialog appears if a rating
     * dialog from this activity is already showing.
     */
    private void showPaymentSuceessDialog(String msg) {
        rateUsDialog( msg, RateUsSource.PS);
    }
    /**
     * The dialog is shown first, then stretched to full width, and then given its text, so the
     * message is set on a dialog that is already visible.
     */
    private void showPaymentUnsuccessDialog(String msg) {
        MessageDialog messageDialog = new MessageDialog(BaseActivity.this);
        messageDialog.show();
        messageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        messageDialog.setTxtMsg(msg);

    }
}
