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

/** Whether the link takes the (hidden) prefix; the rule is in no file: chosen here, a link without a scheme does. */
private fun needsUrlPrefix(url: String): Boolean = android.net.Uri.parse(url).scheme == null
