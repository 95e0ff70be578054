/*
 * Status-only operation: doExecute calls the service's g with a zbj callback, which turns the B3
 * reply into this operation's result; on failure the Status itself is the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbk extends zbl {
    zbk(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    protected final Result createFailedResult(Status status) {
        return status;
    }

    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.getService()).g(new zbj(this), signInClient.e());
    }
}
