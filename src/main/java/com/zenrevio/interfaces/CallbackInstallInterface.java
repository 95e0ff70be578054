/*
 * Listener with a single no-argument callback, installAppListner.
 */
package com.zenrevio.interfaces;

public interface CallbackInstallInterface {
    void installAppListner();
}
