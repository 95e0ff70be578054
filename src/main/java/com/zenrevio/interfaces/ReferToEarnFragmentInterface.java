/*
 * Declares no methods, so implementing it only marks the class with this type.
 */
package com.zenrevio.interfaces;

public interface ReferToEarnFragmentInterface {
}
