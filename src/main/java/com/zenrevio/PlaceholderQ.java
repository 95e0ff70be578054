/*
 * Declares an empty final class with nothing inside its body.
 */
package com.zenrevio;

public final class PlaceholderQ {}
