/*
 * Shows the wallet's locked-stage rows in a RecyclerView, one `ViewHolder` per `LockedStage`,
 * inflated from `item_lockdetail`. `onBindViewHolder` hides rows that have no item, no id or the
 * `walletTimerId` id. For the other rows it splits the title across two text views, loads the icon
 * and shows either the call-to-action or a tick, depending on `status`. The button's click
 * listener looks the item up by position when it is tapped, records an analytics event for ids 1
 * and 2, resets the bottom bar selection and opens `HomeActivity` through the `context` Activity.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import app.wallet.model.LockedStage
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.zenrevio.BottomBarBaseActivity
import com.zenrevio.R
import com.zenrevio.abkotlin.View.activity.HomeActivity
import com.zenrevio.utils.Utils

class WalletRecyclerAdapter(
    public var context: Activity,
    private var walletRecyclerList: List<LockedStage?>?) :
    RecyclerView.Adapter<WalletRecyclerAdapter.ViewHolder>() {
    /**
     * Rows whose id equals this value are always hidden, even though they still count in
     * getItemCount.
     */
    private val walletTimerId = 3
    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lockdetail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // A null entry or null id hides the row and skips the rest of the binding, so no click
        // listener is attached for that position.
        if (walletRecyclerList?.get(position) == null || walletRecyclerList?.get(position)?.id == null) {
            holder.parent.visibility = View.GONE
            return
        }

        if (walletRecyclerList?.get(position)?.id == walletTimerId) {
            holder.parent.visibility = View.GONE
            return
        }
        // The row is made visible again here because a recycled view may have been hidden by an
        // earlier bind.
        holder.parent.visibility = View.VISIBLE
        // The last two words of the title go into the highlighted text view
        walletRecyclerList?.get(position)?.title?.let {
            // Example: "Pay day bonus" gives s2 "day" and s1 "bonus". The array becomes ["Pay",
            // "", ""], which joins to "Pay" plus two trailing spaces, and the blue text becomes
            // "day bonus". A one-word title leaves both text views untouched.
            val array = walletRecyclerList?.get(position)?.title.toString().split(" ").toTypedArray()
            if (array.size >= 2) {
                val s2 = array[array.size - 2]
                val s1 = array[array.size - 1]
                array[array.size - 2] = ""
                array[array.size - 1] = ""
                holder.lockTxt.text = TextUtils.join(" ", array)
                holder.lockBlueTxt.text = TextUtils.join(" ", arrayOf(s2, s1))
            }

        }
        // Glide loads the icon with the application context. A null icon shows the bundled default
        // drawable instead.
        walletRecyclerList?.get(position)?.icon?.let {
            Glide.with(FacebookSdk.getApplicationContext())
                .load(walletRecyclerList?.get(position)?.icon)
                .into(holder.walletConditionImageView)
        } ?: run {
            holder.walletConditionImageView.setImageDrawable(FacebookSdk.getApplicationContext().getResources().getDrawable(
                R.drawable.default_wallet_icon))
        }
        // A null status skips this block, so the button, description and tick keep their previous
        // visibility. False shows only the tick. True shows the button and description with the
        // item's texts.
        walletRecyclerList?.get(position)?.status?.let {
            if (!walletRecyclerList?.get(position)?.status!!) {
                holder.lockBtn.visibility = View.GONE
                holder.lockDesc.visibility = View.GONE
                holder.lockTick.visibility = View.VISIBLE
            } else {
                holder.lockBtn.text = walletRecyclerList?.get(position)?.ctaText
                holder.lockDesc.text = walletRecyclerList?.get(position)?.description
                holder.lockBtn.visibility = View.VISIBLE
                holder.lockDesc.visibility = View.VISIBLE
                holder.lockTick.visibility = View.GONE
            }
        }
        // The click reads the list again at tap time using the bound position. Ids other than 1
        // and 2 do nothing.
        holder.lockBtn.setOnClickListener {
            when (walletRecyclerList!![position]!!.id) {
                1 -> {
                    val attr = EventAttributes()
                    attr.addAttribute("Is_Clicked", true)
                    Utils.trackMoengage(context, "Wallet_Screen_TryOffers_click", attr)
                    // Tab 0 is selected before HomeActivity starts. The no-animation flag and
                    // overridePendingTransition(0, 0) suppress the transition.
                    BottomBarBaseActivity.selectedPosition = 0
                    val mainIntent = Intent(context, HomeActivity::class.java)
                    context.overridePendingTransition(0, 0)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.overridePendingTransition(0, 0)
                    context.startActivity(mainIntent)
                }
                2 -> {
                    val attr = EventAttributes()
                    attr.addAttribute("Is_Clicked", true)
                    Utils.trackMoengage(context, "Wallet_Screen_EarnMore_click", attr)
                    BottomBarBaseActivity.selectedPosition = 0
                    val mainIntent = Intent(context, HomeActivity::class.java)
                    context.overridePendingTransition(0, 0)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context.overridePendingTransition(0, 0)
                    context.startActivity(mainIntent)

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return walletRecyclerList?.size ?: 0
    }

    inner class ViewHolder(@NonNull itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val lockTxt: TextView = itemView.findViewById<TextView>(R.id.lockTxt)
        val lockBlueTxt: TextView = itemView.findViewById<TextView>(R.id.lockBlueTxt)
        val parent: LinearLayout = itemView.findViewById(R.id.parentLockItem)
        val walletConditionImageView: ImageView = itemView.findViewById<ImageView>(R.id.walletConditionImageView)
        val lockBtn: TextView = itemView.findViewById<TextView>(R.id.lockBtn)
        val lockDesc: TextView = itemView.findViewById<TextView>(R.id.lockDesc)
        val lockTick: ImageView = itemView.findViewById<ImageView>(R.id.lockTick)
    }
}
