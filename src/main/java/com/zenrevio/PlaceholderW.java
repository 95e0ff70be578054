/*
 * Declares an empty final class with no members and no behavior.
 */
package com.zenrevio;

public final class PlaceholderW {}
