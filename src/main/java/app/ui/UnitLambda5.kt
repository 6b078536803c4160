/*
 * A shared function object that does nothing when invoked.
 */
package app.ui

internal object UnitLambda5 : () -> Unit {
    override fun invoke() {
    }
}
