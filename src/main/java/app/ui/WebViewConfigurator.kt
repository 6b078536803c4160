/*
 * Function object that passes each URL to the dialog fragment's configureAndLoadWebView.
 */
package app.ui

class WebViewConfigurator(
    private val receiver: WebDialogFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.configureAndLoadWebView(url)
    }
}
