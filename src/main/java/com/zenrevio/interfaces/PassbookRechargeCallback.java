/*
 * Reports the selected amount, as a string, to the implementer.
 */
package com.zenrevio.interfaces;

public interface PassbookRechargeCallback {
    void rechargeSelected(String amount);
}
