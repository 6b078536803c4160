/*
 * Turns plot input parameters into a screen-space grid of glucose points, then decorates that grid
 * with user events for drawing, in two chained flow stages. beginDotPlotGridRefresh and the update
 * methods write dotPlotInputParamFlow. refreshEgvGrid rebuilds the point grid from it and, after a
 * short settle delay, pushes the result into dotPlotGridInFlow through updateDotPlotGrid.
 * dotPlotGridUiFlow then sorts and thins that grid, rebuilds the pixel lookup map, attaches events
 * and bar maxima, and emits a DotPlotUiState into dotPlotGridUiStateFlow. Both stages are cold
 * flows, so the exposed state only changes while something collects them. dotPlotGrid,
 * dotPlotGridMap and barMaxValsByEventId are shared between passes, and each pass clears and
 * rebuilds them.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import androidx.compose.ui.geometry.Offset
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventsGroup
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.eventEndTime
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CoordinatesConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.contains
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.findTheClosestDot
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getAggregatedValue
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Service for managing and processing data for the dot plot and related graphs
 * in the trend graph UI.
 *
 * This class chains Kotlin Flows to:
 * 1. Generate sensor reading point data based on time, value, and coordinate systems.
 * 2. Attach user events (e.g., carbs, boluses, exercise) to the closest grid points.
 * 3. Group these overlapping events by type for rendering.
 * 4. Perform necessary aggregations, such as aggregated values for capsule groups and
 *    maximum values for scaling bar charts.
 *
 * `MutableStateFlow` holds the plot's input parameters and derived outputs.
 *
 * @property coroutineScope The coroutine scope handed in by the owner of this service.
 * @property trendGraphSettings Current settings for the trend graph, used to influence data generation
 *                              and conversion.
 * @param initialPlotInputParam Optional initial input parameters for the dot plot. If not provided,
 *                              default values are used.
 */
class DotPlotService(val coroutineScope: CoroutineScope, private val trendGraphSettings: TrendGraphSettingsState, initialPlotInputParam: DotPlotInputParams? = null) {
    /**
     * Largest bar value per eventType; the key is an event type, not an event id. It is cleared at
     * the start of every UI pass, filled first from the last day's bar events, then raised by
     * per-point aggregates, and copied into each DotPlotUiState.
     */
    private val barMaxValsByEventId = mutableMapOf<Int, Double>()
    // Cached raw dot-plot grid used to regenerate the segment map
    internal var dotPlotGrid: List<DotPlotGridValue> = emptyList()
        /**
         * Only this class reassigns it: each UI pass replaces it with the thinned, x-sorted grid
         * and attaches event groups to its elements in place.
         */
        private set
    /**
     * Lookup from integer x pixel to the nearest grid point, rebuilt in every UI pass; pixels left
     * of the first point or right of the last have no entry.
     */
    internal val dotPlotGridMap = mutableMapOf<Int, DotPlotGridValue>()
    /**
     * Hand-off between the two stages: refreshEgvGrid writes it via updateDotPlotGrid, and
     * dotPlotGridUiFlow reacts to each new value.
     */
    private val dotPlotGridInFlow = MutableStateFlow(emptyList<DotPlotGridValue>())
    /**
     * Sole input of the grid stage; every new value reruns refreshEgvGrid while it is collected.
     * Without initial params it starts with empty readings, events and markers, (0, 1) source
     * bounds and converters with zero-width AxisBounds.
     */
    internal val dotPlotInputParamFlow = MutableStateFlow(initialPlotInputParam ?: DotPlotInputParams(
        timeSourceBounds = Pair(0.0, 1.0),
        glucoseSourceBounds = Pair(0.0, 1.0),
        coordinatesConverter = CoordinatesConverter(AxisConverter(AxisBounds(0.0, 0.0), Pair(0.0, 1.0)), AxisConverter(AxisBounds(0.0, 0.0), Pair(0.0, 1.0))),
        sensorReadings = listOf(),
        userEvents = listOf(),
        markers = listOf(), 1, 0L
    ))
    /**
     * Holds an empty grid and empty bar maxima until the first UI pass emits.
     */
    private val _dotPlotGridUiStateFlow = MutableStateFlow(DotPlotUiState(listOf(), mapOf()))
    val dotPlotGridUiStateFlow: StateFlow<DotPlotUiState> = _dotPlotGridUiStateFlow

