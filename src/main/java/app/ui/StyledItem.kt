/*
 * Renderable with a title, a glucose range reported as its current context, and a highlight flag
 * fixed at construction.
 */
package app.ui

class StyledItem(
    val title: Range3,
    glucoseRange: GlucoseRange2,
    isHighlighted: Boolean,
) : Renderable {
    private val highlighted = isHighlighted
    override fun isHighlighted(): Boolean = highlighted

    private val currentContext = glucoseRange
    override fun getCurrentContext(): GlucoseRange2 = currentContext
}
