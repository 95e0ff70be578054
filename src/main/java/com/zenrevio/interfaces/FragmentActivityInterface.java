/*
 * One no-argument method, resetApiCount, for the implementer to provide.
 */
package com.zenrevio.interfaces;

public interface FragmentActivityInterface {
    void resetApiCount();
}
