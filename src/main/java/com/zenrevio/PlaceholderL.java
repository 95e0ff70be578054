/*
 * Declares an empty final class; it defines no state or behavior.
 */
package com.zenrevio;

public final class PlaceholderL {}
