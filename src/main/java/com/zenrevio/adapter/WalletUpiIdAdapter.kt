/*
 * Lists saved UPI beneficiaries with one selectable row, a delete icon per row and a per-row
 * delete animation. The list arrives through setUpiIDListAndNotify. The caller steers the other
 * states: selection through setLastCheckedPosition, hiding of delete icons through
 * setIsUpiIdLimitReached, and the end of delete animations through closeDeletingAnimation. Each of
 * these setters rebinds every row. onBindViewHolder combines these flags with each holder's
 * current icon and animation visibility to decide what a row shows. Selecting a row reports its
 * beneficiary id, and deleting one reports its id and logs an analytics event.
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
import app.analytics.SdkInstance
import app.analytics.event.EventAttributes
import fonts.FontUtils
import com.airbnb.lottie.LottieAnimationView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.BeneficiaryUPI
import com.zenrevio.interfaces.WalletTransferInterface

class WalletUpiIdAdapter(
    var context: Context,
    var walletTransferInterface: WalletTransferInterface
) : RecyclerView.Adapter<WalletUpiIdAdapter.ViewHolder>() {
    var upiIDList: ArrayList<BeneficiaryUPI>? = null
    private var lastCheckedPosition = -1
    /**
     * When true, each rebind stops and hides delete animations and shows delete icons again,
     * unless the limit flag hides them.
     */
    var closeAnimation = false
    var isUpiIdLimitReached: Boolean = false

    fun closeDeletingAnimation(closeAnimation: Boolean) {
        this.closeAnimation = closeAnimation
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (upiIDList != null) upiIDList!!.size else 0
    }

    /**
     * While true, delete icons are hidden in every bound row; clearing it shows them again on
     * the next rebind.
     */
    fun setIsUpiIdLimitReached(isUpiIdLimitReached: Boolean) {
        this.isUpiIdLimitReached = isUpiIdLimitReached
        notifyDataSetChanged()
    }


    /**
     * Lets the caller choose the checked row; passing -1 clears the check and makes the next bind
     * reset the chosen beneficiary id.
     */
    fun setLastCheckedPosition(lastCheckedPosition: Int) {
        this.lastCheckedPosition = lastCheckedPosition
        notifyDataSetChanged()
    }

    fun setUpiIDListAndNotify(upiIDList: ArrayList<BeneficiaryUPI>) {
        this.upiIDList = upiIDList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Three cases: a reached limit hides the icon; otherwise the icon shows unless this
        // holder's animation is still visible with closeAnimation false. In that last case the
        // icon keeps its GONE state from the delete click.
        if (isUpiIdLimitReached)
            holder.upiDeleteImageView.visibility = View.GONE
        else if (closeAnimation || holder.deleteUpiIDLottieAnimation.visibility != View.VISIBLE)
            holder.upiDeleteImageView.visibility = View.VISIBLE
        holder.radioButton.isChecked = position == lastCheckedPosition
        holder.upiTextView.text = upiIDList!![position].vpa
        // No row selected yet, so clear any previously chosen beneficiary
        if (lastCheckedPosition == -1) walletTransferInterface.setBeneId("")
        // The listener captures this bind's position, so it deletes the row that was current when
        // the row was last bound.
        holder.upiDeleteImageView.setOnClickListener {
            holder.upiDeleteImageView.visibility = View.GONE
            holder.deleteUpiIDLottieAnimation.playAnimation()
            holder.deleteUpiIDLottieAnimation.visibility = View.VISIBLE
            // The icon swaps for the playing animation right away, and the animation stays until
            // closeDeletingAnimation(true) or a later bind hides it.
            walletTransferInterface.deleteBeneID(upiIDList!![position].beneId.toString() + "")
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_Clicked", true)
            SdkInstance.getInstance(context)
                .trackEvent("Wallet_unlocked_popup_upi_delete", eventAttributes)
        }
        // Runs after the visibility choice above, so an ended delete shows the icon and drops the
        // animation in the same bind.
        if (closeAnimation) {
            holder.deleteUpiIDLottieAnimation.pauseAnimation()
            holder.deleteUpiIDLottieAnimation.visibility = View.GONE
        }
        // A row that shows its delete icon is not deleting, so a leftover animation from a
        // recycled holder is stopped and hidden.
        if (holder.upiDeleteImageView.visibility == View.VISIBLE) {
            holder.deleteUpiIDLottieAnimation.pauseAnimation()
            holder.deleteUpiIDLottieAnimation.visibility = View.GONE
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_upi_id, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var radioButton: RadioButton
        var upiDeleteImageView: ImageView
        var upiTextView: TextView
        var parentLinearLayout: LinearLayout
        var deleteUpiIDLottieAnimation: LottieAnimationView

        init {
            radioButton = itemView.findViewById(R.id.radioButton)
            upiDeleteImageView = itemView.findViewById(R.id.upiDeleteImageView)
            upiTextView = itemView.findViewById(R.id.upiTextView)
            parentLinearLayout = itemView.findViewById(R.id.parentLinearLayout)
            deleteUpiIDLottieAnimation = itemView.findViewById(R.id.deleteUpiIDLottieAnimation)
            upiTextView.setTypeface(FontUtils.getTypeface(context))
            // New holders start without a visible animation, so their first bind takes the
            // show-icon branch.
            deleteUpiIDLottieAnimation.visibility = View.GONE
            parentLinearLayout.setOnClickListener {
                // The old index is saved before the overwrite so both the old and the new row are
                // rebound and their radio buttons update.
                val copyOfLastCheckedPosition = lastCheckedPosition
                lastCheckedPosition = adapterPosition
                notifyItemChanged(copyOfLastCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
                walletTransferInterface.setBeneId(upiIDList!![adapterPosition].beneId)
            }
        }
    }
}
