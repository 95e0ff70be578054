/*
 * Immutable options holder wrapping a Bundle, with c as a shared empty instance; equals and
 * hashCode look at nothing but the wrapped Bundle.
 */
package com.google.android.gms.auth.api;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepForSdk
@ShowFirstParty
public final class AuthProxyOptions implements Api.ApiOptions.Optional {
    @NonNull
    public static final AuthProxyOptions c = new AuthProxyOptions(new Bundle(), null);
    private final Bundle b;

    /**
     * The second argument is ignored; the bundle is kept as given, without copying.
     */
    AuthProxyOptions(Bundle bundle, zzb ignored) {
        this.b = bundle;
    }

    @NonNull
    public final Bundle a() {
        // Returns a copy so callers cannot change the wrapped Bundle; the copy is shallow, so
        // nested mutable values are still shared.
        return new Bundle(this.b);
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthProxyOptions)) {
            return false;
        }
        return Objects.a(this.b, ((AuthProxyOptions) obj).b);
    }

    public final int hashCode() {
        return Objects.c(this.b);
    }
}
