// Stand-in for Play services' SmsRetrieverClient: starting succeeds; an SMS arrives only as a broadcast a test sends.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    private static int starts;

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        synchronized (SmsRetrieverClient.class) {
            starts++;
        }
        return Tasks.forResult(null);
    }

    /** For tests: how many times the retriever was started. */
    public static synchronized int getStarts() {
        return starts;
    }
}
