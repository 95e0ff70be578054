/*
 * Checks each edit by building the text the field would hold afterwards and parsing it as an int.
 * The edit goes through when that number is in range and is blocked otherwise.
 */
package com.zenrevio.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take only whole numbers from 1 up to max (inclusive); values below min
 * are let through while the amount is still being typed.
 */
public class InputRangeFilterHelper implements InputFilter {

    private final int min;
    private final int max;

    public InputRangeFilterHelper(String min, String max) {
        // Both bounds arrive as text and must parse as ints, or the constructor throws
        // NumberFormatException.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // An empty result is accepted so the field can be cleared.
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            // The lower bound is the smaller of min and 1. With min 10 and max 500, typing 5 and
            // then 50 both pass, while 501 is blocked. With min 0, a lone 0 also passes.
            if (value >= Math.min(min, 1) && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a whole number
        }
        // An empty replacement discards the typed characters, leaving the field as it was.
        return "";
    }
}
