/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui

internal object EmptyLambda5 : () -> Unit {
    override fun invoke() {}
}
