/*
 * Restyles each swim lane item before drawing it. Type 0 items get the primary colour, a normal
 * typeface and only a graphMargin inset. Other types get the secondary colour, bold type and an
 * extra graphPadding inset on both the text and the segment. Text size, line width and label come
 * from the y-axis attributes. Items reach the base renderer only if they are at least a quarter of
 * the lane duration past graphStartTime.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil

class TrendGraphLaneRenderer(
        rawRenderer: SwimLaneRenderer,
        private val util: QuickGlanceTrendGraphUtil
) : ChartBinding(rawRenderer) {

    /**
     * The passed-in style is not used; a freshly built style goes to super instead.
     */
    override fun renderItem(item: SwimLaneItem, style: SwimLaneItemStyle) {
        val itemStyle = SwimLaneItemStyle()
        val textPadding = if (item.type == 0) {
            Insets2(0f, 0f, 0f, util.getDimension(GraphDimens.graphMargin))
        } else {
            Insets2(0f, util.getDimension(GraphDimens.graphPadding), 0f, util.getDimension(GraphDimens.graphMargin))
        }
        val typeface = if (item.type == 0) {
            GraphTypefaces.normal
        } else {
            GraphTypefaces.bold
        }
        val textSize = util.yAxisAttributes.textSize
        val color = util.getColor(if (item.type == 0) GraphColors.primary else GraphColors.secondary)
        itemStyle.textStyle = FontStyle2(typeface, textSize, color, padding = textPadding)
        val rectPadding = if (item.type == 0) {
            Insets2()
        } else {
            Insets2(
                    0f,
                    util.getDimension(GraphDimens.graphPadding),
                    0f, 0f
            )
        }
        val lw = util.yAxisAttributes.lineWidth
        val rectColor = util.getColor(if (item.type == 0) GraphColors.primary else GraphColors.secondary)
        itemStyle.segmentStyle = OutlineStyle(
                rectColor,
                lw,
                false,
                rectPadding
        )
        // The item's label is overwritten with the y-axis label.
        item.labelText = util.yAxisAttributes.labelText
        // For example, with a duration of 400000 and start 0, an item at 99999 is skipped and one
        // at 100000 is drawn.
        val itemDiff = (item.time.time - util.graphStartTime)
        // Items within the first quarter of the timeline are not drawn
        if (itemDiff >= util.timeLineSwimLanePresenter.duration / 4) {
            super.renderItem(item, itemStyle)
        }
    }
}
