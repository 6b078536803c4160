/*
 * A singleton no-argument function whose call does nothing.
 */
package app.ui

object UnitLambda18 : () -> Unit {
    override fun invoke() {}
}
