
/*
 * Lays out a wear trend graph: target range bands, high and low threshold areas, lines and labels,
 * a duration label, and one dot per glucose reading inside the visible time window. EgvPlot first
 * filters readings to the time bounds and builds indexMap, which gives each kind of child its
 * position in the order the content lambdas emit them. The custom MeasurePolicy then measures
 * every child, converting times and glucose values to pixels through AxisConverter and
 * CoordinatesConverter. It places them in a second pass that reads highThresholdY and
 * lowThresholdY, which were recorded during measurement. Label x positions come from
 * calculateLabelXOffset, which uses the globalYOffset stored in the UI state by the positioning
 * callback to keep labels inside a round screen's edge.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.views

import android.content.res.Configuration
import android.util.Range
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangePositionType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.getTargetRangeDisplays
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CoordinatesConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.matchIndex
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_DURATION_LABEL_PADDING_TOP
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_EGV_LABEL_PADDING
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_EGV_STARTING_OFFSET
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_MIN_THRESHOLD_AREA_HEIGHT
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_THRESHOLD_LABEL_PADDING
import com.fendaria.appco.dexcharts.weartrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.weartrendgraph.utils.isVisible
import com.fendaria.appco.dexcharts.weartrendgraph.utils.turnOnHiThreshold
import com.fendaria.appco.dexcharts.weartrendgraph.utils.turnOnLowThreshold
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 *  Wear version of the EgvPlot. It applies the global Y offset to the labels.
 */

