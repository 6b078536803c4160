/*
 * Retry callback that clears the page's error state before reloading it.
 */
package app.ui

class WebPageRetryAction(private val webPage: BaseWebViewActivity): () -> Unit{
    override fun invoke() {
        webPage.resetErrorState()
        webPage.loadWebPage()
    }
}
