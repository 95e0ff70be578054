/*
 * One callback with no arguments; the chosen language is not passed.
 */
package com.zenrevio.interfaces;

/**
 * Called once the user has picked a new language in the language dialog.
 */
public interface ChangeLanguageCallback {
    void changeLanguage();
}
