/*
 * Binds one row layout for three screen modes chosen by OfferScreenNameEnum: offer wall rows from
 * a list of Offers, offer status rows from a list of UserOffers, and a compact home snackbar row
 * also read from the Offers list. Callers first call setData, which stores the mode, keeps
 * whichever list is non-null and sets the item count. onBindViewHolder then reads those fields per
 * position to toggle sub-layouts, fill texts and icons, and attach click listeners. Tile clicks
 * send an analytics event chosen by seeAllOpenSource and open OfferDetailActivity. Browse clicks
 * either notify the SnackbarBrowseClickInterface and open an installed app, or pass a decrypted
 * tracking URL to CommonApiCalls.offerRedirection.
 */
package com.zenrevio.abkotlin.View.adapter

import app.analytics.event.EventAttributes
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Offers
import com.zenrevio.abkotlin.Model.UserOffers
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.Utils.enum_.OfferScreenNameEnum
import com.zenrevio.abkotlin.Utils.interfaces.SnackbarBrowseClickInterface
import com.zenrevio.activity.OfferDetailActivity
import com.zenrevio.retrofit.CommonApiCalls
import com.zenrevio.utils.Utils
import com.safedk.android.utils.Logger

/**
 * seeAllOpenSource picks the analytics event names; a null or unmatched value sends no event but
 * still opens the detail screen with is_advert_offer set to false.
 */
