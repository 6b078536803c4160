/*
 * A single shared Boolean callback that ignores its argument.
 */
package app.ui

internal object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
