/*
 * A singleton function object that accepts a FlowMarker and does nothing with it.
 */
package app.ui

object NonNullCheck : (FlowMarker) -> Unit {
    override fun invoke(value: FlowMarker) {}
}
