/*
 * Selects which background drawable ToastManager applies to a toast.
 */
package app.toast

enum class ToastType {
    NORMAL, SUCCESS, WARNING, ERROR
}
