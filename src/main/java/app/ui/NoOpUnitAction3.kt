/*
 * Zero-argument callback that does nothing, for places that require an action.
 */
package app.ui

object NoOpUnitAction3 : () -> Unit {

    override fun invoke() {}
}
