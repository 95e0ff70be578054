/*
 * Base callback for sign-in service replies: every method throws UnsupportedOperationException, so
 * a subclass overrides only the reply it expects and any other reply fails at once.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class zba extends zbq {
    public zba() {
    }

    public void a1(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    public void B3(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    public void zbc(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
