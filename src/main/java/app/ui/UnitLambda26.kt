/*
 * A single shared action that does nothing when invoked.
 */
package app.ui

internal object UnitLambda26 : () -> Unit {
    override fun invoke() {}
}
