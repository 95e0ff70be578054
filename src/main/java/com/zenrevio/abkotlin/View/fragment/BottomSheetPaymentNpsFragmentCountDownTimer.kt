/*
 * Runs a one-second countdown that drives the payment sheet: each tick advances the fragment's
 * progress and shows the time left, and when time runs out the sheet is dismissed, the wallet is
 * refreshed and the stored "timer" preference is cleared.
 */
package com.zenrevio.abkotlin.View.fragment

import android.os.CountDownTimer
import helpers.AppPreferences

class BottomSheetPaymentNpsFragmentCountDownTimer(
    time: Long,
    private val fragment: BottomSheetPaymentNpsFragment
) : CountDownTimer(time, 1000){

    override fun onTick(millisUntilFinished: Long) {
        fragment.setProgress(fragment.progress, fragment.endTime)
        // The progress value grows by one on every one-second tick.
        fragment.setProgress(1 + fragment.progress)

        // Splits whole seconds into hours, minutes and seconds with no zero padding, e.g. 3725000
        // ms gives 3725 s and shows "1:2:5".
        fragment.transactionTimerValueTextView!!.text =
            ((millisUntilFinished / 1000) / 3600).toString() + ":" +
                    (((millisUntilFinished / 1000) % 3600) / 60).toString() + ":" +
                    ((millisUntilFinished / 1000) % 60).toString()
    }

    override fun onFinish() {
        fragment.setProgress(fragment.progress, fragment.endTime)
        // Any exception from dismissing or refreshing is caught and printed, and the steps after
        // it, including clearing the preference, are then skipped.
        try {
            fragment.dismiss()
            fragment.refreshWallet!!.refresh()

            // The preference is cleared only while the fragment is still attached to an activity.
            if (fragment.activity != null) {
                AppPreferences.getInstance(fragment.activity!!.applicationContext).put("timer", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
