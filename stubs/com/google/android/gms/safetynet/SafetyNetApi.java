// Stand-in for Play services' SafetyNetApi responses.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    /**
     * Responses here are built from a string handed to the constructor, while Play services fills
     * them from the service's result.
     */
    class AttestationResponse {
        private final String jwsResult;

        public AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }

    class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
