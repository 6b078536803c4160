/*
 * Singleton no-argument function whose invocation does nothing and returns Unit.
 */
package app.ui

object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
