/*
 * Declares an empty final class; no fields or methods are defined.
 */
package com.zenrevio;

public final class PlaceholderP {}
