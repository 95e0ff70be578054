/*
 * Sign-in operation: doExecute sends options b to the service's m with a zbf callback that later
 * sets this operation's result, and a failure yields a GoogleSignInResult with no account. Fields
 * a and b must be set before execution, since the constructor leaves them null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbg extends zbl {
    Context a;
    GoogleSignInOptions b;

    protected final Result createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zbs) ((zbe) anyClient).getService()).m(new zbf(this), this.b);
    }

    protected zbg() {
        super(null);
    }
}
