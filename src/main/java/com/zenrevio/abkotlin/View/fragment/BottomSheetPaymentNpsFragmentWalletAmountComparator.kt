/*
 * Compares TransferAmountInfo values by reporting every pair, nulls included, as equal.
 */
package com.zenrevio.abkotlin.View.fragment

import app.wallet.model.TransferAmountInfo

class BottomSheetPaymentNpsFragmentWalletAmountComparator: Comparator<TransferAmountInfo> {
    override fun compare(first: TransferAmountInfo?, second: TransferAmountInfo?): Int {
        return 0
    }
}
