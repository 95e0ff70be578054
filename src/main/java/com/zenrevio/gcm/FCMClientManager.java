/*
 * Gets an FCM registration token for a sender project number and caches it in SharedPreferences
 * named after the app package. registerIfNeeded first calls checkPlayServices. For a recoverable
 * error, that method shows a non-cancelable Play services dialog on the UI thread, which finishes
 * the activity when dismissed, and it returns false. On success, registerInBackground fetches the
 * token on an AsyncTask worker thread and stores it with the app version code. The token is then
 * reported to the handler from onPostExecute. getRegistrationId reads the cached token back
 * without needing an instance.
 */
package com.zenrevio.gcm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zenrevio.utils.Log;

/**
 * Checks Google Play services, fetches the registration ID and saves it with the app version code
 * in per-package shared preferences.
 */
public class FCMClientManager {

    public static final String TAG = "FCMClientManager";

    /**
     * This string is used as the SharedPreferences key for the stored version code, not as a
     * version value.
     */
    private static final String PROPERTY_APP_VERSION = "6";
    public static final String PROPERTY_REG_ID = "registration_id";

    /**
     * Request code passed to getErrorDialog; the activity receives it back with the result of the
     * resolution screen.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private String projectNumber;
    private Activity activity;
    private String regid;

    /**
     * The activity is kept for the manager's whole lifetime and serves both as the Context and as
     * the host for the error dialog.
     */
    public FCMClientManager(Activity activity, String projectNumber) {
        this.activity = activity;
        this.projectNumber = projectNumber;
    }

    private Activity getActivity() {
        return this.activity;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        // Looks up this app's own package, and rethrows NameNotFoundException as an unchecked
        // RuntimeException.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private Context getContext() {
        return this.activity;
    }

    /**
     * @return Application's {@code SharedPreferences}.
     */
    private static SharedPreferences getGCMPreferences(Context context) {
        // The preferences file is named after the package and opened in private mode, so it is
        // shared with any other code in the app that opens the same name.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Gets the stored registration ID, if there is one.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    public static String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGCMPreferences(context);
        // A missing key yields "", so callers get an empty string rather than null.
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }
        return registrationId;
    }


    private void registerInBackground(final RegistrationCompletedHandler handler) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // getToken blocks while it contacts the server, which is why it runs in
                    // doInBackground; "FCM" is the scope argument.
                    regid = FirebaseInstanceId.getInstance().getToken(projectNumber, "FCM");
                    Log.i(TAG, getRegid(FCMClientManager.this));
                    // The token is stored only when getToken returns without throwing.
                    storeRegistration(FCMClientManager.this, contextOf(FCMClientManager.this), getRegid(FCMClientManager.this));

                } catch (Exception ex) {
                    // onFailure is called here on the worker thread, not on the main thread.
                    handler.onFailure("Error :" + ex.getMessage());
                }
                // This returns whatever regid holds; when it is null, onPostExecute skips
                // onSuccess.
                return getRegid(FCMClientManager.this);
            }

            @Override
            protected void onPostExecute(String msg) {
                // When onSuccess is called, isNewRegistration is always passed as true.
                if (msg != null)
                    handler.onSuccess(msg, true);
            }
        }.execute(null, null, null);
    }

    /**
     * Stores the registration ID and app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        // commit writes synchronously, and here it runs on the AsyncTask worker thread.
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    public boolean checkPlayServices() {
        final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        // Every result other than SUCCESS returns false, whether or not a dialog is shown.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // The dialog is built and shown through runOnUiThread so that this method can be
                // called from any thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode,activityOf (FCMClientManager.this),
                                    PLAY_SERVICES_RESOLUTION_REQUEST);
                            // The dialog cannot be cancelled, and its dismiss listener finishes
                            // the activity, so leaving the dialog always ends the host activity.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    activityOf(FCMClientManager.this).finish();
                                }
                            });
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                });


            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }


    public void registerIfNeeded(RegistrationCompletedHandler handler) {
        if (checkPlayServices()) {
            registerInBackground(handler);

        } else {
            Log.i(TAG, "No valid Google Play Services APK found.");
        }
    }

    /**
     * Subclasses must implement onSuccess; onFailure only logs the message unless it is
     * overridden.
     */
    public abstract static class RegistrationCompletedHandler {
        public abstract void onSuccess(String registrationId, boolean isNewRegistration);

        public void onFailure(String ex) {
            Log.e(TAG, ex);
        }
    }

    /**
     * These static accessors give the anonymous AsyncTask and Runnable classes access to the
     * private fields and methods of a given manager.
     */
    static Activity activityOf(FCMClientManager fcmClientManager) {
        return fcmClientManager.activity;
    }

    static String getRegid(FCMClientManager fcmClientManager) {
        return fcmClientManager.regid;
    }

    static Context contextOf(FCMClientManager fcmClientManager) {
        return fcmClientManager.getContext();
    }

    static void storeRegistration(FCMClientManager fcmClientManager, Context context, String regId) {
        fcmClientManager.storeRegistrationId(context, regId);
    }
}
