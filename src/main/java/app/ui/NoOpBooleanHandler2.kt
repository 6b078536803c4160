/*
 * A single shared Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object NoOpBooleanHandler2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
