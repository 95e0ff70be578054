/*
 * Fills a RecyclerView with earning history rows from a nullable list of EarningHistory items.
 * Each row shows the item's date, name, type, amount and image, inflated from
 * wallet_activity_earning_item. addActivityEarningData replaces the whole list, and a null list
 * shows no rows.
 */
package com.zenrevio.abkotlin.View.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.EarningHistory

class WalletActivityEarningAdapter(private var walletActivityEarningRecyclerList: List<EarningHistory>?) : RecyclerView.Adapter<WalletActivityEarningAdapter.ViewHolder>() {

    /**
     * Swaps in the whole new list and redraws every row.
     */
    fun addActivityEarningData(listItems: ArrayList<EarningHistory>) {
        walletActivityEarningRecyclerList = listItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return walletActivityEarningRecyclerList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each field goes through toString on a nullable chain, so a missing field shows the text
        // "null" rather than throwing.
        holder.referralDate.text = walletActivityEarningRecyclerList?.get(position)?.date.toString()
        holder.itemTitle.text = walletActivityEarningRecyclerList?.get(position)?.name.toString()
        holder.itemDescription.text = walletActivityEarningRecyclerList?.get(position)?.type.toString()
        // Set on every bind because recycled holders carry over whatever state their earlier row
        // left.
        holder.referralAmount.visibility = View.VISIBLE
        // An example: an amount of 50 displays as "+₹50".
        holder.referralAmount.text = "+₹"+walletActivityEarningRecyclerList?.get(position)?.amount
        // Glide is given the application context from FacebookSdk, so the image request follows
        // the app's lifecycle rather than the screen's.
        Glide.with(FacebookSdk.getApplicationContext()).load(walletActivityEarningRecyclerList?.get(position)?.image).into(holder.itemIcon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_activity_earning_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * The child views are looked up once per holder and then reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val referralDate: TextView = itemView.findViewById(R.id.textReferralDate)
        val referralAmount: TextView = itemView.findViewById(R.id.amountReferral)
        val itemTitle: TextView = itemView.findViewById(R.id.numberReferral)
        val itemIcon: ImageView = itemView.findViewById(R.id.iconReferral)
        val itemDescription: TextView = itemView.findViewById(R.id.descriptionReferral)

    }
}
