/*
 * Operation whose result is a bare Status: doExecute calls the service's i with a zbh callback and
 * the client's e() value, and a failure is reported as that Status itself.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbi extends zbl {
    zbi(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    protected final Result createFailedResult(Status status) {
        return status;
    }

    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.getService()).i(new zbh(this), signInClient.e());
    }
}
