/*
 * Lets a WebView load URLs as the base WebViewClient decides, passing every override check
 * straight to it.
 */
package app.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url


        return super.shouldOverrideUrlLoading(view, request)
    }
}
