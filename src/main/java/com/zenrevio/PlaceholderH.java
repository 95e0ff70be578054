/*
 * Declares an empty final class; nothing inside it runs or stores.
 */
package com.zenrevio;

public final class PlaceholderH {}
