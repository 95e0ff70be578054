/*
 * Declares an empty final class containing no members and no logic.
 */
package com.zenrevio;

public final class PlaceholderJ {}
