/*
 * Declares a Firebase instance-ID service subclass that overrides nothing, so the base class
 * handles every callback.
 */
package com.zenrevio.utils.FCMServices;

import android.annotation.SuppressLint;

import com.google.firebase.iid.FirebaseInstanceIdService;

@SuppressLint("Registered")
public class AppInstanceIDListenerService extends FirebaseInstanceIdService {
    private static final String TAG = "AppInstanceIDListenerService";
}
