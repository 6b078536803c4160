/*
 * Shared callback object for places needing an action that does nothing.
 */
package app.ui

object EmptyUnitAction11 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
