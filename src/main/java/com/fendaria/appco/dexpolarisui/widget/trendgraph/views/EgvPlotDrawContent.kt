/*
 * Builds the draw lambda for the glucose plot. Each call records the measured width in the UI
 * state and then draws the child content. After that it overlays optional debug grid lines and,
 * while scrubbing, the selected-line marker. Because the child content is drawn before the
 * overlays, the overlays always sit on top of it.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.DotPlotUiState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.NOW_DOT_BRUSH_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.eventLaneHeight
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getDotRadius

/**
 * The function returns a lambda rather than drawing right away. The state, the theme and the
 * selection are read each time the lambda runs, so every frame uses current values.
 */
@MarkerAnnotation
fun EgvPlotDrawContent(
    trendGraphUIState: TrendGraphUIState,
    textMeasure: TextMeasurer,
    grid: State<DotPlotUiState>,
    lineYStart: Float
) = { drawScope: ContentDrawScope ->
    trendGraphUIState.updateDotPlotWidth(drawScope.size.width)
    drawScope.drawContent()

    if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
        // Debug label showing the draw area size in pixels, drawn at the scope's default origin.
        drawScope.drawText(textMeasurer = textMeasure, text = "Glucose Graph ${drawScope.size.width} x ${drawScope.size.height}")
        // Each grid entry becomes a light gray dashed vertical line at its x offset, running the
        // full height of this scope.
        grid.value.dotPlotGrid.forEach { line ->
            drawScope.drawLine(
                color = Color.LightGray,
                start = Offset(line.offset.x, 0f),
                end = Offset(line.offset.x, drawScope.size.height),
                strokeWidth = with(drawScope) { COMMON_LINE_STROKE_WIDTH.toPx() },
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(with(drawScope) { DOT_PLOT_DASH_SECTION_WIDTH.toPx() }, with(drawScope) { DOT_PLOT_DASH_SECTION_SPACING.toPx() })
                ),
            )
        }
    }


    val theme = trendGraphUIState.trendGraphSettings.theme

    // draw selected grid line
    if (trendGraphUIState.showScrubbingBubble()) {
        // Nothing is drawn while no grid line is selected.
        val selectedGridLine = trendGraphUIState.selectedGridLine
        if (selectedGridLine != null) {
            // With the event lane visible, the marker line runs past this scope's bottom by the
            // lane height. For example, a height of 300 px with a 40 dp lane at density 2 gives an
            // end of 380 px.
            val graphEndY = if (trendGraphUIState.trendGraphSettings.isEventLaneVisible) {
                drawScope.size.height + with(drawScope) { trendGraphUIState.eventLaneHeight().toPx() }
            } else {
                drawScope.size.height
            }
            // The selected marker uses the same dash pattern as the debug grid, but in the glucose
            // color. It starts at the caller-given lineYStart instead of the top.
            drawScope.drawCappedLine(
                color = theme.egvColor,
                start = Offset(selectedGridLine.offset.x, lineYStart),
                end = Offset(selectedGridLine.offset.x, graphEndY),
                width = COMMON_LINE_STROKE_WIDTH,
                vertical = true,
                pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(with(drawScope) { DOT_PLOT_DASH_SECTION_WIDTH.toPx() }, with(drawScope) { DOT_PLOT_DASH_SECTION_SPACING.toPx() })
                )
            )
            // The dot is drawn only when the selected line carries a reading, so a selection with
            // no reading shows just the line.
            if (selectedGridLine.reading != null) {
                // A filled glucose-colored disc comes first. A background-colored disc drawn over
                // it, smaller by NOW_DOT_BRUSH_WIDTH, then leaves a ring of that width. Drawing
                // them in the opposite order would hide the inner disc.
                drawScope.drawCircle(
                    color = theme.egvColor,
                    radius = with(drawScope) { trendGraphUIState.getDotRadius(true).toPx() },
                    center = selectedGridLine.offset,
                )
                drawScope.drawCircle(
                    color = theme.backgroundColor,
                    radius = with(drawScope) { trendGraphUIState.getDotRadius(true).toPx() } - with(drawScope) { NOW_DOT_BRUSH_WIDTH.toPx() },
                    center = selectedGridLine.offset,
                )
            }

        }
    }
}
