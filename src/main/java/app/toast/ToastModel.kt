/*
 * Describes one toast. Equality and hash use only type, title and message and ignore image and
 * length, which lets ToastManager skip consecutive duplicates and remove a dismissed toast by
 * value.
 */
package app.toast

import android.graphics.drawable.Drawable

class ToastModel(val type: ToastType, val title: String?, val message: String?, val leftImage: Drawable?, val length: ToastLength?) {

    override fun equals(other: Any?): Boolean {
        return other is ToastModel && type == other.type && title == other.title && message == other.message
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToastModel(type=$type, title=$title, message=$message, leftImage=$leftImage, length=$length)"
    }
}
