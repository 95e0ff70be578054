/*
 * Callback for a date dialog reporting the chosen date or a cancellation.
 */
package app.picker

interface DateDialogListener {
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)

    fun onDateDialogCancelled()
}
