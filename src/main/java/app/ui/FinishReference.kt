/*
 * Adapts a WebPageScreen into a no-argument callback that finishes it.
 */
package app.ui

/**
 * Function reference: WebPageScreen::finish
 */
class FinishReference(private val receiver: WebPageScreen) : () -> Unit {
    override fun invoke() {
        receiver.finish()
    }
}
