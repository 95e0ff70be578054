// Stand-in for Play services' SafetyNetClient: attestation and reCAPTCHA fail with an ApiException (API not available); requests are recorded.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class SafetyNetClient {

    private static final List<String> requests = new ArrayList<>();

    SafetyNetClient() {
    }

    /** For tests: "attest" and "recaptcha" in the order they were asked for. */
    public static List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * nonce and apiKey are never read; the real client sends them with the request.
     */
    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        record("attest");
        return Tasks.forException(unavailable());
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        record("recaptcha");
        return Tasks.forException(unavailable());
    }

    private static void record(String request) {
        synchronized (requests) {
            requests.add(request);
        }
    }

    private static ApiException unavailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "SafetyNet is not available on this device"));
    }
}
