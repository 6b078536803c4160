/*
 * Builds the trend graph's event lane: a fixed-height box whose custom layout holds a haptics
 * hook, axis lines and three swimlanes for bar, capsule and band events, all measured to the chart
 * width left beside the y-axis. Events collects the dot-plot grid state, keeps only grids carrying
 * events, prepares one painter per distinct icon id and passes these to each lane.
 * BandEventElements fills a shared map with a running index per band during composition, and
 * BandSwimlane's measure pass, which runs later, reads it to size each band from its duration.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import android.content.res.Resources
import android.util.Range
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.AxisBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.showBorder
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.ApplyHaptics
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CAPSULE_OVERLAP_NORMAL
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CAPSULE_OVERLAP_SMALL
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_DASH_SECTION_SPACING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_BAND_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_BAR_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.eventLaneHeight
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getAggregatedValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getDotRadius
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.setupScrubbing
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.testIdEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.timeSourceBounds
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import decoder.CodePointCodec
import decoder.CodePointCursor
import decoder.DoubleKeyDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import decoder.ReflectionKeySource
import decoder.SingleKeyDecoder
import decoder.TagKeySource
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Composes the event lane only when the settings enable it; otherwise nothing is emitted, so the
 * lane takes no height at all.
 */
@Composable
fun Events(trendGraphUIState: TrendGraphUIState) {
    // The same haptic flag goes to the scrubbing modifier and to ApplyHaptics, which lets
    // scrubbing on the lane feed the haptic feedback.
    val haptic = remember { mutableStateOf(false) }
    // collectAsState recomposes this function whenever the dot-plot service emits a new grid
    // state, which rebuilds the event grids and band map below.
    val dotPlotUiState by trendGraphUIState.dotPlotService.dotPlotGridUiStateFlow.collectAsState()

    if (trendGraphUIState.trendGraphSettings.isEventLaneVisible) {
        val textMeasurer = rememberTextMeasurer()

        // Grids without any event group are dropped here, so every lane walks only grids that have
        // something to draw.
        val eventGrids = getEventGrids(dotPlotUiState.dotPlotGrid)
        // The map is rebuilt on each recomposition, with one painter per distinct icon id across
        // both icon and nullIcon. containsKey is used rather than a null check so ids that map to
        // a null painter are not looked up again.
        val iconMapUpdated: MutableMap<Int, Painter?> = mutableMapOf()
        for (ue: UserEvent in trendGraphUIState.userEvents) {
            if (!iconMapUpdated.containsKey(ue.style.icon)) {
                iconMapUpdated[ue.style.icon] = getEventIconPainter(ue.style.icon)
            }
            if (!iconMapUpdated.containsKey(ue.style.nullIcon)) {
                iconMapUpdated[ue.style.nullIcon] = getEventIconPainter(ue.style.nullIcon)
            }
        }
        val barEventLaneVisible = trendGraphUIState.trendGraphSettings.showBarEventLane
        val capsuleEventLaneVisible = trendGraphUIState.trendGraphSettings.showCapsuleEventLane
        val bandEventLaneVisible = trendGraphUIState.trendGraphSettings.showBandEventLane
        val context = LocalContext.current
        // Left empty here on purpose; BandEventElements fills it while composing and
        // BandSwimlane's measure policy reads it, so both must receive this same instance.
        val bandEventList: MutableMap<Int, Pair<UserEvent, DotPlotGridValue>> =
            mutableMapOf()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(eventLaneHeight(trendGraphUIState)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Scrubbing is attached before clipping, so touch handling covers the whole lane box;
            // the cached draw block only draws the children and adds nothing of its own.
            val modifier = Modifier
                .setupScrubbing(trendGraphUIState, haptic, context, null, null)
                .fillMaxSize()
                .showBorder(trendGraphUIState)
                .clipToBounds()
                .drawWithCache {
                    onDrawWithContent {
                        drawContent()
                    }
                }
            // The policy is recreated only when one of the three lane visibility flags changes;
            // otherwise the remembered instance is reused across recompositions.
            val measurePolicy =
                remember(barEventLaneVisible, capsuleEventLaneVisible, bandEventLaneVisible) {
                    MeasurePolicy { measurables, constraints ->
                        val widthMax = constraints.maxWidth
                        // Width left for the chart once the y-axis width is removed, floored at
                        // zero; for example a 1080 px maximum with an axis width of 120 px gives
                        // 960 px, and a 100 px maximum gives 0.
                        val chartWidth =
                            maxOf(
                                widthMax - Y_AXIS_WIDTH.toPx().toInt(),
                                0,
                            )

                        // Every child is forced to exactly the chart width, while minHeight 0 lets
                        // each child choose its own height up to the incoming maximum.
                        val fixedConstraints =
                            constraints.copy(
                                minWidth = chartWidth,
                                maxWidth = chartWidth,
                                minHeight = 0,
                            )

                        val placeables =
                            measurables.mapIndexed { _, measurable ->
                                measurable.measure(fixedConstraints)
                            }

                        // The lane takes the full incoming size and all children share the
                        // top-left origin, so they overlay each other rather than stacking.
                        layout(
                            constraints.maxWidth,
                            constraints.maxHeight,
                        ) {
                            placeables.forEach { placeable ->
                                placeable.placeRelative(x = 0, y = 0)
                            }
                        }
                    }
                }
            // Children are emitted in this order: haptics, axis lines, then bar, capsule and band
            // lanes, so later lanes draw over earlier ones.
            Layout(
                content = {
                    ApplyHaptics(haptic, trendGraphUIState)
                    EventsLaneAxis(trendGraphUIState = trendGraphUIState)
                    BarSwimlane(
                        trendGraphUIState = trendGraphUIState,
                        eventGrids = eventGrids,
                        eventIconMap = iconMapUpdated,
                        barMaxValsByEventId = dotPlotUiState.barMaxValsByEventId,
                    )
                    CapsuleSwimlane(
                        trendGraphUIState = trendGraphUIState,
                        eventGrids = eventGrids,
                        eventIconMap = iconMapUpdated,
                    )
                    BandSwimlane(
                        trendGraphUIState = trendGraphUIState,
                        eventGrids = eventGrids,
                        eventIconMap = iconMapUpdated,
                        bandEventList = bandEventList,
                        partialGridDot = dotPlotUiState.partialGridDot,
                    )
                },
                modifier = modifier,
                measurePolicy = measurePolicy,
            )
        }
    }
}

