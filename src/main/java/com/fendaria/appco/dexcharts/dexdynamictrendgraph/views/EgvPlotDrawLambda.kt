/*
 * Draws the dot plot's overlays for a content-draw callback, since it is a function from
 * ContentDrawScope to Unit. Each call first reports the scope width to the graph state, then draws
 * the wrapped content so that everything after it lands on top. When debug info is on, it adds a
 * size label and a dashed vertical line at each grid line's x. It then draws the scrubbing
 * overlay: a dashed line at the selected grid line and, if that line holds a reading, a hollow
 * dot. Its inputs are read from the shared TrendGraphUIState and the grid State on every pass.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.DotPlotUiState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_BRUSH_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.eventLaneHeight
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius

import app.ui.MarkerAnnotation

/**
 * This lambda handles the drawing of the plot content, the debug grid lines, and the scrubbing bubble.
 */
@MarkerAnnotation
class EgvPlotDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val textMeasure: TextMeasurer,
    private val grid: State<DotPlotUiState>,
    private val lineYStart: Float,

    )  : ((ContentDrawScope) -> Unit) {
    override fun invoke(drawScope: ContentDrawScope) {
        // The width is reported on every draw pass, before anything is painted.
        trendGraphUIState.updateDotPlotWidth(drawScope.size.width)
        drawScope.drawContent()
        if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
            // draw a dashed line on grid lines.
            drawScope.drawText(
                textMeasurer = textMeasure,
                text = "Glucose Graph ${drawScope.size.width} x ${drawScope.size.height}")
            // Reading the State's value inside the draw pass ties this drawing to it, so a new
            // grid causes a redraw.
            grid.value.dotPlotGrid
                .forEach {
                    // Each line spans the full scope height at the grid line's x. The stroke and
                    // dash lengths are Dp values turned into pixels with the scope's density.
                    drawScope.drawLine(
                        color=Color.LightGray,
                        start= Offset(it.offset.x, 0f),
                        end= Offset(it.offset.x, drawScope.size.height),
                        strokeWidth = with(drawScope) { COMMON_LINE_STROKE_WIDTH.toPx() },
                        pathEffect =  PathEffect.dashPathEffect(
                            floatArrayOf(
                                with(drawScope) {
                                    DOT_PLOT_DASH_SECTION_WIDTH.toPx() },
                                with(drawScope) {
                                    DOT_PLOT_DASH_SECTION_SPACING.toPx() }
                            )
                        )
                    )
                }
        }
        // The theme is read once and used by both the scrubbing line and the dot.
        val theme = trendGraphUIState.trendGraphSettings.theme
        // draw scrubbing bubble.
        if (trendGraphUIState.showScrubbingBubble()) {
            // Nothing is drawn for scrubbing while no grid line is selected. Empty lines are drawn
            // only when free scrubbing is allowed.
            trendGraphUIState.selectedGridLine?.let { lineValue ->
                if (trendGraphUIState.trendGraphSettings.allowFreeScrubbing || !lineValue.isEmpty) {
                    // With the event lane shown, the bottom lies below this scope by the lane
                    // height, so the line runs into the lane. For example, a height of 300px plus
                    // a 40px lane gives 340px.
                    val viewBottom = if (!trendGraphUIState.trendGraphSettings.isEventLaneVisible) {
                        drawScope.size.height
                    } else {
                        drawScope.size.height + with(drawScope) {
                            trendGraphUIState.eventLaneHeight().toPx()
                        }
                    }
                    // The line runs vertically from lineYStart to viewBottom at the selected x,
                    // using the same dash pattern as the debug grid.
                    drawScope.drawCappedLine(
                        color = theme.egvColor,
                        start = Offset(x = lineValue.offset.x, y = lineYStart),
                        end = Offset(x = lineValue.offset.x, y = viewBottom),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH,
                        true,
                        effect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                with(drawScope) { DOT_PLOT_DASH_SECTION_WIDTH.toPx() },
                                with(drawScope) { DOT_PLOT_DASH_SECTION_SPACING.toPx() }
                            )
                        )
                    )

                    // A selected line without a reading gets only the dashed line.
                    if (lineValue.reading != null) {
                        // The outer disc is filled in the glucose color at the now-dot radius.
                        drawScope.drawCircle(
                            color = theme.egvColor,
                            radius = with(drawScope) {
                                trendGraphUIState.getDotRadius(
                                    isNow = true,
                                ).toPx()
                            },
                            center = lineValue.offset
                        )

                        // This disc is painted after the outer one in the background color, with a
                        // radius smaller by NOW_DOT_BRUSH_WIDTH, which leaves a ring. For example,
                        // a 6px radius and a 2px brush leave a 2px ring around a 4px disc.
                        drawScope.drawCircle(
                            color = theme.backgroundColor,
                            radius = with(drawScope) {
                                trendGraphUIState.getDotRadius(
                                    isNow = true,
                                ).toPx()
                            } - with(drawScope) { NOW_DOT_BRUSH_WIDTH.toPx() },
                            center = lineValue.offset
                        )
                    }
                }
            }
        }
    }
}
