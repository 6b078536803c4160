/*
 * Callback that does nothing when invoked, kept as one shared instance.
 */
package app.ui

object EmptyUnitLambda2 : () -> Unit {
    override fun invoke() {
    }
}
