/*
 * Hands the implementer the selected date as a string.
 */
package com.zenrevio.interfaces;

public interface DobChangeSpinnerInterface {
    void getSelectedDob(String date);
}
