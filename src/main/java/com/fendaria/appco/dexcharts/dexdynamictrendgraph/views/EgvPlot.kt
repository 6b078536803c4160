/*
 * Draws the glucose dot plot as one custom Compose layout whose children are stacked in a fixed
 * order: target range bands, one high threshold element, one low or urgent low element, a
 * scrubbing bubble, two children per plot marker, then the reading dots. EgvPlot filters readings
 * and markers to the visible time window and records in layoutIndex the child position where each
 * kind begins. The measure block walks the children by position, uses that map to size each one,
 * and hands everything to EgvPlotLayoutLambda for placement. The same TrendGraphUIState also
 * drives the draw lambda, the scrubbing modifier and a background sync of dot plot parameters.
 * When TalkBack is on, a row of twelve focusable sections supplies spoken readouts.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangePositionType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.getTargetRangeDisplays
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.showBorder
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.BUBBLE_BODY_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CoordinatesConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_BOTTOM_INNER_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_TOP_INNER_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DURATION_OPTION_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DURATION_OPTION_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_TOP_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_TOP_PADDING_LANDSCAPE
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_TOP_PADDING_PORTRAIT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.ApplyHaptics
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.eventLaneHeight
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.isVisible
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.setupScrubbing
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toRange
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.turnOnLowThreshold
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds the plot for the window held in trendGraphUIState. coroutineScope is passed to the
 * scrubbing setup and also launches syncDotPlotParams. dispatcher only chooses where that sync
 * runs, and it defaults to Dispatchers.IO.
 */
