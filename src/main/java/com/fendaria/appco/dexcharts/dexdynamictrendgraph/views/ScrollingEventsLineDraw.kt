/*
 * Draws a dashed horizontal axis line in the theme's event lane axis color along the top edge of
 * the lane. drawContent is never called, so this line is all that this draw scope paints.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine

internal class ScrollingEventsLineDraw(private val trendGraphUIState: TrendGraphUIState) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // The line spans the current full width at y = 0, so it follows resizes on each draw. The
        // dash on and off lengths are dp constants converted to pixels with the scope's density,
        // and the pattern starts at phase 0.
        scope.drawCappedLine(
            color = trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor,
            start = Offset(0f, 0f),
            end = Offset(scope.size.width, 0f),
            COMMON_LINE_STROKE_WIDTH,
            effect = PathEffect.dashPathEffect(
                floatArrayOf(
                    with(scope) { EVENT_DASH_SECTION_WIDTH.toPx() },
                    with(scope) { EVENT_DASH_SECTION_SPACING.toPx() }
                ), 0F
            ),
        )
    }
}
