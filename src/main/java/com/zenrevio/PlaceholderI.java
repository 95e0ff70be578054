/*
 * Declares an empty final class without fields, methods or other members.
 */
package com.zenrevio;

public final class PlaceholderI {}
