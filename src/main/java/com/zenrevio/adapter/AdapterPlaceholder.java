/*
 * An empty final class with no fields, methods or behavior.
 */
package com.zenrevio.adapter;

public final class AdapterPlaceholder {
}
