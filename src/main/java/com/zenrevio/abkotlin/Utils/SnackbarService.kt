/*
 * Finds the activity behind any context and shows a snackbar with a retry action over its content
 * view. If no activity is found, it falls back to a long toast. Nothing here is stored between
 * calls.
 */
package com.zenrevio.abkotlin.Utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.zenrevio.R

/**
 * Snackbars shown over the current screen.
 */
object SnackbarService {

    /**
     * Shows the message until the user taps "Try again", which rebuilds the screen and so loads it
     * again. Outside an activity the message is a toast.
     */
    @JvmStatic
    fun showNotificationSnackbarTryAgain(context: Context, message: String) {
        // A fragment's context may wrap its activity (Hilt does), so the wrappers are unwound.
        var base: Context? = context
        // The loop ends at the first Activity or when the chain runs out, e.g. at the application
        // context, whose base isn't a wrapper, which leaves base null.
        while (base != null && base !is Activity) {
            base = (base as? ContextWrapper)?.baseContext
        }
        val activity = base as? Activity
        if (activity == null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        }
        // android.R.id.content is the root of the activity's own views. recreate() runs onCreate
        // again, which in these screens issues their requests anew.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.try_again) { activity.recreate() }
            .show()
    }
}