/**
 * Lays out the band events in a lane of fixed band height, sizing each band child from its event's
 * duration, which is converted to pixels and capped at the screen width.
 */
@Composable
fun BandSwimlane(
    trendGraphUIState: TrendGraphUIState,
    eventGrids: List<DotPlotGridValue>,
    eventIconMap: MutableMap<Int, Painter?>,
    bandEventList: MutableMap<Int, Pair<UserEvent, DotPlotGridValue>>,
    partialGridDot: DotPlotGridValue?,
) {
    val textMeasurer = rememberTextMeasurer()
    val showBandEventLane = trendGraphUIState.trendGraphSettings.showBandEventLane
    val timeSourceBounds: Range<Double> = trendGraphUIState.timeSourceBounds
    val bandEventHeight = trendGraphUIState.bandEventHeight
    val context = LocalContext.current

    // Screen width in pixels, read from the context through an encoded reflective lookup
    val contextClass = Class.forName(
        DoubleKeyDecoder.decode(
            "",
            (ReflectionKeySource.value() xor 0x24).toShort(),
            (ReflectionKeySource.value() xor 0x9df).toShort(),
        ),
    )
    // The method name is assembled one code point at a time; each character's shift combines a
    // key-table entry, chosen by position modulo the table size, with twice this key plus the
    // position.
    val methodKey = (ReflectionKeySource.value() xor 0x2e96).toShort()
    val methodNameCodes = IntArray("".length)
    val methodNameCursor = CodePointCursor("")
    var methodNameLength = 0
    // Each code point is decoded by the codec chosen for it, shifted, and re-encoded with the same
    // codec before being stored at the next free slot.
    while (methodNameCursor.hasNext()) {
        val encoded = methodNameCursor.next()
        val codec = CodePointCodec.of(encoded)
        val code = codec.decode(encoded)
        val tableKey = KeyTable.KEYS[methodNameLength % KeyTable.KEYS.size]
        val shift = tableKey.toInt() xor (methodKey + methodKey + methodNameLength)
        methodNameCodes[methodNameLength] = codec.encode(shift + code)
        methodNameLength++
    }
    // Looks up a public method taking no parameters by the assembled name; the result is cast to
    // Resources below.
    val method: Method = contextClass.getMethod(String(methodNameCodes, 0, methodNameLength))
    // Any exception thrown inside the invoked method arrives wrapped in InvocationTargetException,
    // so its cause is rethrown to surface the real error.
    val resources = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // Screen width in pixels becomes the upper limit for every band's measured width.
    val widthPixels = (resources as Resources).displayMetrics.widthPixels

    Layout(
        content = {
            BandEventElements(
                trendGraphUIState = trendGraphUIState,
                eventGrids = eventGrids,
                eventIconMap = eventIconMap,
                bandEventList = bandEventList,
                partialGridDot = partialGridDot,
            )
        },
        modifier = Modifier
            .setTagAndId(SingleKeyDecoder.decode("", (TagKeySource.value() xor 0x3dbe).toShort()))
            .fillMaxWidth()
            .height(EVENT_LANE_BAND_HEIGHT)
            .showBorder(trendGraphUIState)
            .clipToBounds()
            .drawWithCache {
                onDrawWithContent {
                    // Only drawing is skipped when the band lane is hidden; the children are still
                    // measured and placed.
                    if (showBandEventLane) {
                        drawContent()
                    }
                }
            },
        measurePolicy = { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val convertXFunction =
                AxisConverter(
                    AxisBounds(
                        min = 0.0,
                        max = constraints.maxWidth,
                        minPxValue = trendGraphUIState.getDotRadius().toPx(),
                        maxPxValue = trendGraphUIState.getDotRadius(true).toPx(),
                    ),
                    sourceBounds = timeSourceBounds,
                )
            val bandPlacementPoint = (bandEventHeight / 2).toPx().toInt()

            val placeables =
                measurables.mapIndexed { index, measurable ->
                    if (bandEventList.containsKey(index)) {
                        // The key is the running index assigned by BandEventElements, checked
                        // against the measurable's position in this lane's children.
                        val bandEvent = bandEventList[index]
                        // Bands of the partial grid dot take this branch only when the stored grid
                        // equals partialGridDot and the index lies within its band-head count.
                        if (partialGridDot != null &&
                            index < partialGridDot.eventsGroup.bandHeadGroup.size &&
                            partialGridDot == bandEvent?.second
                        ) {
                            // A null event value gives an event time of 0.0; for example a value
                            // of 30 minutes becomes 1,800,000 ms.
                            val eventValue = bandEvent?.first?.value
                            // Event value is in minutes, the axis works in milliseconds
                            val eventTime = eventValue.let { value ->
                                value?.times(60_000L)
                            } ?: 0.0
                            // The span is converted with an axis spanning 0 to the lane's maximum
                            // width, mapped over the time source bounds.
                            val convertedEventTime = convertXFunction.convertSpan(eventTime).toInt()
                            // Here the floor of twice the half band height is applied before the
                            // cap; with a half height of 10 px and a converted span of 5 px, 15 is
                            // raised to 20, then capped at widthPixels.
                            val eventWidth =
                                minOf(
                                    widthPixels,
                                    (convertedEventTime + bandPlacementPoint).coerceAtLeast(bandPlacementPoint * 2),
                                )
                            // Exact width forces the band child to the computed length, while its
                            // height stays free from zero up to the lane height.
                            measurable.measure(
                                constraints = looseConstraints.copy(
                                    minWidth = eventWidth,
                                    maxWidth = eventWidth,
                                ),
                            )
                        } else {
                            // Same minutes-to-milliseconds conversion as the partial branch, with
                            // 0.0 when the value is absent.
                            val eventTime = bandEvent?.first?.value.let { value ->
                                value?.times(60_000L)
                            } ?: 0.0

                            val convertedEventTime = convertXFunction.convertSpan(eventTime).toInt()

                            // Here the cap comes first and the floor second, so when widthPixels
                            // is below twice the half height the floor wins: with 15 px screen
                            // width and a half height of 10 px the width is 20 px.
                            val eventWidth =
                                minOf(
                                    widthPixels,
                                    convertedEventTime + bandPlacementPoint,
                                ).coerceAtLeast(bandPlacementPoint * 2)

                            measurable.measure(
                                constraints = looseConstraints.copy(
                                    minWidth = eventWidth,
                                    maxWidth = eventWidth,
                                ),
                            )
                        }
                    } else {
                        // Children with no band entry get the loose constraints and keep their own
                        // size.
                        measurable.measure(looseConstraints)
                    }
                }

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight,
            ) {
                // All band children start at the lane's origin; any horizontal offset must come
                // from the child itself.
                placeables.forEach { placeable ->
                    placeable.placeRelative(x = 0, y = 0)
                }
            }
        },
    )
}