@MarkerAnnotation
@Composable
fun EgvPlot(
    trendGraphUIState: TrendGraphWearUIState,
    glucoseSourceBounds: Range<Double>,
    timeSourceBounds: Range<Double>,
) {
    // Holds the readings whose timestamps fall within timeSourceBounds, both ends included; dot
    // placement matches dot children to this list by position.
    val visibleEgvs: MutableList<TrendGraphSensorReading> = mutableListOf()
    // With null or empty readings the list stays empty, and the dot branch in placement never
    // matches because it checks isNotEmpty first.
    if (!trendGraphUIState.sensorReadings.isNullOrEmpty()) {
        trendGraphUIState.sensorReadings.forEach {
            if ((it.timeStamp.time >= timeSourceBounds.lower) && (it.timeStamp.time <= timeSourceBounds.upper)) {
                visibleEgvs.add(it)
            }
        }
    }
    // Each target range display becomes one child slot, so the size of this list decides how many
    // slots TARGET_RANGE covers.
    val targetRangeDisplays = getTargetRangeDisplays(
        trendGraphUIState._targetRangeSettings.toList(),
        timeSourceBounds.lower.toLong(),
        timeSourceBounds.upper.toLong()
    )
    // Maps each element kind to its first child index, in the same order the content lambda emits
    // children. Example: two target range displays, high with area, and only urgent low visible
    // without area gives TARGET_RANGE 0 (slots 0 and 1), HIGH_AREA 2, HIGH_LINE 3 (label 4),
    // URGENT_LOW_LINE 5 (label 6), DURATION_LABEL 7, DOT_START 8.
    val indexMap = mutableMapOf<EgvPlotElementIndex, Int>().apply {
        var startingIndex = 0
        // When the target range is hidden, no key is stored and no slots are reserved, so the
        // branches guarded by targetRangeStartIndex != null are skipped.
        if (trendGraphUIState.showTargetRange) {
            put(EgvPlotElementIndex.TARGET_RANGE, startingIndex)
            startingIndex += targetRangeDisplays.size
        }

        if (
            trendGraphUIState.highThreshold.isEnabled
            && trendGraphUIState.highThreshold.isVisible(trendGraphUIState)
        ) {
            // The area slot is reserved only when turnOnHiThreshold agrees; otherwise the line
            // takes the next index directly.
            if (turnOnHiThreshold(trendGraphUIState = trendGraphUIState)) {
                put(EgvPlotElementIndex.HIGH_AREA, startingIndex++)
            }
            // the line is followed by its label
            put(EgvPlotElementIndex.HIGH_LINE, startingIndex)
            // Advancing by two skips the label slot, so the next element starts after the label
            // and the label is reached only as the index after the line.
            startingIndex += 2
        } else {
            // without a visible high threshold, one slot holds the graph Y max label
            put(EgvPlotElementIndex.GRAPH_Y_MAX, startingIndex++)
        }

        // Low takes precedence over urgent low; when neither is enabled and visible, no low slots
        // are reserved and, unlike the high side, no replacement label is added.
        if (
            trendGraphUIState.lowThreshold.isEnabled
            && trendGraphUIState.lowThreshold.isVisible(trendGraphUIState)
        ) {
            if (turnOnLowThreshold(trendGraphUIState = trendGraphUIState)) {
                put(EgvPlotElementIndex.LOW_AREA, startingIndex++)
            }
            // the line is followed by its label
            put(EgvPlotElementIndex.LOW_LINE, startingIndex)
            startingIndex += 2
        } else if (
            trendGraphUIState.urgentLowThreshold.isEnabled
            && trendGraphUIState.urgentLowThreshold.isVisible(trendGraphUIState)
        ) {
            // The second argument selects the urgent low variant of the area check.
            if (turnOnLowThreshold(trendGraphUIState = trendGraphUIState, true)) {
                put(EgvPlotElementIndex.URGENT_LOW_AREA, startingIndex++)
            }
            // The urgent low line also reserves a following label slot, handled by the same
            // placement code as the low line.
            put(EgvPlotElementIndex.URGENT_LOW_LINE, startingIndex)
            startingIndex += 2
        }
        // The duration label always gets a slot, directly after any threshold slots.
        put(EgvPlotElementIndex.DURATION_LABEL, startingIndex++)
        // DOT_START is always stored, and every index from here on is treated as a dot.
        put(EgvPlotElementIndex.DOT_START, startingIndex)
    }

    // Read during measurement for screen size in pixels and later passed to calculateLabelXOffset
    // to test for a round screen.
    val configuration = LocalConfiguration.current
    // Set from the screen height in px during measurement.
    var consistentScreenWidth = 0f
    // The order of the content calls (target ranges, thresholds, duration, dots) must match the
    // order used to build indexMap, because children are identified only by their position in the
    // measurables list.
    Layout(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { plotGlobalOffset ->
                val yRoot = plotGlobalOffset.positionInRoot().y

                // Stores how far the plot top lies from half of consistentScreenWidth. Example:
                // plot top at 20px with a value of 454 gives 20 - 227 = -207. Positioning
                // callbacks run after layout, so measure has already set consistentScreenWidth by
                // then; label placement adds this offset to a label's local y.
                trendGraphUIState.globalYOffset = (yRoot - consistentScreenWidth/2 )
                trendGraphUIState.globalYOffset.toString()

            },

        content = {
            TargetRange(
                trendGraphUIState,
                targetRangeDisplays,
                indexMap
            )
            HiLowThreshold(
                trendGraphUIState, indexMap
            )
            GraphDuration(trendGraphUIState)
            EgvDots(
                visibleEgvs,
                timeSourceBounds,
                trendGraphUIState
            )
        },
        measurePolicy = object : MeasurePolicy {
            // Measures all children in one pass and places them in the returned layout block,
            // which runs afterwards and relies on values captured here.
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Updated on every measure so the positioning callback and the label width
                // argument use the current configuration.
                consistentScreenWidth = configuration.screenHeightDp.dp.toPx()

                // With extendToFullWidth, threshold children may be as wide as the whole screen
                // instead of the incoming constraint.
                val width = if (trendGraphUIState.extendToFullWidth) {
                    configuration.screenWidthDp.dp.toPx().toInt()
                } else {
                    constraints.maxWidth
                }
                // Extra pixels beyond the plot width, split evenly between the sides. Example:
                // screen 454px and maxWidth 400 gives freeSpace 54 and a paddingForFullWidth of
                // 27; without full width both are 0.
                val freeSpace = width - constraints.maxWidth
                val paddingForFullWidth = freeSpace / 2
                val egvStartingOffset = WEAR_EGV_STARTING_OFFSET.toPx().toDouble()
                // Dots and labels get a zero minimum size so they can measure at their natural
                // size.
                val egvConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // The x converter maps the time range onto the plot width, with the EGV starting
                // offset passed as one of its bounds.
                val xAxisBounds = AxisBounds(0.0, constraints.maxWidth.toDouble(), 0.0, egvStartingOffset, false)
                // The y converter maps glucose onto the plot height; larger glucose values produce
                // smaller y, which is why a band's top comes from its high value.
                val yAxisBounds = AxisBounds(0.0, constraints.maxHeight.toDouble(), 0.0, 0.0, true)
                val xAxisConverter = AxisConverter(xAxisBounds, Pair(timeSourceBounds.lower, timeSourceBounds.upper))
                val yAxisConverter = AxisConverter(yAxisBounds, Pair(glucoseSourceBounds.lower, glucoseSourceBounds.upper))

                // Combines the two axis converters so a (time, glucose) pair becomes an (x, y)
                // pixel pair for dot placement.
                val coordinatesConverter = CoordinatesConverter(xAxisConverter, yAxisConverter)

                //The set of Y locations for the horizontal lines
                var highThresholdY = 0.0
                // Both threshold y values are written only in the measuring branches and read
                // later in the layout block, so placement depends on measurement having visited
                // the matching slot.
                var lowThresholdY = 0.0

                // Null when the target range is hidden.
                val targetRangeStartIndex = indexMap[EgvPlotElementIndex.TARGET_RANGE]

                // mapIndexed keeps placeables in measurable order, so the indexMap positions are
                // valid for both lists.
                val placeables = measurables.mapIndexed { index, measurable ->

                    when {
                        // Target range slots start at targetRangeStartIndex, so any index below
                        // its end belongs to a band; the display is picked by offset from the
                        // start.
                        targetRangeStartIndex != null && index < targetRangeStartIndex + targetRangeDisplays.size -> {
                            val targetRangeDisplay =
                                targetRangeDisplays[index - targetRangeStartIndex]
                            // The band is clamped to the graph's Y range. Example: a high of 250
                            // with graphYMax 220 is drawn from 220, and a low below graphYMin is
                            // raised to graphYMin.
                            val highVal = targetRangeDisplay.high.gVal(trendGraphUIState).coerceAtMost(trendGraphUIState.graphYMax.gVal(trendGraphUIState))
                            val lowVal = targetRangeDisplay.low.gVal(trendGraphUIState).coerceAtLeast(trendGraphUIState.graphYMin.gVal(trendGraphUIState))
                            val topValue = yAxisConverter.convert(highVal)
                            val bottomValue = yAxisConverter.convert(lowVal)
                            // START and FILL bands begin at the plot's left edge regardless of
                            // their start date.
                            val areaStart =
                                if (targetRangeDisplay.positionType == TargetRangePositionType.START || targetRangeDisplay.positionType == TargetRangePositionType.FILL) {
                                    0
                                } else {
                                    xAxisConverter.convert(targetRangeDisplay.startDate).toInt()
                                }
                            // END and FILL bands run to the plot's right edge regardless of their
                            // end date.
                            val areaEnd =
                                if (targetRangeDisplay.positionType == TargetRangePositionType.END || targetRangeDisplay.positionType == TargetRangePositionType.FILL) {
                                    constraints.maxWidth
                                } else {
                                    xAxisConverter.convert(targetRangeDisplay.endDate).toInt()
                                }
                            // The target range area widths will take as long a space as they need
                            // unless they are the first or last TRA then they can utilize the
                            // extra padding.
                            val isFirstTargetRangeDisplay = index == targetRangeStartIndex
                            val isLastTargetRangeRangeDisplay =
                                index == targetRangeStartIndex + targetRangeDisplays.size - 1
                            val firstTargetRangeDisplayExtraWidth = if (isFirstTargetRangeDisplay) paddingForFullWidth else 0
                            val lastTargetRangeDisplayExtraWidth = if (isLastTargetRangeRangeDisplay) paddingForFullWidth else 0
                            val widthExtraMeasurement = firstTargetRangeDisplayExtraWidth + lastTargetRangeDisplayExtraWidth
                            // Example: a single FILL band is both first and last, so with maxWidth
                            // 400 and padding 27 its width is 400 + 27 + 27 = 454.
                            val targetRangeDisplayWidth = areaEnd - areaStart + widthExtraMeasurement
                            // A negative width, when the converted end lies left of the start,
                            // becomes zero.
                            val adjustedScaleFitWidth = targetRangeDisplayWidth.coerceAtLeast(0)

                            // Min and max are equal, so each band is measured at exactly its
                            // computed size; height is bottom minus top, clamped at zero.
                            measurable.measure(
                                constraints.copy(
                                    minWidth = adjustedScaleFitWidth,
                                    maxWidth = adjustedScaleFitWidth,
                                    minHeight = (bottomValue - topValue).toInt().coerceAtLeast(0),
                                    maxHeight = (bottomValue - topValue).toInt().coerceAtLeast(0)
                                )
                            )
                        }

                        indexMap.matchIndex(
                            EgvPlotElementIndex.HIGH_AREA, index
                        ) || indexMap.matchIndex(EgvPlotElementIndex.HIGH_LINE, index) -> {
                            // Kept for the layout block, where both the area and the line are
                            // positioned from it.
                            highThresholdY = yAxisConverter.convert(
                                trendGraphUIState.highThreshold.value.gVal(trendGraphUIState)
                            )
                            yAxisConverter.convert(
                                trendGraphUIState.graphYMax.gVal(trendGraphUIState)
                            )
                            if (indexMap.matchIndex(
                                    EgvPlotElementIndex.HIGH_AREA, index
                                )
                            ) {
                                // The high area spans from the top of the plot down to the
                                // threshold line, so its height equals highThresholdY; its width
                                // may reach the full screen width to cover both side paddings.
                                measurable.measure(
                                    constraints.copy(
                                        maxWidth = width.coerceAtLeast(0),
                                        minHeight = highThresholdY.toInt().coerceAtLeast(0),
                                        maxHeight = highThresholdY.toInt().coerceAtLeast(0),
                                    )
                                )
                            } else {
                                // The line keeps its incoming height limits, and its width may
                                // extend to the full screen width.
                                measurable.measure(
                                    constraints.copy(
                                        maxWidth = width.coerceAtLeast(0)
                                    )
                                )
                            }
                        }

                        indexMap.matchIndex(
                            EgvPlotElementIndex.LOW_AREA, index
                        ) || indexMap.matchIndex(
                            EgvPlotElementIndex.LOW_LINE, index
                        ) || indexMap.matchIndex(
                            EgvPlotElementIndex.URGENT_LOW_AREA, index
                        ) || indexMap.matchIndex(
                            EgvPlotElementIndex.URGENT_LOW_LINE, index
                        ) -> {
                            // LOW_* slots use the low threshold value, and URGENT_LOW_* slots use
                            // the urgent low value; indexMap holds at most one of these groups.
                            val threshold = when {
                                indexMap.matchIndex(
                                    EgvPlotElementIndex.LOW_AREA, index
                                ) || indexMap.matchIndex(
                                    EgvPlotElementIndex.LOW_LINE, index
                                ) -> trendGraphUIState.lowThreshold.value

                                else -> trendGraphUIState.urgentLowThreshold.value
                            }
                            // Kept for the layout block, where the area, line and label are
                            // positioned from it.
                            lowThresholdY = yAxisConverter.convert(threshold.gVal(trendGraphUIState))

                            if (indexMap.matchIndex(
                                    EgvPlotElementIndex.LOW_AREA, index
                                )
                            ) {
                                // The low area runs from the line down to the plot bottom.
                                // Example: maxHeight 300 and lowThresholdY 240 give a height of
                                // 60.
                                measurable.measure(
                                    constraints.copy(
                                        maxWidth = width.coerceAtLeast(0),
                                        minHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(
                                            0
                                        ),
                                        maxHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(
                                            0
                                        )
                                    )
                                )
                            } else if (
                                indexMap.matchIndex(
                                    EgvPlotElementIndex.URGENT_LOW_AREA, index
                                )
                            ) {
                                // Measured the same way as the low area, from the urgent low line
                                // down to the plot bottom.
                                measurable.measure(
                                    constraints.copy(
                                        maxWidth = width.coerceAtLeast(0),
                                        minHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(
                                            0
                                        ),
                                        maxHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(
                                            0
                                        )
                                    )
                                )
                            } else {
                                measurable.measure(
                                    constraints.copy(
                                        maxWidth = width.coerceAtLeast(0)
                                    )
                                )
                            }


                        }

                        else -> measurable.measure(egvConstraints)
                    }
                }
                // Lower bound for a label's distance from the center, so labels stay right of the
                // EGV starting offset plus padding. Example: maxWidth 400, offset 40px and padding
                // 8px give 200 - 40 + 8 = 168, so labels start at x 368 or later.
                val minLabelOffset: Float = (constraints.maxWidth / 2).toFloat() - egvStartingOffset.toFloat() + WEAR_EGV_LABEL_PADDING.toPx()

                // The layout always reports the plot size; wider children reach beyond it through
                // negative x positions.
                return layout(
                    constraints.maxWidth,
                    constraints.maxHeight
                ) {
                    // DOT_START is always stored in indexMap, so this lookup finds a value.
                    val dotStartIndex = indexMap[EgvPlotElementIndex.DOT_START]!!
                    placeables.forEachIndexed { index, placeable ->
                        when {
                            // Uses the same index test as measurement, so every band is placed
                            // with the display it was measured for.
                            targetRangeStartIndex != null && index < targetRangeStartIndex + targetRangeDisplays.size -> {
                                val targetRangeDisplay =
                                    targetRangeDisplays[index - targetRangeStartIndex]
                                val highVal = targetRangeDisplay.high.gVal(trendGraphUIState).coerceAtMost(trendGraphUIState.graphYMax.gVal(trendGraphUIState))
                                val topValue = yAxisConverter.convert(highVal)
                                // START and FILL bands move left by the padding so their extra
                                // measured width covers the screen edge. Other bands start at
                                // their converted date, and END bands gain their padding on the
                                // right through their width.
                                val areaStart =
                                    if (targetRangeDisplay.positionType == TargetRangePositionType.START || targetRangeDisplay.positionType == TargetRangePositionType.FILL) {
                                        -paddingForFullWidth // start at the correct x but extend the additional padding to the left
                                    } else {
                                        xAxisConverter.convert(targetRangeDisplay.startDate).toInt()
                                    }
                                // The band's top is the converted clamped high value, matching the
                                // height computed during measurement.
                                placeable.place(
                                    areaStart,
                                    topValue.toInt()
                                )
                            }

                            indexMap.matchIndex(
                                EgvPlotElementIndex.HIGH_AREA, index
                            ) || indexMap.matchIndex(EgvPlotElementIndex.HIGH_LINE, index) -> {
                                // The area is placed above the line by the larger of its height
                                // and WEAR_MIN_THRESHOLD_AREA_HEIGHT. Example: line at 20px,
                                // height 20 and minimum 30 place it at y -10.
                                if (indexMap.matchIndex(
                                        EgvPlotElementIndex.HIGH_AREA,
                                        index
                                    )
                                ) placeable.place(
                                    -paddingForFullWidth,
                                    highThresholdY.toInt() - placeable.height.coerceAtLeast(
                                        WEAR_MIN_THRESHOLD_AREA_HEIGHT.toPx().toInt()
                                    )
                                )
                                else {
                                    // The line starts left of the plot by the full-width padding.
                                    placeable.place(-paddingForFullWidth, highThresholdY.toInt())
                                    // The label is not matched by its own branch here; it is
                                    // placed as the child right after the line.
                                    val labelPlaceable = placeables[index + 1]
                                    /**
                                    "labelYOffset" places the label above the HiLowThreshold line; if that would go
                                     off-screen, it is placed WEAR_THRESHOLD_LABEL_PADDING below the line instead
                                     */
                                    val labelYOffset = (highThresholdY.toInt() - (labelPlaceable.height + WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt()))
                                    // Example: line at 12px, label height 20 and padding 4 give 12
                                    // - 24 = -12, which is below zero, so the label goes to 12 + 4
                                    // = 16.
                                    val labelYOffsetAdjusted = if (labelYOffset < 0) highThresholdY.toInt() + WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt() else labelYOffset
                                    // Passes the label's vertical center, half of label height
                                    // plus padding below its top, so the round-screen width is
                                    // found at that height.
                                    val labelXOffset = calculateLabelXOffset(labelYOffsetAdjusted + ((labelPlaceable.height + WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt()) / 2), trendGraphUIState, if (trendGraphUIState.extendToFullWidth) {
                                        consistentScreenWidth
                                    } else {
                                        constraints.maxWidth.toFloat()
                                    }, labelPlaceable.width, minLabelOffset,  configuration)
                                    // The x offset is measured from the plot center, so labels are
                                    // positioned relative to the middle of the plot.
                                    labelPlaceable.place(
                                        (constraints.maxWidth / 2) + labelXOffset.toInt(),
                                        labelYOffsetAdjusted)
                                }
                            }

                            // With no visible high threshold, the graph Y max label sits at the
                            // top, one padding down.
                            indexMap.matchIndex(EgvPlotElementIndex.GRAPH_Y_MAX, index) -> {
                                val labelHeight = placeable.height + WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt()
                                // The center y passed here is the label's top padding plus half of
                                // its height and padding, as for the threshold labels.
                                val labelXOffset = calculateLabelXOffset(WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt() + (labelHeight / 2), trendGraphUIState, if (trendGraphUIState.extendToFullWidth) {
                                    consistentScreenWidth
                                } else {
                                    constraints.maxWidth.toFloat()
                                }, placeable.width, minLabelOffset, configuration)
                                placeable.place(
                                    (constraints.maxWidth / 2) + labelXOffset.toInt(),
                                    WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt()
                                )
                            }

                            indexMap.matchIndex(
                                EgvPlotElementIndex.LOW_AREA, index
                            ) || indexMap.matchIndex(
                                EgvPlotElementIndex.LOW_LINE, index
                            ) || indexMap.matchIndex(
                                EgvPlotElementIndex.URGENT_LOW_AREA, index
                            ) || indexMap.matchIndex(
                                EgvPlotElementIndex.URGENT_LOW_LINE, index
                            ) -> {
                                // Areas, whether low or urgent low, go below the line, and
                                // everything else in this branch is a line followed by its label.
                                if (indexMap.matchIndex(
                                        EgvPlotElementIndex.LOW_AREA, index
                                    ) || indexMap.matchIndex(
                                        EgvPlotElementIndex.URGENT_LOW_AREA, index
                                    )
                                ) {
                                    // Adding the stroke width starts the area just below the drawn
                                    // line instead of overlapping it.
                                    placeable.place(
                                        -paddingForFullWidth,
                                        lowThresholdY.toInt() + COMMON_LINE_STROKE_WIDTH.toPx().toInt()
                                    )
                                } else {
                                    // The line is positioned at the threshold y and starts left of
                                    // the plot by the full-width padding.
                                    placeable.place(
                                        -paddingForFullWidth, lowThresholdY.toInt()

                                    )
                                    // The label is the child right after the low or urgent low
                                    // line.
                                    val labelPlaceable =  placeables[index + 1]
                                    // the label sits above the low threshold line
                                    val labelYOffset = lowThresholdY.toInt() - ((labelPlaceable.height+WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt()))
                                    // Unlike the high label, this y is not moved when it falls
                                    // outside the plot.
                                    val labelXOffset = calculateLabelXOffset(labelYOffset + ((labelPlaceable.height + WEAR_THRESHOLD_LABEL_PADDING.toPx().toInt()) / 2), trendGraphUIState, if (trendGraphUIState.extendToFullWidth) {
                                    consistentScreenWidth
                                    } else {
                                        constraints.maxWidth.toFloat()
                                    }, labelPlaceable.width, minLabelOffset, configuration)
                                    labelPlaceable.place((constraints.maxWidth / 2) + labelXOffset.toInt(), labelYOffset)
                                }
                            }

                            // The duration label is pinned to the left edge at a fixed top
                            // padding.
                            indexMap.matchIndex(EgvPlotElementIndex.DURATION_LABEL, index) -> {
                                placeable.place(
                                    0,
                                    WEAR_DURATION_LABEL_PADDING_TOP.toPx().toInt()
                                )
                            }

                            // Children from DOT_START onwards are matched one-to-one with
                            // visibleEgvs by offset, and any index past the last reading falls to
                            // the empty branch.
                            visibleEgvs.isNotEmpty() && index >= dotStartIndex && index <= (dotStartIndex + visibleEgvs.size - 1) -> {
                                val nmVisibleEgvIndex = index - dotStartIndex
                                val eachReading = visibleEgvs[nmVisibleEgvIndex]
                                val yValue = eachReading.glucoseValue.gVal(trendGraphUIState)
                                // Glucose is clamped to the source bounds before conversion.
                                // Example: 450 with bounds 40 to 400 is drawn at 400, the top
                                // edge. Time needs no clamp because visibleEgvs already lie within
                                // timeSourceBounds.
                                coordinatesConverter.convert(
                                    Pair(
                                        eachReading.timeStamp.time.toDouble(),
                                        max(
                                            glucoseSourceBounds.lower.toDouble(),
                                            min(
                                                yValue,
                                                glucoseSourceBounds.upper.toDouble()
                                            )
                                        )
                                    )
                                ).apply {
                                    // Subtracting half the placeable size centers the dot on the
                                    // reading's point; integer division drops the odd pixel.
                                    val adjustedX =
                                        (first - placeable.width / 2).toInt()
                                    val adjustedY =
                                        (second - placeable.height / 2).toInt()

                                    placeable.place(
                                        adjustedX,
                                        adjustedY
                                    )
                                }
                            }

                            else -> {
                                //empty
                            }
                        }
                    }
                }
            }
        })
}

