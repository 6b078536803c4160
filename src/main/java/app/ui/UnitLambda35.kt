/*
 * A shared singleton no-op: calling it does nothing and returns Unit.
 */
package app.ui

object UnitLambda35 : () -> Unit {
    override fun invoke() = Unit
}
