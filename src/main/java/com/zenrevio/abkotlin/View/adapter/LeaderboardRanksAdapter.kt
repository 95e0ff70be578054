package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.UserContestScores

/**
 * Leaderboard adapter Class
 */
class LeaderboardRanksAdapter(var context: Activity) :
    RecyclerView.Adapter<LeaderboardRanksAdapter.ViewHolder>() {

    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private var nativeAd: MaxAd? = null

    private var leaderboardRanksList: MutableList<UserContestScores>? = ArrayList()

    /**
     * ViewHolder class
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textLeaderRank: TextView = itemView.findViewById(R.id.textLeaderRank)
        val textLeaderPlayerName: TextView = itemView.findViewById(R.id.textLeaderPlayerName)
        val textLeaderPlayerScore: TextView = itemView.findViewById(R.id.textLeaderPlayerScore)
        val textLeaderPlayerPriceAmount: TextView =
            itemView.findViewById(R.id.textLeaderPlayerPriceAmount)
        val layoutLeaderBoard: ConstraintLayout = itemView.findViewById(R.id.layoutLeaderBoard)
        val adsTileInLeaderboard: FrameLayout = itemView.findViewById(R.id.adsTileInLeaderboard)
    }

    /**
     * Each call replaces the shared loader field, so only the most recent loader is kept. A
     * loaded ad is placed only if the holder still shows the position it was requested for.
     */
    private fun createNativeAd(holder: LeaderboardRanksAdapter.ViewHolder) {

        val requestPosition = holder.layoutPosition
        nativeAdLoader = MaxNativeAdLoader("YOUR_LEADERBOARD_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                if (holder.layoutPosition != requestPosition) {
                    nativeAdLoader.destroy(ad)
                    return
                }
                // Clean up any pre-existing native ad to prevent memory leaks.
                val previousAd = holder.adsTileInLeaderboard.tag as? MaxAd
                if (previousAd != null) {
                    // Only the ad this holder's tile showed is destroyed. Ads in other rows are
                    // left alone.
                    nativeAdLoader.destroy(previousAd)
                }

                // Save ad for cleanup.
                nativeAd = ad
                holder.adsTileInLeaderboard.tag = ad
                holder.adsTileInLeaderboard.visibility = View.VISIBLE
                // Any earlier ad view is cleared first, so a recycled tile holds one ad view at a
                // time.
                holder.adsTileInLeaderboard.removeAllViews()
                holder.adsTileInLeaderboard.addView(nativeAdView)

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // On failure the tile is hidden rather than left showing an empty frame.
                holder.adsTileInLeaderboard.visibility = View.GONE
            }

            override fun onNativeAdClicked(ad: MaxAd) {

            }
        })

        nativeAdLoader.loadAd()
    }

    /**
     * Called by RecyclerView when it needs a new [ViewHolder] of the given type to represent
     * an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_leaderboard, parent, false)
        return ViewHolder(view)
    }

    /**
     * Called by RecyclerView when it already know the view in the viewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every tenth row (positions 9, 19, 29, ...) starts a new native ad request into this
        // holder's ad tile. Rebinding the same position requests again.
        if ((position + 1) % 10 == 0) {
            createNativeAd(holder)
        } else {
            holder.adsTileInLeaderboard.visibility = View.GONE
            holder.adsTileInLeaderboard.removeAllViews()
        }

        // Rows alternate between light grey on even positions and white on odd positions, so
        // adjacent ranks stay distinguishable.
        if (position % 2 == 0) {
            holder.layoutLeaderBoard.setBackgroundColor(Color.parseColor("#F5F5F5"))
        } else {
            holder.layoutLeaderBoard.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // If the list is null, user is null and every field below shows the text "null".
        val user = leaderboardRanksList?.get(position)

        holder.textLeaderRank.text = user?.rank.toString()

        holder.textLeaderPlayerName.text = user?.player.toString()

        holder.textLeaderPlayerScore.text = user?.points.toString()

        holder.textLeaderPlayerPriceAmount.text = user?.reward.toString()

    }

    /**
     * returns the count of leaderboard element
     */
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return leaderboardRanksList?.size ?: 0
    }

    /**
     * function to append items to the list
     */
    fun addLeaderboardRanks(listItems: ArrayList<UserContestScores>) {
        // The insert index is taken before appending, so the notified range starts at the first
        // new row. For example, 20 existing rows plus 10 new ones notifies positions 20 to 29.
        val insertIndex = leaderboardRanksList?.size ?: 0
        this.leaderboardRanksList?.addAll(listItems)
        notifyItemRangeInserted(insertIndex, listItems.size)
    }

    fun clearRanks() {
        this.leaderboardRanksList?.clear()
        // A full refresh is signalled because every row is removed.
        notifyDataSetChanged()
    }
}
