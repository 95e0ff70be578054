/*
 * Declares an empty final class that has no members of any kind.
 */
package com.zenrevio;

public final class PlaceholderM {}
