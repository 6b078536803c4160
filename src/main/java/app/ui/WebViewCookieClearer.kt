/*
 * Clears a WebView's cache, then removes all cookies app-wide.
 */
package app.ui

import android.webkit.CookieManager
import android.webkit.WebView

object WebViewCookieClearer : (WebView) -> Unit {
	override fun invoke(webView: WebView) {
		WebViewCleaner.clearCache(webView)
		// A null callback means no completion notice.
		CookieManager.getInstance().removeAllCookies(null)
	}
}
