/*
 * WebViewClient that sends every in-page navigation through urlOverride, then loads the result
 * itself, and forwards page start and finish events to the two callbacks.
 */
package app.ui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient2(
  @JvmField val urlOverride: Function1<String, String?>,
  @JvmField val webView: WebView,
  @JvmField val onPageStarted: Function0<Unit>,
  @JvmField val onPageFinished: Function0<Unit>,
) : WebViewClient() {
  public override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      val rawUrl = request?.getUrl().toString()
      // A null result means no replacement, so the requested URL is loaded unchanged.
      val overrideUrl = urlOverride.invoke(rawUrl)
      if (overrideUrl != null) {
        webView.loadUrl(overrideUrl)
      } else {
        webView.loadUrl(rawUrl)
      }
      // Returning true tells the WebView this client has already handled the load itself.
      return true
    }

  public override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      onPageStarted.invoke()
    }

  public override fun onPageFinished(view: WebView?, url: String?) {
      onPageFinished.invoke()
    }
}
