/*
 * Two language constants, English and Hindi, in that declared order.
 */
package com.zenrevio.enums;

public enum Locales {
    ENGLISH,
    HINDI
}
