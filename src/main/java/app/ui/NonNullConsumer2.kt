/*
 * A shared callback that takes a ViewedVideoMarker and ignores it.
 */
package app.ui

internal object NonNullConsumer2 : (ViewedVideoMarker) -> Unit {
    override fun invoke(marker: ViewedVideoMarker) {}
}
