/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpBooleanConsumer3 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
