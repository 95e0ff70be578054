/*
 * Lists streak rewards in a RecyclerView. Each row shows a streak's day count and its extra
 * reward, both taken from the list passed in at construction.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Streak

class StreakPointsAdapter(var context: Activity, private var streakRewardsList: List<Streak>?) :
    RecyclerView.Adapter<StreakPointsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list gives zero rows. No setter is shown, so the row count stays as constructed.
        val income: Int = if (streakRewardsList == null) 0 else streakRewardsList!!.size
        return income
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_streak_reward, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, parentPosition: Int) {
        val streak = streakRewardsList?.get(parentPosition)?.streak
        // If the item or its streak is null, toString gives the text "null" instead of leaving the
        // view blank. The reward below behaves the same way.
        holder.textStreakDays.text = streak.toString()
        val streakReward = streakRewardsList?.get(parentPosition)?.extraReward
        holder.textStreakDaysRewards.text = streakReward.toString()
    }

    /**
     * Finds both text views once in init, so onBindViewHolder only sets their text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textStreakDays: TextView
        val textStreakDaysRewards: TextView

        init {
            textStreakDays = itemView.findViewById(R.id.textStreakDays)
            textStreakDaysRewards = itemView.findViewById(R.id.textStreakDaysRewards)
        }
    }
}
