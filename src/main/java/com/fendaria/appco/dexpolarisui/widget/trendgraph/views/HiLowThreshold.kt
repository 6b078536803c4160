/*
 * Draws the threshold markers of the trend graph, choosing from the keys of layoutIndex which
 * element to emit for the high side and which for the low side. Two independent when blocks each
 * emit at most one element, so a call yields at most one high and one low marker, or none. Each
 * element takes its colours from the settings theme and gets a tag and id built from its threshold
 * value passed through gVal. Only the presence of a key matters here: the Int values in the map
 * are never read.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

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

import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.THRESHOLD_RADIUS
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@Composable
@MarkerAnnotation
internal fun HiLowThreshold(
    trendGraphUIState: TrendGraphUIState,
    layoutIndex: Map<EgvPlotElementIndex, Int>
) {
    // The theme is read once and shared by every branch below.
    val theme = trendGraphUIState.trendGraphSettings.theme

    // HIGH_AREA takes precedence over HIGH_LINE when both keys are present. If neither key is
    // present, no high element is composed.
    when {
        // The filled area takes all the space its parent gives it. Only its top corners are
        // rounded, so its square bottom edge carries the threshold line.
        layoutIndex.containsKey(EgvPlotElementIndex.HIGH_AREA) -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_trendgraph_range_high_${trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(trendGraphUIState)}")
                    .background(theme.highThresholdAreaColor, RoundedCornerShape(THRESHOLD_RADIUS, THRESHOLD_RADIUS, 0.dp, 0.dp))
                    .drawWithContent {
                        // The line is raised one stroke width above the bottom edge so that it
                        // stays within the box. For example, a 100 px tall box with a 2 px stroke
                        // puts the line at y = 98.
                        drawCappedLine(
                            color = theme.highThresholdLineColor,
                            start = Offset(0f, size.height - COMMON_LINE_STROKE_WIDTH.toPx()),
                            end = Offset(size.width, size.height - COMMON_LINE_STROKE_WIDTH.toPx()),
                            width = COMMON_LINE_STROKE_WIDTH
                        )
                    }
            )
        }

        // This branch is reached only without HIGH_AREA. The spacer is exactly one stroke tall, so
        // the line alone marks the threshold and takes no extra layout space.
        layoutIndex.containsKey(EgvPlotElementIndex.HIGH_LINE) -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(COMMON_LINE_STROKE_WIDTH)
                    .setTagAndId("id_trendgraph_high_${trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(trendGraphUIState)}")
                    .drawWithContent {
                        // The line is drawn at y = 0, the top of the one-stroke-tall spacer.
                        drawCappedLine(
                            color = theme.highThresholdLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            width = COMMON_LINE_STROKE_WIDTH
                        )
                    }
            )
        }
    }

    // Only the first matching low or urgent-low element is drawn
    when {
        // The keys are checked in the order LOW_AREA, LOW_LINE, URGENT_LOW_AREA, URGENT_LOW_LINE.
        // The urgent-low variants appear only when neither regular low key is present.
        layoutIndex.containsKey(EgvPlotElementIndex.LOW_AREA) -> {
            // This mirrors the high area: the bottom corners are rounded and the threshold line
            // runs along the top edge at y = 0 instead of the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_trendgraph_range_low_${trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState)}")
                    .background(theme.lowThresholdAreaColor, RoundedCornerShape(0.dp, 0.dp, THRESHOLD_RADIUS, THRESHOLD_RADIUS))
                    .drawWithContent {
                        drawCappedLine(
                            color = theme.lowThresholdLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            width = COMMON_LINE_STROKE_WIDTH
                        )
                    }
            )
        }

        // This is the line-only form of the low threshold, sized and drawn like the high line but
        // in the low line colour.
        layoutIndex.containsKey(EgvPlotElementIndex.LOW_LINE) -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(COMMON_LINE_STROKE_WIDTH)
                    .setTagAndId("id_trendgraph_low_${trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState)}")
                    .drawWithContent {
                        drawCappedLine(
                            color = theme.lowThresholdLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            width = COMMON_LINE_STROKE_WIDTH
                        )
                    }
            )
        }

        // The urgent-low area reuses the low area and line colours. It is told apart from the low
        // area only by its dashed line and by the urgent_low prefix in its tag.
        layoutIndex.containsKey(EgvPlotElementIndex.URGENT_LOW_AREA) -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_trendgraph_range_urgent_low_${trendGraphUIState.trendGraphSettings.urgentLowThreshold.value.gVal(trendGraphUIState)}")
                    .background(theme.lowThresholdAreaColor, RoundedCornerShape(0.dp, 0.dp, THRESHOLD_RADIUS, THRESHOLD_RADIUS))
                    .drawWithContent {
                        // The dash array alternates DOT_PLOT_DASH_SECTION_WIDTH pixels drawn with
                        // DOT_PLOT_DASH_SECTION_SPACING pixels skipped. Both are converted from dp
                        // at draw time, so the pattern scales with density. A phase of 0 starts
                        // the line with a dash at x = 0.
                        drawCappedLine(
                            color = theme.lowThresholdLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            width = COMMON_LINE_STROKE_WIDTH,
                            pathEffect = PathEffect.dashPathEffect(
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

        // This is the line-only form of urgent low, a single-stroke spacer with the same dashed
        // pattern as the urgent-low area.
        layoutIndex.containsKey(EgvPlotElementIndex.URGENT_LOW_LINE) -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(COMMON_LINE_STROKE_WIDTH)
                    .setTagAndId("id_trendgraph_urgent_low_${trendGraphUIState.trendGraphSettings.urgentLowThreshold.value.gVal(trendGraphUIState)}")
                    .drawWithContent {
                        drawCappedLine(
                            color = theme.lowThresholdLineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            width = COMMON_LINE_STROKE_WIDTH,
                            pathEffect = PathEffect.dashPathEffect(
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
}
