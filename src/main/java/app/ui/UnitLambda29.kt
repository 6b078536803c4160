/*
 * Defines a singleton no-argument function that does nothing when invoked.
 */
package app.ui

object UnitLambda29 : Function0<Unit> {
    override fun invoke() {
    }
}
