/*
 * Draws the vertical axis of a trend graph: a tick and a text label for each marker that falls
 * within the graph's configured minimum and maximum. YAxis filters the markers, then lays out the
 * children that YAxisElements emits with a custom measure policy. That policy maps each marker
 * value to a vertical pixel position through an AxisConverter built from the layout height and the
 * state's glucose source bounds. The layout finds each child by its index, so it depends on
 * YAxisElements emitting exactly a tick and then a label for every marker, in marker order.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.showBorder
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AXIS_MARKER_LENGTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AXIS_PLOT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_BOTTOM_INNER_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_TOP_INNER_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.TICK_MARK_TEXT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

@Composable
internal fun YAxis(trendGraphUIState: TrendGraphUIState) {
    // Both bounds are inclusive, and each is resolved with gVal against the state. A marker
    // outside them emits no children at all, which keeps the list's indices in step with the
    // placeables.
    val yMarkers = trendGraphUIState.trendGraphSettings.yAxisMarkersProvider
        .createMarkers().filter {
            trendGraphUIState.trendGraphSettings.graphYMin.gVal(trendGraphUIState) <= it.markerValue &&
                    it.markerValue <= trendGraphUIState.trendGraphSettings.graphYMax.gVal(trendGraphUIState)
        }
    val textMeasurer = rememberTextMeasurer()
    Layout(
        content = { YAxisElements(yMarkers, trendGraphUIState) },
        modifier = Modifier
            .fillMaxHeight()
            .width(Y_AXIS_WIDTH)
            .showBorder(trendGraphUIState)
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                    // The size readout is drawn after drawContent, so it paints on top of the
                    // ticks and labels.
                    if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
                        drawText(
                            textMeasurer = textMeasurer,
                            text = "Yaxis ${size.width} x ${size.height}"
                        )
                    }
                }
           },
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                // The width modifier fixes the minimum width, so children are measured without
                // minimums; otherwise each tick and label would be stretched to the full axis
                // width.
                val loosedConstraints = constraints.copy(minHeight = 0, minWidth = 0)
                val placeables = measurables.map {
                    it.measure(loosedConstraints)
                }
                // The pixel range spans the whole height, minus the bottom and top inner paddings,
                // and flip is set.
                val destinationRange = AxisBounds(
                    0.0,
                    constraints.maxHeight.toDouble(),
                    DOT_PLOT_BOTTOM_INNER_PADDING.toPx().toDouble(),
                    DOT_PLOT_TOP_INNER_PADDING.toPx().toDouble(),
                    flip = true
                )
                val sourceRange = trendGraphUIState.getGlucoseSourceBounds()
                val axisConverter = AxisConverter(destinationRange, sourceRange)
                // Ticks start at the plot padding. Labels start after the tick length plus a gap;
                // for example, 4px padding with 8px plus 2px gives labels at x=14. Each dp sum is
                // truncated to whole pixels separately.
                val markerIndentation = AXIS_PLOT_PADDING.toPx().toInt()
                val textIndentation = markerIndentation + (AXIS_MARKER_LENGTH + TICK_MARK_TEXT_PADDING).toPx().toInt()
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    // Placeables alternate per marker: tick mark first, then its label.
                    yMarkers.forEachIndexed { i, marker ->
                        val coercedMarkerValue = marker.markerValue
                            .coerceAtLeast(sourceRange.first)
                            .coerceAtMost(sourceRange.second)
                        val convertedValue = axisConverter
                            .convert(coercedMarkerValue)
                            .toInt()
                        // Even indices are ticks, and each tick's top edge sits at the converted
                        // y.
                        placeables[i * 2].place(markerIndentation, convertedValue)
                        // A hidden label is still composed and measured but never placed, so it
                        // keeps its slot in the index scheme.
                        if (marker.isMarkerTextVisible) {
                            // The label is centred on the tick and nudged down half a dp. For
                            // example, a 40px label at 2x density gives 20 − 1 = 19, so its top is
                            // at y − 19.
                            placeables[i * 2 + 1].place(
                                textIndentation,
                                convertedValue - (placeables[i * 2 + 1].height / 2 - (0.5f).dp.toPx()).toInt()
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Emits two children per marker, a tick Spacer and then a Text, and the parent layout relies on
 * that order.
 */
@Composable
internal fun YAxisElements(
    yMarkers: List<YMarker>,
    trendGraphUIState: TrendGraphUIState
) {
    val theme = trendGraphUIState.trendGraphSettings.theme
    yMarkers.forEach {
        Spacer(
            modifier = Modifier
                .size(AXIS_MARKER_LENGTH, COMMON_LINE_STROKE_WIDTH)
                .drawWithContent {
                    // Bold markers use the theme's dark axis colour for the tick and the enabled
                    // style for the label, so emphasis stays consistent between the two.
                    val color = if (it.isBold) {
                        theme.axisDarkColor
                    } else {
                        theme.axisColor
                    }
                    // The line runs along y=0 across a spacer only one stroke width tall.
                    drawCappedLine(
                        color = color,
                        start = Offset(0f, 0f),
                        end = Offset(AXIS_MARKER_LENGTH.toPx(), 0f),
                        strokeWidth = COMMON_LINE_STROKE_WIDTH
                    )
                }
        )
        // Labels are tagged by their text for lookup, and their semantics are cleared, so they are
        // left out of the accessibility tree.
        Text(
            text = it.markerText,
            modifier = Modifier
                .wrapContentSize()
                .setTagAndId("id_trendgraph_lbl_tickmark_${it.markerText}")
                .clearAndSetSemantics {},
            style = if (it.isBold) {
                theme.yAxisEnabledTextStyle
            } else {
                theme.axisNormalTextStyle
            }.removeInnerPadding()
        )
    }
}
