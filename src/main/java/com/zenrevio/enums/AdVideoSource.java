/*
 * Four constants naming where an ad video is sourced from.
 */
package com.zenrevio.enums;

public enum AdVideoSource {
    UNITY, APPLOVIN, STARTAPP,ADCOLONY
}
