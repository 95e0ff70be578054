/*
 * Fixes the sheet style before any dialog exists, then adjusts the behaviour of the dialog it
 * creates. Subclasses get both by extending this class. The dialog adjustment only applies when
 * the fragment is shown as a dialog, because onCreateDialog is not used when the fragment is added
 * to a container.
 */
package com.zenrevio.abkotlin.View.fragment

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevio.R

/**
 * Base of the offer-list sheets: shown as a dialog it is a bottom sheet in the app's sheet theme
 * that opens fully expanded; added to a container, as a pager page, it is a plain fragment.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens at full height instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging the sheet down hides it without stopping at the collapsed
        // height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }
}
