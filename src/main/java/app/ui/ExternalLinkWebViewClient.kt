package app.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@GeneratedMarker
internal class ExternalLinkWebViewClient(
    val chart: WebView
) : WebViewClient() {
  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    val url = request?.url.toString()
    // Format the URL as needed
    val correctedURL = if (needsUrlPrefix(url)) {
      if (!url.startsWith("")) {
        "" + url
      } else {
        url
      }
    } else {
      url
    }
    chart.loadUrl(correctedURL)
    return true
  }
}

/** A link without a scheme is relative and takes the prefix. */
private fun needsUrlPrefix(url: String): Boolean = android.net.Uri.parse(url).scheme == null
