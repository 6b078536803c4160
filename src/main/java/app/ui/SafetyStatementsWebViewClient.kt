/*
 * Runs the onboarding safety statements WebView: it shows the fragment's progress bar while a page
 * loads and hides it when loading ends. Every navigation is loaded by this client in the same
 * webView. URLs accepted by UrlChecker.matches get a decoded prefix added when they lack it.
 * Sub-resource requests whose path ends with a decoded suffix are served from a bundled raw
 * resource. The callbacks read fragment.binding, so they need the fragment's views to exist.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsWebviewFragment
import java.io.InputStream

internal class SafetyStatementsWebViewClient(val webView: WebView, val fragment: OnboardingSafetyStatementsWebviewFragment) : WebViewClient()
{
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    {
        super.onPageStarted(view, url, favicon)
        fragment.binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String)
    {
        if (UrlChecker.matches(url))
        {
            // Only matching URLs with this decoded prefix start two more loads, issued one right
            // after the other.
            if (url.startsWith(11.decode("ŨĒĎĭŦĔīƌŉŔ\u0378ĪĶ\u0383ŧĽėĦŴěýŶĻ")))
            {
                webView.loadUrl(12.decode("ŨĒĎĭŦĔīƌŉŔŎĩĭđÅĉöĝġŐŦŢęŅŇŊřŜ"))
                webView.loadUrl("ũġćÇġĚħİƘř")
            }
        }
        // Hidden whether or not the URL matched, so every page start shown above gets a matching
        // hide.
        fragment.binding.progressBar.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
    {
        val url = request.url.toString()
        if (UrlChecker.matches(url))
        {
            // Matching URLs without the prefix are loaded with it prepended
            val prefix = 1.decode("łŹĩőűŃĩĸŢŵŗĻŬ")
            if (!url.startsWith(prefix))
            {
                webView.loadUrl(prefix + url)
            }
            else
            {
                webView.loadUrl(url)
            }
        }
        else
        {
            webView.loadUrl(url)
        }
        // Returning true stops the WebView's own load, so each branch must call loadUrl itself.
        return true
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse?
    {
        // Sub-resource requests with a matching path are served from a bundled raw resource
        if (!request.isForMainFrame)
        {
            if (request.url.path!!.endsWith(8.decode("ĿĩŹęŤŶŵĝģŋŜĒċą")))
            {
                val mimeType = 4.decode("ĩŶŔŶœňŭŁŸ")
                var inputStream: InputStream? = null
                // If opening the resource throws, the exception is ignored and the request goes on
                // to the null return below.
                try
                {
                    inputStream = fragment.resources.openRawResource(R.raw.phoenix_safety_statements)
                    // The encoding is null, and the WebView reads the stream itself.
                    return WebResourceResponse(mimeType, null, inputStream)
                }
                catch (e: Exception)
                {
                }
            }
        }

        // Null lets the WebView load the request normally.
        return null
    }
}
