/*
 * Drives the login web view. After each page finishes it reveals the web view and hides the
 * spinner, and it decides which navigations the web view may perform itself. A URL starting with
 * the configured web login redirect URI is consumed: the owner is flagged as processing the
 * callback, and login continues in a coroutine on the owner's application scope.
 */
package app.ui

import android.app.Activity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.fendaria.appco.dexpolarisui.widget.webview.DexPasskeyWebViewClient
import kotlinx.coroutines.launch

/**
 * [DexPasskeyWebViewClient] for the login page: shows the web view once a page has loaded
 * and takes over loading of the login redirect URL.
 */
class PasskeyWebViewClient(
    activity: Activity,
    private val owner: GcsLoginActivity
) : DexPasskeyWebViewClient(activity) {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        owner.webView.visibility = View.VISIBLE
        owner.spinner.visibility = View.GONE
        owner.javaClass.simpleName
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        val statusCode = errorResponse.statusCode
        val url = request.url
        "" + statusCode + "" + url
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the text "null" here rather than a crash.
        val url = request?.url.toString()
        "" + url
        return when {
            url.startsWith(owner.appEnvironmentConfig.webLoginRedirectUri) -> {
                // Set before launching, so the flag is already true while the login continues
                // asynchronously.
                owner.isProcessingCallbackUrl = true
                owner.applicationScope.launch(owner.appCoroutineContext()) {
                    owner.continueGcpAuthLogin(url)
                }
                // Returning true stops the web view from loading the redirect URL itself.
                true
            }
            url.startsWith("") -> {
                // URLs handled here show the generic retry error and are also kept from loading.
                owner.showGenericRetryError(LoginErrors.retryErrorId, false)
                true
            }
            else -> false
        }
    }
}
