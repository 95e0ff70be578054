/*
 * Single no-argument callback, onVerificationCompleted.
 */
package com.zenrevio.interfaces;

public interface VerificationInterface {
    public void onVerificationCompleted();
}
