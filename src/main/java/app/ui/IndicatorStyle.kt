/*
 * Fixed chart indicator style that builds a thin, non-antialiased line painter in one colour,
 * labelled with the tooltip, as a span centred on originX.
 */
package app.ui

import android.graphics.Color

data object IndicatorStyle : ChartIndicatorStyle() {

    override fun createPainter(
        originX: Float,
        originY: Float,
        endX: Float,
        endY: Float,
        depth: Int,
        tooltip: String,
        isDense: Boolean
    ): LinePainter {
        // Dense indicators are drawn at half the width
        val divider = if (isDense) 4f else 2f
        return LinePainter().apply {
            setDepth(depth)
            setLine(originX - (endY / divider), originY, originX + (endY / divider), endX)
            setColor(indicatorColor())
            setStrokeWidth(2.0f)
            setAntiAlias(false)
            setMargin(Insets())
            setLabel(tooltip)
        }
    }

    override fun indicatorColor(): Int = Color.rgb(0, 0x5C, 0x9C)
}
