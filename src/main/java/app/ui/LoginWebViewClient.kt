package app.ui

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of a [WebLoginActivity]: shows the page once it has loaded, and takes over the redirect URL,
 * which ends the web flow with the activity's next screen. Its body is not in the tree: it is modelled on
 * [PasskeyWebViewClient] (the login page's client, which treats webLoginRedirectUri the same way).
 */
class LoginWebViewClient(private val activity: WebLoginActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.webView.visibility = View.VISIBLE
        activity.hideSpinner()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith(activity.appEnvironmentConfig.webLoginRedirectUri)) {
            activity.isProcessingCallbackUrl = true
            activity.navigateToNextScreen()
            return true
        }
        return false
    }
}
