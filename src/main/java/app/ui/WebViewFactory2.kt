/*
 * Builds a WebView from a Context, applying its settings and client before it starts loading url.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewFactory2(
    private val url: String,
    private val onOverride: (String?) -> Boolean,
    private val onPageLoaded: () -> Unit,
    private val onError: () -> Unit
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView =
        WebView(ctx).apply {
            // -1 is MATCH_PARENT, so the view fills its parent in both directions.
            apply { setLayoutParams(ViewGroup.LayoutParams(-1, -1)) }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webViewClient = UrlOverrideWebViewClient2(onOverride, this, onPageLoaded, onError)
            // Loading comes last, so the settings and client are already in effect for the first
            // request.
            loadUrl(url)
        }
}
