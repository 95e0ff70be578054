/*
 * Opens a URL passed in the launching intent in a Custom Tab, then closes itself when the user
 * comes back. onStart copies the "url" and optional "color" extras into CustomChromeViewModel. The
 * url observer set in onCreate then builds the tab intent with a coloured toolbar, marks the view
 * model as launching and starts the tab. onResume finishes the activity once the view model's
 * closeState is true.
 */
package com.pelletor.news_v2.view

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.lifecycle.ViewModelProvider
import b2.CustomChromeBinding
import f2.CustomTabCallback
import f2.CustomTabLauncher
import k2.CustomChromeViewModel

class CustomChromeActivity : AppCompatActivity() {

    private lateinit var binding: CustomChromeBinding
    private lateinit var viewModel: CustomChromeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomChromeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[CustomChromeViewModel::class.java]
        viewModel.url.observe(this) { onUrlReceived(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // The value is compared with true, so a null closeState counts as not closed.
        if (viewModel.closeState.value == true) {
            viewModel.setLaunching(false)
            finish()
        }
    }

    private fun onUrlReceived(
        activity: CustomChromeActivity,
        url: String?
    ) {
        url?.let { activity.openCustomTab(it) }
    }

    private fun openCustomTab(url: String) {
        val customTabIntent = viewModel.intentBuilder.apply {
            // Color.parseColor needs a parsable colour string in viewModel.color, which onStart
            // stores before the url.
            setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder().setToolbarColor(
                    Color.parseColor(viewModel.color.value)
                )
                    .build()
            )
            setExitAnimations(
                this@CustomChromeActivity,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            setUrlBarHidingEnabled(true)
            viewModel.setLaunching(true)
        }.build()

        CustomTabLauncher.launch(
            this,
            customTabIntent,
            Uri.parse(url),
            CustomTabCallback()
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.customTabEvent.observe(this)
        // The colour is stored before the url because setting the url is what leads to
        // openCustomTab, which reads the colour.
        if (intent.hasExtra("url")) {
            if (intent.hasExtra("color")) {
                val color = intent.getStringExtra("color")!!
                viewModel.setColor(color)
            }
            val url = intent.getStringExtra("url")!!
            viewModel.setUrl(url)
        }
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the observe call in onStart, so each start registers the activity once
        // and each stop detaches it.
        viewModel.customTabEvent.removeObserver(this)
    }
}