    /**
     * Points are appended in build order, not x order: fillers before the first reading, then
     * readings with fillers between them, then fillers after the last reading, with bound points
     * last; the UI stage sorts them by x.
     */
    internal val refreshEgvGrid: Flow<List<DotPlotGridValue>> = dotPlotInputParamFlow
        .map { params ->
            val grid = mutableListOf<DotPlotGridValue>()
            val coordinatesConverter = params.coordinatesConverter

        // Becomes true once an accepted reading sits exactly on the lower time bound, which stops
        // fillGridBounds from adding a second point there.
        var hasGlucoseBelowCriticalRangeAtStartBound = false

        // Same as above for the upper time bound.
        var hasGlucoseBelowCriticalRangeAtEndBound = false

            if (params.sensorReadings.isNotEmpty()) {

                // Starts at the first reading of the unfiltered list, and gaps are measured
                // between neighbours in list order. Readings are therefore expected in ascending
                // time, since an out-of-order pair yields a negative span and fillGap adds
                // nothing.
                var prevReading = params.sensorReadings.first()

                // Fills from the lower time bound up to the first reading; fillGap takes the later
                // time first and the earlier time second.
                fillGap(
                    grid,
                    prevReading.timeStamp.time,
                    params.timeSourceBounds.first.toLong(),
                    params.timeSourceBounds,
                    trendGraphSettings,
                    coordinatesConverter
                )


                for (reading in params.sensorReadings.filter { params.timeSourceBounds.contains(it.timeStamp.time.toDouble()) }) {
                    if (reading.timeStamp.time >= params.timeSourceBounds.first && reading.timeStamp.time <= params.timeSourceBounds.second && coordinatesConverter.containsXValue(
                            reading.timeStamp.time.toDouble()
                        )
                    ) {
                        if (!hasGlucoseBelowCriticalRangeAtStartBound) {
                            hasGlucoseBelowCriticalRangeAtStartBound =
                                reading.timeStamp.time == params.timeSourceBounds.first.toLong()
                        }

                        if (!hasGlucoseBelowCriticalRangeAtEndBound) {
                            hasGlucoseBelowCriticalRangeAtEndBound =
                                reading.timeStamp.time == params.timeSourceBounds.second.toLong()
                        }

                        // Clamps the gVal result into the glucose source bounds, so out-of-range
                        // readings sit on the plot edge: with bounds (40, 400), a value of 450
                        // plots at 400 and a value of 20 at 40.
                        val valuePair = Pair(
                            reading.timeStamp.time.toDouble(), max(
                                params.glucoseSourceBounds.first, min(
                                    reading.glucoseValue.gVal(trendGraphSettings), params.glucoseSourceBounds.second
                                )
                            )
                        )

                        val convertedValue = coordinatesConverter.convert(valuePair)

                        // Fills the span since the previous reading with graphYMin points before
                        // the reading itself is added.
                        fillGap(
                            grid,
                            reading.timeStamp.time,
                            prevReading.timeStamp.time,
                            params.timeSourceBounds,
                            trendGraphSettings,
                            coordinatesConverter
                        )

                        grid.add(
                            DotPlotGridValue(
                                reading.timeStamp,
                                reading,
                                Offset(convertedValue.first.toFloat(), convertedValue.second.toFloat())
                            )
                        )
                    }
                    // Advances even when the reading failed the x-range check, so the next gap is
                    // measured from it.
                    prevReading = reading
                }
                // Fills from the last reading of the unfiltered list up to the upper time bound.
                fillGap(
                    grid,
                    params.timeSourceBounds.second.toLong(),
                    params.sensorReadings.last().timeStamp.time,
                    params.timeSourceBounds,
                    trendGraphSettings,
                    coordinatesConverter
                )
            } else if ((Pair(params.glucoseSourceBounds.first, params.glucoseSourceBounds.second)).contains(trendGraphSettings.graphYMin.gVal(trendGraphSettings)) && coordinatesConverter.containsXValue(
                    params.timeSourceBounds.first
                ) && coordinatesConverter.containsXValue(
                    params.timeSourceBounds.second
                )
            ) {
                // With no readings, fills the whole time range with graphYMin points. This happens
                // only when graphYMin lies inside the glucose bounds and both time bounds lie
                // inside the x range.
                fillGap(
                    grid,
                    params.timeSourceBounds.second.toLong(),
                    params.timeSourceBounds.first.toLong(),
                    params.timeSourceBounds,
                    trendGraphSettings,
                    coordinatesConverter
                )
            }

            // Add points at the time bounds that no sensor reading already covers
            if ((Pair(params.glucoseSourceBounds.first, params.glucoseSourceBounds.second)).contains(trendGraphSettings.graphYMin.gVal(trendGraphSettings)) && coordinatesConverter.containsXValue(params.timeSourceBounds.first) && coordinatesConverter.containsXValue(params.timeSourceBounds.second)
            ) {
                // Without readings both flags stay false, so both bound points are added; with
                // readings, a bound gets a point only if no reading lands exactly on it.
                fillGridBounds(
                    grid,
                    params.timeSourceBounds,
                    !hasGlucoseBelowCriticalRangeAtStartBound,
                    !hasGlucoseBelowCriticalRangeAtEndBound,
                    trendGraphSettings,
                    coordinatesConverter,
                )
            }

            grid
        }.mapLatest {
            // mapLatest cancels this block when new params arrive, so during a burst of updates
            // less than 25 ms apart only the last grid reaches dotPlotGridInFlow.
            delay(25)
            updateDotPlotGrid(it)
            it
        }


