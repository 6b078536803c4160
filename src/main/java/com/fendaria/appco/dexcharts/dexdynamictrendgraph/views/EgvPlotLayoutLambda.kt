/*
 * Places the measured children of the glucose trend plot during Compose layout, acting as the
 * placement lambda handed to layout. It walks the placeables once and picks each child's kind from
 * its index, checked against ranges stored in layoutIndex and the target-range start. Axis and
 * coordinate converters turn data values into pixel offsets. The checks run in a fixed order:
 * target-range bands, high and low threshold elements, reading dots, then plot markers, which take
 * two slots each. After the loop, the scrubbing bubble is placed above the selected grid line when
 * the UI state asks for it.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangePositionType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CoordinatesConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DURATION_OPTION_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_BODY_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.findTheClosestDot
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

internal class EgvPlotLayoutLambda(
    private val layoutIndex: Map<EgvPlotElementIndex, Int>,
    private val placeables: List<Placeable>,
    private val trendGraphUIState: TrendGraphUIState,
    private val targetRangeStartIndex: Int?,
    private val targetRangeDisplays: List<TargetRangeDisplay>,

    private val yConverter: AxisConverter,
    private val xConverter: AxisConverter,
    private val hiThresholdValue: Double,
    private val lowThresholdValue: Double,
    private val visibleEgvs: List<TrendGraphSensorReading>,
    private val coordinatesConverter: CoordinatesConverter,
    private val glucoseSourceBounds: Pair<Double, Double>,
    private val visiblePlotMarkers: List<PlotMarker>,
    private val measureScope: MeasureScope,
    private val density: Density,
    private val lineYStart: Float
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        // The `!!` means DOT_START must be present in layoutIndex, or this throws before any child
        // is placed.
        val dotStartIndex = layoutIndex[EgvPlotElementIndex.DOT_START]!!
        placeables.forEachIndexed { index, placeable ->
            when {
                // The `when` takes the first matching branch, so band indices are tested before
                // any other kind. For example, a start of 3 with two displays maps indices 3 and 4
                // to displays 0 and 1.
                targetRangeStartIndex != null && index < targetRangeStartIndex + targetRangeDisplays.size -> {
                    val displayRange = targetRangeDisplays[index - targetRangeStartIndex]
                    // The band's top edge is its high value capped at the graph's Y maximum, so a
                    // band that reaches past the scale starts at the plot's top.
                    val offsetY = with(yConverter) {
                        convert(
                            displayRange.high.gVal(trendGraphUIState).coerceAtMost(
                                trendGraphUIState.trendGraphSettings.graphYMax.gVal(trendGraphUIState)
                            )
                        )
                    }
                    // START and FILL bands begin at the left edge, and every other band begins at
                    // its converted start date.
                    val offsetX = when (displayRange.positionType) {
                        TargetRangePositionType.START, TargetRangePositionType.FILL -> 0
                        else -> with(xConverter) { convert(displayRange.startDate.toDouble()).toInt() }
                    }
                    with(scope) { placeable.place(offsetX, offsetY.toInt()) }
                }

                layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_AREA, index)
                        || layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_LINE, index)
                -> {
                    if (layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_AREA, index)) {
                        with(scope) { placeable.place(0, 0) }
                    } else {
                        // hiThresholdValue is used directly as the pixel y of the high line, while
                        // the high area sits at the origin.
                        with(scope) { placeable.place(0, hiThresholdValue.toInt()) }
                    }
                }

                layoutIndex.matchIndex(EgvPlotElementIndex.LOW_AREA, index)
                        || layoutIndex.matchIndex(EgvPlotElementIndex.LOW_LINE, index)
                        || layoutIndex.matchIndex(EgvPlotElementIndex.URGENT_LOW_AREA, index)
                        || layoutIndex.matchIndex(EgvPlotElementIndex.URGENT_LOW_LINE, index)
                -> {
                    // All four low and urgent-low elements share the same y offset,
                    // lowThresholdValue.
                    with(scope) { placeable.place(0, lowThresholdValue.toInt()) }
                }

                // Dots fill indices dotStartIndex through dotStartIndex + count - 1, one per
                // visible reading, in list order.
                visibleEgvs.isEmpty().not() && index >= dotStartIndex && index <= dotStartIndex + visibleEgvs.size - 1 -> {
                    // The glucose value is clamped into glucoseSourceBounds before conversion, so
                    // an out-of-range reading sits on the plot edge. For example, bounds (40, 400)
                    // turn 450 into 400.
                    coordinatesConverter.convert(visibleEgvs[index - dotStartIndex].let {
                        it.timeStamp.time.toDouble() to max(
                            glucoseSourceBounds.first,
                            min(
                                it.glucoseValue.gVal(trendGraphUIState),
                                glucoseSourceBounds.second
                            )
                        )
                    }).let { offset ->
                        with(scope) {
                            // Subtracting half the width and height centres the dot on its point;
                            // the halves use integer division.
                            placeable.place(
                            (offset.first - placeable.width / 2).toInt(),
                            (offset.second - placeable.height / 2).toInt()
                        )
                        }
                    }
                }

                (layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]
                    ?.let { index >= it && index < it + visiblePlotMarkers.size * 2 } ?: false) -> {
                    val plotMarkerStartIndex = layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!!
                    // Each plot marker takes two slots: even slots go above the graph, odd slots at the top padding.
                    val diff = index - plotMarkerStartIndex
                    // Two slots map to one marker: diff 4 and diff 5 both select marker 2.
                    val plotMarker = visiblePlotMarkers[if (diff % 2 == 0) diff / 2 else {
                        (diff - 1) / 2
                    }]
                    var offsetX = with(xConverter) { convert(plotMarker.timeStamp.time.toDouble()) }
                    // With snapToGrid, x moves to the nearest dot's x when one is found; otherwise
                    // the converted timestamp stands.
                    if (plotMarker.snapToGrid) {
                        trendGraphUIState.findTheClosestDot(offsetX.toFloat())?.let {
                            offsetX = it.offset.x.toDouble()
                        }
                    }

                    // The top padding is zero when options are shown and DURATION_OPTION_PADDING
                    // otherwise.
                    val graphYPadding =
                        (if (trendGraphUIState.trendGraphSettings.showOptions) 0.dp else DURATION_OPTION_PADDING)
                    if (diff % 2 == 0) {
                        // The even slot gets a negative y, lifting it above the plot by the bubble
                        // and arrow height less the padding. The z-index of 1 draws it over
                        // siblings.
                        val topPoint =
                            0 - with(measureScope) {
                                (PLOT_MARKER_BUBBLE_ARROW_HEIGHT + PLOT_MARKER_BUBBLE_HEIGHT - graphYPadding).toPx().toInt()
                            }
                        with(scope) { placeable.place((offsetX - placeable.width / 2).toInt(), topPoint, 1f) }
                    } else {
                        // The odd slot is placed with its left edge at x rather than centred, at
                        // the padding's y.
                        with(scope) { placeable.place(offsetX.toInt(), with(measureScope) { graphYPadding.toPx().toInt() }) }
                    }
                }
            }
        }

        // The bubble is placed only when showScrubbingBubble is true and a grid line is selected;
        // the SCRUBBING_BUBBLE key must then be present.
        if (trendGraphUIState.showScrubbingBubble()) {
            trendGraphUIState.selectedGridLine?.let { selectedGridLine ->
                val bubble = placeables[layoutIndex[EgvPlotElementIndex.SCRUBBING_BUBBLE]!!]
                val xOffset = getScrubbingBubbleXOffset(
                    selectedGridLine,
                    trendGraphUIState,
                    bubble.width.toFloat(),
                    density
                )
                with(scope) {
                    // The bubble is centred on the grid line, shifted left by the computed
                    // xOffset, and lifted so that its arrow ends at lineYStart.
                    bubble.place(
                    (selectedGridLine.offset.x - bubble.width / 2 - xOffset).toInt(),
                    lineYStart.toInt() - with(measureScope) { (BUBBLE_ARROW_HEIGHT + BUBBLE_BODY_HEIGHT).toPx().toInt() }
                )
                }
            }
        }
    }
}
