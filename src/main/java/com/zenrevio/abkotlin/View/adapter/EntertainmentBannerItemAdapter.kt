/*
 * Binds each CustomBanner of a nullable list into an image card whose description is the banner
 * title. The section heading given at construction is shared by every row: it goes into the
 * analytics event and becomes the web view title. A tap decides, from the banner's type, whether
 * the link opens in a custom tab through Utils or in WebViewActivity through an Intent.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.EventAttributes
import com.bumptech.glide.Glide
import com.zenrevio.WebViewActivity
import com.zenrevio.abkotlin.Model.CustomBanner
import com.zenrevio.databinding.EntertainmentBannerItemBinding
import com.zenrevio.utils.Utils

/**
 * The banners of one entertainment section. A tap opens the banner's link: type "CCT" in a custom
 * tab, as the games list does, any other type in the app's web view titled with the section
 * heading.
 */
class EntertainmentBannerItemAdapter(
    var context: Activity,
    private var bannerList: ArrayList<CustomBanner>?,
    private var heading: String
) : RecyclerView.Adapter<EntertainmentBannerItemAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: EntertainmentBannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return bannerList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EntertainmentBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is non-null here whenever getItemCount returned more than zero, but banner
        // stays nullable. With a null banner the image load gets a null model and the tap does
        // nothing.
        val banner = bannerList?.get(position)
        Glide.with(context.applicationContext)
            .load(banner?.bannerUrl)
            .into(holder.binding.imageViewEntertainmentBanner)
        // The accessibility text is the banner title, so a null title leaves the image without a
        // description.
        holder.binding.imageViewEntertainmentBanner.contentDescription = banner?.title

        holder.binding.card.setOnClickListener {
            // A banner without a link ignores taps entirely, including the analytics event.
            val redirectionLink = banner?.redirectionLink ?: return@setOnClickListener
            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Heading", heading)
            // A null title is sent as the text "null".
            eventAttributes.addAttribute("Title", banner.title.toString())
            Utils.trackMoengage(context, "Entertainment_Banner_Clicked", eventAttributes)

            // The comparison is exact and case-sensitive: "cct" or a null type falls through to
            // the web view.
            if (banner.type == "CCT") {
                Utils.openInCCT(context, redirectionLink)
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                // WebViewActivity reads the "title" and "link" extras. Here the title is always
                // the section heading, not the banner's own title.
                intent.putExtra("title", heading)
                intent.putExtra("link", redirectionLink)
                context.startActivity(intent)
            }
        }
    }
}