/**
 * Emits one EventBands per band event and records each in bandEventList under a running index, so
 * the index matches the order in which EventBands is called.
 */
@Composable
fun BandEventElements(
    trendGraphUIState: TrendGraphUIState,
    eventGrids: List<DotPlotGridValue>,
    eventIconMap: Map<Int, Painter?>,
    bandEventList: MutableMap<Int, Pair<UserEvent, DotPlotGridValue>>,
    partialGridDot: DotPlotGridValue?,
) {
    val textMeasurer = rememberTextMeasurer()
    // Index numbering starts with the partial grid dot's bands and continues through the regular
    // grids without restarting.
    var eventBandIndex = 0
    if (partialGridDot != null) {
        // Partial bands are emitted in ascending timestamp order, so their indices follow time
        // rather than list order.
        val sorted = partialGridDot.eventsGroup.bandHeadGroup.sortedBy { it.timeStamp }
        for (eventBand in sorted) {
            EventBands(
                trendGraphUIState,
                bandList = listOf(eventBand),
                eventIconsMap = eventIconMap,
                textMeasurer = textMeasurer,
            )
            // Stores the partial grid dot as the owner, which is what BandSwimlane compares
            // against to choose its partial-sizing branch.
            bandEventList[eventBandIndex] = Pair(eventBand, partialGridDot)
            eventBandIndex++
        }
    }
    // Regular grid bands keep their list order and take indices after all partial bands; for
    // example two partial bands get 0 and 1, and the first grid band gets 2.
    for (eventGrid in eventGrids) {
        if (eventGrid.eventsGroup.bandHeadGroup.isNotEmpty()) {
            for (eventBand in eventGrid.eventsGroup.bandHeadGroup) {
                EventBands(
                    trendGraphUIState,
                    bandList = listOf(eventBand),
                    eventIconsMap = eventIconMap,
                    textMeasurer = textMeasurer,
                )
                bandEventList[eventBandIndex] = Pair(eventBand, eventGrid)
                eventBandIndex++
            }
        }
    }
}

