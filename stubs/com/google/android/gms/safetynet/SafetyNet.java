// Stand-in for Play services SafetyNet: there is no Play services here, so every request fails (see SafetyNetClient).
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
