package app.ui

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment

/**
 * Asks the fragment's view model to load its URL, then resets the web view client's errorHandled
 * flag to false.
 */
class WebViewLoadAction(
    private val fragment: FendariaWebViewFragment,
    private val webViewClient: FendariaWebViewClient
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadUrl()
        webViewClient.errorHandled = false
    }
}
