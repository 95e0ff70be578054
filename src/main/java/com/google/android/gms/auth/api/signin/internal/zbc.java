/*
 * Loader that asks each client in the set to start a sign-in step with this loader as listener,
 * then blocks its background thread until every started client calls onComplete or five seconds
 * pass.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends AsyncTaskLoader implements SignInConnectionListener {

    private final Set q;
    private final Semaphore p;

    public zbc(Context context, Set set) {
        super(context);
        Semaphore semaphore = new Semaphore(0);
        this.p = semaphore;
        this.q = set;
    }

    /**
     * Drops permits left from an earlier load so stale completions cannot satisfy the next wait,
     * then calls h().
     */
    protected final void s() {
        this.p.drainPermits();
        h();
    }

    public final Object G() {
        int i = 0;
        for (GoogleApiClient client : (Set<GoogleApiClient>) this.q) {
            // Only clients whose m(this) returned true are counted, so the wait expects one
            // onComplete per counted client; with none, tryAcquire(0) returns at once.
            if (client.m(this)) {
                i++;
            }
        }
        try {
            this.p.tryAcquire(i, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag so code higher up can still see the interruption.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    public final void onComplete() {
        this.p.release();
    }
}
