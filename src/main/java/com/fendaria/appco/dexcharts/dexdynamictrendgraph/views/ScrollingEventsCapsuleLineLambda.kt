/*
 * Draws a solid horizontal line across the full width of the scrolling events area, one capsule
 * lane height down from the top, in the theme's event lane axis colour.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine

/**
 * The drawing logic for the [ScrollingEvents] line at the capsule lane height
 */
@MarkerAnnotation
class ScrollingEventsCapsuleLineLambda(
    private val trendGraphUIState: TrendGraphUIState
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val strokeWidth = COMMON_LINE_STROKE_WIDTH
        val lineColor = trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor
        // Both ends use the same y, the capsule lane height in pixels, so the line stays level;
        // with a 30dp height at density 2 it lies at y = 60. drawContent is not called here
        // either.
        val startOffset = Offset(0f, with(scope) { EVENT_LANE_CAPSULE_HEIGHT.toPx() })
        val endOffset = Offset(scope.size.width, with(scope) { EVENT_LANE_CAPSULE_HEIGHT.toPx() } )
        scope.drawCappedLine(
            color = lineColor,
            start = startOffset,
            end = endOffset,
            strokeWidth = strokeWidth
        )
    }
}