    /**
     * Exposes the cold Flow of UI-ready Dot Plot data.
     */
    internal val dotPlotGridUiFlow: Flow<DotPlotUiState> = dotPlotGridInFlow.map { grid ->
        val startBoundDotPlotGridValue = DotPlotGridValue(
            Date.from(
                LocalDate.now().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
            ), null, Offset(-1f, 0f), EventsGroup()
        )
        // The start-bound value above is dated at the start of today and placed at x = -1; it
        // carries the heads of bands that began before the first grid point. The max map is
        // cleared here because earlier states already hold their own copies.
        barMaxValsByEventId.clear()
        // Sorting is needed because the grid stage appends bound points last, and both the
        // thinning and the pixel map below compare neighbours in x order.
        val sortedGrid = grid.sortedBy { it.offset.x }
        val filteredGrid = mutableListOf<DotPlotGridValue>()
        for ((index, gridValue) in sortedGrid.withIndex()) {
            // Resets each point's events so a pass never builds on groups left from an earlier
            // one.
            gridValue.eventsGroup = EventsGroup()
            // Drop a filler point that lies within one grid interval before a sensor reading
            if (!((index < sortedGrid.size - 1) && (gridValue.reading == null) && sortedGrid[index + 1].reading != null && gridValue.offset.x > sortedGrid[index + 1].offset.x - trendGraphSettings.gridInterval)) {
                // Every reading point and the last point are always kept; a filler is dropped only
                // when the next point is a reading lying within gridInterval of its x.
                filteredGrid.add(gridValue)
            }
        }
        // Events are attached to this thinned list, so indices from findTheClosestDot and
        // processAttachGroup refer to it.
        dotPlotGrid = filteredGrid.toList()
        dotPlotGridMap.clear()
        // Map every x pixel between two neighbouring points to the closer one
        for ((index, value) in dotPlotGrid.withIndex()) {
            if (index < dotPlotGrid.size - 1) {
                val nextValue = dotPlotGrid[index + 1]
                val leftBound = value.offset.x.toInt()
                // Pixels up to the midpoint map to the left point and the rest to the right. For x
                // = 10.0 and 21.0, midPoint = 11 / 2 + 10 = 15, so pixels 10..15 map to the first
                // point and 16..21 to the second. Each pair's right pixel is rewritten by the next
                // pair's loop with the same point.
                val midPoint = (nextValue.offset.x - value.offset.x).toInt() / 2 + leftBound
                val rightBound = nextValue.offset.x.toInt()
                for (i in leftBound..midPoint) {
                    dotPlotGridMap[i] = value
                }
                for (i in (midPoint + 1)..rightBound) {
                    dotPlotGridMap[i] = nextValue
                }
            }
        }


        val circleCapsuleIndexCache = mutableListOf<Int>()
        // Timestamp of the first grid point, or the current time if the grid is empty; used to
        // find bands already running at the left edge.
        var startBoundOffSetX = dotPlotGrid.let { if (it.isNotEmpty()) it[0].timestamp else Date() }

        // Reads the current input params rather than the ones that built this grid, so events
        // always come from the latest update.
        val userEvents = dotPlotInputParamFlow.value.userEvents
        if (userEvents.isNotEmpty() && dotPlotGrid.isNotEmpty()) {

            val endTime = dotPlotInputParamFlow.value.timeSourceBounds.second
            // 24 * 3600 * 1000 ms is one day, so the bar maxima cover the day ending at the upper
            // time bound.
            val startTime = endTime - 24 * 3600 * 1000


            // Maximum bar value per event type over the last 24 hours
            userEvents
                .filter {
                    // Bars outside that day are left out here; a null value counts as 0.0 in the
                    // max below.
                    it.style.displayType == EventDisplayType.Bar && it.timeStamp.time.toDouble() in startTime..endTime
                }
                .groupBy { it.eventType }
                .forEach { (eventId, groupEvents) ->
                    barMaxValsByEventId[eventId] = groupEvents.maxOf { it.value ?: 0.0 }
                }
            // A band that started before the first point and is still running there puts its head
            // on the start-bound value, and it is attached from index 0 onward.
            userEvents
                .filter { it.style.displayType == EventDisplayType.Band }.forEach {
                    if (it.timeStamp < startBoundOffSetX && it.eventEndTime() > startBoundOffSetX) {
                        startBoundDotPlotGridValue.eventsGroup.bandHeadGroup.add(it)
                        dotPlotGrid[0].eventsGroup.bandAttachGroup.add(it)
                        circleCapsuleIndexCache.add(0)
                        processAttachGroup(
                            0,
                            it,
                            circleCapsuleIndexCache
                        )
                    }
                }
            // Events after the last grid point are skipped; each remaining event goes to the index
            // findTheClosestDot returns.
            userEvents
                .filter { it.timeStamp <= dotPlotGrid.last().timestamp }
                .forEach {
                    val index = this.findTheClosestDot(it)
                    // Only indices above 0 are used, so an event whose closest point is the first
                    // one is not attached by this loop.
                    if (index > 0) {
                        circleCapsuleIndexCache.add(index)
                        when (it.style.displayType) {
                            EventDisplayType.Bar -> {
                                dotPlotGrid[index].eventsGroup.barGroup.add(it)
                            }

                            EventDisplayType.Capsule -> {
                                when (it.style.capsuleStyle) {
                                    CapsuleStyle.Circle, CapsuleStyle.MiniCircle -> {
                                        dotPlotGrid[index].eventsGroup.circleGroup.add(it)
                                    }

                                    CapsuleStyle.Square -> {
                                        // Only one square is kept per point; a later event in
                                        // userEvents order replaces the earlier one.
                                        if (dotPlotGrid[index].eventsGroup.squareGroup.isEmpty()) {
                                            dotPlotGrid[index].eventsGroup.squareGroup.add(it)
                                        } else {
                                            dotPlotGrid[index].eventsGroup.squareGroup[0] = it
                                        }
                                    }

                                    else -> {}
                                }
                            }

                            // A band head stays on its start point, and processAttachGroup marks
                            // the following points it covers.
                            EventDisplayType.Band -> {
                                dotPlotGrid[index].eventsGroup.bandHeadGroup.add(it)
                                processAttachGroup(
                                    index,
                                    it,
                                    circleCapsuleIndexCache
                                )
                            }

                            else -> {}
                        }

                    }
                }
            // Each touched point is processed once, even when several events or bands hit it.
            circleCapsuleIndexCache.distinct().forEach { idx ->
                if (dotPlotGrid[idx].eventsGroup.circleGroup.size > 1) {
                    // Several circles merge into one synthetic root capsule whose value is the
                    // group's aggregate and whose count is the number of circles. Title, eventType
                    // and readout come from the first circle only when all circles share one
                    // eventType; otherwise they are empty, 0 and an empty readout. So two circles
                    // of type 2 keep the first title, while circles of types 2 and 5 get an empty
                    // one.
                    val sameEventTypeFlag =
                        dotPlotGrid[idx].eventsGroup.circleGroup.distinctBy { it2 -> it2.eventType }.size == 1
                    dotPlotGrid[idx].eventsGroup.rootCapsuleEvent = UserEvent(
                        timeStamp = dotPlotGrid[idx].timestamp,
                        title = if (sameEventTypeFlag) dotPlotGrid[idx].eventsGroup.circleGroup.first().title else "",
                        value = (dotPlotGrid[idx].eventsGroup.circleGroup).getAggregatedValue(),
                        eventType = if (sameEventTypeFlag) dotPlotGrid[idx].eventsGroup.circleGroup.first().eventType else 0,
                        count = dotPlotGrid[idx].eventsGroup.circleGroup.size,
                        style = dotPlotGrid[idx].eventsGroup.circleGroup.first().style,
                        toReadoutString = if (sameEventTypeFlag) dotPlotGrid[idx].eventsGroup.circleGroup.first().toReadoutString else { _ -> "" }
                    )
                } else if (dotPlotGrid[idx].eventsGroup.circleGroup.size == 1) {
                    // A lone circle is its own root capsule.
                    dotPlotGrid[idx].eventsGroup.rootCapsuleEvent =
                        dotPlotGrid[idx].eventsGroup.circleGroup.first()
                }
                if (dotPlotGrid[idx].eventsGroup.circleGroup.isNotEmpty() || dotPlotGrid[idx].eventsGroup.squareGroup.isNotEmpty()) {
                    // Circles and squares at this point are grouped together by eventType.
                    dotPlotGrid[idx].eventsGroup.capsuleGroupMap = ArrayList<UserEvent>().apply {
                        addAll(dotPlotGrid[idx].eventsGroup.circleGroup)
                        addAll(dotPlotGrid[idx].eventsGroup.squareGroup)
                    }.groupBy { it.eventType }
                }
                if (dotPlotGrid[idx].eventsGroup.bandHeadGroup.isNotEmpty() || dotPlotGrid[idx].eventsGroup.bandAttachGroup.isNotEmpty()) {
                    // Band heads and attached bands at this point, grouped by eventType.
                    dotPlotGrid[idx].eventsGroup.bandGroupMpa = ArrayList<UserEvent>().apply {
                        addAll(dotPlotGrid[idx].eventsGroup.bandHeadGroup)
                        addAll(dotPlotGrid[idx].eventsGroup.bandAttachGroup)
                    }.groupBy { it.eventType }
                }
                if (dotPlotGrid[idx].eventsGroup.barGroup.isNotEmpty()) {
                    dotPlotGrid[idx].eventsGroup.barGroupMap =
                        dotPlotGrid[idx].eventsGroup.barGroup.groupBy { it.eventType }
                    for (eventType in dotPlotGrid[idx].eventsGroup.barGroupMap.keys) {
                        // Skips a type when any of its bars at this point lacks a value or the key
                        // yields no list. Otherwise the point's aggregated value can raise that
                        // type's maximum above the one-day figure.
                        if (dotPlotGrid[idx].eventsGroup.barGroupMap[eventType]?.any { it.value == null } != false) continue
                        barMaxValsByEventId[eventType] =
                            max(
                                barMaxValsByEventId[eventType] ?: 0.0,
                                dotPlotGrid[idx].eventsGroup.barGroupMap[eventType]?.let { it.getAggregatedValue() }
                                    ?: 0.0)

                    }
                }
            }

        }

        // The map is copied so that later passes clearing barMaxValsByEventId do not change an
        // emitted state.
        DotPlotUiState(dotPlotGrid, barMaxValsByEventId.toMap(), startBoundDotPlotGridValue)
    }.mapLatest {
        // Same cancel-and-delay pattern as the grid stage: a newer grid arriving within 20 ms
        // replaces this state before it is emitted.
        delay(20)
        // Emit snapshot into the MutableStateFlow, insuring downstream recompositions get updates
        _dotPlotGridUiStateFlow.emit(it)
        it
    }

