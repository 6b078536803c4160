/*
 * Mirrors a WebView's page loading into Compose state that the caller owns. Each page start sets
 * the loading flag and resets progress to 0, and each page finish clears the flag and sets
 * progress to 100.
 */
package app.ui

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class LoadingWebViewClient(
    private val isLoading: MutableState<Boolean>,
    private val progress: MutableFloatState,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // The base call runs first, so the state changes only after WebViewClient's own handling.
        isLoading.value = false
        progress.value = 100f
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        isLoading.value = true
        progress.value = 0f
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // An error passes only to the base handler, so the loading flag and progress keep their
        // last values.
        super.onReceivedError(view, request, error)
    }

}
