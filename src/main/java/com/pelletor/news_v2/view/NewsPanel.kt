/*
 * Custom LinearLayout that builds its own heading and horizontal RecyclerView in code, fills the
 * list from the news repository on a main-thread coroutine scope, and starts CustomChromeActivity
 * when a card is tapped. The scope is tied to attach state: it is cancelled on detach and replaced
 * on the next attach, so pending loads never touch a detached panel. themeColor is shared by the
 * heading, the adapter and each article launch.
 */
package com.pelletor.news_v2.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.BaseUrlConfig
import app.network2.DeviceInfo
import app.network2.ServerConfig
import app.news.adapter.NewsAdapter2
import config.AppType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import news.NewsDataSource
import news.NewsRepository
import org.json.JSONObject
import result.NetworkResult

/**
 * The partner news strip of the old home screen: a heading over a sideways list of news cards
 * from the partner feed. initialize passes the user's details to the partner client, getNews loads
 * the first page, and a card opens its article in a custom tab in the panel's theme color.
 */
class NewsPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headingTextView = TextView(context)
    private val newsRecyclerView = RecyclerView(context)
    private val newsAdapter = NewsAdapter2(context, emptyList())
    private val dataSource: NewsDataSource = NewsRepository
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later getNews calls, and
     * Dispatchers.Main lets results set views directly.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var themeColor = DEFAULT_THEME_COLOR

    init {
        orientation = VERTICAL
        addView(headingTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        newsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        newsRecyclerView.adapter = newsAdapter
        addView(newsRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Cards with no article or no tracking URL do nothing on tap.
        newsAdapter.onItemClickListener = { item ->
            item.article?.trackingUrl?.let { openArticle(it) }
        }
    }

    /**
     * Reads the partner details the host sends (PARTNER_KEY, MOENGAGE_ID, ...). The partner feed
     * is served by the app's own server here, so the partner client's base URL is the app's
     * base-URL setting.
     */
    fun initialize(params: JSONObject, application: Application) {
        DeviceInfo.partner = params.optString("PARTNER_KEY", "")
        if (params.has("MOENGAGE_ID")) {
            // Only a present MOENGAGE_ID overwrites the stored id, while a missing PARTNER_KEY
            // resets the partner to the empty string.
            DeviceInfo.moengageAppId = params.optString("MOENGAGE_ID")
        }
        ServerConfig.appMode = ServerConfig.AppMode.LIVE
        ServerConfig.baseUrl = BaseUrlConfig.getBaseUrl()
    }

    fun setHeading(heading: String) {
        headingTextView.text = heading
    }

    /**
     * The color of the heading and of the article's custom tab, e.g. "#00b4e0".
     */
    fun setThemeColorParams(color: String) {
        themeColor = color
        newsAdapter.color = color
        // Color.parseColor throws IllegalArgumentException for an unknown string such as
        // "blue-ish"; the heading then keeps its old color, but themeColor and the adapter still
        // hold the raw string.
        try {
            headingTextView.setTextColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the first page; the panel hides itself when the feed is empty or fails.
     */
    fun getNews() {
        // If this is called after a detach and before the next attach, the scope is cancelled and
        // this launch runs nothing.
        scope.launch {
            when (val result = dataSource.getNewsList(1, PAGE_SIZE)) {
                is NetworkResult.Success -> {
                    val news = result.data.news
                    newsAdapter.setData(news)
                    // An empty first page hides the whole panel, heading included; a later
                    // non-empty load shows it again.
                    visibility = if (news.isEmpty()) GONE else VISIBLE
                }
                is NetworkResult.Failure -> visibility = GONE
            }
        }
    }

    private fun openArticle(url: String) {
        val intent = Intent(context, CustomChromeActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("color", themeColor)
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A panel attached again after a detach gets a fresh scope for its requests.
        if (!scope.isActive) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops an in-flight getNews from setting data or visibility after
        // detach.
        scope.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val DEFAULT_THEME_COLOR = "#c4007cff"

        /**
         * The host app; it picks the cards' fonts.
         */
        @JvmStatic
        var appType: AppType = AppType.Pelletor
    }
}