    /**
     * Adds graphYMin filler points every gridInterval strictly between end (earlier) and start
     * (later), with both clamped to boundaryRange. With end = 0, start = 1000 and gridInterval
     * 300, points land at 300, 600 and 900. A span of 500 adds only 300, and a span of one
     * interval or less adds none.
     */
    private fun fillGap(
        grid: MutableList<DotPlotGridValue>,
        start: Long,
        end: Long,
        boundaryRange: Pair<Double, Double>,
        graphSetting: TrendGraphSettingsState,
        coordinatesConverter: CoordinatesConverter
    ) {

        var limit = kotlin.math.min(start, boundaryRange.second.toLong())
        var current = max(end, boundaryRange.first.toLong())

        val gridInterval = graphSetting.gridInterval
        if (limit - current > gridInterval) {
            while (current + gridInterval < limit) {
                current += gridInterval
                val convertedValue =
                    coordinatesConverter.convert(Pair(current.toDouble(), graphSetting.graphYMin.gVal(graphSetting)))
                grid.add(
                    DotPlotGridValue(
                        Date(current),
                        null,
                        Offset(convertedValue.first.toFloat(), convertedValue.second.toFloat())
                    )
                )
            }
        }
    }

    /**
     * Adds a graphYMin point exactly at the lower and/or upper time bound, one per true flag; the
     * caller passes true for a bound that no reading hit.
     */
    private fun fillGridBounds(
        grid: MutableList<DotPlotGridValue>,
        boundaryRange: Pair<Double, Double>,
        startEvent: Boolean,
        endEvent: Boolean,
        graphSetting: TrendGraphSettingsState,
        coordinatesConverter: CoordinatesConverter
    ) {
        if (startEvent) {
            val start = boundaryRange.first
            val convertedValue =
                coordinatesConverter.convert(Pair(start, graphSetting.graphYMin.gVal(graphSetting)))
            grid.add(
                DotPlotGridValue(
                    Date(start.toLong()),
                    null,
                    Offset(convertedValue.first.toFloat(), convertedValue.second.toFloat())
                )
            )
        }
        if (endEvent) {
            val end = boundaryRange.second
            val convertedValue =
                coordinatesConverter.convert(Pair(end, graphSetting.graphYMin.gVal(graphSetting)))
            grid.add(
                DotPlotGridValue(
                    Date(end.toLong()),
                    null,
                    Offset(convertedValue.first.toFloat(), convertedValue.second.toFloat())
                )
            )
        }
    }