@Composable
fun EgvPlot(
    trendGraphUIState: TrendGraphUIState,
    snackbarState: DexSnackbarState,
    coroutineScope: CoroutineScope,
    modifier: Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    val glucoseSourceBounds = trendGraphUIState.getGlucoseSourceBounds()
    // These are pairs of start and end. The time pair is used as Double for filtering and axis
    // conversion, and it is truncated to Long for the target range displays below.
    val timeSourceBounds = trendGraphUIState.getTimeSourceBounds()
    val textMeasure = rememberTextMeasurer()
    // The flag is remembered so it lasts across recompositions. The one instance is handed to both
    // setupScrubbing and ApplyHaptics, so the two share it.
    val hapticState = remember { mutableStateOf(false) }
    // Both lists are rebuilt on every recomposition. Their sizes decide how many child positions
    // the markers take, and which readings reach the layout.
    val visibleEgvs = getVisibleEgvs(trendGraphUIState, timeSourceBounds)
    val visiblePlotMarkers = getVisiblePlotMarkers(trendGraphUIState, timeSourceBounds)
    val targetRangeDisplays = getTargetRangeDisplays(
        trendGraphUIState.trendGraphSettings.targetRangeSettings,
        timeSourceBounds.first.toLong(),
        timeSourceBounds.second.toLong(),
    )

    // layoutIndex is rebuilt on every recomposition, and index is a running cursor over the
    // children. Example: with 2 target range displays, high and low both shown, and 3 markers, the
    // result is TARGET_RANGE=0, HIGH_*=2, LOW_*=3, SCRUBBING_BUBBLE=4, PLOT_MARKER_START=5 and
    // DOT_START=11.
    var index = 0
    val layoutIndex = mutableMapOf<EgvPlotElementIndex, Int>()
    // The target range is the first group, so when it is shown its start is always 0. It takes one
    // position per display.
    if (trendGraphUIState.trendGraphSettings.showTargetRange) {
        layoutIndex[EgvPlotElementIndex.TARGET_RANGE] = index
        index += targetRangeDisplays.size
    }
    if (trendGraphUIState.trendGraphSettings.highThreshold.isEnabled && trendGraphUIState.trendGraphSettings.highThreshold.isVisible(trendGraphUIState)) {
        // The area form is chosen only when all of these hold: there is at least one reading, the
        // latest reading is newer than windowTime minus one gridInterval,
        // highlightCurrentThreshold is on, and that reading's converted value is at or above the
        // converted high threshold. In every other case the high threshold gets the line form.
        if (trendGraphUIState.sensorReadings.isNotEmpty() && trendGraphUIState.sensorReadings.last().timeStamp.time > (trendGraphUIState.windowTime.time - trendGraphUIState.trendGraphSettings.gridInterval) &&
            trendGraphUIState.trendGraphSettings.highlightCurrentThreshold && trendGraphUIState.sensorReadings.last().glucoseValue.gVal(trendGraphUIState) >= trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(trendGraphUIState)
        ) {
            // highlight high area
            layoutIndex[EgvPlotElementIndex.HIGH_AREA] = index
        } else {
            // high line only
            layoutIndex[EgvPlotElementIndex.HIGH_LINE] = index
        }
        // Exactly one position is used whether the area or the line form was chosen.
        index++
    }
    // A visible low threshold takes the single low position. turnOnLowThreshold(false) picks the
    // area form over the line form.
    if (trendGraphUIState.trendGraphSettings.lowThreshold.isEnabled && trendGraphUIState.trendGraphSettings.lowThreshold.isVisible(trendGraphUIState)) {
        if (trendGraphUIState.turnOnLowThreshold(false)) {
            // highlight low area
            layoutIndex[EgvPlotElementIndex.LOW_AREA] = index
        } else {
            // low line only
            layoutIndex[EgvPlotElementIndex.LOW_LINE] = index
        }
        index++
    } else {
        // Urgent low is only considered when the low threshold is disabled or not visible. So at
        // most one of LOW_* and URGENT_LOW_* is ever present.
        if (trendGraphUIState.trendGraphSettings.urgentLowThreshold.isEnabled && trendGraphUIState.trendGraphSettings.urgentLowThreshold.isVisible(trendGraphUIState)) {
            if (trendGraphUIState.turnOnLowThreshold(true)) {
                // highlight urgent low area
                layoutIndex[EgvPlotElementIndex.URGENT_LOW_AREA] = index
            } else {
                // urgent low line only
                layoutIndex[EgvPlotElementIndex.URGENT_LOW_LINE] = index
            }
            index++
        }
    }
    // The scrubbing bubble always gets a position, even when no threshold or target range is
    // shown.
    layoutIndex[EgvPlotElementIndex.SCRUBBING_BUBBLE] = index
    index++
    if (visiblePlotMarkers.isNotEmpty()) {
        layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START] = index
        // Each marker takes two consecutive positions. The measure block sizes the even offset
        // freely and turns the odd offset into a thin vertical line.
        index += 2 * visiblePlotMarkers.size
    }
    // The dots have no end marker. Every child at or after this position falls into the measure
    // block's default branch.
    layoutIndex[EgvPlotElementIndex.DOT_START] = index

    // This is a pixel offset: the bubble body and arrow heights minus the top spacing for the
    // current orientation. In portrait that spacing is the duration option height plus the
    // portrait and graph paddings, minus 26 dp. In landscape it is only the landscape padding. The
    // result is passed to both the draw lambda and the layout lambda.
    val lineYStart = with(LocalDensity.current) {
        (
            BUBBLE_BODY_HEIGHT + BUBBLE_ARROW_HEIGHT - when {
                trendGraphUIState.trendGraphSettings.isPortrait -> DURATION_OPTION_HEIGHT + PLOT_TOP_PADDING_PORTRAIT + GRAPH_TOP_PADDING - 26.dp
                else -> PLOT_TOP_PADDING_LANDSCAPE
            }
        ).toPx()
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    // Collecting the flow as state makes EgvPlot recompose when the dot plot grid changes. The
    // State object itself is passed to the draw lambda.
    val grid = trendGraphUIState.dotPlotService.dotPlotGridUiStateFlow.collectAsState()
    // The readout row is emitted here, before and outside the Layout. So it is a sibling in the
    // caller's layout and is not one of the indexed children.
    if (trendGraphUIState.trendGraphSettings.isTalkBackEnabled) {
        EgvPlotSectionReadout(trendGraphUIState)
    }

    // Scrubbing is attached to the caller's modifier. It receives the shared haptic flag, the
    // context and the snackbar state.
    val scrubbingModifier =
        modifier.setupScrubbing(trendGraphUIState, hapticState, context, snackbarState, coroutineScope)
    // The children's order must match the order used to build layoutIndex. If a group is added,
    // removed or reordered without updating that map, every later child is sized and placed with
    // the wrong rules.
    Layout(
        { // slots are stacked in order of declaration
            ApplyHaptics(hapticState, trendGraphUIState)

            TargetRange(trendGraphUIState, targetRangeDisplays, layoutIndex)
            HiLowThreshold(trendGraphUIState, layoutIndex)

            ScrubbingBubble(trendGraphUIState, layoutIndex)

            PlotMarkers(visiblePlotMarkers, trendGraphUIState)

            EgvDots(visibleEgvs, timeSourceBounds, trendGraphUIState)
        },
        modifier =
            scrubbingModifier.showBorder(trendGraphUIState).drawWithCache {
                // With onDrawWithContent, the supplied block decides whether and when drawContent
                // is called. So the draw lambda controls how its own drawing layers with the
                // children.
                onDrawWithContent(
                    EgvPlotDrawLambda(trendGraphUIState, textMeasure, grid, lineYStart),
                )
            },
    ) { measurables, constraints ->
        val unboundedHeightConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // The horizontal axis spans the full available width. Its two padding values come from the
        // dot radius, with getDotRadius called once without and once with true.
        val xAxis = AxisBounds(
            0.0,
            constraints.maxWidth.toDouble(),
            trendGraphUIState.getDotRadius().toPx().toDouble(),
            trendGraphUIState.getDotRadius(true).toPx().toDouble(),
        )
        // The vertical axis spans the full available height, with the bottom and top inner
        // paddings of the dot plot. The extra true flag separates it from the horizontal axis.
        val yAxis = AxisBounds(
            0.0,
            constraints.maxHeight.toDouble(),
            DOT_PLOT_BOTTOM_INNER_PADDING.toPx().toDouble(),
            DOT_PLOT_TOP_INNER_PADDING.toPx().toDouble(),
            true,
        )
        val timeConverter = AxisConverter(xAxis, timeSourceBounds)
        val glucoseConverter = AxisConverter(yAxis, glucoseSourceBounds)
        // The time converter maps timestamps to x and the glucose converter maps values to y. The
        // combined converter is shared by the sync job and the placement lambda.
        val coordinatesConverter = CoordinatesConverter(timeConverter, glucoseConverter)

        val plotGridX1 = timeConverter.convert(timeSourceBounds.first).toFloat()
        val plotGridWidth = timeConverter.convert(trendGraphUIState.trendGraphSettings.gridInterval + timeSourceBounds.first).toFloat() - plotGridX1
        // This runs inside the measure pass, so the grid interval in the state is refreshed
        // whenever the layout is measured.
        trendGraphUIState.updatePlotGridInterval(timeConverter, timeSourceBounds)

        // A new job is launched on every measure pass and is not awaited. Measurement goes on with
        // its own converters while the sync runs on the dispatcher.
        coroutineScope.launch(dispatcher) {
            syncDotPlotParams(trendGraphUIState, timeSourceBounds, glucoseSourceBounds, coordinatesConverter)
        }

        // These stay 0.0 when no high or low position exists. EgvPlotLayoutLambda receives them
        // either way.
        var highThresholdY = 0.0
        var lowThresholdY = 0.0
        val targetRangeMapIndex = layoutIndex[EgvPlotElementIndex.TARGET_RANGE]

        // Children are matched to kinds purely by their position in measurables. The when below
        // checks target range, then high, then low, then urgent low, then markers, and everything
        // else falls to the default.
        val placeables = measurables.mapIndexed { index, measurable ->
            when {
                // No lower bound is checked because the target range always starts at position 0.
                // Positions below start plus display count are the bands.
                targetRangeMapIndex != null && index < targetRangeMapIndex + targetRangeDisplays.size -> {
                    val currentTargetRange = targetRangeDisplays[index - targetRangeMapIndex]
                    // The band's high edge is clamped to graphYMax and its low edge to graphYMin,
                    // so a band never reaches past the plotted value range.
                    val higherYAxis =
                        currentTargetRange.high.gVal(trendGraphUIState)
                            .coerceAtMost(trendGraphUIState.trendGraphSettings.graphYMax.gVal(trendGraphUIState))
                            .let { glucoseConverter.convert(it) }
                    val lowerYAxis =
                        currentTargetRange.low.gVal(trendGraphUIState)
                            .coerceAtLeast(trendGraphUIState.trendGraphSettings.graphYMin.gVal(trendGraphUIState))
                            .let { glucoseConverter.convert(it) }
                    // START and FILL bands begin at the left edge. Other bands begin at their
                    // converted start date.
                    val startX = if (currentTargetRange.positionType == TargetRangePositionType.START || currentTargetRange.positionType == TargetRangePositionType.FILL) {
                        0
                    } else {
                        timeConverter.convert(currentTargetRange.startDate.toDouble()).toInt()
                    }
                    // END and FILL bands run to the right edge. Other bands stop at their
                    // converted end date.
                    val endX = if (currentTargetRange.positionType == TargetRangePositionType.END || currentTargetRange.positionType == TargetRangePositionType.FILL) {
                        constraints.maxWidth
                    } else {
                        timeConverter.convert(currentTargetRange.endDate.toDouble()).toInt()
                    }
                    // Example: startX 0 and endX 420 give a fixed width of 420. The height is
                    // lowerYAxis minus higherYAxis truncated, so 300.0 minus 120.5 gives 179. A
                    // negative width or height is measured as 0.
                    val width = endX - startX
                    measurable.measure(
                        constraints.copy(
                            minWidth = width.coerceAtLeast(0),
                            maxWidth = width.coerceAtLeast(0),
                            minHeight = (lowerYAxis - higherYAxis).toInt().coerceAtLeast(0),
                            maxHeight = (lowerYAxis - higherYAxis).toInt().coerceAtLeast(0),
                        ),
                    )
                }

                layoutIndex.matchIndex(
                    EgvPlotElementIndex.HIGH_AREA,
                    index,
                ) || layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_LINE, index) -> {
                    // The threshold value is clamped to graphYMax before conversion. The y result
                    // is kept for placement as well as for sizing.
                    highThresholdY =
                        trendGraphUIState.trendGraphSettings.highThreshold.value
                            .gVal(trendGraphUIState)
                            .coerceAtMost(trendGraphUIState.trendGraphSettings.graphYMax.gVal(trendGraphUIState))
                            .let { glucoseConverter.convert(it) }
                    // The area form is exactly highThresholdY tall, which is the distance from the
                    // top of the plot down to the threshold line.
                    if (layoutIndex.matchIndex(EgvPlotElementIndex.HIGH_AREA, index)) {
                        measurable.measure(
                            constraints.copy(
                                minHeight = highThresholdY.toInt().coerceAtLeast(0),
                                maxHeight = highThresholdY.toInt().coerceAtLeast(0),
                            ),
                        )
                    } else {
                        // The line form gets the incoming constraints unchanged, and its placement
                        // uses highThresholdY.
                        measurable.measure(constraints)
                    }
                }

                layoutIndex.matchIndex(EgvPlotElementIndex.LOW_AREA, index) || layoutIndex.matchIndex(
                    EgvPlotElementIndex.LOW_LINE,
                    index,
                ) -> {
                    // The low threshold is clamped to graphYMin before conversion. This y is
                    // written to the same lowThresholdY that urgent low uses, and only one of the
                    // two positions can exist.
                    lowThresholdY =
                        trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState)
                            .coerceAtLeast(trendGraphUIState.trendGraphSettings.graphYMin.gVal(trendGraphUIState))
                            .let {
                                glucoseConverter.convert(it)
                            }
                    // The area form covers the space from the threshold down to the bottom.
                    // Example: maxHeight 600 and lowThresholdY 450.6 give 600 minus 450, a height
                    // of 150.
                    if (layoutIndex.matchIndex(EgvPlotElementIndex.LOW_AREA, index)) {
                        measurable.measure(
                            constraints.copy(
                                minHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(0),
                                maxHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(0),
                            ),
                        )
                    } else {
                        measurable.measure(constraints)
                    }
                }

                layoutIndex.matchIndex(EgvPlotElementIndex.URGENT_LOW_AREA, index) || layoutIndex.matchIndex(
                    EgvPlotElementIndex.URGENT_LOW_LINE,
                    index,
                ) -> {
                    // This is sized like the low threshold but reads urgentLowThreshold. Its y
                    // goes into lowThresholdY for placement.
                    lowThresholdY =
                        trendGraphUIState.trendGraphSettings.urgentLowThreshold.value.gVal(
                            trendGraphUIState,
                        )
                            .coerceAtLeast(trendGraphUIState.trendGraphSettings.graphYMin.gVal(trendGraphUIState))
                            .let {
                                glucoseConverter.convert(it)
                            }
                    if (layoutIndex.matchIndex(EgvPlotElementIndex.URGENT_LOW_AREA, index)) {
                        measurable.measure(
                            constraints.copy(
                                minHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(0),
                                maxHeight = (constraints.maxHeight - lowThresholdY.toInt()).coerceAtLeast(0),
                            ),
                        )
                    } else {
                        measurable.measure(constraints)
                    }
                }

                // This branch handles positions from PLOT_MARKER_START up to, but not including,
                // that start plus twice the number of visible markers.
                layoutIndex.containsKey(EgvPlotElementIndex.PLOT_MARKER_START) && index >= layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!! && index < layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!! + visiblePlotMarkers.size * 2 -> {
                    // The even offset in each pair is measured with only the minimums removed. The
                    // odd offset is a vertical line one stroke wide.
                    if ((index - layoutIndex[EgvPlotElementIndex.PLOT_MARKER_START]!!) % 2 == 0) {
                        measurable.measure(
                            unboundedHeightConstraints,
                        )
                    } else {
                        // The line is taller than the plot by the event lane height. It is
                        // shortened by DURATION_OPTION_PADDING only when showOptions is off.
                        // Example: maxHeight 600, lane 48.4 and padding 12.0 give 600 + 48 − 12 =
                        // 636.
                        val eventInfoLaneHeight = trendGraphUIState.eventLaneHeight().toPx()
                        val eventOptionHeight = if (trendGraphUIState.trendGraphSettings.showOptions) 0f else DURATION_OPTION_PADDING.toPx()
                        measurable.measure(
                            constraints.copy(
                                minWidth = COMMON_LINE_STROKE_WIDTH.toPx().toInt(),
                                maxWidth = COMMON_LINE_STROKE_WIDTH.toPx().toInt(),
                                minHeight = (constraints.maxHeight + eventInfoLaneHeight.toInt() - eventOptionHeight.toInt()).coerceAtLeast(
                                    0,
                                ),
                                maxHeight = (constraints.maxHeight + eventInfoLaneHeight.toInt() - eventOptionHeight.toInt()).coerceAtLeast(
                                    0,
                                ),
                            ),
                        )
                    }
                }

                else -> measurable.measure(
                    unboundedHeightConstraints,
                )
            }
        }
        // The layout always takes the full maximum width and height. The placement lambda gets the
        // measured children, the converters, the threshold ys, the visible lists, the density and
        // lineYStart.
        layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = EgvPlotLayoutLambda(
                layoutIndex,
                placeables,
                trendGraphUIState,
                targetRangeMapIndex,
                targetRangeDisplays,
                glucoseConverter,
                timeConverter,
                highThresholdY,
                lowThresholdY,
                visibleEgvs,
                coordinatesConverter,
                glucoseSourceBounds,
                visiblePlotMarkers,
                this,
                density,
                lineYStart,
            ),
        )
    }
}

