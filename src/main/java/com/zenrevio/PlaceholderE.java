/*
 * Declares an empty final class with no fields, methods, behavior.
 */
package com.zenrevio;

public final class PlaceholderE {}
