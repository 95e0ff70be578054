/*
 * Four constants naming where a rate-us prompt was started from.
 */
package com.zenrevio.enums;

public enum RateUsSource {
    NOTIFICATION, PS,SIDEBAR,MISC
}
