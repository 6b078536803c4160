/*
 * Draws the high and low threshold markers of the trend graph as Compose elements, one per range
 * edge, picked by which element keys appear in the layout index map. Each marker is either a
 * filled area Box with a line along its inner edge or a thin Spacer that draws only the line.
 * Urgent low markers reuse the low colors but draw a dashed line. Each emitted element carries a
 * tag and id built from a prefix plus the threshold value passed through gVal.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.THRESHOLD_RADIUS
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Emits at most one high element and at most one low element per call. The caller's layout decides
 * where each one sits and how big it is. Only the presence of keys in layoutIndex is tested here.
 * If no matching key is present, nothing is emitted for that edge.
 */
@MarkerAnnotation
@Composable
fun HiLowThreshold(
    trendGraphUIState: TrendGraphUIState,
    layoutIndex: Map<EgvPlotElementIndex, Int>
) {
    // The theme is read once here, and the drawing lambdas below capture it.
    val theme = trendGraphUIState.trendGraphSettings.theme

    // Draw High Threshold Line
    if (layoutIndex.containsKey(EgvPlotElementIndex.HIGH_AREA)) {
        // The AREA check comes first, so if both HIGH_AREA and HIGH_LINE are present, only the
        // area is drawn. Only the top corners are rounded, so the area's flat bottom edge meets
        // the threshold line.
        Box(modifier = Modifier
            .fillMaxSize()
            .setTagAndId("id_trendgraph_range_high_"+trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(trendGraphUIState))
            .background(
                theme.highThresholdAreaColor,
                RoundedCornerShape(
                    topStart = THRESHOLD_RADIUS,
                    topEnd = THRESHOLD_RADIUS,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .drawWithContent {
                // Draw horizontal line at bottom of the area
                drawCappedLine(
                    color = theme.highThresholdLineColor,
                    start = Offset(
                        x = 0.0f,
                        y = size.height - COMMON_LINE_STROKE_WIDTH.toPx()
                    ),
                    end = Offset(
                        x = size.width,
                        y = size.height - COMMON_LINE_STROKE_WIDTH.toPx()
                    ),
                    strokeWidth = COMMON_LINE_STROKE_WIDTH
                )
            }

        )
    } else if (layoutIndex.containsKey(EgvPlotElementIndex.HIGH_LINE)) {
        // A line-only marker is a full-width Spacer exactly one stroke width tall, so it takes up
        // layout space for just the line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMMON_LINE_STROKE_WIDTH)
                .setTagAndId("id_trendgraph_high_"+trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(trendGraphUIState))
                .drawWithContent {
                    // The line runs at y = 0, the top edge of the Spacer, and spans its full
                    // measured width.
                    drawCappedLine(
                        color = theme.highThresholdLineColor,
                        start = Offset( x = 0f, y = 0f),
                        end = Offset( x = size.width, y = 0f ),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH
                    )
                }
        )
    }

    // Draw Low or Urgent Low Threshold Line
    if (layoutIndex.containsKey(EgvPlotElementIndex.LOW_AREA)) {
        // The branches form one chain in priority order: LOW_AREA, LOW_LINE, URGENT_LOW_AREA,
        // URGENT_LOW_LINE. Only the first key found is drawn, so a low marker always hides an
        // urgent low marker. Here the bottom corners are rounded and the top edge stays flat for
        // the line.
        Box(modifier = Modifier
            .fillMaxSize()
            .setTagAndId("id_trendgraph_range_low_"+trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState))
            .background(
                theme.lowThresholdAreaColor,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = THRESHOLD_RADIUS,
                    bottomEnd = THRESHOLD_RADIUS
                )
            )
            .drawWithContent {
                // The low line sits at y = 0, the top edge of the area, which is the side facing
                // the in-range band. This mirrors the high area, whose line is at its bottom.
                drawCappedLine(
                    color = theme.lowThresholdLineColor,
                    start = Offset(
                        x = 0.0f,
                        y = 0.0f
                    ),
                    end = Offset(
                        x = size.width,
                        y = 0.0f
                    ),
                    strokeWidth = COMMON_LINE_STROKE_WIDTH
                )
            }

        )

    } else if (layoutIndex.containsKey(EgvPlotElementIndex.LOW_LINE)) {
        // This is the same one-stroke-tall Spacer pattern as the high line. Its id suffix comes
        // from lowThreshold.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMMON_LINE_STROKE_WIDTH)
                .setTagAndId("id_trendgraph_low_"+trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState))
                .drawWithContent {
                    // The solid low line color is drawn across the full width at the Spacer's top
                    // edge.
                    drawCappedLine(
                        color = theme.lowThresholdLineColor,
                        start = Offset( x = 0f, y = 0f ),
                        end = Offset( x = size.width, y = 0f ),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH
                    )
                }
        )
    } else if (layoutIndex.containsKey(EgvPlotElementIndex.URGENT_LOW_AREA)) {
        // This branch is reached only when neither low key is present. It uses
        // lowThresholdAreaColor and the same bottom rounding as the low area, but its id suffix
        // comes from urgentLowThreshold.
        Box(modifier = Modifier
            .fillMaxSize()
            .setTagAndId("id_trendgraph_range_urgent_low_"+trendGraphUIState.trendGraphSettings.urgentLowThreshold.value.gVal(trendGraphUIState))
            .background(
                theme.lowThresholdAreaColor,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = THRESHOLD_RADIUS,
                    bottomEnd = THRESHOLD_RADIUS
                )
            )
            .drawWithContent {
                // The dash intervals are converted to pixels inside the draw scope, so they follow
                // the current density. With phase 0 the pattern starts with a dash at x = 0. For
                // example, intervals of 4px and 2px give dashes at 0–4, 6–10 and so on.
                drawCappedLine(
                    color = theme.lowThresholdLineColor,
                    start = Offset(
                        x = 0.0f,
                        y = 0.0f
                    ),
                    end = Offset(
                        x = size.width,
                        y = 0.0f
                    ),
                    strokeWidth = COMMON_LINE_STROKE_WIDTH,
                    effect = PathEffect.dashPathEffect(
                        floatArrayOf(
                            DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                            DOT_PLOT_DASH_SECTION_SPACING.toPx()
                        ),
                        0f
                    )
                )
            }

        )

    } else if (layoutIndex.containsKey(EgvPlotElementIndex.URGENT_LOW_LINE)) {
        // This is the last fallback. It is a line-only urgent low marker that follows the Spacer
        // pattern above.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMMON_LINE_STROKE_WIDTH)
                .setTagAndId("id_trendgraph_urgent_low_"+trendGraphUIState.trendGraphSettings.urgentLowThreshold.value.gVal(trendGraphUIState))
                .drawWithContent {
                    // This draws the same dashed pattern as the urgent low area, placed at the
                    // Spacer's top edge.
                    drawCappedLine(
                        color = theme.lowThresholdLineColor,
                        start = Offset( x = 0f, y = 0f ),
                        end = Offset( x = size.width, y = 0f ),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH,
                        effect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                                DOT_PLOT_DASH_SECTION_SPACING.toPx()
                            ),
                            0f
                        )
                    )
                }
        )
    }
}
