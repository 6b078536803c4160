/*
 * Immutable item that reports its range as context and its highlight flag through Renderable.
 */
package app.ui

class ConnectionItemState(
    val header: TimeValueSource,
    val range: GlucoseRange2,
    val highlighted: Boolean
) : Renderable {
    override fun isHighlighted() = highlighted
    override fun currentContext() = range
}
