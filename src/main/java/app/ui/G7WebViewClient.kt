/*
 * Shows an error dialog through the owning fragment when a web view load fails with a negative
 * error code. HTTP error responses never show a dialog, and URL loading keeps the default
 * WebViewClient decision.
 */
package app.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlFragment

class G7WebURLFragment3(val fragment: G7WebUrlFragment) : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        error?.let {
            // Null errors and non-negative codes are ignored; the WebViewClient ERROR_* constants
            // are all negative.
            if (it.errorCode < 0) {
                fragment.showErrorDialog(R.string.other_error)
            }
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        errorResponse.statusCode
        request.url
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url
        return super.shouldOverrideUrlLoading(view, request)
    }
}
