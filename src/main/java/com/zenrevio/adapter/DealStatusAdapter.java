/*
 * Lists offer status entries, each an OfferStatus with a name, category, status text and icon, and
 * routes taps on a row either to an offer description screen or toward the offer's app. setData
 * replaces the backing list and refreshes the list; getView binds a new or recycled row, shows or
 * hides the pending panel from the status value, and attaches click listeners that branch on offer
 * type. CPAT and CPS offers go to OfferDescActivity through openCpatDescActivity. Other offers
 * open a description screen on a tile tap, or on the action button go through openApp, which
 * reports the browse, sets up usage tracking with activateAlarmForOffer and launches the app, or
 * else fetches an install link or opens the store listing. Activities this class starts itself go
 * through startActivityTracked.
 */
package com.zenrevio.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.pelletor.base.obejctClasses.OfferStatus;
import com.pelletor.cpsmodule.OfferDescActivity;
import com.google.android.gms.analytics.Tracker;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.OfferApplicationDescriptionActivity;
import com.zenrevio.R;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.appsReceiver.AlarmReceiver;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.analytics.SdkInstance;
import helpers.AppPreferences;
import fonts.FontUtils;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

public class DealStatusAdapter extends BaseAdapter {

  private LayoutInflater minflater;
  /**
   * Replaced as a whole by setData; it starts empty, so getCount is zero until data arrives.
   */
  ArrayList<OfferStatus> dealStatusModelArrayList;
  Activity activity;
  SdkInstance moeHelper = null;
  Tracker mTracker;

  /**
   * The Activity is kept for starting screens, transitions and analytics; its application must be
   * an AnalyticalApplicationClass or the cast throws ClassCastException.
   */
  public DealStatusAdapter(Activity context) {
    minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.activity = context;
    this.dealStatusModelArrayList = new ArrayList<>();
    AnalyticalApplicationClass analytics = (AnalyticalApplicationClass) activity.getApplication();
  }

  @Override
  public int getCount() {
    return dealStatusModelArrayList.size();
  }

