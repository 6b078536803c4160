/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpUnitFunction : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        // no-op
    }
}
