/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.zenrevio;

public final class PlaceholderD {}
