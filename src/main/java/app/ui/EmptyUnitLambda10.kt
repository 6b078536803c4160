/*
 * No-op function object for places that need a no-argument Unit callback.
 */
package app.ui

object EmptyUnitLambda10 : () -> Unit {
    override fun invoke() {
    }
}
