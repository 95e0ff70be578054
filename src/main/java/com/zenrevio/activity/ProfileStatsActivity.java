/*
 * Shows the user's profile summary and a two-column grid of statistics, and lets the user edit the
 * profile or switch between Hindi and English. onCreate applies the stored locale before inflating
 * the layout, wires the views and registers itself as the profile callback on a CommonApiCalls
 * instance. onResume then requests both profile details and stats each time the screen comes back
 * to the front. The two results arrive separately through setProfileDetailsData and
 * setProfileStatsData, which fill the header and rebuild the stats list. Back, the back arrow and
 * edit-profile each start the next screen and finish this one.
 */
package com.zenrevio.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import com.zenrevio.HomeScreen_v2;
import com.zenrevio.R;
import com.zenrevio.adapter.ProfileStatsAdapter;
import com.zenrevio.dialogs.ChangeLanguageDialog;
import com.zenrevio.enums.Locales;
import com.zenrevio.interfaces.ChangeLanguageCallback;
import com.zenrevio.interfaces.ProfileResponseCallback;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.safedk.android.utils.Logger;

import java.util.List;
import java.util.Locale;

import profile.ProfileResponse;

import com.zenrevio.models.ApiResponse;

import helpers.AppPreferences;
import fonts.FontUtils;

public class ProfileStatsActivity extends AppCompatActivity implements View.OnClickListener, ProfileResponseCallback {

    TextView txtTitle, txtProfile, txtMobile, txtEarningSince, txtCompleteEarn, txtStatistics, txtEdit,txtLanguage;
    LinearLayout layoutEditProfile,layoutCompleteProfile,layoutChangeLanguage;
    ImageView backArrow;
    RecyclerView recyclerViewStats;

    CommonApiCalls commonApiCalls;
    String referralCodeString;
    ProfileStatsAdapter profileStatsAdapter;

    List<ProfileResponse.ProfileStat> listStats;

