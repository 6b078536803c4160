/*
 * A shared Boolean callback that ignores its argument completely.
 */
package app.ui

object NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
