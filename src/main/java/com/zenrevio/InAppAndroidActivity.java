/*
 * Shows a reminder about a pending offer whose app name, package, value and type were saved in
 * AppPreferences, then acts on the user's choice. onCreate picks the wording from the offer type
 * and wires the two buttons. The action button goes through openAppForBrowsing, which reports the
 * click, sets up usage tracking through activateAlarmForOffer and launches the app, or opens its
 * market page when the package check fails. The close icon just finishes the activity, and a
 * result for REQUEST_FOR_USAGE repeats the open step for the stored package.
 */
package com.zenrevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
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

/**<p>Shows the in-app banner reminding the user to open (or register on) the app
 * of a pending offer.</p>
 * <p>'BROWSE NOW' / 'REGISTER NOW' opens the app (or its store page when it is not installed),
 *    'X' closes this screen.</p>*/
public class InAppAndroidActivity extends Activity
{
  TextView textViewInApp;
  Button buttonBrowseNow;
  ImageView imageViewCancel;
  Tracker mTracker;

  public final int REQUEST_FOR_USAGE=1111;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before content is added, otherwise Android throws
    // AndroidRuntimeException, so this call precedes setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setFinishOnTouchOutside(false);//Prevent dialog close on touch outside
    super.onCreate(savedInstanceState);
    setContentView(R.layout.overlay_in_app);

    AnalyticalApplicationClass application = (AnalyticalApplicationClass) getApplication();
    textViewInApp=findViewById(R.id.textViewInApp);
    buttonBrowseNow=findViewById(R.id.buttonBrowseNow);
    imageViewCancel=findViewById(R.id.imageViewCancel);

    // Missing keys read as empty strings, so the message still builds: appName Foo and offerValue
    // 20 give a sentence ending in 'you will lose Rs 20', while an empty app name leaves a gap in
    // the text.
    String appName=AppPreferences.getInstance(this).getString("appNameInApp","");
    final String packageName=AppPreferences.getInstance(this).getString("packageNameInApp","");
    String offerValue=AppPreferences.getInstance(this).getString("offerValueInApp","");

    String textViews="",buttonText="";
    String type = AppPreferences.getInstance(this).getString("offerType","");
    // Only a case-insensitive CPI type gets the 'opened' wording; every other type, including an
    // empty one, gets the registration wording.
    if(type.equalsIgnoreCase("CPI")){
       textViews="You haven't opened "+appName+". Do it now to earn your reward, otherwise your offer will remain pending and you will lose Rs "+offerValue;
       buttonText="BROWSE NOW";
    }
    else {
      textViews="You haven't registered on "+appName+". Do it now to earn your reward, otherwise your offer will remain pending and you will lose Rs "+offerValue;
      buttonText="REGISTER NOW";
    }

    textViewInApp.setText(textViews);
    buttonBrowseNow.setText(buttonText);

