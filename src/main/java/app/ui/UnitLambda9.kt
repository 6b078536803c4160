/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package app.ui

object UnitLambda9 : () -> Unit {
    override fun invoke() = Unit
}
