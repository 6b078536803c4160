/*
 * Adapts a WebPageScreen to a plain function that calls its loadWebPage.
 */
package app.ui

class WebPageLoader(private val receiver: WebPageScreen) : () -> Unit {
    override fun invoke() {
        receiver.loadWebPage()
    }
}
