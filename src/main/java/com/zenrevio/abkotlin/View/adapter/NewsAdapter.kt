/*
 * Shows news articles in a RecyclerView, filling each row with the title, source, age and two
 * images, plus share and open actions, and puts a native ad into every fourth row. setData
 * supplies the list and refreshes every row, and onBindViewHolder fills recycled holders, either
 * requesting an ad through createNativeAd or clearing the ad tile. Each holder keeps its own last
 * loader, and a loaded ad is dropped if the holder has moved to another position. Tapping a row
 * logs an analytics event and then opens the article's tracking URL in a custom tab, or in a plain
 * view intent when no package is found.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.Articles
import com.zenrevio.abkotlin.Utils.CustomTabsPackageHelper
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.databinding.ItemNewsBinding
import com.zenrevio.utils.ActivityUtilsHelperClass
import com.zenrevio.utils.Utils
import com.safedk.android.utils.Logger

import app.analytics.event.EventAttributes

/**
 * Adapter class to show the list of news articles
 */
class NewsAdapter(var context: Activity) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * Stays null until setData runs; until then getItemCount reports zero rows.
     */
    var listArticle: ArrayList<Articles>? = null

    /**
     * Reassigned on every ad request, so it holds only the most recent loader across all rows.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private var nativeAd: MaxAd? = null

    /**
     * ViewHolder class
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemNewsBinding.bind(view)
        val adsTileInNews: FrameLayout = view.findViewById(R.id.adsTileInNews)
        // The loader of this row's last ad request, destroyed when the row asks again.
        var adLoader: MaxNativeAdLoader? = null
    }

    /**
     * The listener keeps a reference to the holder passed in. A loaded ad is placed only if the
     * holder still shows the position it was requested for.
     */
    private fun createNativeAd(holder: NewsAdapter.ViewHolder) {

        // Captured before loading so the callback can tell whether the holder was rebound while
        // the ad loaded.
        val requestPosition = holder.layoutPosition
        // Destroys the loader of the row's earlier request before a new one starts, so a rebound
        // holder does not keep an older loader alive.
        holder.adLoader?.destroy()
        nativeAdLoader = MaxNativeAdLoader("YOUR_NEWS_NATIVE_AD_UNIT_ID", context)
        holder.adLoader = nativeAdLoader

        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Example: a request made at position 3 whose holder now shows position 9 destroys
                // the new ad instead of placing it in the wrong row.
                if (holder.layoutPosition != requestPosition) {
                    nativeAdLoader.destroy(ad)
                    return
                }
                // Clean up any pre-existing native ad to prevent memory leaks.
                val previousAd = holder.adsTileInNews.tag as? MaxAd
                if (previousAd != null) {
                    // Only the ad this holder's tile showed is destroyed. Ads in other rows are
                    // left alone.
                    nativeAdLoader.destroy(previousAd)
                }

                // Save ad for cleanup.
                nativeAd = ad
                // Tagging the tile with the ad lets the next load on this holder find and destroy
                // it.
                holder.adsTileInNews.tag = ad
                holder.adsTileInNews.visibility = View.VISIBLE
                holder.adsTileInNews.removeAllViews()
                holder.adsTileInNews.addView(nativeAdView)

            }

            // On failure the tile is hidden, so the row shows only the article.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                holder.adsTileInNews.visibility = View.GONE

            }

            override fun onNativeAdClicked(ad: MaxAd) {
            }
        })

        nativeAdLoader.loadAd()
    }

    override fun getItemCount(): Int {
        return listArticle?.size ?: 0
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    fun setData(listArticle: ArrayList<Articles>) {
        this.listArticle = listArticle
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions are zero-based, so ads go in positions 3, 7, 11 and so on; for position 3, (3
        // + 1) % 4 == 0. Other rows hide and empty the tile because a recycled holder may still
        // show an ad from an earlier row.
        if ((position + 1) % 4 == 0) {
            createNativeAd(holder)
        } else {
            holder.adsTileInNews.visibility = View.GONE
            holder.adsTileInNews.removeAllViews()
        }

        // Set on every bind so a recycled row is always shown.
        holder.binding.newsTileLayout.setVisibility(View.VISIBLE)

        holder.binding.textNewsDesc.typeface = FontHelperClass.dinProSemiBold(context)
        holder.binding.sourceName.typeface = FontHelperClass.dinProSemiBold(context)
        holder.binding.newsAgo.typeface = FontHelperClass.dinProMedium(context)

        val article = listArticle?.get(position)

        // A missing article or title shows as empty text.
        val newsRealDesc = article?.title ?: ""

        holder.binding.textNewsDesc.text = newsRealDesc

        holder.binding.sourceName.text = article?.siteName

        holder.binding.newsAgo.text = article?.publishAt

        Glide.with(context).load(article?.topImg).into(holder.binding.articleIcon)

        Glide.with(context).load(article?.sourceIcon).dontTransform().into(holder.binding.newsSourceIcon)

        // The click listener uses the article read during this bind.
        holder.binding.shareIcon.setOnClickListener {
            ActivityUtilsHelperClass.showDialogBoxShare(context, article?.sharableLink, "0", "0", 0)
        }

        // The event is sent on every tap, even when the article has no tracking URL to open.
        holder.binding.newsTileLayout.setOnClickListener {

            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute("Is_Clicked", true)
            eventAttributes.addAttribute("News_title", article?.title)
            eventAttributes.addAttribute("Source", article?.siteName)
            eventAttributes.addAttribute("News_Amount", article?.cashback)
            Utils.trackMoengage(
                context,
                "Home_Screen_News_Article_Clicked",
                eventAttributes
            )
            val builder = CustomTabsIntent.Builder()

            builder.setToolbarColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary_color
                )
            )

            // Without a tracking URL the tap only logs the event and opens nothing.
            if (article?.trackingUrl != null) {
                openCustomTab(context, builder.build(), Uri.parse(article?.trackingUrl))
            }

        }

    }

    /**
     * Opens the URI in a custom tab when CustomTabsPackageHelper finds a browser package,
     * otherwise in a plain ACTION_VIEW intent.
     */
    private fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri?
    ) {
        val packageName = CustomTabsPackageHelper.getPackageNameToUse(activity.applicationContext)

        //pass the package name to CustomTabsIntent to use chrome custom tab of the selected package.
        if (packageName == null) {
            // if no package found, fall back to regular Intent
            safedkStartActivity(
                activity,
                Intent(Intent.ACTION_VIEW, uri)
            )
        } else {
            // Pins the intent to the chosen package so the tab opens in that browser.
            customTabsIntent.intent.setPackage(packageName)
            // In this branch a null URI returns before launching anything.
            safedkLaunchUrl(
                customTabsIntent,
                activity,
                uri ?: return
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both helpers write a log line before acting and do nothing when given a null intent or URL.
     */
    companion object {
        @JvmStatic
        fun safedkStartActivity(
            activity: Activity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            activity.startActivity(intent)
        }

        @JvmStatic
        fun safedkLaunchUrl(
            customTabsIntent: CustomTabsIntent,
            context: Context,
            url: Uri?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (url == null) return
            customTabsIntent.launchUrl(context, url)
        }
    }
}
