/*
 * Shows offer banners in a RecyclerView, one ImageView per Offers entry, and sends a tap on a
 * banner to a screen chosen by the offer's type. onCreateViewHolder inflates each row.
 * onBindViewHolder loads the banner with Glide and, when the offer has an impression URL, sends a
 * background GET to it once the image is ready. The click listener records an analytics event,
 * decrypts the tracking URL, then starts an in-app screen, opens the URL in a custom tab or web
 * view, or opens the offer detail screen. Every read goes through the nullable bannerOffers list,
 * so a null list gives zero rows.
 */
package com.zenrevio.abkotlin.View.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenrevio.R
import com.zenrevio.WebViewActivity
import com.zenrevio.abkotlin.Model.Offers
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.View.activity.CoinsHistoryActivity
import com.zenrevio.abkotlin.View.activity.HomeActivity
import com.zenrevio.abkotlin.View.activity.LeaderboardActivity
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity
import com.zenrevio.abkotlin.View.activity.WalletNewActivity
import com.zenrevio.activity.OfferDetailActivity
import com.zenrevio.activity.ProfileStatsActivity
import com.zenrevio.utils.Utils
import com.safedk.android.utils.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import app.analytics.event.EventAttributes

import app.analytics2.AnalyticsHelper

/**
 * context must be an Activity because the deep-link branches call finish() on it and every launch
 * in this adapter starts from it.
 */
