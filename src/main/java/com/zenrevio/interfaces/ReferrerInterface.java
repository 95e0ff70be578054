/*
 * One no-argument callback, setReferrerCode, for the implementer.
 */
package com.zenrevio.interfaces;

public interface ReferrerInterface {
    void setReferrerCode();
}