    // Attaches a band event to the following grid points it covers; the first point past its end
    // also gets it when the band ends beyond the midpoint to that point.
    private fun processAttachGroup(
        startIndex: Int,
        currentEvent: UserEvent,
        indexCache: MutableList<Int>
    ) {
        var index = startIndex + 1
        if (index >= dotPlotGrid.size) return
        val endTime = currentEvent.eventEndTime()
        while (dotPlotGrid[index].timestamp <= endTime) {
            dotPlotGrid[index].eventsGroup.bandAttachGroup.add(currentEvent)
            indexCache.add(index)
            index += 1
            // Stops at the end of the grid, so a band running past the last point needs no
            // midpoint check.
            if (index >= dotPlotGrid.size) return
        }
        // Example: with points at 0, 300000 and 600000 ms and a band from 0 ending at 460000, the
        // loop attaches the point at 300000. The midpoint to the next point is 450000, and since
        // 460000 > 450000 the point at 600000 is attached too; an end of 450000 would not attach
        // it.
        val midPointTimeStamp =
            dotPlotGrid[index - 1].timestamp.time + (dotPlotGrid[index].timestamp.time - dotPlotGrid[index - 1].timestamp.time) / 2

        if (currentEvent.eventEndTime().time > midPointTimeStamp) {
            dotPlotGrid[index].eventsGroup.bandAttachGroup.add(currentEvent)
        }
    }

