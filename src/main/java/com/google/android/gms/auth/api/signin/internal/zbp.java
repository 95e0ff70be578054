/*
 * Binder interface with two calls that take no arguments and return nothing.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zbp extends IInterface {
    void G() throws RemoteException;

    void p0() throws RemoteException;
}
