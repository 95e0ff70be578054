/*
 * Declares an empty final class; its body defines no members at all.
 */
package com.zenrevio;

public final class PlaceholderX {}
