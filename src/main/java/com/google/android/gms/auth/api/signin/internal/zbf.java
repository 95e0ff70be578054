/*
 * Reply callback for a sign-in operation: a non-null account is passed with the operation's
 * options to c() on the zbn got from its context, then the operation completes with a result
 * holding the account, or null, and the status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class zbf extends zba {
    final zbg b;

    zbf(zbg signInOperation) {
        this.b = signInOperation;
    }

    public final void a1(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        if (googleSignInAccount != null) {
            zbn store = zbn.a(this.b.a);
            zbg signInOperation = this.b;
            store.c(signInOperation.b, googleSignInAccount);
        }
        this.b.setResult(new GoogleSignInResult(googleSignInAccount, status));
    }
}
