/*
 * Builds a WebView for a given context and stores it in the shared ref so the caller can reach it
 * later. It attaches a client that reports loading and progress into the given Compose state, then
 * starts loading the url.
 */
package app.ui

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class WebViewLoader(
    private val ref: Ref.ObjectRef<WebView>,
    private val url: String?,
    private val loading: MutableState<Boolean>,
    private val progress: MutableFloatState

) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).also {
            ref.element = it
            CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
            it.webViewClient = LoadingWebViewClient(loading , progress)
            it.settings.javaScriptEnabled = true
            // A null url throws NullPointerException here, after the view is already stored in the
            // ref.
            it.loadUrl(url!!)
        }
    }

}
