/*
 * Creates a full-size WebView that uses ExternalLinkWebViewClient, loads the current URL, enables
 * JavaScript and blocks mixed content.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.State

class WebViewFactory(val urlState: State<String>) : Function1<Context, WebView> {
    override fun invoke(p1: Context): WebView {
        var webView = WebView(p1)
        webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        webView.webViewClient = ExternalLinkWebViewClient(webView)
        // The URL is read only once, here, so later changes to urlState do not reach a WebView
        // that already exists.
        webView.loadUrl(urlState.value)
        webView.settings.javaScriptEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        return webView
    }
}
