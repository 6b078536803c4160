/*
 * A singleton () -> Unit whose invoke does nothing, for no-op callbacks.
 */
package app.ui

object EmptyUnitLambda16 : () -> Unit {
    override fun invoke() {
    }
}
