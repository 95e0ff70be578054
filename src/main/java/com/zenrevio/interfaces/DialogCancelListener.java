/*
 * Listener with a single no-argument cancel callback.
 */
package com.zenrevio.interfaces;

public interface DialogCancelListener {
    public void cancel();
}
