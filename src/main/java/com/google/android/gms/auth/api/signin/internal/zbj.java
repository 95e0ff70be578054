/*
 * Callback that completes the given operation with the status from a B3 reply; other replies still
 * throw.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class zbj extends zba {
    final zbk b;

    zbj(zbk signOutOperation) {
        this.b = signOutOperation;
    }

    public final void B3(Status status) throws RemoteException {
        this.b.setResult(status);
    }
}
