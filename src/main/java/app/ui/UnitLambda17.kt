/*
 * A shared singleton Boolean callback that ignores its argument and does nothing.
 */
package app.ui

object UnitLambda17 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
