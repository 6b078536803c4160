/*
 * A function object that takes nothing, returns Unit and does nothing.
 */
package app.ui

object EmptyUnitLambda24 : () -> Unit {
    override fun invoke() {
    }
}
