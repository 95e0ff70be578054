/*
 * Declares an empty final class with no members or logic.
 */
package com.zenrevio;

public final class PlaceholderC {}
