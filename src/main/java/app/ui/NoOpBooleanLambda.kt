/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
