/*
 * Accepts a Boolean value and does nothing with it.
 */
package app.ui

object BooleanSink3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op.
    }
}