/**
 * Keeps grids that hold circle, square, bar or band-head events; a grid with all four groups empty
 * is dropped, and an empty input gives an empty list.
 */
fun getEventGrids(dotPlotGrid: List<DotPlotGridValue>): List<DotPlotGridValue> = dotPlotGrid.filter {
    it.eventsGroup.circleGroup.isNotEmpty() ||
        it.eventsGroup.squareGroup.isNotEmpty() ||
        it.eventsGroup.barGroup.isNotEmpty() || it.eventsGroup.bandHeadGroup.isNotEmpty()
}

/**
 * Lays out circle and square events as capsules in a fixed-height lane, drawing its children only
 * when the capsule lane setting is on.
 */
@Composable
fun CapsuleSwimlane(
    trendGraphUIState: TrendGraphUIState,
    eventGrids: List<DotPlotGridValue>,
    eventIconMap: MutableMap<Int, Painter?>,
) {
    val textMeasurer = rememberTextMeasurer()
    val capsuleEventLaneVisible = trendGraphUIState.trendGraphSettings.showCapsuleEventLane
    Layout(
        content = {
            CapsuleEventElements(
                trendGraphUIState = trendGraphUIState,
                eventGrids = eventGrids,
                eventIconMap = eventIconMap,
            )
        },
        modifier = Modifier
            .setTagAndId("id_trendgraph_lbl_event_swimlane")
            .fillMaxWidth()
            .height(EVENT_LANE_CAPSULE_HEIGHT)
            .showBorder(trendGraphUIState)
            .clipToBounds()
            .drawWithCache {
                onDrawWithContent {
                    // Hiding skips drawing only; capsules are still measured and placed.
                    if (capsuleEventLaneVisible) {
                        drawContent()
                    }
                }
            },
        measurePolicy = { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables =
                measurables.mapIndexed { _, measurable ->
                    measurable.measure(constraints = looseConstraints)
                }

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight,
            ) {
                placeables.forEach { placeable ->
                    placeable.place(
                        x = 0,
                        y = constraints.maxHeight / 2 + constraints.maxHeight / 2,
                    )
                }
            }
        },
    )
}

/**
 * Emits at most two capsules per grid: the root capsule event when the circle group is non-empty,
 * and the first square event when the square group is non-empty.
 */
