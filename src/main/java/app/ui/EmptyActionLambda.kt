/*
 * A shared action that does nothing when invoked and returns Unit.
 */
package app.ui

object EmptyActionLambda : () -> Unit {
    override fun invoke() {}
}
