/*
 * Renders one banner slide of a pager as a single button whose colour, text and click action come
 * from a ClickInfo model. initializeFragment stores the model, pager and position on a new
 * instance, and onCreateView then picks one of three click paths. These are an in-app page chosen
 * by the page flag, the offer description screen for ep, or opening or installing an external
 * package. When that package is installed and usage access is granted, the click sends a tracking
 * call and stores a start timestamp and usage baseline in AppPreferences. It also arms an
 * AlarmReceiver alarm through activateAlarmForOffer. Every activity launch here goes through
 * safeStartActivity.
 */
package com.zenrevio.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelletor.base.obejctClasses.ClickInfo;
import com.google.android.gms.analytics.Tracker;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.MoreFragmentActivity;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.PurseActivity;
import com.zenrevio.R;
import com.zenrevio.UserProfileFragmentActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.interfaces.DealsSizeCallBack;
import com.zenrevio.interfaces.VerificationInterface;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.appsReceiver.AlarmReceiver;
import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;

import helpers.AppPreferences;
import fonts.FontUtils;

public class StripFragment extends Fragment implements DealsSizeCallBack, VerificationInterface {
    public static final String category = "Offer_Wall_Banner";
    /**
     * Page flag values compared with ClickInfo.getPageFlag() in openActivityForBanner; a flag
     * outside 1 to 8 matches no case and does nothing.
     */
    public static final int VERIFY_OTP = 8;
    public static final int FEEDBACK_PAGE = 7;
    public static final int RATE_US = 6;
    public static final int PROFILE = 5;
    public static final int REFER_PAGE = 4;
    public static final int WALLET = 3;
    public static final int OFFER_DETAILS = 2;
    public static final int OFFER_LIST = 1;
    ViewPager viewPager;
    int position;
    ClickInfo displayDealsModel;
    Button buttonCompleteAnyOffer;
    Tracker mTracker;
    RelativeLayout relativeLayoutBanner;

