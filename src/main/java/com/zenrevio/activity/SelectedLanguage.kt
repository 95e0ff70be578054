/*
 * Language states; HINDI and ENGLISH choose the locale when Save is tapped.
 */
package com.zenrevio.activity

enum class SelectedLanguage {
    NONE, HINDI, ENGLISH
}
