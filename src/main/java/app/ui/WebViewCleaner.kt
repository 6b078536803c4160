/*
 * Disables caching for later loads and clears a WebView's history, cache and form data.
 */
package app.ui

import android.webkit.WebSettings
import android.webkit.WebView

object WebViewCleaner {
    fun clearCache(webView: WebView) {
        with(webView) {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            clearHistory()
            // Passing true also deletes the cache files stored on disk.
            clearCache(true)
            clearFormData()
        }
    }
}