  @Override
  public Object getItem(int position) {
    // getItem and getItemId both return the position itself rather than the OfferStatus at it.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final ViewHolder holder;
    if (convertView == null) {
      convertView = minflater.inflate(R.layout.list_item_offer_status, null);
      holder = new ViewHolder();
      holder.linearLayoutMain = convertView.findViewById(com.pelletor.base.R.id.root);
      holder.linearLayoutAppStatus = convertView.findViewById(R.id.linearLayoutAppStatus);
      holder.linearLayoutCompleteStatus = convertView.findViewById(R.id.linearLayoutCompleteStatus);
      holder.linearLayoutPendingStatus = convertView.findViewById(R.id.linearLayoutPendingStatus);
      holder.imageViewAppIcon = convertView.findViewById(R.id.imageViewAppIcon);
      holder.imageViewAppStatus = convertView.findViewById(R.id.imageViewAppStatus);
      holder.textViewAppName = convertView.findViewById(R.id.textViewAppName);
      holder.textViewAppType = convertView.findViewById(R.id.textViewAppType);
      holder.textViewAppStatus = convertView.findViewById(R.id.textViewAppStatus);
      holder.textViewInstallOfferStatusPending = convertView.findViewById(R.id.textViewInstallOfferStatusPending);
      holder.textViewInstallOfferStatus = convertView.findViewById(R.id.textViewInstallOfferStatus);

      // Inflating with a null parent drops the layout root's XML layout params, so list-item
      // params filling the width and wrapping the height are set here once per new row.
      holder.linearLayoutMain.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

      // Fonts are set only when a row is first inflated; recycled rows keep them.
      holder.textViewAppName.setTypeface(FontUtils.getTitleTypeface(activity));
      holder.textViewAppType.setTypeface(FontUtils.getTitleTypeface(activity));
      holder.textViewAppStatus.setTypeface(FontUtils.getStatusTypeface(activity));
      holder.textViewInstallOfferStatusPending.setTypeface(FontUtils.getStatusTypeface(activity));
      holder.textViewInstallOfferStatus.setTypeface(FontUtils.getStatusTypeface(activity));

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Concatenating with a string means a null field shows as the text null rather than throwing.
    holder.textViewAppName.setText("" + dealStatusModelArrayList.get(position).getOfferName());
    holder.textViewAppType.setText("" + dealStatusModelArrayList.get(position).getCategory());
    holder.textViewAppStatus.setText("" + dealStatusModelArrayList.get(position).getStatusFlag());

    // Glide is bound to the application context, so the load is not tied to this activity's
    // lifecycle; DATA caches the fetched source bytes on disk and dontTransform skips resizing or
    // cropping.
    Glide.with(FacebookSdk.getApplicationContext())
        .load(dealStatusModelArrayList.get(position).getItemImage())
        .dontTransform()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(holder.imageViewAppIcon);


    // Only a status of exactly "1" hides the pending panel; "3", any other value and null all show
    // it with the BROWSE label, so the three visible branches end the same way.
    if (dealStatusModelArrayList.get(position).getStatus() != null) {

      if (dealStatusModelArrayList.get(position).getStatus().equals(String.valueOf(1))) {
        holder.linearLayoutPendingStatus.setVisibility(View.GONE);
      } else if (dealStatusModelArrayList.get(position).getStatus().equals(String.valueOf(3))) {
        holder.linearLayoutPendingStatus.setVisibility(View.VISIBLE);
        holder.textViewInstallOfferStatus.setText("BROWSE");
      } else {
        holder.linearLayoutPendingStatus.setVisibility(View.VISIBLE);
        holder.textViewInstallOfferStatus.setText("BROWSE");
      }

    } else {
      holder.linearLayoutPendingStatus.setVisibility(View.VISIBLE);
      holder.textViewInstallOfferStatus.setText("BROWSE");
    }

    // Listeners are replaced on every bind and capture this call's position, so a recycled row
    // acts on the entry it now shows.
    holder.linearLayoutMain.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Offer type is compared ignoring case; a null type falls to the else branch.
        if (dealStatusModelArrayList.get(position).getOfferType() != null
            && (dealStatusModelArrayList.get(position).getOfferType().equalsIgnoreCase("CPAT") || dealStatusModelArrayList.get(position).getOfferType().equalsIgnoreCase("CPS"))) {
          openCpatDescActivity(position, false);
        } else {
          EventAttributes attributes = new EventAttributes();
          attributes.addAttribute("Offer_Name", dealStatusModelArrayList.get(position).getOfferName())
              .addAttribute("Offer_Value", dealStatusModelArrayList.get(position).getOfferValue())
              .addAttribute("Offer_Type", dealStatusModelArrayList.get(position).getOfferType());
          AnalyticsHelper.instance.trackEvent(activity, "OfferStatus_Tile_Click", attributes);

          Bundle firebaseBundle = new Bundle();
          firebaseBundle.putString("offer", dealStatusModelArrayList.get(position).getOfferName());
          Utils.createEvent(activity.getApplicationContext(), "offer_status_click", firebaseBundle);
          Intent mIntent = new Intent(activity, OfferApplicationDescriptionActivity.class);
          // getEp must be non-null here, since toString is called on it.
          mIntent.putExtra("ep", dealStatusModelArrayList.get(position).getEp().toString());
          mIntent.putExtra("offer_status_description", true);
          startActivityTracked(activity, mIntent);
          activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
      }
    });