/**
 * The top-level empty semantics blocks give each inner readout Box a semantics node that carries
 * no properties. Each one is a single shared instance.
 */
private val egvPlotEmptySemantics2: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics4: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics6: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics8: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics10: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics12: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics14: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics16: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics18: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics20: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics22: SemanticsPropertyReceiver.() -> Unit = {}

private val egvPlotEmptySemantics24: SemanticsPropertyReceiver.() -> Unit = {}

/**
 * The plot's width is split into twelve equal-weight sections. Each section is focusable and takes
 * its content description from accessibilityReadoutGraphSection for its own GraphSectionIndex, so
 * TalkBack can move through the graph section by section.
 */
@Composable
fun EgvPlotSectionReadout(trendGraphUIState: TrendGraphUIState) {
    Row (
        ) {
        // fillMaxSize together with weight(1f) gives each of the twelve boxes the same share of
        // the row's width. The description is read from the state every time the semantics are
        // built.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_1) }
                .focusable()
        ) {
            // The inner Box gets a semantics modifier with no properties set.
            Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics2,))
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_2) }
                .focusable()
        ) {
            Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics4,))
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_3) }
                .focusable()
        ) {
            Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics6,))
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_4) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics8)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_5) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics10)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_6) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics12)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_7) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics14)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_8) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics16)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_9) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics18)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_10) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics20)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_11) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics22)) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .semantics { contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutGraphSection(trendGraphUIState, GraphSectionIndex.SECTION_12) }
                .focusable()
        ) { Box(modifier = Modifier.semantics(properties = egvPlotEmptySemantics24)) }
    }
}