    /**
     * Pushes new params only when a time or glucose bound, the y converter's target start or end,
     * displayMode or gridInterval differs, with bounds compared to 0.001. A call that changes only
     * readings, events, markers or the x converter target is ignored. When it does push, the whole
     * params object, lists included, replaces the current one.
     */
    internal fun beginDotPlotGridRefresh(params: DotPlotInputParams) {
        val currentParams = dotPlotInputParamFlow.value
        if (abs(currentParams.timeSourceBounds.first - params.timeSourceBounds.first) > 0.001 ||
            abs(currentParams.timeSourceBounds.second - params.timeSourceBounds.second) > 0.001 ||
            abs(currentParams.glucoseSourceBounds.first - params.glucoseSourceBounds.first) > 0.001 ||
            abs(currentParams.glucoseSourceBounds.second - params.glucoseSourceBounds.second) > 0.001 ||
            abs(currentParams.coordinatesConverter.yConverter.target.start - params.coordinatesConverter.yConverter.target.start) > 0.001 ||
            abs(currentParams.coordinatesConverter.yConverter.target.end - params.coordinatesConverter.yConverter.target.end) > 0.001 ||
            currentParams.displayMode != params.displayMode ||
            currentParams.gridInterval != params.gridInterval
        ) {
            dotPlotInputParamFlow.value = params
        }
    }

