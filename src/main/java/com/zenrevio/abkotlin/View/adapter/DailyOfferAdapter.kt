/*
 * Binds each DailyOffers entry of a nullable list into a card, and replaces the whole list through
 * setList. A null list, or a null entry at a position, leaves nothing to bind. On a tap the card's
 * offer id goes to the claim interface after an analytics event. The adapter never claims coins
 * itself; only the interface does. The interface is fixed at construction when the activity
 * implements it, and can be swapped in any time later, since each tap reads the current field.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import com.bumptech.glide.Glide
import com.zenrevio.abkotlin.Model.DailyOffers
import com.zenrevio.abkotlin.Utils.interfaces.ClaimDailyOfferCoinsInterface
import com.zenrevio.databinding.ItemDailyOffersBinding
import com.zenrevio.utils.Utils

/**
 * Daily offer tiles: icon, name, description and coins. A tap claims the tile's coins through the
 * claim interface, which is the given activity when it implements one, or the one set with
 * setInterfaceClaimDailyOfferCoins.
 */
class DailyOfferAdapter(var context: Activity, private var dailyOffersList: List<DailyOffers>?) :
    RecyclerView.Adapter<DailyOfferAdapter.ViewHolder>() {

    /**
     * Null when the activity does not implement the interface. Taps then still send the analytics
     * event, but nothing is claimed until setInterfaceClaimDailyOfferCoins is called.
     */
    private var claimDailyOfferCoinsInterface: ClaimDailyOfferCoinsInterface? =
        context as? ClaimDailyOfferCoinsInterface

    fun setInterfaceClaimDailyOfferCoins(claimDailyOfferCoinsInterface: ClaimDailyOfferCoinsInterface) {
        this.claimDailyOfferCoinsInterface = claimDailyOfferCoinsInterface
    }

    /**
     * notifyDataSetChanged rebinds every row, because the new list is not compared with the old
     * one.
     */
    fun setList(dailyOffersList: List<DailyOffers>) {
        this.dailyOffersList = dailyOffersList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemDailyOffersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null list counts as empty, so onBindViewHolder is never asked for a row.
         */
        return dailyOffersList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDailyOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry returns before any view is touched, and the row gets no click listener from
        // this bind.
        val dailyOffer = dailyOffersList?.get(position) ?: return
        holder.binding.textOfferName.text = dailyOffer.name ?: ""
        holder.binding.textDailyOfferDescription.text = dailyOffer.description ?: ""
        // Coins are shown as the model's text as it stands. The whole coins block is hidden only
        // when the value is null, so an empty string still shows an empty badge.
        if (dailyOffer.coins != null) {
            holder.binding.layoutDailyOfferCoins.visibility = View.VISIBLE
            holder.binding.dailyOfferWallPoints.visibility = View.VISIBLE
            holder.binding.dailyOfferWallPoints.text = dailyOffer.coins
        } else {
            holder.binding.layoutDailyOfferCoins.visibility = View.GONE
            holder.binding.dailyOfferWallPoints.visibility = View.GONE
        }
        // Glide is tied to the application context, so the image load is not stopped by the
        // activity's lifecycle.
        Glide.with(context.applicationContext)
            .load(dailyOffer.icon)
            .into(holder.binding.imgOfferIcon)

        holder.binding.cardDailyOfferItem.setOnClickListener {
            // An offer with no id makes the tap a no-op: no event is sent and nothing is claimed.
            val offerId = dailyOffer.id ?: return@setOnClickListener
            val eventAttributes = EventAttributes()
            // A null name is sent as the text "null", because toString is called on a nullable
            // value.
            eventAttributes.addAttribute("Offer_Name", dailyOffer.name.toString())
            Utils.trackMoengage(context, "Daily_Offer_Clicked", eventAttributes)
            claimDailyOfferCoinsInterface?.claimDailyOfferCoins(offerId)
        }
    }
}
