/*
 * Holds a reading card's expansion flag, renderables, optional extra and trend summary, all fixed
 * at construction.
 */
package app.ui

class PanelItem(
    expanded: Boolean,
    private val items: List<Renderable>,
    extra: Extra?,
    val source: TrendSummary,
) : ReadingCardItem {

    private val expanded = expanded
    override fun isExpanded(): Boolean = expanded

    /**
     * Returns the constructor list itself rather than a copy.
     */
    override fun getRenderables(): List<Renderable> = items

    private val extra = extra
    override fun getExtraInfo(): Extra? = extra
}