class OfferBannerAdapter(
    var context: Activity,
    private var bannerOffers: List<Offers>?
) : RecyclerView.Adapter<OfferBannerAdapter.ViewHolder>() {

    /**
     * Fire-and-forget GET request. The coroutine runs on GlobalScope, so it is not tied to the
     * adapter or the activity and can outlive the screen. The response is read only to complete
     * the request and its content is never used.
     */
    private fun hitUrlInBackground(url: String?) {
        // Launch a coroutine in the IO dispatcher
        GlobalScope.launch(Dispatchers.IO) {
            // Any Exception from building the URL, connecting, reading or closing is caught and
            // dropped, so a bad URL or a network failure does not reach the caller.
            try {
                // A null or empty url makes no request and only prints a message.
                if (!url.isNullOrEmpty()) {
                    // Open the URL connection
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"

                    // Read and discard the whole response body
                    val reader = BufferedReader(InputStreamReader(connection.inputStream))
                    // The loop body is empty: each line is read and dropped until readLine returns
                    // null at the end of the stream.
                    while (reader.readLine() != null) {
                    }
                    reader.close()
                    connection.disconnect() // Close connection
                } else {
                    println("URL is null or empty")
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return bannerOffers?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list or this offer's bannerUrl is null, no image is loaded. A recycled view then
        // keeps whatever image it last showed, although the click listener below is still set.
        val bannerUrl = bannerOffers?.get(position)?.bannerUrl

        // Load the banner image using Glide
        if (bannerUrl != null) {
            val bannerOffer = holder.bannerOffer
            val impressionUrl = bannerOffers?.get(position)?.impressionUrl

            // Impression tracking applies only when the offer has an impression URL. Otherwise the
            // simpler Glide request in the else branch is used.
            if (impressionUrl != null) {
                Glide.with(context)
                    .load(bannerUrl)
                    .dontTransform()
                    .listener(object : RequestListener<Drawable> {
                        // Runs on each successful load, so the impression request can fire again
                        // when this row is bound again, for example after scrolling back to it.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Hit the impression URL in the background
                            hitUrlInBackground(bannerOffers?.get(position)?.impressionUrl)
                            // Returning false lets Glide go on and set the drawable into the
                            // ImageView. Returning true would tell Glide the listener had handled
                            // that itself.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false keeps Glide's normal failure handling. No impression
                            // is sent for a failed load.
                            return false
                        }
                    })
                    .into(bannerOffer)
            } else {
                // If no impression URL, load the image without tracking
                Glide.with(context)
                    .load(bannerUrl)
                    .dontTransform()
                    .into(bannerOffer)
            }
        }

        // Set the click listener for the banner image
        holder.bannerOffer.setOnClickListener {
            val eventAttributes: EventAttributes = EventAttributes()
            eventAttributes.addAttribute("Banner_Clicked", true)
            // Priority is 1-based. The banner at position 0 reports 1 and the one at position 2
            // reports 3.
            eventAttributes.addAttribute("Priority", (position + 1))

            AnalyticsHelper.trackEvent(context, "Home_screen_Banner_Clicked", eventAttributes)

            val redirectionFlag = bannerOffers?.get(position)?.redirectionFlag
            val type = bannerOffers?.get(position)?.type

            // The tracking URL is stored encrypted. It is decrypted on each tap, not at bind time.
            val encryptTrackingUrl = bannerOffers?.get(position)?.trackingUrl
            val trackingUrl = encryptTrackingUrl?.let {
                try {
                    // If decryption throws, the literal "error" is used instead. That value is
                    // non-null, so the CCT and WEBVIEW branches below still run with it.
                    UtilsKotlin.decrypt(it)
                } catch (e: Exception) {
                    "error"
                }
            }


            // A null type or a type not listed here matches no branch, so the tap only records the
            // analytics event.
            when (type) {
                "DEEPLINK" -> {
                    // Under DEEPLINK a null flag does nothing beyond the analytics event.
                    if (redirectionFlag != null) {
                        // A flag that is not a plain integer, for example "3a", also falls back
                        // to the home screen.
                        when (redirectionFlag.toIntOrNull()) {
                            // Each deep-link target is started with FLAG_ACTIVITY_CLEAR_TOP, and
                            // the current activity is then finished, so the banner's screen is
                            // removed from the back stack.
                            1 -> {
                                val intent = Intent(context, HomeActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            3 -> {
                                val intent = Intent(context, WalletNewActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                // Flags 3, 25 and 5 each pass their own boolean extra, which only
                                // the target activity reads.
                                intent.putExtra("isWalletOpenWithoutSplash", true)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            25 -> {
                                val intent = Intent(context, LeaderboardActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                intent.putExtra("isLeaderboardOpenWithoutSplash", true)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            5 -> {
                                val intent = Intent(context, ReferToEarnFragmentActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                intent.putExtra("isReferralOpenWithoutSplash", true)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            12 -> {
                                val intent = Intent(context, HomeActivity::class.java)
                                // Flags 12 and 30 open HomeActivity the same way flag 1 does. They
                                // differ only in the boolean extra they add.
                                intent.putExtra("openHomeVideoFromNotification", true)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            29 -> {
                                val intent = Intent(context, CoinsHistoryActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            30 -> {
                                val intent = Intent(context, HomeActivity::class.java)
                                intent.putExtra("showDailyCheckIn", true)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            6 -> {
                                val intent = Intent(context, ProfileStatsActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                            else -> {
                                // Reached for any integer flag not listed above, such as 2 or 4,
                                // so every DEEPLINK banner with a flag opens some screen.
                                val intent = Intent(context, HomeActivity::class.java)
                                intent.action = Intent.ACTION_MAIN
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                safedkStartActivity(this.context, intent)
                                context.finish()
                            }
                        }
                    }
                }

                "CCT" -> {
                    // Unlike the deep links, CCT and WEBVIEW do not finish the current activity,
                    // so going back returns to the banners.
                    if (trackingUrl != null) {
                        Utils.openInCCT(context, trackingUrl)
                    }
                }
                "WEBVIEW" -> {
                    if (trackingUrl != null) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        // The title is fixed for every banner. Only the link changes.
                        intent.putExtra("title", "Entertainment")
                        intent.putExtra("link", trackingUrl)
                        safedkStartActivity(context, intent)
                    }
                }
                "OFFER" -> {
                    // OFFER does not use trackingUrl. It identifies the offer only by its id.
                    val intent = Intent(context, OfferDetailActivity::class.java)
                    intent.putExtra("is_advert_offer", false)
                    intent.putExtra("is_open_from_offer_status", false)
                    intent.putExtra("is_open_from_banner", true)

                    val id = bannerOffers?.get(position)?.id
                    // On a null id, toString() gives the text "null", not an absent extra.
                    intent.putExtra("id", id.toString())
                    safedkStartActivity(this.context, intent)
                }
            }
        }

    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself. parent is still passed
     * so the root layout parameters from item_offer_banner are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offer_banner, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created and reused on every bind of this holder.
         */
        val bannerOffer: ImageView = itemView.findViewById(R.id.bannerOffer)
    }

    companion object {


        @JvmStatic
        fun safedkStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            // The call is logged before the null check, so a null intent is logged and then
            // ignored. Otherwise this is a plain startActivity on the given activity.
            if (intent == null) {
                return;
            }
            activity.startActivity(intent);
        }


    }


}
