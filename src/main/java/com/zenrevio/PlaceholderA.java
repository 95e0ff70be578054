/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenrevio;

public final class PlaceholderA {}
