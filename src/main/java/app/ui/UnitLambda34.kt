/*
 * Provides one shared no-argument function that does nothing when called.
 */
package app.ui

object UnitLambda34 : () -> Unit {
    override fun invoke() {}
}
