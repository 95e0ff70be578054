/*
 * Single no-argument refresh callback.
 */
package com.zenrevio.interfaces;

public interface RefreshWallet {
    void refresh();
}