    /**
     * Values are assigned straight to fields, not put in the arguments Bundle, so they exist only
     * on this instance; when displayDealsModel is null, onCreateView leaves the button with its
     * layout defaults and no listener.
     */
    public static StripFragment initializeFragment(ViewPager viewPager,ClickInfo displayDealsModel,int position) {
        StripFragment myFragment = new StripFragment();
        myFragment.displayDealsModel=displayDealsModel;
        myFragment.viewPager = viewPager;
        myFragment.position = position;
        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        AnalyticalApplicationClass application = (AnalyticalApplicationClass) getActivity().getApplication();

        View view = inflater.inflate(R.layout.pager_slide, container, false);
        relativeLayoutBanner = (RelativeLayout) view.findViewById(R.id.relativeLayoutBanner);
        buttonCompleteAnyOffer = view.findViewById(R.id.buttonCompleteAnyOffer);
        buttonCompleteAnyOffer.setTypeface(FontUtils.getTitleTypeface(getContext()));
        if(displayDealsModel!=null) {
            // A getClick() of 0 gives a flat yellow background and no listener, so the banner is
            // not clickable, though its text is still set below.
            if (displayDealsModel.getClick() == 0) {
                buttonCompleteAnyOffer.setBackgroundColor(getResources().getColor(R.color.banner_yellow));
            } else {
                buttonCompleteAnyOffer.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_banner_selectors));

                // The click path depends on which of pkgName and ep are null: both null opens an
                // in-app page by flag, only pkgName null opens the offer description for ep, and
                // any non-null pkgName targets an external app whatever ep holds.
                if (displayDealsModel.getPkgName() == null && displayDealsModel.getEp() == null) {
                    buttonCompleteAnyOffer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivityForBanner(displayDealsModel.getPageFlag());
                        }
                    });
                } else if (displayDealsModel.getPkgName() == null) {
                    buttonCompleteAnyOffer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent offerDescription = new Intent(getContext(), OfferApplicationDescriptionActivity.class);
                            // Only ep is passed; the description screen gets nothing else from the
                            // model.
                            offerDescription.putExtra("ep", displayDealsModel.getEp());
                            safeStartActivity(StripFragment.this,offerDescription);
                            // Called right after the start so the slide animation applies to this
                            // transition.
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    });
                } else {
                    // Puts the exit_app icon on the left of the text for the external-app case
                    // only.
                    buttonCompleteAnyOffer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exit_app, 0, 0, 0);
                    buttonCompleteAnyOffer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            android.util.Log.e("canGetUsage()", "canGetUsage()" + Utils.canGetUsage(getContext()));
                            // signature sent with the tracking call
                            String sha1Sign = "";
                            try {
                                // SHA1 over a fixed prefix, ':' and ep; if hashing throws,
                                // sha1Sign stays empty and the tracking call below receives the
                                // empty string.
                                sha1Sign = Utils.SHA1("YOUR_SHA_SECRET" + ":" + displayDealsModel.getEp());
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // Installed package: it is opened only once usage access is granted,
                            // because activateAlarmForOffer reads usage data for it; without
                            // access the user is sent to the usage access settings, and nothing is
                            // tracked or opened on that click.
                            if (Utils.isValidPackage(getContext(), displayDealsModel.getPkgName())) {
                                CommonApiCalls commonApiCalls = new CommonApiCalls(getContext());
                                if (Utils.canGetUsage(getContext())) {
                                    Log.d("OfferApplication", "api higher than 20 non ret");
                                    // Order matters: report the click, then store the usage
                                    // baseline and arm the alarm, then open the app, so the
                                    // baseline is read before the app is launched.
                                    commonApiCalls.browseButtonTrackingServerCall(displayDealsModel.getEp(), sha1Sign, "wall_banner");
                                    activateAlarmForOffer(true, false);
                                    Utils.openApp(getContext(), displayDealsModel.getPkgName());
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                    safeStartActivity(StripFragment.this,intent);
                                }
                            } else {
                                // Not installed: opens the store listing through the market scheme
                                // with the package as id; any exception while building or starting
                                // the intent is only printed.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market" + "://details?id=" + displayDealsModel.getPkgName()));
                                    safeStartActivity(StripFragment.this,intent);

                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
            buttonCompleteAnyOffer.setText(displayDealsModel.getDispMsg());
        }
        return view;
    }

    /**
     * Stores the start timestamp under dts and arms an AlarmReceiver alarm for the banner package.
     * With isNonretention true it first saves the current usage total as previousUsageRetention so
     * later readings can be diffed; with false it only posts the alarm after 500 ms. urlOpen is
     * passed to the alarm and, on the nonretention path, adds a one-off usage report 5 seconds
     * later. The click handler above calls it with (true, false).
     */
    private void activateAlarmForOffer(boolean isNonretention, boolean urlOpen) {

        // mDate is taken once and reused by the delayed runnable as the start of the reported
        // interval.
        String mDate = Utils.dateToTimeStamp(new Date());
        final Context context = getContext();
        AppPreferences.getInstance(context).putString("dts", mDate);
        if (!isNonretention) {
            Log.d("retention", "startALarm for lower than 21 " + urlOpen);
            // new Handler() binds to the calling thread's looper, here the main thread since the
            // caller is a click handler.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new AlarmReceiver().setAlarm(context, displayDealsModel.getPkgName(), false, 0, urlOpen);
                }
            }, 500);
        } else {
            // A list holding only the banner package, the form Utils.getUsageData takes here.
            ArrayList packages = new ArrayList<>();
            packages.add(displayDealsModel.getPkgName());
            final long previousUsage = Utils.getUsageData(context, packages);
            AppPreferences.getInstance(context).putLong("previousUsageRetention", previousUsage);
            Log.d("retention", "start alarm for  higher version");
            new AlarmReceiver().setAlarm(context, displayDealsModel.getPkgName(), true, 0, urlOpen);
            if (urlOpen) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("In_Handler", "running after 5 Sec");
                        Log.d("retention", "handler after 5 sec");
                        ArrayList packages = new ArrayList<>();
                        packages.add(displayDealsModel.getPkgName());

                        long previousUsage;
                        previousUsage = AppPreferences.getInstance(context).getLong("previousUsageRetention", 0);
                        long currentUsage = Utils.getUsageData(context, packages);
                        // Usage gained since the baseline, e.g. a baseline of 120 and a current
                        // reading of 125 give 5; it is only logged, while the server call sends
                        // the fixed string "5" with the start and current timestamps.
                        long totalUsageTime = currentUsage - previousUsage;

                        // When offline nothing is sent, but the baseline below is still moved
                        // forward.
                        if (InternetCheck.getInstance(context).isOnline()) {
                            Log.d("retention_time", "offer after 5 pre : " + previousUsage + " curr : " + currentUsage + " tot : " + totalUsageTime);
                            (new CommonApiCalls(context)).appUsageServerCall(displayDealsModel.getPkgName(), String.valueOf(5), mDate, Utils.dateToTimeStamp(new Date()), false);
                        }
                        // Replaces the baseline with the current reading so any later diff counts
                        // only usage after this point.
                        AppPreferences.getInstance(context).putLong("previousUsageRetention", currentUsage);

                    }
                }, 5000);
            }
        }
    }

    /**
     * Maps a page flag to an in-app screen. WALLET, REFER_PAGE, PROFILE and FEEDBACK_PAGE start
     * their activity with a slide transition and then finish the host activity; VERIFY_OTP shows a
     * verification dialog with this fragment as its callback. OFFER_LIST, OFFER_DETAILS, RATE_US
     * and unknown values do nothing.
     */
    private void openActivityForBanner(int pageFlag) {
        switch (pageFlag) {
            case OFFER_LIST:
                break;

            case OFFER_DETAILS:
                break;

            case WALLET:
                Intent intent = new Intent(getContext(), PurseActivity.class);
                safeStartActivity(this,intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                getActivity().finish();
                break;

            case REFER_PAGE:
                Intent referIntent = new Intent(getContext(), ReferToEarnFragmentActivity.class);
                safeStartActivity(this,referIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                getActivity().finish();
                break;

            case PROFILE:
                Intent profileIntent = new Intent(getContext(), UserProfileFragmentActivity.class);
                safeStartActivity(this,profileIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                getActivity().finish();
                break;

            case RATE_US:
                break;

            case FEEDBACK_PAGE:
                Intent feedbackIntent = new Intent(getContext(), MoreFragmentActivity.class);
                safeStartActivity(this,feedbackIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                getActivity().finish();
                break;

            case VERIFY_OTP:
                CommonApiCalls commonApiCalls = new CommonApiCalls(getActivity());
                // Registered before the dialog is shown; the callback it points to,
                // onVerificationCompleted, has an empty body here.
                commonApiCalls.setVerificationInterface(StripFragment.this);
                commonApiCalls.showDialogBoxForVerification("wall_banner");
                break;

        }
    }

    /**
     * Both interface callbacks have empty bodies, so pager changes and finished verification cause
     * no update in this fragment.
     */
    @Override
    public void onViewPagerItemChanged(ViewPager viewPager) {

    }

    @Override
    public void onVerificationCompleted() {

    }
    /**
     * Logs a fixed message, then starts the intent from the given fragment; a null intent returns
     * without starting anything. Static, so the anonymous listeners call it with
     * StripFragment.this.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        fragment.startActivity(intent);
    }

}
