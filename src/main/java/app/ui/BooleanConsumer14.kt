/*
 * Function object that accepts a Boolean and discards it, doing nothing.
 */
package app.ui

internal object BooleanConsumer14 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // No-op.
    }
}
