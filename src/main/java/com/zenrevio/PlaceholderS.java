/*
 * Declares an empty final class that carries no state or methods.
 */
package com.zenrevio;

public final class PlaceholderS {}