class OfferStatusAdapter(
    var context: Activity,
    var seeAllOpenSource: String?
) : RecyclerView.Adapter<OfferStatusAdapter.ViewHolder>() {

    /**
     * Source for the OFFER_WALL and SNACKBAR_HOME_OFFER_STATUS modes, both indexed by adapter
     * position.
     */
    var listOffersWall: List<Offers>? = null
    /**
     * Source for the OFFER_STATUS mode and for the non-wall branch of the tile click analytics.
     */
    var listUserOffers: ArrayList<UserOffers>? = null
    /**
     * Must be assigned through setData before the first bind, otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var offerScreenName: OfferScreenNameEnum
    /**
     * Stays 0 until setData runs, so the RecyclerView shows no rows before data arrives.
     */
    var countOffers: Int = 0

    override fun getItemCount(): Int {
        return countOffers
    }

    /**
     * Each branch fills the local strings from its own list and sets its sub-layout visibility,
     * then a shared tail writes those locals into the standard row views and sets the tile click.
     * Fonts and texts are rewritten on every bind because holders are reused across positions and
     * modes.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.offerWallTitle.typeface = FontHelperClass.dinProSemiBold(context)
        holder.offerWallDesc.typeface = FontHelperClass.dinProMedium(context)
        holder.textOfferStatusState.typeface = FontHelperClass.dinProMedium(context)
        holder.textBrowse.typeface = FontHelperClass.dinProMedium(context)
        holder.textAmountOfferWall.typeface = FontHelperClass.dinProMedium(context)

        // Locals start empty so a field a branch does not set becomes blank text rather than a
        // previous row's value.
        var title: String? = ""
        var desc: String? = ""
        var icon: String? = ""
        var amountOfferWall: String? = ""
        var statusOfferWall: String? = ""
        var amountCoins: String? = ""

        var userOfferStatusId: String? = ""

        // Wall mode hides the snackbar layout and the status badge and shows the payout amount
        // card.
        if (offerScreenName == OfferScreenNameEnum.OFFER_WALL) {

            holder.layoutSnackbarUserOffers.visibility = View.GONE
            holder.layoutOfferWallOfferStatusItem.visibility = View.VISIBLE
            holder.layoutOfferStatusState.visibility = View.GONE
            holder.layoutCardAmountOfferWall.visibility = View.VISIBLE

            title = listOffersWall?.get(position)?.title
            desc = listOffersWall?.get(position)?.description
            icon = listOffersWall?.get(position)?.icon
            amountOfferWall = listOffersWall?.get(position)?.totalPayout
            amountCoins = listOffersWall?.get(position)?.coins
            // The id goes through toString, so this branch always yields a String, unlike the
            // other branches, which copy a nullable id.
            userOfferStatusId = listOffersWall?.get(position)?.id.toString()

        } else if (offerScreenName == OfferScreenNameEnum.OFFER_STATUS) {

            holder.layoutSnackbarUserOffers.visibility = View.GONE
            holder.layoutOfferWallOfferStatusItem.visibility = View.VISIBLE
            holder.layoutOfferStatusState.visibility = View.VISIBLE
            holder.layoutCardAmountOfferWall.visibility = View.GONE

            // Status mode reads the nested offer for title, description, icon and id, while the
            // badge text comes from the user offer's message.
            title = listUserOffers?.get(position)?.offer?.title
            desc = listUserOffers?.get(position)?.offer?.description
            icon = listUserOffers?.get(position)?.offer?.icon
            statusOfferWall = listUserOffers?.get(position)?.message
            userOfferStatusId = listUserOffers?.get(position)?.offer?.id
            // A null ctaText becomes empty, so a reused holder never keeps another row's label.
            holder.textBrowse.text = listUserOffers?.get(position)?.ctaText?: ""

            // The code is compared as text; a null or unlisted value matches no branch and leaves
            // the badge colors and browse visibility as the holder had them from its previous
            // bind.
            val statusColor = listUserOffers?.get(position)?.color
            if (statusColor.equals("0")) {
                holder.textOfferStatusState.setTextColor(Color.parseColor("#F24237"))
                holder.textOfferStatusState.setBackgroundColor(Color.parseColor("#1AF24237"))
                holder.layoutTaskUnlockedBrowse.visibility = View.GONE
            } else if (statusColor.equals("1")) {
                holder.textOfferStatusState.setTextColor(Color.parseColor("#17D85C"))
                holder.textOfferStatusState.setBackgroundColor(Color.parseColor("#0F17D85C"))
                holder.layoutTaskUnlockedBrowse.visibility = View.GONE
            } else if (statusColor.equals("2")) {
                holder.textOfferStatusState.setTextColor(Color.parseColor("#FFC418"))
                holder.textOfferStatusState.setBackgroundColor(Color.parseColor("#1AFFC418"))
                holder.layoutTaskUnlockedBrowse.visibility = View.GONE
            } else if (statusColor.equals("3")) {
                holder.textOfferStatusState.setTextColor(Color.parseColor("#5C94E9"))
                holder.textOfferStatusState.setBackgroundColor(Color.parseColor("#1A5C94E9"))
                holder.layoutTaskUnlockedBrowse.visibility = View.VISIBLE
                // The listener captures the bind-time position and userOfferStatusId, so it acts
                // on the row as it was when bound.
                holder.layoutTaskUnlockedBrowse.setOnClickListener {

                    // Attributes describe the user offer; Reward_Amount comes from the user
                    // offer's coins, not from the nested offer.
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute(
                        "Offer_Name",
                        listUserOffers?.get(position)?.offer?.title
                    )
                    eventAttributes.addAttribute(
                        "Offer_ID",
                        listUserOffers?.get(position)?.offer?.id
                    )
                    eventAttributes.addAttribute(
                        "Offer_Type",
                        listUserOffers?.get(position)?.offer?.type
                    )
                    eventAttributes.addAttribute(
                        "Reward_Amount",
                        listUserOffers?.get(position)?.coins
                    )

                    // Only three literal source values send an event; any other value skips
                    // analytics without affecting the redirect below.
                    when (seeAllOpenSource) {

                        "HIGH_PAYING_OFFERS_SEE_ALL" -> Utils.trackMoengage(
                            context,
                            "See_All_High_Paying_Offers_Offer_Status_Browse_Clicked",
                            eventAttributes
                        )

                        "OffersSeeAll" -> Utils.trackMoengage(
                            context,
                            "See_All_Offers_Offer_Status_Browse_Clicked",
                            eventAttributes
                        )

                        "ADVERT_OFFERS_SEE_ALL" -> Utils.trackMoengage(
                            context,
                            "See_All_Special_Offers_Offer_Status_Browse_Clicked",
                            eventAttributes
                        )

                    }

                    // An installed, valid package is opened directly; otherwise the offer goes
                    // through the tracking redirect.
                    val packageName = listUserOffers?.get(position)?.offer?.packageName
                    if (Utils.isValidPackage(context, packageName)) {
                        // The interface is told the offer_id before the app opens;
                        // snackbarBrowseClickInterface must already be set, or this lateinit
                        // access throws.
                        val obj = JsonObject()
                        obj.addProperty("offer_id", userOfferStatusId)
                        snackbarBrowseClickInterface.onClick(obj)
                        Utils.openApp(context, packageName)
                    } else {
                        val commonApiCalls = CommonApiCalls(context)
                        // if decryption fails, the value passed on is Unit
                        val trackingUrl = try {
                            // The !! throws when trackingUrl is null, and that
                            // NullPointerException is caught below together with any decrypt
                            // failure.
                            UtilsKotlin.decrypt(listUserOffers?.get(position)?.offer?.trackingUrl!!)
                        } catch (ignored: Exception) {
                            Unit
                        }
                        // Receives the title, the string form of trackingUrl, the offer type, null
                        // and true.
                        commonApiCalls.offerRedirection(
                            listUserOffers?.get(position)?.offer?.title,
                            trackingUrl.toString(),
                            listUserOffers?.get(position)?.offer?.type,
                            null, true
                        )
                    }

                }
            }

            // Cleared so the shared tail blanks the amount text and hides the coins row for status
            // rows.
            amountOfferWall = ""
            amountCoins = ""

        } else if (offerScreenName == OfferScreenNameEnum.SNACKBAR_HOME_OFFER_STATUS) {

            // Snackbar mode shows only the compact layout and hides the whole standard row, so the
            // shared tail below writes into views that stay hidden.
            holder.layoutSnackbarUserOffers.visibility = View.VISIBLE
            holder.layoutOfferWallOfferStatusItem.visibility = View.GONE

            // A lone row gets a 12 bottom margin, while rows in a longer list get 0. For example,
            // one item gives (16, 10, 20, 12) and three items give (16, 10, 20, 0) on every row;
            // setMargins takes pixels.
            if (listOffersWall != null && listOffersWall!!.size == 1) {
                val params = holder.layoutSnackbarUserOffers
                    .layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(16, 10, 20, 12)
                holder.layoutSnackbarUserOffers.layoutParams = params
            } else {
                val params = holder.layoutSnackbarUserOffers
                    .layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(16, 10, 20, 0)
                holder.layoutSnackbarUserOffers.layoutParams = params
            }


            // The compact views need their own fonts because the shared font setup at the top only
            // covers the standard row.
            holder.textUserOfferTitleHome.typeface = FontHelperClass.dinProSemiBold(context)
            holder.textUserOfferHomeCashbackAmount.typeface = FontHelperClass.dinProMedium(context)
            holder.textBrowseUserOffersHome.typeface = FontHelperClass.dinProMedium(context)

            // Elements of the Offers list carry a nested offer here; desc holds retentionReward,
            // shown as the cashback amount.
            title = listOffersWall?.get(position)?.offer?.title
            icon = listOffersWall?.get(position)?.offer?.icon
            statusOfferWall = listOffersWall?.get(position)?.ctaText
            desc = listOffersWall?.get(position)?.retentionReward
            userOfferStatusId = listOffersWall?.get(position)?.offer?.id

            holder.textUserOfferTitleHome.text = title
            holder.textBrowseUserOffersHome.text = statusOfferWall
            holder.textUserOfferHomeCashbackAmount.text = desc

            // dontTransform loads the icon into the compact image view without Glide applying a
            // scale transformation.
            Glide.with(context)
                .load(icon)
                .dontTransform()
                .into(holder.userOfferHomeIcon)

            // The browse card uses the same install-or-redirect flow as the status browse button,
            // but it sends no analytics event first.
            holder.cardBrowseUserOffersHome.setOnClickListener {

                val packageName = listOffersWall?.get(position)?.offer?.packageName
                if (Utils.isValidPackage(context, packageName)) {
                    val obj = JsonObject()
                    obj.addProperty("offer_id", userOfferStatusId)
                    snackbarBrowseClickInterface.onClick(obj)
                    Utils.openApp(context, packageName)
                } else {
                    val commonApiCalls = CommonApiCalls(context)
                    // if decryption fails, the value passed on is Unit
                    val trackingUrl = try {
                        // As above, a null trackingUrl or a decrypt failure is caught and replaced
                        // by Unit.
                        UtilsKotlin.decrypt(listOffersWall?.get(position)?.offer?.trackingUrl!!)
                    } catch (ignored: Exception) {
                        Unit
                    }
                    commonApiCalls.offerRedirection(
                        listOffersWall?.get(position)?.offer?.title,
                        trackingUrl.toString(),
                        listOffersWall?.get(position)?.offer?.type,
                        null, true
                    )
                }

            }

            // statusOfferWall is cleared only after it has been shown on the compact browse
            // button, so the hidden standard badge receives empty text.
            amountOfferWall = ""
            statusOfferWall = ""
            amountCoins = ""

        }

        // The shared tail runs for every mode; for snackbar rows these views sit under the layout
        // that was set to GONE.
        holder.offerWallTitle.text = title
        holder.offerWallDesc.text = desc
        holder.textOfferStatusState.text = statusOfferWall

        // The icon is loaded again into the standard image view even in snackbar mode, where that
        // view is hidden.
        Glide.with(context)
                .load(icon)
                .dontTransform()
                .into(holder.offerWallIcon)

        holder.textAmountOfferWall.text = amountOfferWall

        // Only wall mode can leave amountCoins non-empty, because the other two branches clear it,
        // so the coins row appears only on wall rows that have coins.
        if (!amountCoins.isNullOrEmpty()) {
            holder.layoutOfferStatusCoins.visibility = View.VISIBLE
            holder.offerWallStatusPoints.text = amountCoins
        } else {
            holder.layoutOfferStatusCoins.visibility = View.GONE
        }

        // A tap on the row root sends an analytics event and then opens the detail screen.
        holder.root.setOnClickListener {

            // Wall mode reads listOffersWall; every other mode, snackbar included, reads
            // listUserOffers for the attributes.
            if (offerScreenName == OfferScreenNameEnum.OFFER_WALL) {

                val eventAttributes = EventAttributes()
                eventAttributes.addAttribute(
                    "Offer_Name",
                    listOffersWall?.get(position)?.title
                )
                eventAttributes.addAttribute(
                    "Offer_Value",
                    listOffersWall?.get(position)?.totalPayout
                )
                eventAttributes.addAttribute(
                    "Offer_ID",
                    listOffersWall?.get(position)?.offer?.id
                )
                eventAttributes.addAttribute(
                    "Offer_Type",
                    listOffersWall?.get(position)?.offer?.type
                )
                eventAttributes.addAttribute(
                    "Reward_Amount",
                    listOffersWall?.get(position)?.coins
                )

                // Event names differ from the status branch only in the screen part; unmatched
                // sources send nothing.
                when (seeAllOpenSource) {

                    "HIGH_PAYING_OFFERS_SEE_ALL" -> Utils.trackMoengage(
                        context,
                        "See_All_High_Paying_Offers_Offer_Wall_Offer_tile_Clicked",
                        eventAttributes
                    )

                    "OffersSeeAll" -> Utils.trackMoengage(
                        context,
                        "See_All_Offers_Offer_Wall_Offer_Tile_Clicked",
                        eventAttributes
                    )

                    "ADVERT_OFFERS_SEE_ALL" -> Utils.trackMoengage(
                        context,
                        "See_All_Special_Offers_Offer_Wall_Offer_tile_Clicked",
                        eventAttributes
                    )

                }
            } else {

                val eventAttributes = EventAttributes()
                eventAttributes.addAttribute(
                    "Offer_Name",
                    listUserOffers?.get(position)?.offer?.title
                )
                eventAttributes.addAttribute(
                    "Offer_ID",
                    listUserOffers?.get(position)?.offer?.id
                )
                eventAttributes.addAttribute(
                    "Offer_Type",
                    listUserOffers?.get(position)?.offer?.type
                )
                eventAttributes.addAttribute(
                    "Reward_Amount",
                    listUserOffers?.get(position)?.coins
                )

                // Same three sources as the wall branch, mapped to Offer_Status event names.
                when (seeAllOpenSource) {

                    "HIGH_PAYING_OFFERS_SEE_ALL" -> Utils.trackMoengage(
                        context,
                        "See_All_High_Paying_Offers_Offer_Status_Offer_Tile_Clicked",
                        eventAttributes
                    )

                    "OffersSeeAll" -> Utils.trackMoengage(
                        context,
                        "See_All_Offers_Offer_Status_Offer_Tile_Clicked",
                        eventAttributes
                    )
                    "ADVERT_OFFERS_SEE_ALL" -> Utils.trackMoengage(
                        context,
                        "See_All_Special_Offers_Offer_Status_Offer_Tile_Clicked",
                        eventAttributes
                    )

                }
            }

            // is_advert_offer is true only for the special offers source, and
            // is_open_from_offer_status is true for every mode except wall. The id extra is the
            // userOfferStatusId captured when the row was bound.
            val intent = Intent(context, OfferDetailActivity::class.java)
            if (seeAllOpenSource == "ADVERT_OFFERS_SEE_ALL") {
                intent.putExtra("is_advert_offer", true)
            } else {
                intent.putExtra("is_advert_offer", false)
            }

            if (offerScreenName == OfferScreenNameEnum.OFFER_WALL) {
                intent.putExtra("is_open_from_offer_status", false)
            } else {
                intent.putExtra("is_open_from_offer_status", true)
            }
            intent.putExtra("is_open_from_banner", false)
            intent.putExtra("id", userOfferStatusId)

            // Goes through the companion helper, which logs the call before starting the activity.
            safedkStartActivity(context, intent)

        }

    }

    /**
     * Every row inflates the same layout whatever the mode; onBindViewHolder switches between its
     * wall/status and snackbar sub-layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_offer_status, parent, false)

        )
    }

    /**
     * When listOffersWall is non-null it wins, and listUserOffers is ignored even if also given. A
     * list that is not replaced keeps its old value in its field. When both are null the count is
     * unchanged, but the mode is still updated and a full refresh still runs.
     */
    fun setData(offerScreenNameEnum: OfferScreenNameEnum, listOffersWall: List<Offers>?, listUserOffers: ArrayList<UserOffers>?) {
        this.offerScreenName = offerScreenNameEnum
        listOffersWall?.let {
            this.listOffersWall = listOffersWall
            countOffers = listOffersWall.size
        } ?: listUserOffers?.let {
            this.listUserOffers = it
            countOffers = it.size
        }

        // Rebinds every visible row, because mode and count may both have changed.
        notifyDataSetChanged()

    }

    /**
     * Looks up both the standard and the compact views once per inflated row, so binds can switch
     * modes without further findViewById calls.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val offerWallIcon: ImageView = view.findViewById(R.id.offerWallIcon)
        val offerWallTitle: TextView = view.findViewById(R.id.offerWallTitle)
        val offerWallDesc: TextView = view.findViewById(R.id.offerWallDesc)
        val textOfferStatusState: TextView = view.findViewById(R.id.textOfferStatusState)
        val cardOfferStatusState: CardView = view.findViewById(R.id.cardOfferStatusState)
        val layoutOfferStatusState: LinearLayout = view.findViewById(R.id.layoutOfferStatusState)
        val layoutTaskUnlockedBrowse: LinearLayout = view.findViewById(R.id.layoutTaskUnlockedBrowse)
        val textBrowse: TextView = view.findViewById(R.id.textBrowse)

        val layoutCardAmountOfferWall: LinearLayout = view.findViewById(R.id.layoutCardAmountOfferWall)
        val textAmountOfferWall: TextView = view.findViewById(R.id.textAmountOfferWall)
        val layoutOfferStatusCoins: LinearLayout = view.findViewById(R.id.layoutOfferStatusCoins)
        val offerWallStatusPoints: TextView = view.findViewById(R.id.offerWallStatusPoints)
        /**
         * This view id comes from a different module's R class than the other lookups.
         */
        val root: LinearLayout = view.findViewById(com.pelletor.base.R.id.root)
        val layoutOfferWallOfferStatusItem: LinearLayout = view.findViewById(R.id.layoutOfferWallOfferStatusItem)

        val layoutSnackbarUserOffers: LinearLayout = view.findViewById(R.id.layoutSnackbarUserOffers)

        val userOfferHomeIcon: ImageView = view.findViewById(R.id.userOfferHomeIcon)
        val textUserOfferTitleHome: TextView = view.findViewById(R.id.textUserOfferTitleHome)
        val textUserOfferHomeCashbackAmount: TextView = view.findViewById(R.id.textUserOfferHomeCashbackAmount)
        val textBrowseUserOffersHome: TextView = view.findViewById(R.id.textBrowseUserOffersHome)
        val cardBrowseUserOffersHome: CardView = view.findViewById(R.id.cardBrowseUserOffersHome)

    }

    /**
     * Needed only by browse clicks that find a valid installed package; it must be set through the
     * setter below before such a click.
     */
    lateinit var snackbarBrowseClickInterface: SnackbarBrowseClickInterface

    fun setInterfaceSnackbarBrowseClick(snackbarBrowseClickInterface: SnackbarBrowseClickInterface) {
        this.snackbarBrowseClickInterface = snackbarBrowseClickInterface
    }

    companion object {

        /**
         * JvmStatic exposes the helper as a static method to Java callers.
         */
        @JvmStatic
        fun safedkStartActivity(activity: Activity, intent: Intent?) {
            // The log line is written before the null check, so even a null intent is logged
            // before being dropped.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

    }

}
