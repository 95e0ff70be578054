/*
 * Shows the page whose URL arrives in the URL_EXTRA intent extra inside an in-app WebView with
 * JavaScript enabled. onCreate passes the extra to WebviewViewModel, and its webPageUrl LiveData
 * drives loadWebPage. The toolbar's up button closes the activity.
 */
package com.pelletor.news_v2.view

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import b2.WebviewBinding
import k2.WebviewViewModel

class WebviewActivity : AppCompatActivity() {

    private lateinit var binding: WebviewBinding
    private lateinit var viewModel: WebviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[WebviewViewModel::class.java]
        // The !! throws if the activity is started without URL_EXTRA.
        val url = intent.getStringExtra(URL_EXTRA)!!
        viewModel.setUrl(url)
        viewModel.webPageUrl.observe(this) { loadWebPage(this, it)}
    }

    private fun loadWebPage(
        activity: WebviewActivity,
        url: String?
    ) {
        url?.let {
            try {
                binding.webview.apply {
                    // A plain WebViewClient keeps link navigation inside this WebView instead of
                    // handing it to another app.
                    webViewClient = WebViewClient()
                    settings.apply{javaScriptEnabled = true}
                }

                activity.setTitle(url)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                binding.webview.loadUrl(it)
            }catch (e: Exception){
                e.stackTrace
            }
        }

    }

    /**
     * Handles the up arrow enabled in loadWebPage by finishing the activity; all other items get
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val URL_EXTRA = "extra_url"
    }
}
