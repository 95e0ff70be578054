/*
 * Picks a toast's display time and, in ToastManager, its dismissal delay.
 */
package app.toast

enum class ToastLength {

    LONG, SHORT
}