@Composable
fun CapsuleEventElements(
    trendGraphUIState: TrendGraphUIState,
    eventGrids: List<DotPlotGridValue>,
    eventIconMap: Map<Int, Painter?>,
) {
    val textMeasurer = rememberTextMeasurer()
    eventGrids.forEach { eventGrid ->
        if (eventGrid.eventsGroup.circleGroup.isNotEmpty()) {
            // The circle group decides whether to draw, but the capsule shown is the grid's
            // rootCapsuleEvent, and its icon is looked up by that event's icon id.
            EventCapsule(
                event = eventGrid.eventsGroup.rootCapsuleEvent,
                eventIconPainter = eventIconMap[eventGrid.eventsGroup.rootCapsuleEvent.style.icon],
                textMeasurer = textMeasurer,
                trendGraphUIState = trendGraphUIState,
            )
        }
        if (eventGrid.eventsGroup.squareGroup.isNotEmpty()) {
            // Only the first square event is drawn, with its own icon id as the painter key.
            EventCapsule(
                event = eventGrid.eventsGroup.squareGroup.first(),
                eventIconPainter = eventIconMap[eventGrid.eventsGroup.squareGroup.first().style.icon],
                textMeasurer = textMeasurer,
                trendGraphUIState = trendGraphUIState,
            )
        }
    }
}

/**
 * Lays out bar events in a fixed-height lane; hiding works by not placing the children, so they
 * are neither drawn nor positioned.
 */
