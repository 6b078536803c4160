/*
 * Draws a dashed horizontal line along the top edge of the scrolling events area, across its full
 * width, in the theme's event lane axis colour, through the shared drawCappedLine helper.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine

/**
 * The drawing logic for the [ScrollingEvents] dashed top line
 */
@MarkerAnnotation
class ScrollingEventsCappedLineLambda(
    private val trendGraphUIState: TrendGraphUIState
) : (ContentDrawScope) -> Unit {
    /**
     * drawContent is not called here, so this lambda draws only the line.
     */
    override fun invoke(scope: ContentDrawScope) {
        val strokeWidth = COMMON_LINE_STROKE_WIDTH
        val lineColor = trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor
        val startOffset = Offset(0f, 0f)
        val endOffset = Offset(scope.size.width, 0f)
        // The dash pattern alternates one dash of EVENT_DASH_SECTION_WIDTH with a gap of
        // EVENT_DASH_SECTION_SPACING, both converted to pixels; phase 0 starts the pattern with a
        // dash at x = 0.
        scope.drawCappedLine(
            color = lineColor,
            start = startOffset,
            end = endOffset,
            strokeWidth = strokeWidth,
            effect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(
                    with(scope) { EVENT_DASH_SECTION_WIDTH.toPx() },
                    with(scope) { EVENT_DASH_SECTION_SPACING.toPx() }
                ),
                phase = 0f
            )
        )
    }
}
