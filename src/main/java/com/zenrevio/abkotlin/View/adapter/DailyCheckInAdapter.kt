/*
 * Shows a list of daily check-in entries as RecyclerView cells. Each cell's colours and one of
 * three status icons are set from whether the entry is a special day and whether it has been
 * claimed. Entries with a non-empty hover header open a modal tooltip above the cell when tapped,
 * with an extra coin row when hover text is present. When a scroll index is given, binding such an
 * entry asks the host, through DailyCheckInScrollInterface, to scroll there, and the callback
 * opens the tooltip on the matching position. The shared flag isInitiallyTriggered stops further
 * automatic scroll requests once any tooltip has been shown, and clearValues resets it along with
 * the data.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Checkins
import com.zenrevio.abkotlin.Utils.interfaces.DailyCheckInScrollInterface
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * context hosts the tooltips, and scrollIndexOfCheckIn is the adapter position to scroll to and
 * open automatically; null turns the automatic scroll off.
 */
class DailyCheckInAdapter constructor(
    var context: Activity,
    private var dailyCheckins: List<Checkins?>?,
    var scrollIndexOfCheckIn: Int?
) : RecyclerView.Adapter<DailyCheckInAdapter.ViewHolder>() {
    /**
     * Set to true whenever a tooltip is shown, whether by a tap or by the scroll callback; while
     * true, binds send no scroll requests.
     */
    var isInitiallyTriggered = false

    var isScrollling = false

    /**
     * This must be set through setInterfaceClaimDailyOfferCoins before any entry with a hover
     * header is bound while scrollIndexOfCheckIn is non-null; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scrollCurrentIndexCheckIn: DailyCheckInScrollInterface

    /**
     * Dropping the list makes getItemCount return 0, and resetting the flag lets a later data set
     * with a scroll index trigger the automatic scroll again.
     */
    fun clearValues() {
        dailyCheckins = null
        isInitiallyTriggered = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dailyCheckins?.size ?: 0

    }


    fun setInterfaceClaimDailyOfferCoins(scrollCurrentIndexCheckIn: DailyCheckInScrollInterface) {
        this.scrollCurrentIndexCheckIn = scrollCurrentIndexCheckIn
    }

    /**
     * Colour cases: special and unclaimed gives a yellow background, black text and the special
     * icon; special and claimed gives blue, white text and the claimed icon; a normal day is blue
     * with white text and shows the claimed or not-claimed icon.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        // A null entry or a null checkinDay still binds and renders as "Day null".
        holder.textDailyCheckInDays.text = "Day ${dailyCheckins?.get(i)?.checkinDay}"
        val yellow = Color.parseColor("#FAE12D")
        val black = Color.parseColor("#000000")
        val blue = Color.parseColor("#59B9E2")
        val white = Color.parseColor("#FFFFFF")

        // Every branch sets the visibility of all three icons, so a recycled holder never keeps an
        // icon from the item it showed before.
        if (dailyCheckins?.get(i)?.isSpecialDay == true) {
            if (dailyCheckins?.get(i)?.claimed == true) {
                holder.layoutItemDailyCheckIn.setBackgroundColor(blue)
                holder.textDailyCheckInDays.setTextColor(white)
                holder.imageDailyCheckinClaimed.visibility = View.VISIBLE
                holder.imageDailyCheckinSpecialDay.visibility = View.GONE
            } else {
                holder.layoutItemDailyCheckIn.setBackgroundColor(yellow)
                holder.textDailyCheckInDays.setTextColor(black)
                holder.imageDailyCheckinSpecialDay.visibility = View.VISIBLE
                holder.imageDailyCheckinClaimed.visibility = View.GONE
            }
            holder.imageDailyCheckinNotClaimed.visibility = View.GONE
        } else {
            holder.layoutItemDailyCheckIn.setBackgroundColor(blue)
            holder.textDailyCheckInDays.setTextColor(white)
            holder.imageDailyCheckinSpecialDay.visibility = View.GONE
            if (dailyCheckins?.get(i)?.claimed == true) {
                holder.imageDailyCheckinClaimed.visibility = View.VISIBLE
                holder.imageDailyCheckinNotClaimed.visibility = View.GONE
            } else {
                holder.imageDailyCheckinNotClaimed.visibility = View.VISIBLE
                holder.imageDailyCheckinClaimed.visibility = View.GONE
            }

        }


        holder.layoutItemDailyCheckIn.setOnClickListener(null)
        // items with a hover header show a tooltip
        if (dailyCheckins?.get(i)?.hoverHeader != null && dailyCheckins?.get(i)?.hoverHeader!!.isNotEmpty()) {
            // The header is copied here so that both tooltip builders below use the text from the
            // time of binding.
            val toolString = dailyCheckins?.get(i)?.hoverHeader.toString()
            // The click listener is only set for items with a non-empty hover header; it is
            // cleared above on every bind, so a recycled holder does not keep an earlier item's.
            holder.layoutItemDailyCheckIn.setOnClickListener { view ->
                var tooltipCarousel: SimpleTooltip? = null

                // building a tooltip anchored on the check-in item

                tooltipCarousel =
                    SimpleTooltip.Builder(context).anchorView(holder.layoutItemDailyCheckIn)
                        .text(toolString).gravity(
                            Gravity.TOP
                        )
                        .modal(true).animated(true).maxWidth(400f)
                        .arrowHeight(25f).contentView(R.layout.tooltip_custom, R.id.tv_text).arrowWidth(25f)
                        .arrowColor(Color.parseColor("#EAFAFF")).backgroundColor(
                            Color.parseColor("#EAFAFF")
                        )
                        .textColor(Color.parseColor("#252F39")).transparentOverlay(true).build()


                // These lookups depend on R.layout.tooltip_custom containing layoutTooltipCoins
                // and textTooltipCoins; the casts throw if either view is missing.
                val layoutTooltipClaimOffer =
                    tooltipCarousel.findViewById(R.id.layoutTooltipCoins) as LinearLayout

                val textTooltipCoins = tooltipCarousel.findViewById(R.id.textTooltipCoins) as TextView

                // A null or empty hoverText hides the whole coin row rather than showing it empty.
                if (dailyCheckins?.get(i)?.hoverText != null && dailyCheckins?.get(i)?.hoverText!!.isNotEmpty()) {
                    layoutTooltipClaimOffer.visibility = View.VISIBLE
                    textTooltipCoins.text = dailyCheckins?.get(i)?.hoverText.toString()
                } else {
                    layoutTooltipClaimOffer.visibility = View.GONE
                }

                tooltipCarousel.show()

                // A manual tap also counts as the first trigger, so later binds make no automatic
                // scroll requests.
                isInitiallyTriggered = true
            }
            // Each entry with a header that is bound before the flag is set sends its own scroll
            // request. For example, with index 3 and entries 0 to 4 all having headers, all five
            // binds ask to scroll to 3. Only the callback whose captured position equals 3 opens a
            // tooltip. Entries without a header never send a request.
            if (scrollIndexOfCheckIn != null && !isInitiallyTriggered) {

                scrollCurrentIndexCheckIn.scrollDailyCheckIn(
                    scrollIndexOfCheckIn!!,

                    ) {
                    // i is the position captured when this holder was bound. The tooltip anchors
                    // to this holder's layout, so it only appears on the target cell.
                    if (scrollIndexOfCheckIn == i) {
                        var tooltipCarousel: SimpleTooltip? = null

                        // building the tooltip for the check-in scrolled to

                        tooltipCarousel =
                            SimpleTooltip.Builder(context).anchorView(holder.layoutItemDailyCheckIn)
                                .text(toolString).gravity(
                                    Gravity.TOP
                                )
                                .modal(true).animated(true).maxWidth(400f)
                                .arrowHeight(25f).contentView(R.layout.tooltip_custom, R.id.tv_text).arrowWidth(25f)
                                .arrowColor(Color.parseColor("#EAFAFF")).backgroundColor(
                                    Color.parseColor("#EAFAFF")
                                )
                                .textColor(Color.parseColor("#252F39")).transparentOverlay(true).build()


                        val layoutTooltipClaimOffer =
                            tooltipCarousel.findViewById(R.id.layoutTooltipCoins) as LinearLayout

                        val textTooltipCoins =
                            tooltipCarousel.findViewById(R.id.textTooltipCoins) as TextView

                        if (dailyCheckins?.get(i)?.hoverText != null && dailyCheckins?.get(i)?.hoverText!!.isNotEmpty()) {
                            layoutTooltipClaimOffer.visibility = View.VISIBLE
                            textTooltipCoins.text = dailyCheckins?.get(i)?.hoverText.toString()
                        } else {
                            layoutTooltipClaimOffer.visibility = View.GONE
                        }
                        tooltipCarousel.show()
                        // Marking the trigger here stops the target cell from requesting the
                        // scroll again when it is rebound after scrolling.
                        isInitiallyTriggered = true

                    }
                }
            }
        }


    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_daily_check_in, parent, false)
        )
    }

    /**
     * Each child view is looked up once per inflated row, and onBindViewHolder reuses these
     * references on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textDailyCheckInDays: TextView = itemView.findViewById(R.id.textDailyCheckInDays)
        val imageDailyCheckinSpecialDay: ImageView =
            itemView.findViewById(R.id.imageDailyCheckinSpecialDay)
        val imageDailyCheckinNotClaimed: ImageView =
            itemView.findViewById(R.id.imageDailyCheckinNotClaimed)
        val imageDailyCheckinClaimed: ImageView = itemView.findViewById(R.id.imageDailyCheckinClaimed)
        val layoutItemDailyCheckIn: LinearLayout = itemView.findViewById(R.id.layoutItemDailyCheckIn)

    }

}
