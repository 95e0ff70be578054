/*
 * Binds a list of `TransactionHistory` entries to rows inflated from
 * `wallet_activity_earning_item`. Each row shows the date, beneficiary, type, a prefixed amount, a
 * Glide-loaded image and a status label. `statusId` 1, 2 or 3 picks a background drawable for the
 * amount block and a text color shared by the status and amount. `addData` swaps in a new list and
 * redraws all rows. `getItemCount` reports zero while the list is null.
 */
package com.zenrevio.abkotlin.View.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.TransactionHistory

class WalletTransactionHistoryAdapter(
    private var transactionList: List<TransactionHistory?>?
) : RecyclerView.Adapter<WalletTransactionHistoryAdapter.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.wallet_activity_earning_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // Kotlin's toString on a null value yields the text "null", so missing fields show that
        // word rather than blank text.
        holder.referralDate.text = transactionList?.get(position)?.date.toString()
        holder.itemTitle.text = transactionList?.get(position)?.beneficiary.toString()
        holder.itemDescription.text =  transactionList?.get(position)?.type.toString()
        holder.amountStatusLinearLayout.visibility= View.VISIBLE
        // The amount is prefixed with the Unicode currency sign written as an escape.
        holder.referralAmount.text =   "\u20B9"+transactionList?.get(position)?.amount
        Glide.with(FacebookSdk.getApplicationContext())
            .load(transactionList?.get(position)?.image)
            .into(holder.itemIcon)
        holder.itemStatus.text =  transactionList?.get(position)?.status+":"
        // Any statusId other than 1, 2 or 3, including null, leaves the background and text colors
        // the recycled view already had.
        when(transactionList?.get(position)?.statusId) {
            1 -> {
                holder.amountStatusLinearLayout.setBackgroundResource(R.drawable.curve_bg_round_yellow)
                holder.itemStatus.setTextColor(Color.parseColor("#FFC418"))
                holder.referralAmount.setTextColor(Color.parseColor("#FFC418"))
            }
            2 -> {
                holder.amountStatusLinearLayout.setBackgroundResource(R.drawable.curve_bg_round_red)
                holder.itemStatus.setTextColor(Color.parseColor("#FD3C3C"))
                holder.referralAmount.setTextColor(Color.parseColor("#FD3C3C"))
            }
            3 -> {
                holder.amountStatusLinearLayout.setBackgroundResource(R.drawable.curve_bg_round_green)
                holder.itemStatus.setTextColor(Color.parseColor("#17D85C"))
                holder.referralAmount.setTextColor(Color.parseColor("#17D85C"))
            }
        }
    }

    inner class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        val referralDate: TextView=itemView.findViewById<TextView>(R.id.textReferralDate)
        val referralAmount: TextView=itemView.findViewById<TextView>(R.id.textReferralAmount)
        val itemTitle: TextView = itemView.findViewById<TextView>(R.id.numberReferral)
        val itemIcon: ImageView = itemView.findViewById<ImageView>(R.id.iconReferral)
        val itemDescription: TextView = itemView.findViewById<TextView>(R.id.descriptionReferral)
        val itemStatus: TextView = itemView.findViewById<TextView>(R.id.amountStatus)
        val amountStatusLinearLayout : LinearLayout = itemView.findViewById<LinearLayout>(R.id.amountStatusLinearLayout)
    }

    override fun getItemCount(): Int {
        return transactionList?.size ?: 0

    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun addData(listItems: ArrayList<TransactionHistory>) {
        // The adapter keeps a reference to the caller's list rather than a copy, so the rows
        // reflect that list from here on.
        transactionList = listItems
        notifyDataSetChanged()
    }
}
