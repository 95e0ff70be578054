/*
 * Callback for an item picker reporting the chosen item id or a cancellation.
 */
package app.picker

interface ItemPickerListener {
    fun onItemSelected(itemId: Long)

    fun onDialogCancelled()
}
