/*
 * Singleton no-argument callback whose invoke does nothing, usable as a no-op.
 */
package app.ui

object UnitLambda3 : () -> Unit {
    override fun invoke() {}
}
