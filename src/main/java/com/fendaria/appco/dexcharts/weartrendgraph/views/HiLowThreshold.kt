/*
 * Draws the threshold decorations of the wear trend graph: shaded high and low ranges, the
 * threshold lines and their value labels, with a top-of-axis label as a fallback. HiLowThreshold
 * decides what to emit only from which EgvPlotElementIndex keys are present in layoutIndex, and it
 * emits children in a fixed order: the high area, line and label (or the y-max label), then the
 * low or urgent-low area, line and label. Each number shown, drawn or built into a test tag is
 * first passed through gVal with the UI state. LabelText formats and emits the label for each of
 * the three threshold kinds.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.Text

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.THRESHOLD_RADIUS
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.weartrendgraph.utils.testIdYAxisLabel
import com.fendaria.appco.dexcharts.weartrendgraph.utils.turnOnHiThreshold
import com.fendaria.appco.dexcharts.weartrendgraph.utils.turnOnLowThreshold
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Only key presence in layoutIndex is checked; its Int values are never read here. The high and
 * low groups are decided independently, so either, both or neither may appear, and an AREA key
 * without its matching LINE key draws nothing.
 */
@MarkerAnnotation
@Composable
fun HiLowThreshold(
    trendGraphUIState: TrendGraphWearUIState,
    layoutIndex: Map<EgvPlotElementIndex, Int>
) {
    val theme = trendGraphUIState.theme
    // Both lines start in the neutral axis color, and at most one is recolored below; the urgent
    // low line ignores these variables.
    var highThresholdLineColor = theme.axisColor
    var lowThresholdLineColor = theme.axisColor

    // The high check runs first, so if both turnOn checks are true only the high line gets its
    // threshold color and the low line stays axis-colored.
    if (trendGraphUIState.turnOnHiThreshold()) {
        highThresholdLineColor = theme.highThresholdColor
    } else if (trendGraphUIState.turnOnLowThreshold()) {
        lowThresholdLineColor = theme.lowThresholdColor
    }

    if (layoutIndex.containsKey(EgvPlotElementIndex.HIGH_LINE)) {
        if (layoutIndex.containsKey(EgvPlotElementIndex.HIGH_AREA)) {
            // The shaded area fills the whole slot the parent gives it, while the line Spacer
            // below takes only the stroke height.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_wear_trendgraph_range_high_${trendGraphUIState.highThreshold.value.gVal(trendGraphUIState)}")
                    .drawWithContent {
                        // Rounded top edge, then a plain rectangle filling the rest of the area
                        drawRoundRect(
                            color = theme.highThresholdAreaColor,
                            topLeft = Offset(0f, 0f),
                            size = Size(size.width, 5.dp.toPx()),
                            cornerRadius = CornerRadius(THRESHOLD_RADIUS.toPx(), THRESHOLD_RADIUS.toPx())
                        )
                        // The rectangle starts at 3dp while the rounded strip is 5dp tall, so the
                        // two overlap by 2dp and hide the strip's lower rounded corners; only the
                        // top corners look rounded.
                        drawRect(
                            color = theme.highThresholdAreaColor,
                            topLeft = Offset(0f, 3.dp.toPx()),
                            size = Size(size.width, size.height - 3.dp.toPx())
                        )
                    }
            )
        }

        // Draw High Line
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMMON_LINE_STROKE_WIDTH)
                .setTagAndId("id_wear_trendgraph_high_${trendGraphUIState.highThreshold.value.gVal(trendGraphUIState)}")
                .drawWithContent {
                    // The line runs the full width along the Spacer's top edge at y = 0.
                    drawCappedLine(
                        color = highThresholdLineColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH
                    )
                }
        )

        // The label value uses the same gVal conversion as the test tags above, so the shown text
        // and the tags describe the same threshold.
        LabelText(trendGraphUIState.highThreshold, trendGraphUIState)
    } else if (layoutIndex.containsKey(EgvPlotElementIndex.GRAPH_Y_MAX)) {
        // No high threshold line, only draw the graph's top value
        val yMaxLabel = trendGraphUIState.graphYMax.gVal(trendGraphUIState).toInt().toString()
        // toInt truncates rather than rounds, so a converted maximum of 399.7 shows as "399",
        // unlike LabelText, which rounds.
        Text(
            text = yMaxLabel,
            modifier = Modifier
                .wrapContentSize()
                .setTagAndId(testIdYAxisLabel(yMaxLabel)),
            style = trendGraphUIState.theme.thresholdTextStyle
        )
    }

    // LOW_LINE takes precedence: the urgent low group is drawn only when LOW_LINE is absent, so
    // the two never appear together.
    if (layoutIndex.containsKey(EgvPlotElementIndex.LOW_LINE)) {
        if (layoutIndex.containsKey(EgvPlotElementIndex.LOW_AREA)) {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_wear_trendgraph_range_low_${trendGraphUIState.lowThreshold.value.gVal(trendGraphUIState)}")
                    .drawWithContent {
                        // Rounded bottom edge, then a plain rectangle filling the rest of the area
                        val color = theme.lowThresholdAreaColor
                        drawRoundRect(
                            color = color,
                            topLeft = Offset(0f, size.height - 5.dp.toPx()),
                            size = Size(size.width, 5.dp.toPx()),
                            cornerRadius = CornerRadius(THRESHOLD_RADIUS.toPx(), THRESHOLD_RADIUS.toPx())
                        )
                        // Mirrors the high area: the rectangle stops at height - 3dp while the
                        // rounded strip begins at height - 5dp, so only the bottom corners look
                        // rounded.
                        drawRect(
                            color = theme.lowThresholdAreaColor,
                            topLeft = Offset(0f, 0f),
                            size = Size(size.width, size.height - 3.dp.toPx())
                        )
                    }
            )
        }

        // Unlike the area, the low line always draws when LOW_LINE is present, in the color chosen
        // at the top.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMMON_LINE_STROKE_WIDTH)
                .setTagAndId("id_wear_trendgraph_low_${trendGraphUIState.lowThreshold.value.gVal(trendGraphUIState)}")
                .drawWithContent {
                    drawCappedLine(
                        color = lowThresholdLineColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH
                    )
                }
        )

        // The low label follows the low line, the same as the high group.
        LabelText(trendGraphUIState.lowThreshold, trendGraphUIState)
    } else if (layoutIndex.containsKey(EgvPlotElementIndex.URGENT_LOW_LINE)) {
        // The urgent low area reuses the low area color, so it is told apart only by its dashed
        // line and its test tag.
        if (layoutIndex.containsKey(EgvPlotElementIndex.URGENT_LOW_AREA)) {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_wear_trendgraph_range_urgent_low_${trendGraphUIState.urgentLowThreshold.value.gVal(trendGraphUIState)}")
                    .drawWithContent {
                        // Rounded bottom edge, then a plain rectangle filling the rest of the area
                        val color = theme.lowThresholdAreaColor
                        drawRoundRect(
                            color = color,
                            topLeft = Offset(0f, size.height - 5.dp.toPx()),
                            size = Size(size.width, 5.dp.toPx()),
                            cornerRadius = CornerRadius(THRESHOLD_RADIUS.toPx(), THRESHOLD_RADIUS.toPx())
                        )
                        drawRect(
                            color = theme.lowThresholdAreaColor,
                            topLeft = Offset(0f, 0f),
                            size = Size(size.width, size.height - 3.dp.toPx())
                        )
                    }
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(COMMON_LINE_STROKE_WIDTH)
                .setTagAndId("id_wear_trendgraph_urgent_low_${trendGraphUIState.urgentLowThreshold.value.gVal(trendGraphUIState)}")
                .drawWithContent {
                    // This line is always in the low threshold color, whatever turnOnLowThreshold
                    // returns, and is dashed: on for DOT_PLOT_DASH_SECTION_WIDTH, off for
                    // DOT_PLOT_DASH_SECTION_SPACING, with phase 0 so the first dash starts at the
                    // left edge.
                    drawCappedLine(
                        color = theme.lowThresholdColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                                DOT_PLOT_DASH_SECTION_SPACING.toPx()
                            ),
                            phase = 0f
                        )
                    )
                }
        )

        // The label shows the urgent low value, not the low threshold value.
        LabelText(trendGraphUIState.urgentLowThreshold, trendGraphUIState)
    }
}

/**
 * Shared by all three threshold labels: it converts the threshold's value with gVal, formats it
 * for the current unit, and uses the same text for the test tag.
 */
@MarkerAnnotation
@Composable
fun LabelText(
    threshold: ThresholdSetting,
    trendgraphUiState: TrendGraphWearUIState
) {
    val gValThreshold = threshold.value.gVal(trendgraphUiState)
    // Mg/dL values are rounded to whole numbers and other units to one decimal, so 180.0 becomes
    // "180" and 10.04 becomes "10.0". String.format uses the default locale, so the decimal
    // separator may be a comma.
    val formattedGVal = if (trendgraphUiState.uom == UOM.Mgdl) {
        "%.0f".format(gValThreshold)
    } else {
        "%.1f".format(gValThreshold)
    }
    // The test id is built from the formatted string, so it always matches the text on screen.
    Text(
        text = formattedGVal,
        modifier = Modifier
            .wrapContentSize()
            .setTagAndId(testIdYAxisLabel(formattedGVal)),
        style = trendgraphUiState.theme.thresholdTextStyle
    )
}
