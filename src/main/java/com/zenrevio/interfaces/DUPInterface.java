/*
 * Callback whose single method hands the implementer one boolean, isDup.
 */
package com.zenrevio.interfaces;

public interface DUPInterface {
    void dupResult(boolean isDup);
}
