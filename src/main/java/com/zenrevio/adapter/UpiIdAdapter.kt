/*
 * Shows saved UPI beneficiaries as radio-button rows, each with a delete icon that can be swapped
 * for a Lottie progress animation. The adapter keeps the selected row in lastCheckedPosition. A
 * row tap moves that selection and reports the row's beneId through walletTransferInterface. A
 * delete tap hides the icon, starts the animation and asks the interface to delete that beneId.
 * The host stops the animations by calling closeDeletingAnimation(true), and each setter here
 * redraws every row so the new state reaches all holders.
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
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper
import app.wallet.model.UpiBeneficiary
import com.airbnb.lottie.LottieAnimationView
import com.zenrevio.R
import com.zenrevio.interfaces.WalletTransferInterface
import java.util.ArrayList
import fonts.FontUtils

class UpiIdAdapter(
    var context: Context,
    var walletTransferInterface: WalletTransferInterface
) :
    RecyclerView.Adapter<UpiIdAdapter.ViewHolder>() {
    /**
     * Null until setUpiIDList runs; getItemCount treats null as zero rows, so binding only happens
     * once a list is present.
     */
    private var upiIDList: ArrayList<UpiBeneficiary>? = null

    /**
     * -1 means no row is selected, and each bind in that state clears the beneficiary id on the
     * interface.
     */
    private var lastCheckedPosition = -1
    /**
     * Redraws all rows so only the row at the new index shows as checked, e.g. setting 2 checks
     * row 2 and unchecks the rest.
     */
    fun setLastCheckedPosition(lastCheckedPosition: Int) {
        this.lastCheckedPosition = lastCheckedPosition
        notifyDataSetChanged()
    }

    /**
     * Assigning this property directly skips the redraw that setIsUpiIdLimitReached performs.
     */
    var isUpiIdLimitReached = false
    fun setIsUpiIdLimitReached(isUpiIdLimitReached: Boolean) {
        this.isUpiIdLimitReached = isUpiIdLimitReached
        notifyDataSetChanged()
    }

    fun setUpiIDList(upiIDList: ArrayList<UpiBeneficiary>?) {
        this.upiIDList = upiIDList
        notifyDataSetChanged()
    }

    /**
     * While false, a holder's running delete animation survives rebinds. Once true, every bound
     * row stops and hides its animation.
     */
    var closeAnimation : Boolean = false
    fun closeDeletingAnimation(close : Boolean){
        this.closeAnimation = close
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_upi_id, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hides the button at the limit; otherwise shows it again unless a delete is still
        // animating on this holder.
        if (isUpiIdLimitReached) {
            holder.upiDeleteImageView.visibility = View.GONE
        } else if (closeAnimation || holder.deleteUpiIDLottieAnimation.visibility != View.VISIBLE) {
            holder.upiDeleteImageView.visibility = View.VISIBLE
        }
        // Reapplied on every bind because holders are recycled between positions.
        holder.radioButton.isChecked = position == lastCheckedPosition
        holder.upiTextView.setText(upiIDList!![position].vpa)
        // Tells the host that nothing is chosen, even if an earlier bind had reported an id.
        if (lastCheckedPosition == -1) {
            walletTransferInterface.setBeneId("")
        }

        // Replaced on every bind, so the listener uses the position this holder was last bound to.
        holder.upiDeleteImageView.setOnClickListener {
            holder.upiDeleteImageView.visibility = View.GONE
            holder.deleteUpiIDLottieAnimation.playAnimation()
            holder.deleteUpiIDLottieAnimation.visibility = View.VISIBLE
            walletTransferInterface.deleteBeneID(upiIDList!!.get(position).beneId.toString())
            var eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_Clicked", true)
            AnalyticsHelper.instance.trackEvent(context, "Wallet_unlocked_popup_upi_delete",eventAttributes)

        }
        if (closeAnimation){
            holder.deleteUpiIDLottieAnimation.pauseAnimation()
            holder.deleteUpiIDLottieAnimation.visibility = View.GONE
        }
        // The icon and the animation are shown one at a time. Whenever the icon is visible, the
        // animation is stopped and hidden.
        if (holder.upiDeleteImageView.visibility == View.VISIBLE){
            holder.deleteUpiIDLottieAnimation.pauseAnimation()
            holder.deleteUpiIDLottieAnimation.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return upiIDList?.size ?: 0
    }


    /**
     * Inner, so its click listener can read and change the adapter's selection, list and
     * interface.
     */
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
            // Starts hidden. onBindViewHolder reads this visibility to decide whether to show the
            // delete icon again.
            deleteUpiIDLottieAnimation.visibility = View.GONE

            parentLinearLayout.setOnClickListener {
                // Redraw both the previously selected row and the newly selected one
                val previousPosition = lastCheckedPosition
                lastCheckedPosition = adapterPosition
                notifyItemChanged(previousPosition);
                notifyItemChanged(lastCheckedPosition);
                // Reports the tapped row's beneficiary so the host can use it for the transfer.
                walletTransferInterface.setBeneId(upiIDList!![adapterPosition].beneId)
            }

        }
    }


}
