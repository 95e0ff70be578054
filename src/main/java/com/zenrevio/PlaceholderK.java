/*
 * Declares an empty final class with no fields or methods inside.
 */
package com.zenrevio;

public final class PlaceholderK {}
