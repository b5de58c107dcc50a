package com.valtavel.chatgptv2.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valtavel.chatgptv2.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the page whose address the starting intent carries under [URL].
 */
@AndroidEntryPoint
class WebviewActivity : Hilt_WebviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_webview)
        val webView = findViewById<WebView>(R.id.webView)
        // Links the page opens stay in this view instead of going to a browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra(URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val URL = "url"
    }
}
