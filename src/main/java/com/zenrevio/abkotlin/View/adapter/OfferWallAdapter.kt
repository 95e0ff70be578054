/*
 * Shows offers as tiles in a RecyclerView, each with a title, a payout, an optional coins row and
 * an icon loaded with Glide. One isOfferLocked flag covers every row. A locked tile is greyed out
 * and does nothing when tapped. An unlocked tile opens OfferDetailActivity for its offer id and,
 * depending on tileClick, logs one of two analytics events. setData swaps in a new list and lock
 * state and redraws all rows.
 */
package com.zenrevio.abkotlin.View.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Offers
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.View.fragment.HomeOffersFragment
import com.zenrevio.activity.OfferDetailActivity
import com.zenrevio.utils.Utils

class OfferWallAdapter(
    var context: Context,
    var listDailyOffers: List<Offers>?,
    tileClickFrom: HomeOffersFragment.TileClick
) : RecyclerView.Adapter<OfferWallAdapter.ViewHolder>() {

    /**
     * Picks which analytics event an unlocked tile click sends; any value other than OFFER or
     * HIGH_PAYING_OFFER sends none, though the detail screen still opens.
     */
    var tileClick: HomeOffersFragment.TileClick = tileClickFrom

    /**
     * Looks up each child view once per inflated row, so binding only sets their contents. The
     * card root comes from another module's R class.
     */
    inner class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        val offerWallIcon: ImageView = view.findViewById(R.id.offerWallIcon)
        val offerWallTitle: TextView = view.findViewById(R.id.offerWallTitle)
        val textAmount: TextView = view.findViewById(R.id.textAmount)
        val offerWallPoints: TextView = view.findViewById(R.id.offerWallPoints)
        val lockGreyView: View = view.findViewById(R.id.lockGreyView)
        val iconUnlock: ImageView = view.findViewById(R.id.iconUnlock)
        val root: MaterialCardView = view.findViewById(com.pelletor.base.R.id.root)
        val layoutOfferCoins: LinearLayout = view.findViewById(R.id.layoutOfferCoins)
    }

    /**
     * A null list counts as zero rows, so nothing is bound until setData supplies a list.
     */
    override fun getItemCount(): Int {
        val size: Int?
        if (listDailyOffers == null)
            size = 0
        else size = listDailyOffers!!.size

        return size!!
    }

    /**
     * Shared by every row, so all tiles are locked or unlocked together rather than per offer.
     */
    var isOfferLocked: Boolean = false

    /**
     * Replaces the list without diffing, so every visible row is bound again using the new list
     * and lock flag.
     */
    fun setData(listDailyOffers: List<Offers>?, isOfferLocked: Boolean) {
        this.listDailyOffers = listDailyOffers
        notifyDataSetChanged()
        this.isOfferLocked = isOfferLocked
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Fonts are reapplied on every bind, not once per holder.
        holder.offerWallTitle.typeface = FontHelperClass.dinProSemiBold(context)
        holder.textAmount.typeface = FontHelperClass.dinProMedium(context)
        holder.offerWallPoints.typeface = FontHelperClass.dinProSemiBold(context)
        holder.offerWallTitle.let {
            it!!.text = listDailyOffers?.get(position)?.title
        }
        holder.textAmount.let {
            it!!.text = listDailyOffers?.get(position)?.totalPayout
        }

        // The coins row is hidden first and shown again only for an offer whose coins are neither
        // null nor empty.
        holder.layoutOfferCoins.visibility = View.GONE
        if (listDailyOffers?.get(position)?.coins != null) {
            if (listDailyOffers?.get(position)?.coins!!.isNotEmpty()) {
                holder.layoutOfferCoins.visibility = View.VISIBLE
                holder.offerWallPoints.let {
                    it!!.text = listDailyOffers?.get(position)?.coins
                }
            }
        }

        // dontTransform stops Glide from applying the transformation it would otherwise derive
        // from the ImageView's scaleType. Loading into a recycled view replaces whatever request
        // that view had before.
        holder.offerWallIcon.let { it ->
            Glide.with(context).load(listDailyOffers?.get(position)?.icon).dontTransform().into(it!!)
        }

        // Locked tiles get a grey overlay and no border, and any click listener left from an
        // unlocked tile is cleared.
        if (isOfferLocked) {
            // Both branches set every lock-related view explicitly, because a reused holder may
            // still show the other state.
            holder.root.setOnClickListener(null)
            holder.lockGreyView.visibility = View.VISIBLE
            holder.iconUnlock.visibility = View.VISIBLE
            holder.root.strokeWidth = 0
        } else {
            // MaterialCardView takes the stroke width in pixels, so an unlocked tile gets a 1px
            // border.
            holder.root.strokeWidth = 1
            holder.lockGreyView.visibility = View.GONE
            holder.iconUnlock.visibility = View.GONE
            // The listener captures this bind's position. It reads the list again when tapped, so
            // it uses whatever list is current at that time.
            holder.root.setOnClickListener {

                context.startActivity(Intent(context, OfferDetailActivity::class.java).apply {
                    putExtra("is_advert_offer", false)
                    putExtra("is_open_from_offer_status", false)
                    putExtra("is_open_from_banner", false)
                    // The id goes in as a string. A null offer or id becomes the text "null",
                    // since Kotlin's toString on a null value returns that.
                    putExtra("id", listDailyOffers?.get(position)?.id.toString())
                })

                // Both event branches send the same attributes. They differ only in the event name
                // and in the reward key, "Offer_Reward_amount" versus "Reward_amount".
                val eventAttributes = EventAttributes()
                if (tileClick == HomeOffersFragment.TileClick.OFFER) {
                    eventAttributes.addAttribute(
                        "Offer_Name",
                        listDailyOffers?.get(position)?.title
                    )
                    eventAttributes.addAttribute(
                        "Offer_Value",
                        listDailyOffers?.get(position)?.totalPayout
                    )
                    eventAttributes.addAttribute("Offer_ID", listDailyOffers?.get(position)?.id)
                    eventAttributes.addAttribute("Offer_Type", listDailyOffers?.get(position)?.type)
                    eventAttributes.addAttribute("Redirected_from", "Home_Screen")
                    eventAttributes.addAttribute(
                        "Offer_Reward_amount",
                        listDailyOffers?.get(position)?.coins
                    )
                    Utils.trackMoengage(
                        context,
                        "Home_Screen_Offer_Tile_Clicked",
                        eventAttributes
                    )
                } else if (tileClick == HomeOffersFragment.TileClick.HIGH_PAYING_OFFER) {
                    eventAttributes.addAttribute(
                        "Offer_Name",
                        listDailyOffers?.get(position)?.title
                    )
                    eventAttributes.addAttribute(
                        "Offer_Value",
                        listDailyOffers?.get(position)?.totalPayout
                    )
                    eventAttributes.addAttribute("Offer_ID", listDailyOffers?.get(position)?.id)
                    eventAttributes.addAttribute("Offer_Type", listDailyOffers?.get(position)?.type)
                    eventAttributes.addAttribute("Redirected_from", "Home_Screen")
                    eventAttributes.addAttribute(
                        "Reward_amount",
                        listDailyOffers?.get(position)?.coins
                    )
                    Utils.trackMoengage(
                        context,
                        "Home_Screen_High_Paying_Offer_Tile_Clicked",
                        eventAttributes
                    )
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false: the parent supplies layout params, and RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_offer_wall, parent, false
            )
        )
    }
}
