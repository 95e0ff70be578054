/*
 * Server-side binder stub that registers itself under the same descriptor string, checks each
 * incoming transaction and hands it to g(), which a subclass overrides to read arguments and write
 * the reply.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {
    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is the last user transaction code, so higher codes are system ones handled by
        // Binder first; only if Binder declines them do they reach g().
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return g(i, parcel, parcel2);
    }

    protected boolean g(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }

    protected b_2() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
