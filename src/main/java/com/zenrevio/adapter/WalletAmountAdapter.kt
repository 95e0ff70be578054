/*
 * Renders transfer amount options as tappable tiles. Tiles whose status is false are dimmed and
 * ignore taps. Tapping an enabled tile toggles it as the only selected tile. The tapped tile's
 * values are copied into companion-object fields that act as shared state for other code, and
 * walletTransferInterface is notified. Deselecting a tile resets those fields to zero or empty.
 * setAmount swaps the list without a redraw, while setButtonLockArrayList swaps it and redraws.
 */
package com.zenrevio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper
import app.wallet.model.TransferAmountInfo
import com.zenrevio.R
import com.zenrevio.interfaces.WalletTransferInterface
import java.util.ArrayList

class WalletAmountAdapter(
    var context: Context,
    var walletTransferInterface: WalletTransferInterface
) :
    RecyclerView.Adapter<WalletAmountAdapter.ViewHolder>() {
    /**
     * Binding indexes this with !!, so rows are only bound after a list has been set.
     */
    private var amount: ArrayList<TransferAmountInfo>? = null

    /**
     * A single set of values shared by every instance. In this adapter they are written only by
     * the tile click handler.
     */
    companion object {
        @JvmField
        var amountSelected: Double = 0.0

        /**
         * Copied from the item's transferFree field.
         */
        var transferFee: Int = 0

        var isExemptFree: Boolean = false

        var remarkIcon: String = ""



        /**
         * This field and remarks hold the selected tile's values, or 0.0 and empty when nothing is
         * selected.
         */
        var amountToTransferred: Double = 0.0

        var remarks: String = ""

    }

    fun getAmount(): ArrayList<TransferAmountInfo>? {
        return amount
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a refresh for the new list to
     * appear.
     */
    fun setAmount(amount: ArrayList<TransferAmountInfo>?) {
        this.amount = amount
    }

    fun setButtonLockArrayList(arrayList: ArrayList<TransferAmountInfo>?) {
        amount = arrayList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rechargable_amount, parent, false)
        return ViewHolder(view)
    }

    /**
     * isProcessed marks the selected tile, and status decides whether the tile can be tapped at
     * all.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = amount!![position]
        holder.txtAmount.text = data.amount.toString()
        if (data.status) {
            if (data.isProcessed) {
                holder.parent.alpha = 1F
                holder.parent.background =
                    context.resources.getDrawable(R.drawable.curve_bg_blue)
                holder.txtAmount.setTextColor(context.resources.getColor(R.color.wallet_tab_selected))
                holder.rupeeSign.setTextColor(context.resources.getColor(R.color.wallet_tab_selected))
            } else {
                holder.parent.alpha = 1F
                holder.parent.background =
                    context.resources.getDrawable(R.drawable.bg_bordor_unselected)
                holder.txtAmount.setTextColor(context.resources.getColor(R.color.grey_text))
                holder.rupeeSign.setTextColor(context.resources.getColor(R.color.grey_text))
            }
            // Example: with tiles 100 and 200 and tile 100 selected, tapping 200 clears 100's
            // flag, sets 200's flag and copies 200's values into the companion fields. Tapping 200
            // again clears it and resets those fields.
            holder.parent.setOnClickListener {
                // Visits every item, and the interface is notified once per item, so a list of n
                // tiles triggers n callbacks per tap.
                for (i in amount!!.indices) {
                    if (i == position) {
                        if (amount!![i].isProcessed) {
                            amount!![i].isProcessed = false
                            amountSelected = 0.0
                            transferFee = 0
                            isExemptFree = false
                            remarkIcon = ""

                            amountToTransferred = 0.0
                            remarks = ""
                            walletTransferInterface.onSelectWalletAmount()
                        } else {
                            amount!![i].isProcessed = true
                            amountSelected = amount!![i].amount
                            transferFee = amount!![i].transferFree
                            isExemptFree = amount!![i].isExemptFree
                            remarkIcon = amount!![i].remarkIcon
                            amountToTransferred = amount!![i].amountToTransferred
                            remarks = amount!![i].remarks
                            walletTransferInterface.onSelectWalletAmount()
                            var eventAttributes = EventAttributes()
                            eventAttributes.addAttribute("Payout_Amount",amountSelected)

                            AnalyticsHelper.instance.trackEvent(context, "Wallet_Screen_Transfer_Popup_Amount_Selected",eventAttributes)
                        }
                    } else {
                        amount!![i].isProcessed = false
                        walletTransferInterface.onSelectWalletAmount()
                    }
                }
                // Every tile's styling may have changed, so all rows are redrawn.
                notifyDataSetChanged()
            }
        } else {
            holder.parent.background =
                context.resources.getDrawable(R.drawable.curve_bg_dotted)
            holder.parent.alpha = 0.4F
            // Holders are recycled, so clearing the listener keeps a disabled tile from reusing an
            // enabled tile's handler.
            holder.parent.setOnClickListener(null)
            holder.txtAmount.setTextColor(context.resources.getColor(R.color.grey_text))
            holder.rupeeSign.setTextColor(context.resources.getColor(R.color.grey_text))
        }
    }

    override fun getItemCount(): Int {
        return amount?.size ?: 0
    }

    /**
     * Not inner, so it holds only view references, and all state-dependent binding stays in
     * onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parent: LinearLayout
        var txtAmount: TextView
        var rupeeSign: TextView

        init {
            parent = itemView.findViewById(R.id.parent)
            txtAmount = itemView.findViewById(R.id.txtAmount)
            rupeeSign = itemView.findViewById(R.id.rupeeSign)
        }
    }
}
