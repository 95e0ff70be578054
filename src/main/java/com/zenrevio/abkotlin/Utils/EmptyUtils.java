/*
 * Declares a final class with no members and no behaviour.
 */
package com.zenrevio.abkotlin.Utils;

public final class EmptyUtils {
}