    /**
     * Looks up every view once after setContentView; it must run before setTypeface and before any
     * callback, since those dereference these fields.
     */
    private void init(){
        txtTitle =  findViewById(R.id.txtTitle);
        txtProfile =  findViewById(R.id.txtProfile);
        txtMobile =  findViewById(R.id.txtMobile);
        txtEarningSince =  findViewById(R.id.txtEarningSince);
        txtCompleteEarn =  findViewById(R.id.txtCompleteEarn);
        txtStatistics =  findViewById(R.id.txtStatistics);
        txtEdit =  findViewById(R.id.txtEdit);
        txtLanguage =  findViewById(R.id.txtLanguage);

        layoutEditProfile = findViewById(R.id.layoutEditProfile);
        layoutCompleteProfile = findViewById(R.id.layoutCompleteProfile);
        layoutChangeLanguage = findViewById(R.id.layoutChangeLanguage);
        backArrow = findViewById(R.id.backArrow);
        recyclerViewStats = findViewById(R.id.recyclerViewStats);

        backArrow.setOnClickListener(this);
        layoutEditProfile.setOnClickListener(this);
        // Opens the language dialog with the stored locale preselected; when a language is chosen
        // the screen relaunches itself without animation and finishes, so the new instance's
        // onCreate runs setLocale with the updated preference.
        layoutChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Locales currentLocale = AppPreferences.getInstance(getApplicationContext()).getLocale();
                new ChangeLanguageDialog(ProfileStatsActivity.this, currentLocale, new ChangeLanguageCallback() {
                    @Override
                    public void changeLanguage() {
                        Intent intent = new Intent(ProfileStatsActivity.this, ProfileStatsActivity.class);
                        overridePendingTransition(0, 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivityWithLog(ProfileStatsActivity.this, intent);
                        ProfileStatsActivity.this.finish();
                    }
                }).showDialog();
                // Hides the soft keyboard right after showing the dialog; the window token comes
                // from the focused view or, when nothing has focus, from a fresh View created only
                // for this call.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = getCurrentFocus();
                //If no view currently has focus, create a new one, just so we can grab a window token from it
                if (view == null) {
                    view = new View(getApplicationContext());
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    /**
     * Builds the display name from first and last name, skipping null or empty parts, and falls
     * back to the mobile number with a fixed "+91 " prefix only when both are missing. Example:
     * first "X" and last "Y" gives "X Y"; empty first and last "Y" gives " Y" with a leading
     * space; both empty shows "+91 " followed by the number.
     */
    @SuppressLint("SetTextI18n")
    private void setData(ProfileResponse profileDetailsResponse) {
        String userNameString = "";
        if (profileDetailsResponse.getProfileDetails().getFirstName() != null && !profileDetailsResponse.getProfileDetails().getFirstName().isEmpty())
            userNameString = profileDetailsResponse.getProfileDetails().getFirstName();
        if (profileDetailsResponse.getProfileDetails().getLastName() != null && !profileDetailsResponse.getProfileDetails().getLastName().isEmpty())
            userNameString += " " + profileDetailsResponse.getProfileDetails().getLastName();

        if (userNameString.isEmpty())
            txtMobile.setText("+91 " + profileDetailsResponse.getProfileDetails().getMobileNumber());
        else
            txtMobile.setText(userNameString);

        txtEarningSince.setText(profileDetailsResponse.getProfileDetails().getEarningSince());

        // A complete profile hides the completion banner; otherwise the banner is shown with the
        // prompt text sent by the server.
        if (profileDetailsResponse.getProfileDetails().isProfileComplete()) {
            layoutCompleteProfile.setVisibility(View.GONE);
        } else {
            layoutCompleteProfile.setVisibility(View.VISIBLE);
            txtCompleteEarn.setText(profileDetailsResponse.getProfileDetails().getCompleteProfileText());
        }
    }

    /**
     * Applies the stored language to the app resources and to the JVM default locale; only
     * Locales.HINDI selects "hi", and every other value falls back to "en". It updates the current
     * Configuration in place, so it must run before the layout is inflated for strings to load in
     * that language.
     */
    private void setLocale(){
        if(AppPreferences.getInstance(getApplicationContext()).getLocale() == Locales.HINDI){
            Locale locale = new Locale("hi");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }else{
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
    }

    private void setTypeface() {
        txtTitle.setTypeface(FontUtils.getHeadingTypeface(getApplicationContext()));
        txtProfile.setTypeface(FontUtils.getHeadingTypeface(getApplicationContext()));
        txtMobile.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
        txtEarningSince.setTypeface(FontUtils.getAccentTypeface(getApplicationContext()));
        txtEdit.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
        txtCompleteEarn.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
        txtStatistics.setTypeface(FontUtils.getHeadingTypeface(getApplicationContext()));
        txtLanguage.setTypeface(FontUtils.getBodyTypeface(getApplicationContext()));
    }

    /**
     * Back always returns to HomeScreen_v2 and finishes this screen instead of calling super, so
     * the default back behavior never runs; the slide animation is set after finish.
     */
    @Override
    public void onBackPressed() {
        startActivityWithLog(this, new Intent(ProfileStatsActivity.this, HomeScreen_v2.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Handles only the back arrow and the edit-profile row; the language row has its own
        // listener set in init.
        switch (v.getId()) {

            case R.id.backArrow:
                // Keyboard hiding is best effort: any exception is printed and navigation
                // continues.
                try {
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Goes to the same destination as onBackPressed, though here the transition is set
                // before finish.
                startActivityWithLog(this, new Intent(ProfileStatsActivity.this, HomeScreen_v2.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;

            case R.id.layoutEditProfile:
                // Records the tap in analytics, then opens EditProfileActivity and finishes this
                // screen.
                EventAttributes attributesEditProfile = new EventAttributes();
                attributesEditProfile.addAttribute("isClicked", true);
                AnalyticsHelper.INSTANCE.trackEvent(this, "Edit_Profile", attributesEditProfile);
                startActivityWithLog(this, new Intent(this, EditProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setLocale runs before super.onCreate and setContentView so the inflated layout and
        // string lookups use the stored language.
        setLocale();
        super.onCreate(savedInstanceState);
        // A null enter transition turns off the window's enter animation for this screen.
        getWindow().setEnterTransition(null);
        setContentView(R.layout.activity_profile_stats);
        Utils.classFlag = 3;
        init();
        setTypeface();

        // The API helper is created and given this activity as its callback here, before onResume
        // uses it; results then come back through the ProfileResponseCallback methods below.
        commonApiCalls = new CommonApiCalls(this);
        commonApiCalls.setProfileApiResponseCallback(this);

        //track - profile page viewed
        EventAttributes attributes = new EventAttributes();
        attributes.addAttribute("isViewed", true);
        AnalyticsHelper.INSTANCE.trackEvent(this, "My Profile", attributes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are sent on every resume, so returning to the screen reloads the details
        // and the stats.
        commonApiCalls.getProfileData();
        commonApiCalls.getProfileDataStats();
    }

    @Override
    public void setProfileDetailsData(ProfileResponse profileDetailsData) {
        setData(profileDetailsData);
    }

    @Override
    public void setProfileStatsData(ProfileResponse profileDetailsData) {
        // Rebuilds the adapter from the new stats list on every response; profileStatsAdapter
        // stays null until the first stats result arrives.
        setStatsRecyclerView(profileDetailsData.getStats());
        profileStatsAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty: the profile callback also reports email verification and save results, which
     * this screen does not act on.
     */
    @Override
    public void setProfileVerifyEmailResponse(ApiResponse data) {

    }

    @Override
    public void setProfileSaveResponse(ApiResponse data) {

    }

    /**
     * Replaces any previous adapter and attaches a fresh two-column GridLayoutManager, so each
     * call fully resets the list.
     */
    public void setStatsRecyclerView(List<ProfileResponse.ProfileStat> list){
        profileStatsAdapter = new ProfileStatsAdapter(this, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ProfileStatsActivity.this, 2);
        recyclerViewStats.setLayoutManager(gridLayoutManager);
        recyclerViewStats.setAdapter(profileStatsAdapter);
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void startActivityWithLog(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged but
        // never started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Returning empty extras means ViewModels made through the default factory receive nothing
     * from this activity, such as its intent extras or saved-state owner.
     */
    @Override
    @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
