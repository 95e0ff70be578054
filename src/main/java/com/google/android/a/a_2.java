/*
 * Client-side proxy over a remote binder: g() starts a request parcel stamped with the interface
 * descriptor, the caller writes its arguments, and i() sends it as transaction code 1 and returns
 * the reply. i() recycles the request in every case, and the caller owns and must recycle the
 * returned reply.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder b;
    private final String c;

    protected a_2(IBinder iBinder) {
        this.b = iBinder;
        this.c = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    public final IBinder asBinder() {
        return this.b;
    }

    protected final Parcel g() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.c);
        return obtain;
    }

    protected final Parcel i(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.b.transact(1, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
