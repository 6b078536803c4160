/*
 * A no-op action for any place that expects a parameterless Unit function.
 */
package app.ui

object UnitAction8 : () -> Unit {
    override fun invoke() {}
}
