/*
 * Screen state built on ObservableHolder2 from a composer companion holder, adding a Boolean flag
 * that defaults to false.
 */
package app.ui

internal class ScreenState(companion: ComposerCompanionHolder, @JvmField val flag: Boolean = false) : ObservableHolder2(companion) {
}
