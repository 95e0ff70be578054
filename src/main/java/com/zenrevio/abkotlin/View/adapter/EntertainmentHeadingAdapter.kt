package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Entertainment

class EntertainmentHeadingAdapter(var context: Activity, private var entertainmentHeadingResponseList: List<Entertainment>?) : RecyclerView.Adapter<EntertainmentHeadingAdapter.ViewHolder>() {

    /**
     * Holds the heading of the most recently bound row that had one. It stays unset until such a
     * row is bound, and rows with no heading do not change it.
     */
    lateinit var heading: String

    //  Inner class with the ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val entertainmentName: TextView = itemView.findViewById(R.id.entertainmentName)
        val bannerItemRecycler: RecyclerView = itemView.findViewById(R.id.bannerItemRecycler)


    }

    override fun getItemCount(): Int {
        return entertainmentHeadingResponseList?.size ?: 0 // If data list is null, return 0, otherwise return size of data list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null list, a null entry or a null heading all hide the title on this row.
        val heading: String? = entertainmentHeadingResponseList?.get(position)?.heading

        if (heading != null) {
            holder.entertainmentName.visibility = View.VISIBLE
            holder.entertainmentName.text = heading.toString()
            this.heading = heading
        } else {
            holder.entertainmentName.visibility = View.GONE
        }

        val customBanner = entertainmentHeadingResponseList?.get(position)?.customBanner

        // The nested list is filled only when the row has at least one banner. A null or empty
        // banner list hides and clears the nested RecyclerView.
        if (customBanner != null && customBanner.isNotEmpty()) {
            holder.bannerItemRecycler.visibility = View.VISIBLE
            // Uses the last heading that was set on this adapter, or an empty one if none was set
            holder.bannerItemRecycler.adapter = EntertainmentBannerItemAdapter(context,entertainmentHeadingResponseList!![position].customBanner, if (this::heading.isInitialized) this.heading else "")
            // A new adapter, layout manager and animator are created each time this row is bound.
            holder.bannerItemRecycler.layoutManager = LinearLayoutManager(context)
            holder.bannerItemRecycler.itemAnimator = DefaultItemAnimator()
        } else {
            holder.bannerItemRecycler.visibility = View.GONE
            holder.bannerItemRecycler.adapter = null
        }
    }


    //  Function for onCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.entertainment_name_item, parent, false)

        return ViewHolder(itemView)
    }
}