    /**
     * Feeds the UI stage directly; refreshEgvGrid calls it after each rebuild, and a direct call
     * bypasses the grid stage.
     */
    fun updateDotPlotGrid(newValue: List<DotPlotGridValue>) {
        dotPlotGridInFlow.value = newValue
    }

    fun updatePlotInputParamForEvents(userEvents: List<UserEvent>) {
        val currentParams = dotPlotInputParamFlow.value
        // Keeps every other input and stamps updatedAt with the current time, so the new value
        // differs from the current one even when the list is equal, and the grid stage reruns.
        val newInputParams = currentParams.copy(userEvents = userEvents, updatedAt = System.currentTimeMillis())
        dotPlotInputParamFlow.value = newInputParams
    }

    fun updatePlotInputParamForMarkers(markers: List<PlotMarker>) {
        val currentParams = dotPlotInputParamFlow.value
        // Markers are not read by the grid build here, yet writing them still reruns both stages.
        val newInputParams = currentParams.copy(markers = markers, updatedAt = System.currentTimeMillis())
        dotPlotInputParamFlow.value = newInputParams
    }

    fun updatePlotInputParamForSensorReadings(sensorReadings: List<TrendGraphSensorReading>) {
        val currentParams = dotPlotInputParamFlow.value
        // Same copy-and-stamp pattern as for events, with the readings list replaced.
        val newInputParams =
            currentParams.copy(sensorReadings = sensorReadings, updatedAt = System.currentTimeMillis())
        dotPlotInputParamFlow.value = newInputParams
    }

}
