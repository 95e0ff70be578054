/*
 * Declares an empty final class that defines no members at all.
 */
package com.zenrevio;

public final class PlaceholderF {}
