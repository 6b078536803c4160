/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package app.ui

object EmptyUnitLambda7 : () -> Unit {
    override fun invoke() {
    }
}
