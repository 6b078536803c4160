/*
 * Boolean callback whose invoke ignores its value and does nothing.
 */
package app.ui

object NoOpBooleanCallback2 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
