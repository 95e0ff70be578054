/*
 * Declares an empty final class holding no members and no behavior.
 */
package com.zenrevio;

public final class PlaceholderO {}