/**
 * Returns the readings whose timestamp, in milliseconds as a Double, falls in the range built by
 * toRange from the time bounds. Order is kept, and the list is empty when there are no readings or
 * none match.
 */
fun getVisibleEgvs(
    trendGraphUIState: TrendGraphUIState,
    timeSourceBounds: Pair<Double, Double>,
): List<TrendGraphSensorReading> {
    val visibleEgvs = mutableListOf<TrendGraphSensorReading>()
    if (trendGraphUIState.sensorReadings.isNotEmpty()) {
        for (reading in trendGraphUIState.sensorReadings) {
            if (reading.timeStamp.time.toDouble() in timeSourceBounds.toRange()) {
                visibleEgvs.add(reading)
            }
        }
    }
    return visibleEgvs
}

/**
 * Filters markers in the same way as getVisibleEgvs. The size of the result sets how many child
 * position pairs EgvPlot reserves for markers.
 */
fun getVisiblePlotMarkers(
    trendGraphUIState: TrendGraphUIState,
    timeSourceBounds: Pair<Double, Double>,
): List<PlotMarker> {
    val visiblePlotMarkers = mutableListOf<PlotMarker>()
    if (trendGraphUIState.plotMarkers.isNotEmpty()) {
        for (marker in trendGraphUIState.plotMarkers) {
            if (marker.timeStamp.time.toDouble() in timeSourceBounds.toRange()) {
                visiblePlotMarkers.add(marker)
            }
        }
    }
    return visiblePlotMarkers
}

/** True when [key] is present and mapped to the given layout slot [index]. */
fun Map<EgvPlotElementIndex, Int>.matchIndex(key: EgvPlotElementIndex, index: Int): Boolean {
    if (containsKey(key)) {
        val slot = this[key]
        if (slot != null && index == slot) {
            return true
        }
    }
    return false
}
