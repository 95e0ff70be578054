/*
 * Shows the wallet's active transfer modes as a single-choice list and reports which mode the user
 * picks. The list is handed in through setWalletTransferMode, and each bound row shows the mode's
 * icon and whether it is the selected one. Selection lives only in lastCheckedPosition, which the
 * row click listener updates and onBindViewHolder reads. Clicking a row re-binds the old and new
 * rows, then passes the chosen mode's id to the callback interface.
 */
package com.zenrevio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fonts.FontUtils
import app.wallet.model.TransferMode
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.zenrevio.R
import com.zenrevio.interfaces.WalletTransferModeUpdateViewsInterface

class WalletTransferModesAdapter(
    var context: Context,
    var walletTransferModeUpdateViewsInterface: WalletTransferModeUpdateViewsInterface
) :
    RecyclerView.Adapter<WalletTransferModesAdapter.ViewHolder>() {
    /**
     * A null list makes getItemCount return 0, so no rows are bound while it is unset.
     */
    var activeTransferModeList: List<TransferMode>? = null
    /**
     * Adapter index of the checked row; -1 means nothing is checked, so every row binds unchecked.
     */
    private var lastCheckedPosition = -1

    override fun getItemCount(): Int {
        return if (activeTransferModeList != null) activeTransferModeList!!.size else 0
    }

    fun setWalletTransferMode(activeTransferModeList: List<TransferMode>?) {
        // Only swaps the reference; the caller must notify the adapter for the new rows to show.
        this.activeTransferModeList = activeTransferModeList
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose mode has no icon skip the image load.
        if (activeTransferModeList!![position].icon != null)
            Glide.with(FacebookSdk.getApplicationContext())
                .load(activeTransferModeList!![position].icon)
                .into(holder.accountTypeImageView)
        // Every rebind sets the radio state, so a recycled holder never keeps another row's check.
        holder.radioButton.isChecked = position == lastCheckedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transfer_mode, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var radioButton: RadioButton
        var accountInActiveTextView: TextView
        var accountTypeImageView: ImageView
        var parentLinearLayout: LinearLayout

        init {
            radioButton = itemView.findViewById(R.id.radioButton)
            accountInActiveTextView = itemView.findViewById(R.id.accountInActiveTextView)
            accountTypeImageView = itemView.findViewById(R.id.accountTypeImageView)
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout)
            accountInActiveTextView.setTypeface(FontUtils.getTypeface(context))
            // Moves the single selection to this row and reports the chosen mode's id
            parentLinearLayout.setOnClickListener {
                // The old index is kept so both rows can be rebound: moving from row 1 to row 3
                // rebinds row 1 (now unchecked) and row 3 (now checked).
                val copyOfLastCheckedPosition = lastCheckedPosition
                lastCheckedPosition = adapterPosition
                notifyItemChanged(copyOfLastCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
                walletTransferModeUpdateViewsInterface.WalletTransferModeUpdateViews(
                    activeTransferModeList!![adapterPosition].id.toInt()
                )
            }
        }
    }
}
