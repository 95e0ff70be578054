// Stand-in for MoEngage's push click handler: by default a tap opens the app's launch screen with the payload.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PushMessageListener {

    public void onNotificationClick(Activity activity, Bundle payload) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch == null) {
            return;
        }
        if (payload != null) {
            launch.putExtras(payload);
        }
        activity.startActivity(launch);
    }
}
