/*
 * A shared settings-screen callback that accepts a screen and ignores it.
 */
package app.ui

object ResultIgnoringLambda : (SettingsScreen) -> Unit {
    override fun invoke(screen: SettingsScreen) {
        // Intentionally does nothing.
    }
}
