/*
 * Boolean callback that discards every value it receives and does nothing.
 */
package app.ui

internal object BooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
