/*
 * Singleton function object that takes no arguments and does nothing when called.
 */
package app.ui

object UnitLambda11 : () -> Unit {

    override fun invoke() {
    }
}
