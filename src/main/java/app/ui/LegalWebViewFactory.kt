/*
 * Builds a WebView for a legal page and starts loading it. The view is configured and its cache
 * and cookies are cleared. When cookieDomain is set, a cookie built from the URL's host is stored.
 * A client is attached that routes progress, load-start, error and finish events to the given
 * callbacks and progressState, and a checker is exposed to page JavaScript that reports the legal
 * response. Only after all of that are urlState and the load set.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexlegalagreements.WebLegalResponseChecker

/**
 * Being a (Context) -> WebView function, an instance can be passed wherever such a factory
 * function is expected.
 */
class LegalWebViewFactory(
    val configure: (WebView) -> Unit,
    val cookieDomain: String,
    val urlState: MutableState<String>,
    val url: String,
    val onProgressChanged: (Boolean) -> Unit,
    val progressState: MutableFloatState,
    val onError: (WebErrorInfo) -> Unit,
    val onPageFinished: (Boolean) -> Unit,
    val onLegalResponse: (Boolean) -> Unit,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val view = WebView(context)
        this.configure(view)

        WebViewCleaner.clearCache(webView = view)

        val cm = CookieManager.getInstance()
        cm.setAcceptThirdPartyCookies(view, true)
        // Existing cookies are wiped with no completion callback before any new cookie is set
        // below.
        cm.removeAllCookies(null)

        // An empty cookieDomain skips cookie setup, leaving the store empty.
        if (cookieDomain.isNotEmpty()) {
            cm.setAcceptCookie(true)
            val uri = Uri.parse(this.url)
            val host = LegalWebViewClient.hostOf(uri)
            val scheme = uri.scheme
            val cookieKey = scheme + "" + host
            val parsed = Uri.parse(this.url)
            val host2 = LegalWebViewClient.hostOf(parsed)
            val cookieValue = "" + this.cookieDomain + "" + host2 + ""
            cm.setCookie(cookieKey, cookieValue)
            // Flushing persists the cookie before loadUrl runs.
            cm.flush()
        }

        val client = LegalWebViewClient(
            urlState = this.urlState,
            onProgress = ResetProgressOnDismissLambda(onProgressChanged = this.onProgressChanged, progressState = this.progressState),
            onLoadStart = DismissAndResetLambda(onProgressChanged = this.onProgressChanged, progressState = this.progressState),
            onError = ContextCallbackAction(
                onError = this.onError,
                context = context
            ),
            onPageFinished = InvokeTrueCallback(
                onPageFinished = this.onPageFinished
            ),
            strings = view.resources,
        )
        // The client is installed before loadUrl, so the first load's events reach these
        // callbacks.
        view.webViewClient = client

        // JavaScript must be on for the page to call the checker registered below.
        view.settings.javaScriptEnabled = true
        val checker = WebLegalResponseChecker(
            ResetCallbackLambda(
                onLegalResponse = this.onLegalResponse,
                progressState = this.progressState
            )
        )
        view.addJavascriptInterface(checker, "")

        // urlState holds the requested URL before the load begins; the client also holds urlState.
        this.urlState.value = this.url
        view.loadUrl(this.url)
        return view
    }
}
