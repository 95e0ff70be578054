/*
 * Declares an empty final class with no fields, methods or logic.
 */
package com.zenrevio;

public final class PlaceholderN {}
