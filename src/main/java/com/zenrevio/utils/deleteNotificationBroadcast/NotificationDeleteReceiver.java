/*
 * Reacts to a broadcast carrying notification extras and picks a path from the "type" extra,
 * matched without regard to case. The "GA" and "RetentionGA" types pass the package name, a fixed
 * category and action, and the notification date for retention to sendGAEvent. That method fills a
 * missing date with the current timestamp, while "SignInGA" only logs. Any other or absent type
 * falls back to the notification id, and when an id is present a notificationIsReadServerCall is
 * posted 200 ms later on a Handler.
 */
package com.zenrevio.utils.deleteNotificationBroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.analytics.Tracker;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;

import java.util.Date;

public class NotificationDeleteReceiver extends BroadcastReceiver {

    Tracker mTracker;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Every extra may be null if the sender left it out; only type and uniqueId are
        // null-checked below.
        final String uniqueId = intent.getStringExtra("notificationID");
        final String type = intent.getStringExtra("type");
        String packageToInstall = intent.getStringExtra("packageToInstall");
        final String notificationDate = intent.getStringExtra("notificationDate");

        if(type != null && type.equalsIgnoreCase("GA")){
            Log.d("DeleteNotifiReceiver","Type GA");
            AnalyticalApplicationClass application = (AnalyticalApplicationClass) context.getApplicationContext();

            sendGAEvent(context,packageToInstall, "Dropped Offer Users", "Install_drop","");

        }else if (type != null && type.equalsIgnoreCase("RetentionGA")){
            Log.d("DeleteNotifiReceiver","Type RetentionGA");
            AnalyticalApplicationClass application = (AnalyticalApplicationClass) context.getApplicationContext();

            sendGAEvent(context,packageToInstall,"Retention Users", "Retention_notifications",notificationDate);
        }else if(type != null && type.equalsIgnoreCase("SignInGA")){
            Log.d("DeleteNotifiReceiver","Type SignInGA");
            AnalyticalApplicationClass application = (AnalyticalApplicationClass) context.getApplicationContext();
        } else if (uniqueId != null) {
            Log.d("deleteNotificationReceiver", "inside OnReceive : UnniqueId : " + uniqueId);
            final CommonApiCalls commonApiCalls = new CommonApiCalls(context);
            // The no-argument Handler binds to the calling thread's Looper, so the Runnable runs
            // on the thread that ran onReceive.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    commonApiCalls.notificationIsReadServerCall("0", uniqueId, false);
                }
            }, 200);

        }

    }

    private void sendGAEvent(Context c, String getAppPkg, String category, String action, String notificationDate){

        String time = (Utils.dateToTimeStamp(new Date()));


        // A null or empty date is replaced by now, so the "GA" path, which passes "", always gets
        // the current timestamp.
        if(notificationDate == null || notificationDate.equalsIgnoreCase(""))
            notificationDate = time;




    }
}
