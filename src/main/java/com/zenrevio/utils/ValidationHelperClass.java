/*
 * Validates form input: the one check rejects null or empty text, then trims it and matches it
 * against Android's built-in email pattern.
 */
package com.zenrevio.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input checks for the profile and offer forms.
 */
public class ValidationHelperClass {

    /**
     * True when the text is a well-formed email address.
     */
    public boolean setEmailValidate(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