    buttonBrowseNow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openAppForBrowsing(packageName);

      }
    });

    imageViewCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        finish();
      }
    });
  }

  public void openAppForBrowsing(String packageName) {

    // retActiveInApp equal to 1 selects retention tracking; any other value, including the default
    // 0, takes the non-retention branch.
    String CampaignId = AppPreferences.getInstance(this).getString("epInApp", "");
    int retentionActive=AppPreferences.getInstance(this).getInt("retActiveInApp",0);

    String type = AppPreferences.getInstance(this).getString("offerType", "");
    // For CPL offers, matched case-insensitively, the method does nothing and the activity stays
    // open.
    if (!type.equalsIgnoreCase("CPL")) {
      String answer = null;
      if (Utils.isValidPackage(getApplicationContext(), packageName)) {
        try {
          // The hash of the fixed prefix plus campaign id is sent with the tracking call; if
          // hashing throws, answer stays null and the call is still made with null.
          answer = Utils.SHA1("SECRET_KEY_PLACEHOLDER:" + CampaignId);

        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }

        CommonApiCalls commonApiCalls = new CommonApiCalls(getApplicationContext());

        // Both branches report the click, set up tracking, open the app and finish; they differ
        // only in the retention flag passed to activateAlarmForOffer.
        if (retentionActive == 1) {
          commonApiCalls.browseButtonTrackingServerCall(CampaignId, answer, "in_app_banner");
          activateAlarmForOffer(true,packageName);
          Utils.openApp(getApplicationContext(),packageName);
          finish();
        } else {
          Log.d("OfferApplication","non retention");
          Log.d("OfferApplication","api higher than 20 non ret");
          commonApiCalls.browseButtonTrackingServerCall(CampaignId, answer, "in_app_banner");
          activateAlarmForOffer(false,packageName);
          Utils.openApp(getApplicationContext(),packageName);
          finish();
        }

      } else {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          // The market URI needs an app that handles it; if startActivity throws, for example
          // ActivityNotFoundException, the catch logs it and finish is skipped.
          intent.setData(Uri.parse("market://details?id=" + packageName));
          startActivitySafely(this, intent);
          finish();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

  }

  private void activateAlarmForOffer(boolean retentionActivate, final String packageName){

    // The stored timestamp marks when tracking started and is reused as the start time of the
    // 5-second usage report below.
    String ts=Utils.dateToTimeStamp(new Date());
    AppPreferences.getInstance(this).putString("dts",ts);

    // When Utils.isApiHigherThan20 returns false, no usage baseline is taken and the alarm is set
    // after a 500 ms delay with the second flag false.
    if(!Utils.isApiHigherThan20()) {
      Log.d("retention","startALarm for lower than 21 "+retentionActivate);
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {

          new AlarmReceiver().setAlarm(InAppAndroidActivity.this,packageName, false, 0L, retentionActivate);

        }
      }, 500);
    }
    else {
      ArrayList<String> appPackages = new ArrayList<String>();
      appPackages.add(packageName);

      // The current usage figure for this single package becomes the baseline saved under
      // previousUsageRetention.
      long data = Utils.getUsageData(getApplicationContext(), appPackages);

      AppPreferences.getInstance(this).putLong("previousUsageRetention", data);

      Log.d("retention","start alarm for  higher version");
      new AlarmReceiver().setAlarm(this,packageName, true, 0L, retentionActivate);
      if(retentionActivate) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            Log.d("In_Handler", "running after 5 Sec");
            Log.d("retention","handler after 5 sec");
            ArrayList<String> appPackages = new ArrayList<String>();
            appPackages.add(packageName);
            long previousUsageRetenion = AppPreferences.getInstance(getApplicationContext()).getLong("previousUsageRetention", 0);
            long currentUsageRetention = Utils.getUsageData(getApplicationContext(), appPackages);
            // The difference is only logged, for example baseline 1200 and current 1500 give 300;
            // the server call receives the start timestamp and the current time instead.
            long totusage = currentUsageRetention - previousUsageRetenion;
            if (InternetCheck.getInstance(InAppAndroidActivity.this).isOnline()) {
              Log.d("retention_time", "offer after 5 pre : " + previousUsageRetenion + " curr : " + currentUsageRetention + " tot : " + totusage);
              new CommonApiCalls(InAppAndroidActivity.this.getApplicationContext()).appUsageServerCall(packageName, String.valueOf(5), ts, Utils.dateToTimeStamp(new Date()), false);
            }
            // The baseline moves to the current figure even when offline, so the next comparison
            // starts from this reading.
            AppPreferences.getInstance(getApplicationContext()).putLong("previousUsageRetention", currentUsageRetention);
          }
        }, 5000);
      }
    }



  }

  /**
   * A null intent is ignored; any exception from startActivity reaches the caller.
   */
  public static void startActivitySafely(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if(intent==null) return;
    context.startActivity(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    String packageNae = AppPreferences.getInstance(this).getString("packageNameInApp","");

      // Only REQUEST_FOR_USAGE triggers a retry of the open step, using the package name read
      // again from AppPreferences rather than any data in the result intent.
      if(requestCode==REQUEST_FOR_USAGE)
      {
        openAppForBrowsing(packageNae);
      }

  }
}
