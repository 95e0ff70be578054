/*
 * Activity that sets up a WebView for a game link and, when notificationData is present, reports
 * that push as read. Back navigation walks the WebView history before leaving for HomeActivity.
 */
package com.zenrevio;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.databinding.ActivityGameWebViewBinding;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.retrofit.CommonApiCalls;

/**
 * Plays the game page given in the "url" extra (push flag 16) in a full-screen WebView. Opened
 * from a push, it marks that push read.
 */
public class GameWebView extends AppCompatActivity {

    ActivityGameWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebSettings settings = binding.webview.getSettings();
        // Game pages run on JavaScript and keep their state in DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the game stay in this WebView instead of opening a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        // WebChromeClient lets the page's JavaScript dialogs and similar browser features show;
        // without one, a WebView ignores them.
        binding.webview.setWebChromeClient(new WebChromeClient());

        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank; the read report below still runs.
        if (url != null && !url.isEmpty()) {
            binding.webview.loadUrl(url);
        }

        // Gson returns null for a null string, so without the extra alertData is null and nothing
        // is reported.
        FCMAlertData alertData = new Gson().fromJson(getIntent().getStringExtra("notificationData"), FCMAlertData.class);
        if (alertData != null) {
            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1", alertData.getUniqueId(), false);
        }
    }

    /**
     * Back steps back inside the game first; from its first page it leaves for home, since the
     * splash screen that opened it has finished.
     */
    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            // Home is started explicitly and this activity finished, so the game never stays on
            // the back stack.
            startActivity(new Intent(GameWebView.this, HomeActivity.class));
            finish();
        }
    }
}
