/*
 * Shows a news article in a WebView. The icon URL, share link and tracking URL come from intent
 * extras. Glide loads the icon, the WebView's cookies are cleared, and the tracking URL is then
 * loaded with a Cookie header read from Prefs under "cokkiesInfo". The share icon opens the share
 * dialog for the sharable link, and the back layout closes the screen.
 */
package com.zenrevio.abkotlin.View.activity

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zenrevio.R
import com.zenrevio.abkotlin.Utils.Prefs
import com.zenrevio.utils.ActivityUtilsHelperClass
import java.util.HashMap

class NewsWebViewActivity : AppCompatActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_web_view2)
        val newsIcon: String? = intent.getStringExtra("newsIcon")
        val sharableLink: String? = intent.getStringExtra("sharableLink")
        val navigationLink: String? = intent.getStringExtra("trackingUrl")
        Glide.with(this@NewsWebViewActivity).load(newsIcon)
            .into(findViewById<ImageView>(R.id.newsIcon))
        val customHeaders = HashMap<String, String>()
        customHeaders["Cookie"] =
            Prefs.with(applicationContext).getString("cokkiesInfo", "")
        val cookieManager = CookieManager.getInstance()
        // Stored WebView cookies are cleared before the page loads, and the page is then requested
        // with the custom Cookie header.
        cookieManager.removeAllCookie()
        // When the trackingUrl extra is missing, nothing is loaded and the WebView stays blank.
        if (navigationLink != null) {
            // JavaScript is turned on before loadUrl, so scripts on the page can run on the first
            // load.
            findViewById<WebView>(R.id.webViewNews).getSettings().setJavaScriptEnabled(true)
            findViewById<WebView>(R.id.webViewNews)
                .loadUrl(navigationLink.toString(), customHeaders)
            findViewById<WebView>(R.id.webViewNews).setWebChromeClient(WebChromeClient())
        }
        findViewById<ImageView>(R.id.shareIcon).setOnClickListener {
            // The sharable link is passed as it came from the intent, so it may be null when that
            // extra was not supplied.
            ActivityUtilsHelperClass.showDialogBoxShare(
                this@NewsWebViewActivity, sharableLink, "0", "0", 0
            )
        }
        findViewById<RelativeLayout>(R.id.relativeLayoutBackBtnTnC).setOnClickListener {
            // Called from inside the lambda, super refers to the activity's inherited back
            // handling.
            super.onBackPressed()
        }
    }
}
