/*
 * Declares an empty final class with no state and no methods.
 */
package com.zenrevio;

public final class PlaceholderG {}
