/*
 * Reads all of its state from the launching intent once, in onCreate, and keeps no fields of its
 * own, so a recreated activity reloads the page from the same extras.
 */
package com.ixrivio.formula.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.ixrivio.formula.R

/**
 * Shows the "url" extra in a WebView under the "title" extra.
 */
class AppWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_web_view)
        findViewById<MaterialToolbar>(R.id.webToolbar).title = intent.getStringExtra("title")

        // A missing extra becomes the empty string, so loadUrl always receives a non-null
        // argument.
        val url = intent.getStringExtra("url").orEmpty()
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            // Installing a plain WebViewClient makes link taps load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
    }
}
