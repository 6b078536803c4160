/*
 * Supplies a draw callback that, when run in a ContentDrawScope, draws one capped line across the
 * full drawing width in the theme's event lane axis colour, reading the theme from the UI state on
 * every call.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine

/**
 * Draws the axis line below the scrolling event lane.
 */
@MarkerAnnotation
class ScrollingEventLaneDraw(
    private val trendGraphUIState: TrendGraphUIState
) : (ContentDrawScope) -> Unit {

    /**
     * Both ends use y equal to the lane height in pixels plus 2, so the line stays horizontal 2 px
     * below the lane while x runs from 0 to the scope's width.
     */
    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {
        // Draw the event lane
        drawCappedLine(
            color = trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor,
            start = Offset(0f, interactiveEventSizeValues.height.toPx() + 2),
            end = Offset(
                x = size.width,
                y = interactiveEventSizeValues.height.toPx() + 2
            ),
            strokeWidth = COMMON_LINE_STROKE_WIDTH
        )
    }
}
