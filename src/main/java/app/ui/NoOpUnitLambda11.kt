/*
 * Does nothing when invoked, serving as a reusable empty callback.
 */
package app.ui

object NoOpUnitLambda11 : () -> Unit {
    override fun invoke() {}
}
