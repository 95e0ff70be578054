/*
 * Shows coin earning history in a RecyclerView, one item_coin_history row per CoinEarningHistory
 * entry, with its name, type, coin count and image. The activity passed in supplies the DIN Pro
 * fonts from FontHelperClass, which are applied on every bind. addCoinEarningHistoryData swaps the
 * whole list, and a null list produces an empty view.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.CoinEarningHistory
import com.zenrevio.abkotlin.Utils.FontHelperClass

class WalletCoinEarningHistoryAdapter(var context: Activity, private var walletCoinEarningHistoryList: List<CoinEarningHistory>?) : RecyclerView.Adapter<WalletCoinEarningHistoryAdapter.ViewHolder>() {

    /**
     * Replaces the list and redraws every row.
     */
    fun addCoinEarningHistoryData(listItems: ArrayList<CoinEarningHistory>) {
        walletCoinEarningHistoryList = listItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Null is treated as empty, so no rows are bound until data is supplied.
        return walletCoinEarningHistoryList?.size?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null fields come out as the text "null" because toString is called on the result of the
        // safe-call chain.
        holder.textCoinNumberReferral.text = walletCoinEarningHistoryList?.get(position)?.name.toString()
        // Fonts are set per bind: medium weight for the name and the coin count, light weight for
        // the description.
        holder.textCoinNumberReferral.typeface = FontHelperClass.dinProMedium(context)
        holder.textCoinDescriptionReferral.text = walletCoinEarningHistoryList?.get(position)?.type.toString()
        holder.textCoinDescriptionReferral.typeface = FontHelperClass.dinProLight(context)
        // An example: coins of 120 display as "120", with no prefix.
        holder.textCoinReferralAmount.text = walletCoinEarningHistoryList?.get(position)?.coins.toString()
        holder.textCoinReferralAmount.typeface = FontHelperClass.dinProMedium(context)

        // Loaded through the application context, so the request is not cancelled when the
        // activity stops.
        Glide.with(FacebookSdk.getApplicationContext()).load(walletCoinEarningHistoryList?.get(position)?.image).into(holder.iconCoinReferral)

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_coin_history, parent, false)

        return ViewHolder(view)
    }

    /**
     * Caches the four child views so each bind avoids repeated findViewById lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconCoinReferral: ImageView = itemView.findViewById(R.id.iconCoinReferral)
        val textCoinNumberReferral: TextView = itemView.findViewById(R.id.textCoinNumberReferral)
        val textCoinDescriptionReferral: TextView = itemView.findViewById(R.id.textCoinDescriptionReferral)
        val textCoinReferralAmount: TextView = itemView.findViewById(R.id.textCoinReferralAmount)

    }

}
