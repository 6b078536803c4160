/*
 * Loads the stored URL into a WebView only when it differs from the current one.
 */
package app.ui

import android.webkit.WebView

class WebViewUrlLoader(private val url: String) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        if (url != view.url) view.loadUrl(url)
    }
}
