/*
 * Passes an OTP string to the implementer through setOtpData.
 */
package com.zenrevio.interfaces;

public interface OtpListenerInterface {
    void setOtpData(String otp);
}
