/*
 * A callback that takes a Boolean, ignores it and does nothing.
 */
package app.ui

internal object AcknowledgeLambda : (Boolean) -> Unit {
    override fun invoke(isSystemInDarkTheme: Boolean) {
    }
}