    // The complete panel and the pending label take clicks only to log them.
    holder.linearLayoutCompleteStatus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Log.d("OfferStatus", "Complete clicked - No Action");
      }
    });

    holder.textViewInstallOfferStatusPending.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Log.d("OfferStatus", "Pending clicked - No Action");
      }
    });

    holder.textViewInstallOfferStatus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same type test as the tile click, but passing true so the CTA event name is tracked, and
        // for other offer types it goes to openApp instead of a description screen.
        if (dealStatusModelArrayList.get(position).getOfferType() != null
            && (dealStatusModelArrayList.get(position).getOfferType().equalsIgnoreCase("CPAT") || dealStatusModelArrayList.get(position).getOfferType().equalsIgnoreCase("CPS"))) {
          openCpatDescActivity(position, true);
        } else {
          /******** ADJUST ********/
          AdjustEvent offerStatusClick = new AdjustEvent("3xvj8z");
          Adjust.trackEvent(offerStatusClick);

          EventAttributes attributes = new EventAttributes();
          attributes.addAttribute("Offer_Name", dealStatusModelArrayList.get(position).getOfferName())
              .addAttribute("Offer_Value", dealStatusModelArrayList.get(position).getOfferValue())
              .addAttribute("Offer_Type", dealStatusModelArrayList.get(position).getOfferType());
          AnalyticsHelper.instance.trackEvent(activity, "OfferStatus_Tile_CTA_Click", attributes);
          openApp(dealStatusModelArrayList.get(position));
        }
      }
    });
    return convertView;
  }

  /**
   * b tells a button tap (true) from a tile tap (false) and only picks the analytics event name;
   * the Offer State attribute is Completed only for status "1" and Pending for everything else,
   * null included.
   */
  private void openCpatDescActivity(int position, boolean b) {
    EventAttributes attributes = new EventAttributes();
    attributes.addAttribute("Store Name", dealStatusModelArrayList.get(position).getStoreName())
        .addAttribute("Offer ID", dealStatusModelArrayList.get(position).getOfferId())
        .addAttribute("Offer State", dealStatusModelArrayList.get(position).getStatus() != null && dealStatusModelArrayList.get(position).getStatus().equals(String.valueOf(1)) ? "Completed" : "Pending")
        .addAttribute("Offer Type", dealStatusModelArrayList.get(position).getOfferType());
    if (b) {
      AnalyticsHelper.instance.trackEvent(activity, "CPS_offerstate_CTAclick", attributes);
    } else {
      AnalyticsHelper.instance.trackEvent(activity, "CPS_offerstate_tileclick", attributes);
    }
    Intent intent = new Intent(activity, OfferDescActivity.class);
    intent.putExtra("offerId", dealStatusModelArrayList.get(position).getOfferId());
    startActivityTracked(activity, intent);
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }


  private static final String[] USAGE_PERMS = {Manifest.permission.PACKAGE_USAGE_STATS};

  /**
   * Saves the start time under dts and arranges usage tracking for the offer's package. When
   * isApiHigherThan20 is false it sets the alarm half a second later with the usage flag false;
   * otherwise it stores the package's current usage figure as a baseline in previousUsageRetention
   * and sets the alarm at once with the flag true.
   */
  private void activateAlarmForOffer(OfferStatus dealStatusModel, boolean isApiHigherThan20, boolean retActivate) {

    String date = Utils.dateToTimeStamp(new Date());
    AppPreferences.getInstance(activity).putString("dts", date);
    if (!isApiHigherThan20) {
      Log.d("retention", "startALarm for lower than 21 " + retActivate);
      (new Handler()).postDelayed(new Runnable() {
        public void run() {
          (new AlarmReceiver()).setAlarm(activity.getApplicationContext(), dealStatusModel.getPkgName(), false, 0, retActivate);
        }
      }, 500);
    } else {
      ArrayList<String> usageStats = new ArrayList<>();
      usageStats.add(dealStatusModel.getPkgName());
      // The figure from Utils.getUsageData for this one package becomes the baseline that the
      // later difference subtracts.
      long sha1 = Utils.getUsageData(activity.getApplicationContext(), usageStats);
      AppPreferences.getInstance(activity.getApplicationContext()).putLong("previousUsageRetention", sha1);
      Log.d("retention", "start alarm for  higher version");
      (new AlarmReceiver()).setAlarm(activity.getApplicationContext(), dealStatusModel.getPkgName(), true, 0, retActivate);

      // With retention active, a runnable posted with zero delay runs after the current UI work:
      // it rereads the baseline, fetches the usage figure again and logs the difference, e.g.
      // baseline 1000 and current 1600 give 600.
      if (retActivate) {

        new Handler().postDelayed(new Runnable() {
          public void run() {
            Log.d("In_Handler", "running after 5 Sec");
            Log.d("retention", "handler after 5 sec");
            ArrayList<String> usageStats = new ArrayList<>();
            usageStats.add(dealStatusModel.getPkgName());

            long preMillis = AppPreferences.getInstance(activity.getApplicationContext()).getLong("previousUsageRetention", 0L);
            long currMillis = Utils.getUsageData(activity.getApplicationContext(), usageStats);
            long sha1 = currMillis - preMillis;
            // The usage report is sent only when online, with the value 5, the start stamp saved
            // above and the current time; when offline this code sends nothing.
            if (InternetCheck.getInstance(activity.getApplicationContext()).isOnline()) {
              Log.d("retention_time", "offer after 5 pre : " + preMillis + " curr : " + currMillis + " tot : " + sha1);
              CommonApiCalls commonApiCalls = new CommonApiCalls(activity.getApplicationContext());
              commonApiCalls.appUsageServerCall(dealStatusModel.getPkgName(), String.valueOf(5), date, Utils.dateToTimeStamp(new Date()), false);
            }
            // The baseline moves to the current figure whether or not the report was sent, so the
            // next difference starts from here.
            AppPreferences.getInstance(activity.getApplicationContext()).putLong("previousUsageRetention", currMillis);
          }
        }, 0);
      }
    }
  }

  /**
   * CPL offers get no action. For the rest, a package accepted by Utils.isValidPackage leads to
   * reporting and launching; otherwise APK offers request an install link and other types open the
   * store listing.
   */
  private void openApp(OfferStatus dealStatusModel) {
    // CPL offers do nothing here.
    if (!"CPL".equalsIgnoreCase(dealStatusModel.getOfferType())) {

      String id = null;
      if (Utils.isValidPackage(activity.getApplicationContext(), dealStatusModel.getPkgName())) {

        try {
          // The id comes from Utils.SHA1 over a fixed prefix joined with ep; if hashing throws,
          // the exception is printed and a null id is passed on to the server call.
          id = Utils.SHA1("SECRET_SALT_PLACEHOLDER:" + dealStatusModel.getEp());

        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }

        CommonApiCalls commonApiCalls = new CommonApiCalls(activity.getApplicationContext());
        final String finalId = id;
        // Retention offers (getRetActive equal to 1) and the rest take the same steps; the only
        // difference is the retActivate flag given to activateAlarmForOffer.
        if (dealStatusModel.getRetActive() == 1) {

          if (Utils.isApiHigherThan20()) {
            // Without usage access, the usage access settings screen opens and nothing else
            // happens on this tap; the browse call, alarm and app launch run only if no activity
            // handles that screen, so the user must tap again after granting access.
            if (!Utils.canGetUsage(activity.getApplicationContext())) {
              Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
              try {
                startActivityTracked(activity, i);
              } catch (ActivityNotFoundException e) {
                commonApiCalls.browseButtonTrackingServerCall(dealStatusModel.getEp(), finalId, "offer_status");
                activateAlarmForOffer(dealStatusModel, Utils.isApiHigherThan20(), true);
                Utils.openApp(activity.getApplicationContext(), dealStatusModel.getPkgName());
              }
            } else {
              // Order is: report the browse to the server, set up usage tracking, then open the
              // app.
              commonApiCalls.browseButtonTrackingServerCall(dealStatusModel.getEp(), finalId, "offer_status");
              activateAlarmForOffer(dealStatusModel, Utils.isApiHigherThan20(), true);
              Utils.openApp(activity.getApplicationContext(), dealStatusModel.getPkgName());
            }
          } else {
            commonApiCalls.browseButtonTrackingServerCall(dealStatusModel.getEp(), finalId, "offer_status");
            activateAlarmForOffer(dealStatusModel, Utils.isApiHigherThan20(), true);
            Utils.openApp(activity.getApplicationContext(), dealStatusModel.getPkgName());
          }
        } else {
          Log.d("OfferApplication", "non retention");
          if (Utils.isApiHigherThan20()) {
            if (!Utils.canGetUsage(activity.getApplicationContext())) {
              Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
              // As in the retention branch, a missing settings screen falls back to opening the app.
              try {
                startActivityTracked(activity, i);
              } catch (ActivityNotFoundException e) {
                commonApiCalls.browseButtonTrackingServerCall(dealStatusModel.getEp(), finalId, "offer_status");
                activateAlarmForOffer(dealStatusModel, Utils.isApiHigherThan20(), false);
                Utils.openApp(activity.getApplicationContext(), dealStatusModel.getPkgName());
              }
            } else {
              Log.d("OfferApplication", "api higher than 20 non ret");
              commonApiCalls.browseButtonTrackingServerCall(dealStatusModel.getEp(), finalId, "offer_status");

              activateAlarmForOffer(dealStatusModel, Utils.isApiHigherThan20(), false);
              Utils.openApp(activity.getApplicationContext(), dealStatusModel.getPkgName());
            }
          } else {
            Log.d("OfferApplication", "api higher than below 20 non ret");

            commonApiCalls.browseButtonTrackingServerCall(dealStatusModel.getEp(), finalId, "offer_status");

            activateAlarmForOffer(dealStatusModel, Utils.isApiHigherThan20(), false);
            Utils.openApp(activity.getApplicationContext(), dealStatusModel.getPkgName());
          }
        }

      } else if ("APK".equalsIgnoreCase(dealStatusModel.getOfferType())) {
        // APK offers ask the server for an install link using the offer's name, ep, type and
        // value; any exception shows a generic dialog instead.
        try {
          CommonApiCalls commonApiCalls1 = new CommonApiCalls(activity);
          commonApiCalls1.getInstallLinkServerCall(dealStatusModel.getOfferName(), dealStatusModel.getEp().toString(), false, dealStatusModel.getOfferType(), dealStatusModel.getOfferValue());
        } catch (Exception exception) {
          new CommonDialog(activity).Show("Something went wrong please try after some time.");
        }

      } else {
        try {
          // Other offer types open the store listing through a market URI; failures, such as no
          // app handling that URI, are only printed.
          final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + dealStatusModel.getPkgName()));
          startActivityTracked(activity, intent);
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    }
  }

  // Logs the call, then starts the activity unless the intent is null
  public static void startActivityTracked(Activity activity, Intent intent) {
    // The log line is written before the null check, so a null intent is still logged and then
    // ignored.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }

  /**
   * Holds a row's views so lookups happen once per inflated row; static, so it keeps no reference
   * to the adapter.
   */
  public static class ViewHolder {
    LinearLayout linearLayoutAppStatus, linearLayoutCompleteStatus, linearLayoutPendingStatus, linearLayoutMain;
    ImageView imageViewAppIcon, imageViewAppStatus;
    TextView textViewAppName, textViewAppType, textViewAppStatus, textViewInstallOfferStatus, textViewInstallOfferStatusPending;
  }

  /**
   * Copies the given entries into a new list, so later changes to the caller's list do not reach
   * the adapter until setData is called again; a null argument makes addAll throw
   * NullPointerException. notifyDataSetChanged then makes the list rebind its visible rows.
   */
  public void setData(List<OfferStatus> dealStatusModelArrayList) {
    this.dealStatusModelArrayList = new ArrayList<>();
    this.dealStatusModelArrayList.addAll(dealStatusModelArrayList);
    notifyDataSetChanged();
  }
}
