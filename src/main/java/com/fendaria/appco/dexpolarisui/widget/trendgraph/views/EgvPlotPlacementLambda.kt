/*
 * Positions the trend graph's measured children during a Compose layout pass, using the index
 * ranges in layoutIndex to tell which element each placeable draws. The target ranges, threshold
 * areas and lines, glucose dots and plot markers are matched in one pass over the placeables; the
 * scrubbing bubble is placed separately afterwards. AxisConverter and CoordinatesConverter turn
 * data values (timestamps, glucose) into pixel offsets. The threshold y positions arrive as
 * Ref.DoubleRef holders, so the placement reads whatever value they hold when the lambda runs.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import android.util.Range
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangePositionType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CoordinatesConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DURATION_OPTION_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.BUBBLE_BODY_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.findTheClosestDot
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as the placement block of a layout; placeables must follow the ordering that layoutIndex
 * describes, or elements land at the wrong positions.
 */
@MarkerAnnotation
class EgvPlotPlacementLambda(
    private val layoutIndex: Map<EgvPlotElementIndex, Int>,
    private val placeables: List<Placeable>,
    private val trendGraphUIState: TrendGraphUIState,
    private val targetRangeStartIndex: Int?,
    private val targetRangeDisplays: List<TargetRangeDisplay>,
    private val yConverter: AxisConverter,
    private val xConverter: AxisConverter,
    private val hiThresholdValue: Ref.DoubleRef,
    private val lowThresholdValue: Ref.DoubleRef,
    private val visibleEgvs: List<TrendGraphSensorReading>,
    private val coordinatesConverter: CoordinatesConverter,
    private val glucoseSourceBounds: Range<Double>,
    private val visiblePlotMarkers: List<PlotMarker>,
    private val thisLayout: MeasureScope,
    private val density: Density,
    private val lineYStart: Float,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Each placeable is placed by the first when branch that matches its index; a placeable
     * matching no branch is not placed here.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Placeables are laid out as: target ranges, threshold areas and lines, egv dots, plot markers,
            // then the scrubbing bubble.
            val startEgvMeasuringIndex = layoutIndex[EgvPlotElementIndex.DOT_START]!!

            // The branch order matters: an index that falls in two ranges is placed by the earlier
            // branch.
            placeables.forEachIndexed { index, placeable ->
                when {
                    // Target range displays occupy the indices from targetRangeStartIndex up to
                    // targetRangeStartIndex plus their count; when targetRangeStartIndex is null
                    // this branch never matches.
                    targetRangeStartIndex != null && index < targetRangeStartIndex + targetRangeDisplays.size -> {
                        val display = targetRangeDisplays[index - targetRangeStartIndex]
                        // The top edge sits at the range's high value clamped to graphYMax, so a
                        // range whose high value exceeds the graph maximum starts at the top of
                        // the plot.
                        val yPos = yConverter.convert(
                            display.high.gVal(trendGraphUIState).coerceAtMost(trendGraphUIState.trendGraphSettings.graphYMax.gVal(trendGraphUIState)))
                        placeable.place(
                            x = when (display.positionType) {
                                // START and FILL ranges begin at the left edge; any other position
                                // type begins at the x of its startDate.
                                TargetRangePositionType.START, TargetRangePositionType.FILL -> 0
                                else -> {
                                    val xPos = xConverter.convert(display.startDate.toDouble())
                                    xPos.toInt()
                                }
                            },
                            y =  yPos.toInt()
                        )
                    }

                    layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_AREA,index) -> {
                        // The high area is drawn from the origin.
                        placeable.place(0, 0)
                    }

                    layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_LINE, index) -> {
                        val hiLineThreshold = hiThresholdValue.element.toInt()
                        // The element holds a y pixel offset, truncated to Int here.
                        placeable.place(0, hiLineThreshold)
                    }

                    layoutIndex.matchIndex(EgvPlotElementIndex.LOW_AREA, index) ||
                            layoutIndex.matchIndex(EgvPlotElementIndex.LOW_LINE, index) ||
                            layoutIndex.matchIndex(EgvPlotElementIndex.URGENT_LOW_AREA, index) ||
                            layoutIndex.matchIndex(EgvPlotElementIndex.URGENT_LOW_LINE, index)
                    -> {
                        // All four low and urgent-low pieces share the same y, taken from
                        // lowThresholdValue.
                        val loLineThresholdY = lowThresholdValue.element
                        placeable.place(x = 0, y = loLineThresholdY.toInt())
                    }

                    // Dot indices run from startEgvMeasuringIndex through startEgvMeasuringIndex +
                    // size - 1; e.g. a start of 5 with 3 readings covers indices 5, 6 and 7.
                    visibleEgvs.isEmpty().not() && index >= startEgvMeasuringIndex &&
                            index <= (startEgvMeasuringIndex - 1) + visibleEgvs.size -> {
                        val egvIndex = index - startEgvMeasuringIndex
                        val reading = visibleEgvs[egvIndex]
                        val readingX = reading.timeStamp.time.toDouble()
                        val readingY = reading.glucoseValue.gVal(trendGraphUIState)
                        // The glucose value is clamped into glucoseSourceBounds so out-of-range
                        // readings sit on the edge; with bounds 40..400, a reading of 450 is drawn
                        // at 400.
                        val point = Pair(readingX, max(glucoseSourceBounds.lower.toDouble(), min(readingY, glucoseSourceBounds.upper.toDouble())))
                        val (x, y) = coordinatesConverter.convert(point)
                        // Subtracting half the width and height centers the dot on the converted
                        // point.
                        placeable.place(x = (x - placeable.width / 2).toInt(), y = (y - placeable.height / 2).toInt())
                    }

                    // Each visible marker takes two consecutive indices, so the range spans twice
                    // the marker count.
                    layoutIndex.containsKey(EgvPlotElementIndex.PLOT_MARKER_START) &&
                            index >= layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!! &&
                            index < layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!! + 2 * visiblePlotMarkers.size
                    -> {
                        // each plot marker occupies two placeables: the bubble (even) and the body (odd)
                        val plotMarkerStartIndex = layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!!
                        val newIndex = index - plotMarkerStartIndex      // indexing from zero
                        val indexIsEven = newIndex % 2 == 0
                        // Both expressions give the same integer; e.g. newIndex 5 is odd and maps
                        // to marker 2, and its body.
                        val plotMarkerIndex =
                            if (indexIsEven)  newIndex / 2
                            else (newIndex - 1) / 2

                        val plotMarker = visiblePlotMarkers[plotMarkerIndex]
                        var xPos = xConverter.convert(plotMarker.timeStamp.time.toDouble())

                        // A snapping marker moves to the x of the closest dot when one is found;
                        // otherwise it keeps its own timestamp x.
                        if (plotMarker.snapToGrid) {
                            trendGraphUIState.findTheClosestDot(xPos.toFloat())?.let { plotMarkerDot ->
                                xPos = plotMarkerDot.offset.x.toDouble()
                            }

                        }

                        // When options are shown no extra space is reserved; otherwise
                        // DURATION_OPTION_PADDING shifts the markers down.
                        val optionsSpaceHeight = if (trendGraphUIState.trendGraphSettings.showOptions) 0.dp
                        else DURATION_OPTION_PADDING

                        if (indexIsEven) {
                            // The bubble is centered on xPos and lifted above the top edge by its
                            // arrow and body heights, less the options space; zIndex 1 draws it
                            // over the other children.
                            placeable.place(
                                x = (xPos - placeable.width / 2).toInt(),
                                y = (0) - with(thisLayout) {
                                    (PLOT_MARKER_BUBBLE_ARROW_HEIGHT + PLOT_MARKER_BUBBLE_HEIGHT - optionsSpaceHeight).toPx()
                                }.toInt(),
                                zIndex = 1f
                            )
                        } else {
                            // plot markers body
                            placeable.place(x  = xPos.toInt(), y = with(thisLayout) { optionsSpaceHeight.toPx() }.toInt())
                        }
                    }
                    else -> {}
                }
            }

            // This runs only when showScrubbingBubble() is true and a grid line is selected; the
            // SCRUBBING_BUBBLE key must then be present in layoutIndex.
            if (trendGraphUIState.showScrubbingBubble()) {
                trendGraphUIState.selectedGridLine?.let { scrubbingLine ->
                    val scrubbingPlaceable = placeables[layoutIndex[EgvPlotElementIndex.SCRUBBING_BUBBLE]!!]
                    // The bubble is centered on the selected line and then shifted by
                    // getScrubbingBubbleXOffset; its y subtracts the arrow and body heights so the
                    // bubble sits above lineYStart.
                    scrubbingPlaceable.place(
                        x = (scrubbingLine.offset.x - (scrubbingPlaceable.width / 2) -
                                getScrubbingBubbleXOffset(
                                    scrubbingLine,
                                    trendGraphUIState,
                                    scrubbingPlaceable.width.toFloat(),
                                    density
                                )).toInt(),
                        y = lineYStart.toInt() - with(thisLayout){ (BUBBLE_ARROW_HEIGHT + BUBBLE_BODY_HEIGHT).toPx().toInt()}
                    )
                }
            }
        }
    }
}
