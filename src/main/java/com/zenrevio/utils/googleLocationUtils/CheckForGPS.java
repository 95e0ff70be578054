/*
 * Holds coordinates and an AddressInterface listener for an Activity, and implements the
 * GoogleApiClient connection callbacks, which have empty bodies, as does checkGps. The one path
 * with an effect is this: set a listener with setCallBackListner, assign latitude and longitude,
 * then call getAddressGoogleServerCall to pass them on.
 */
package com.zenrevio.utils.googleLocationUtils;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zenrevio.interfaces.AddressInterface;

public class CheckForGPS implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * These are public and stay at 0.0 until a caller assigns them.
     */
    public double latitude, longitude;
    public static final int REQUEST_CHECK_SETTINGS = 1000;

    GoogleApiClient googleApiClient;

    AddressInterface addressInterface;

    private String address;
    String city = "";
    LocationHelper locationHelper;
    Activity activity;

    public CheckForGPS(Activity activity) {
        this.activity = activity;
    }

    public void checkGps() {

    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    public void getAddressGoogleServerCall() {
        // Passes empty strings for the first two arguments, and throws NullPointerException if no
        // listener was set.
        addressInterface.addressCallBackSuccessListner("", "", latitude, longitude);
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    public void setCallBackListner(AddressInterface addressInterface) {
        this.addressInterface = addressInterface;
    }
}
