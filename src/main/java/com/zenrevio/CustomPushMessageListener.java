/*
 * Routes taps on MoEngage push notifications to screens in the app. If neither onboarding
 * preference is set, every tap opens SplashActivity. Otherwise a numeric flag in the extras picks
 * the target activity, and a tap without a flag falls back to MoEngage's default handling. Every
 * launch goes through safedkStartActivity, which passes the intent to BrandSafetyUtils before
 * starting it. Most branches then finish the activity that received the tap.
 */
package com.zenrevio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.moengage.pushbase.push.PushMessageListener;
import com.zenrevio.abkotlin.View.activity.CoinsHistoryActivity;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.abkotlin.View.activity.LeaderboardActivity;
import com.zenrevio.abkotlin.View.activity.OfferWallOfferStatusActivity;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.abkotlin.View.activity.WalletNewActivity;
import com.zenrevio.activity.OfferDetailActivity;
import com.zenrevio.activity.ProfileStatsActivity;
import helpers.SharedPrefsHelper;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public class CustomPushMessageListener extends PushMessageListener {

    @Override
    public void onNotificationClick(Activity activity, Bundle extras) {
        Intent intent;

        // The preferences are read through the Facebook SDK's application context, not the passed
        // activity. When both SHOW_HOME_SCREEN and SHOW_REFFERAL_CODE_SCREEN are false, the user
        // is sent to SplashActivity in a new task, and the receiving activity is not finished.
        if(!SharedPrefsHelper.getInstance(FacebookSdk.getApplicationContext()).getBoolean("SHOW_HOME_SCREEN",false) &&
                !SharedPrefsHelper.getInstance(FacebookSdk.getApplicationContext()).getBoolean("SHOW_REFFERAL_CODE_SCREEN",false)){
            intent = new Intent(activity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedkStartActivity(activity,intent);
        }
        else if (extras.get("flag") != null && !"".equals(extras.get("flag"))) {
            // The flag is parsed with Integer.valueOf, so it must be a decimal integer string; a
            // value such as "abc" throws NumberFormatException. Numbers with no case, such as 7,
            // fall to the default branch and open HomeActivity.
            switch (Integer.valueOf(extras.get("flag").toString())) {
                case 1:
                    // Each screen intent carries ACTION_MAIN, the launcher category and
                    // FLAG_ACTIVITY_CLEAR_TOP. If the target is already in the task, the
                    // activities above it are closed rather than a second copy being stacked on
                    // top.
                    intent = new Intent(activity, HomeActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);


                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 3:
                    intent = new Intent(activity, WalletNewActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.putExtra("isWalletOpenWithoutSplash", true);


                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 5:
                    intent = new Intent(activity, ReferToEarnFragmentActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.putExtra("isReferralOpenWithoutSplash", true);

                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 6:
                    intent = new Intent(activity, ProfileStatsActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);


                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 10:
                    intent = new Intent(activity, OfferDetailActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Flag 10 expects offer_id in the extras, because toString is called on it
                    // directly.
                    intent.putExtra("id", extras.get("offer_id").toString());


                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 12:
                    intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("openHomeVideoFromNotification", true);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 20:
                    // Opens the app named by the package extra if it can be launched, and
                    // otherwise its Play Store details page. Only the launch path finishes the
                    // activity. A missing or empty package starts nothing.
                    if (extras.get("package") != null && !"".equals(extras.get("package"))) {
                        String packageName = (String) extras.get("package");

                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable entry on this device, and that null selects the store
                        // fallback.
                        Intent intentNew = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (intentNew != null) {
                            safedkStartActivity(activity,intentNew);
                            activity.finish();
                        } else {
                            intentNew = new Intent(Intent.ACTION_VIEW);
                            intentNew.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"));

                            safedkStartActivity(activity,intentNew);
                        }

                    }
                    break;
                case 25:
                    intent = new Intent(activity, LeaderboardActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.putExtra("isLeaderboardOpenWithoutSplash", true);

                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 31:
                    // Cases 31 and 32 open the same activity and differ only in the
                    // OfferWallFragmentOpenFrom extra.
                    intent = new Intent(activity, OfferWallOfferStatusActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.putExtra("OfferWallFragmentOpenFrom", "OffersSeeAll");
                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 32:
                    intent = new Intent(activity, OfferWallOfferStatusActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.putExtra("OfferWallFragmentOpenFrom", "HIGH_PAYING_OFFERS_SEE_ALL");
                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 29:
                    intent = new Intent(activity, CoinsHistoryActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                case 30:
                    intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("showDailyCheckIn", true);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;
                default:
                    intent = new Intent(activity, HomeActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    safedkStartActivity(activity,intent);
                    activity.finish();
                    break;

            }
        }
        else {
            // A notification with no usable flag is left to MoEngage's own click handling.
            super.onNotificationClick(activity, extras);
        }

    }

    private void handleMoengageNotification(String imageUrlString, Activity activity, String message, String imageUrl, String deeplinkUrl, String channelId, String sound, String title) {
    }



    /**
     * Shared launcher for every route above. It logs the call, ignores a null intent, passes the
     * intent to BrandSafetyUtils.detectAdClick with the "com.moe.pushlibrary" label, and then
     * starts it from the given activity.
     */
    public static void safedkStartActivity(
            Activity activity, Intent intent) {
        Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before this check, so a null intent is still logged but is never
        // passed on or started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.moe.pushlibrary");
        activity.startActivity(intent);
    }


}