/**
 * Returns a label's x distance from the center. On a round screen with full width, this is the
 * half-chord of the circle at the label's height. Otherwise it is half the given width. Label
 * width plus 10px is then subtracted, and the result is never less than the given minimum offset.
 */
fun calculateLabelXOffset(
    labelYOffset: Int,
    trendGraphUIState: TrendGraphWearUIState,
    width: Float,
    labelPlaceableWidth: Int,
    egvStartingOffset: Float,
    configuration: Configuration
): Float {

    // Converts the label's y within the plot into a distance from the screen's vertical middle,
    // using the offset stored by the positioning callback.
    val globalLabelYOffset = labelYOffset + trendGraphUIState.globalYOffset
    val halfWidth = width / 2
   /**
    * Because we use the pythagorean theorem here, the result is inherently positive.
    */
    val labelXOffset = if (configuration.isScreenRound && trendGraphUIState.extendToFullWidth) {
        // Half-chord at that height. Example: half width 227 and offset -100 give sqrt(51529 -
        // 10000) ≈ 203.8; a 40px label then gives 153.8, which a minimum of 168 raises to 168.
        sqrt((halfWidth.pow(2)) - (globalLabelYOffset.pow(2)))
    } else {
        // On square screens, or without full width, the label offset is half the given width.
        halfWidth
    }
    // pull the label 10px in from the computed edge position
    return kotlin.math.max(egvStartingOffset, labelXOffset - labelPlaceableWidth - 10)
}

/**
 * Returns a new list of readings with timestamps inside timeSourceBounds, both ends included,
 * using the same test as EgvPlot; the list is empty when there are no readings.
 */
fun getVisibleEgvs(
    trendGraphUIState: TrendGraphWearUIState,
    timeSourceBounds: Range<Double>
): MutableList<TrendGraphSensorReading> {
    val visibleEgvs: MutableList<TrendGraphSensorReading> = mutableListOf()
    if (!trendGraphUIState.sensorReadings.isNullOrEmpty()) {
        trendGraphUIState.sensorReadings.forEach {
            if ((it.timeStamp.time >= timeSourceBounds.lower) && (it.timeStamp.time <= timeSourceBounds.upper)) {
                visibleEgvs.add(it)
            }
        }
    }
    return visibleEgvs
}
