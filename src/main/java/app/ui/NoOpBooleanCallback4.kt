/*
 * Boolean callback that ignores its argument and does nothing; one shared instance.
 */
package app.ui

object NoOpBooleanCallback4 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