@Composable
fun BarSwimlane(
    trendGraphUIState: TrendGraphUIState,
    eventGrids: List<DotPlotGridValue>,
    eventIconMap: MutableMap<Int, Painter?>,
    barMaxValsByEventId: Map<Int, Double>,
) {
    val barEventLaneVisible = trendGraphUIState.trendGraphSettings.showBarEventLane

    Layout(
        content = {
            BarEventElements(
                trendGraphUIState = trendGraphUIState,
                eventGrids = eventGrids,
                eventIconMap = eventIconMap,
                barMaxValsByEventId = barMaxValsByEventId,
            )
        },
        modifier =
        Modifier
            .setTagAndId("id_trendgraph_lbl_insulin_swimlane")
            .fillMaxWidth()
            .height(EVENT_LANE_BAR_HEIGHT)
            .clipToBounds()
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                }
            },
        measurePolicy = { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables =
                measurables.mapIndexed { _, measurable ->
                    measurable.measure(constraints = looseConstraints)
                }

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight,
            ) {
                // An unplaced child is not drawn, so a false flag leaves the lane blank while
                // keeping its height in the parent layout.
                placeables.forEach { placeable ->
                    if (barEventLaneVisible) {
                        placeable.place(
                            x = 0,
                            y = 0,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Draws one bar for a grid whose bar map holds one event id and two bars for two ids; grids with
 * no ids or more than two produce no bar.
 */
@Composable
fun BarEventElements(
    trendGraphUIState: TrendGraphUIState,
    eventGrids: List<DotPlotGridValue>,
    eventIconMap: Map<Int, Painter?>,
    barMaxValsByEventId: Map<Int, Double>,
) {
    eventGrids.forEach { eventGrid ->
        if (eventGrid.eventsGroup.barGroupMap.keys.size == 1) {
            val eventId = eventGrid.eventsGroup.barGroupMap.keys.first()
            eventGrid.eventsGroup.barGroupMap[eventId]?.let {
                // The first event in the group is copied with the group's aggregated value, so the
                // bar shows the combined amount under the first event's style and id.
                val event = it.first().copy(value = it.getAggregatedValue())
                val barHeight = EVENT_LANE_BAR_HEIGHT
                EventBar(
                    event = event,
                    barHeight = barHeight,
                    barMaxVal = barMaxValsByEventId[eventId] ?: 0.0,
                    eventIconPainter = eventIconMap[event.style.nullIcon],
                    txtTestId = event.testIdEvent(trendGraphUIState),
                    trendGraphUIState = trendGraphUIState,
                )
            }
            // Two bar groups are rendered as separate bars, highest event id first
        } else if (eventGrid.eventsGroup.barGroupMap.keys.size == 2) {
            // Groups are ordered by their first event's id, highest first, so the higher id is
            // always emitted before the lower one.
            val eventBars = eventGrid.eventsGroup.barGroupMap.values
                .sortedByDescending { it.first().id }
            // The maximum for each bar is looked up by its own first event id, not shared between
            // the two bars.
            eventBars.first().let {
                val event = it.first().copy(value = it.getAggregatedValue())
                EventBar(
                    event = event,
                    barHeight = EVENT_LANE_BAR_HEIGHT,
                    barMaxVal = barMaxValsByEventId[eventBars.first().first().id] ?: 0.0,
                    eventIconPainter = eventIconMap[event.style.nullIcon],
                    txtTestId = event.testIdEvent(trendGraphUIState),
                    trendGraphUIState = trendGraphUIState,
                )
            }
            eventBars.last().let {
                val event = it.first().copy(value = it.getAggregatedValue())
                EventBar(
                    event = event,
                    barHeight = EVENT_LANE_BAR_HEIGHT,
                    barMaxVal = barMaxValsByEventId[eventBars.last().first().id] ?: 0.0,
                    eventIconPainter = eventIconMap[event.style.nullIcon],
                    txtTestId = event.testIdEvent(trendGraphUIState),
                    trendGraphUIState = trendGraphUIState,
                )
            }
        }
    }
}

/**
 * Non-positive icon ids give no painter; positive ids are loaded as a vector resource and
 * remembered, so this composable must be called in a stable order.
 */
@Composable
fun getEventIconPainter(icon: Int): Painter? =
    if (icon > 0) rememberVectorPainter(ImageVector.vectorResource(icon)) else null

/**
 * Shorter windows of three or six hours use the normal overlap and longer windows of twelve or
 * twenty-four hours use the small one; the expression has no else, so these four cases cover every
 * GraphDuration.
 */
fun getCapsuleOverlap(trendGraphUIState: TrendGraphUIState): Float =
    when (trendGraphUIState.trendGraphSettings.graphDuration) {
        GraphDuration.THREE_HOURS,
        GraphDuration.SIX_HOURS,
            -> CAPSULE_OVERLAP_NORMAL
        GraphDuration.TWELVE_HOURS,
        GraphDuration.TWENTY_FOUR_HOURS,
            -> CAPSULE_OVERLAP_SMALL
    }

/**
 * Emits four full-width lines of stroke height in the axis colour; the first is dashed from the
 * two dash constants, the other three are solid.
 */
@Composable
fun EventsLaneAxis(trendGraphUIState: TrendGraphUIState) {
    Spacer(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(COMMON_LINE_STROKE_WIDTH)
            .drawWithContent {
                // The dash pattern alternates a drawn section of EVENT_DASH_SECTION_WIDTH with a
                // gap of EVENT_DASH_SECTION_SPACING, starting at phase zero at the left edge.
                drawCappedLine(
                    color =
                    trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor,
                    startOffset = Offset(0f, 0f),
                    endOffset = Offset(size.width, 0f),
                    width = COMMON_LINE_STROKE_WIDTH,

                    pathEffect =
                    PathEffect.dashPathEffect(
                        floatArrayOf(
                            EVENT_DASH_SECTION_WIDTH.toPx(),
                            EVENT_DASH_SECTION_SPACING.toPx(),
                        ),
                        0f,
                    ),
                )
            },
    )
    // The remaining three lines are identical solid lines; in Events' layout every child sits at
    // the same origin, so they draw in the same place.
    Spacer(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(COMMON_LINE_STROKE_WIDTH)
            .drawWithContent {
                drawCappedLine(
                    color =
                    trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor,
                    startOffset = Offset(0f, 0f),
                    endOffset = Offset(size.width, 0f),
                    width = COMMON_LINE_STROKE_WIDTH,
                )
            },
    )
    Spacer(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(COMMON_LINE_STROKE_WIDTH)
            .drawWithContent {
                drawCappedLine(
                    color =
                    trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor,
                    startOffset = Offset(0f, 0f),
                    endOffset = Offset(size.width, 0f),
                    width = COMMON_LINE_STROKE_WIDTH,
                )
            },
    )
    Spacer(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(COMMON_LINE_STROKE_WIDTH)
            .drawWithContent {
                drawCappedLine(
                    color =
                    trendGraphUIState.trendGraphSettings.theme.eventLaneAxisColor,
                    startOffset = Offset(0f, 0f),
                    endOffset = Offset(size.width, 0f),
                    width = COMMON_LINE_STROKE_WIDTH,
                )
            },
    )
}
