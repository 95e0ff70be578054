/*
 * Two callbacks, one for the attestation result and one for the captcha result, both delivered as
 * an AttestationCaptchaResponse.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.AttestationCaptchaResponse;

public interface SafetyNetInterface {
    void setSafetyNetAttestationApiResponse(AttestationCaptchaResponse resposne);
    void setSafetyNetCaptchaApiResponse(AttestationCaptchaResponse res);
}
