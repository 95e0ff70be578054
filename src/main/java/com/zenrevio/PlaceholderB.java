/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.zenrevio;

public final class PlaceholderB {}
