/*
 * Turns sensor readings, user events and plot bounds into a dot-plot grid and then into a UI
 * state, through two chained flows. refreshEgvGrid combines readings, events and the input params,
 * lays out one dot per in-range reading plus filler dots across gaps, and after 25 ms pushes the
 * list into dotPlotGridInFlow. dotPlotGridUiFlow combines that grid with the pixel grid interval,
 * sorts and thins the dots, builds a pixel-to-dot lookup, attaches events to dots and publishes a
 * DotPlotUiState after 20 ms. Both are cold flows built with combine, so nothing is published
 * until each is collected.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import android.util.Range
import androidx.compose.ui.geometry.Offset
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.AxisBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.CapsuleStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventDisplayType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventsGroup
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.eventEndTime
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CoordinatesConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.findTheClosestDot
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getAggregatedValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs
import kotlin.math.max

/**
 * Callers feed inputs through updateSensorReadings, updateEvents, beginDotPlotGridRefresh and
 * updatePlotGridInterval, and read the result from dotPlotGridUiStateFlow; the mutable grid fields
 * are rewritten by each UI pass.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DotPlotService(
    val coroutineScope: CoroutineScope,
    private val trendGraphSettings: TrendGraphSettingsState,
    preppedDotPlotParam: DotPlotInputParams? = null,
) {
    /**
     * Read by dotPlotGridUiFlow as a snapshot via .value, so it is not a trigger there; event
     * changes reach the UI state only when refreshEgvGrid, which does combine it, pushes a new
     * grid.
     */
    private val userEventsInFlow = MutableStateFlow(emptyList<UserEvent>())
    private val sensorReadingsFlow = MutableStateFlow(emptyList<TrendGraphSensorReading>())
    /**
     * Pixel spacing used by the UI pass to drop filler dots lying too close to the next dot;
     * distinct from trendGraphSettings.gridInterval, which fillGap uses as a millisecond step.
     */
    private val plotGridIntervalInFlow = MutableStateFlow(0F)

    /**
     * Fed by refreshEgvGrid after its delay, or directly through updateDotPlotGrid; every new
     * value re-runs the UI pass.
     */
    val dotPlotGridInFlow = MutableStateFlow(emptyList<DotPlotGridValue>())
    /**
     * Maps a bar event id to the largest aggregated bar value found on any grid item during the
     * last UI pass; it is cleared and refilled on every pass.
     */
    val barMaxValsByEventId = mutableMapOf<Int, Double>()

    /** dotplot grid object built from user events and EGV grid */
    internal var dotPlotGrid = emptyList<DotPlotGridValue>()
        /**
         * Written only at the start of each UI pass; processAttachGroup indexes into it and
         * assumes it is sorted by x.
         */
        private set
    /**
     * Maps each integer pixel column between two neighbouring dots to whichever dot is nearer,
     * filled in the UI pass.
     */
    internal val dotPlotGridMap = mutableMapOf<Int, DotPlotGridValue?>()

    /**
     * The placeholder converters have zero-width targets. They are replaced once
     * beginDotPlotGridRefresh receives real params.
     */
    val dotPlotInputParamFlow: MutableStateFlow<DotPlotInputParams> =
        MutableStateFlow(
            preppedDotPlotParam ?: DotPlotInputParams(
                timeSourceBounds = Range(0.0, 1.0),
                glucoseSourceBounds = Range(0.0, 1.0),
                coordinatesConverter = CoordinatesConverter(
                    xConverter = AxisConverter(
                        target = AxisBounds(0.0, 0.0),
                        source = Range(0.0, 1.0)
                    ),
                    yConverter = AxisConverter(
                        target = AxisBounds(0.0, 0.0),
                        source = Range(0.0, 1.0)
                    )
                ),
                displayMode = 1
            )
        )

    /**
     * Only the mapLatest stage of dotPlotGridUiFlow writes here; until that flow is collected it
     * keeps this empty state.
     */
    private val _dotPlotGridUiStateFlow = MutableStateFlow(
        DotPlotUiState(
            dotPlotGrid = emptyList(),
            userEvents = emptyList(),
            barMaxValsByEventId = emptyMap(),
        )
    )

    val dotPlotGridUiStateFlow: StateFlow<DotPlotUiState> = _dotPlotGridUiStateFlow

    /**
     * Attaches a band event to the dots after its head dot, from headerIdx + 1 up to and including
     * the last dot not later than the band's end time, recording each index in attachedIdx.
     * Returns early when the walk reaches the grid end, so the tail step below only runs with a
     * real following dot.
     */
    private fun processAttachGroup(
        headerIdx: Int,
        event: UserEvent,
        attachedIdx: MutableList<Int>
    ) {
        // The head dot itself is filled by the caller, so the walk starts one past it.
        var currIdx = headerIdx + 1
        if (currIdx >= dotPlotGrid.size) return

        // add until reaching the first grid item whose timestamp is after the band end time
        val endTime = event.eventEndTime()
        // Date comparison; a band ending exactly on a dot's timestamp still covers that dot.
        while (dotPlotGrid[currIdx].timestamp <= endTime) {
            dotPlotGrid[currIdx].eventsGroup.bandAttachGroup.add(event)
            attachedIdx.add(currIdx)
            currIdx++
            if (currIdx >= dotPlotGrid.size) return
        }

        // When the ui grid does not have grid item exactly for the band end,
        // compare half of the gap between 2 consecutive grid items.
        val gridItemGap = dotPlotGrid[currIdx].timestamp.time -
            dotPlotGrid[currIdx - 1].timestamp.time
        // Midpoint between the last covered dot and the first uncovered one. Example: dots at 1000
        // and 1300 ms, band ending at 1200: gap 300, threshold 1150, and 1200 > 1150 so the 1300
        // dot also gets the band.
        val threshold = dotPlotGrid[currIdx - 1].timestamp.time + (gridItemGap / 2)
        val displayTailOnEarlierGridItem = event.eventEndTime().time > threshold
        if (displayTailOnEarlierGridItem) {
            // This dot is attached to the band but is not added to attachedIdx.
            dotPlotGrid[currIdx].eventsGroup.bandAttachGroup.add(event)
        }
    }

    /**
     * Publishes new plot params only when they differ meaningfully, which avoids re-running
     * refreshEgvGrid for identical layouts.
     */
    internal fun beginDotPlotGridRefresh(params: DotPlotInputParams) {
        val stateValue = dotPlotInputParamFlow.value
        // Bounds are compared with a 0.001 tolerance; only the y converter's target is compared,
        // so params differing only in the x converter are treated as unchanged.
        if (abs(stateValue.timeSourceBounds.lower - params.timeSourceBounds.lower) <=
            0.001 &&
            abs(stateValue.timeSourceBounds.upper - params.timeSourceBounds.upper) <=
            0.001 &&
            abs(stateValue.glucoseSourceBounds.lower - params.glucoseSourceBounds.lower) <=
            0.001 &&
            abs(stateValue.glucoseSourceBounds.upper - params.glucoseSourceBounds.upper) <=
            0.001 &&
            abs(
                stateValue.coordinatesConverter.yConverter.target.start -
                    params.coordinatesConverter.yConverter.target.start
            ) <= 0.001 &&
            abs(
                stateValue.coordinatesConverter.yConverter.target.end -
                    params.coordinatesConverter.yConverter.target.end
            ) <= 0.001 &&
            stateValue.displayMode == params.displayMode
        ) return

        dotPlotInputParamFlow.value = params
    }

    /**
     * Replaces the grid directly and triggers a UI pass, the same path refreshEgvGrid takes after
     * its delay.
     */
    fun updateDotPlotGrid(newValue: List<DotPlotGridValue>) {
        dotPlotGridInFlow.value = newValue
    }

    internal fun updateSensorReadings(newValue: List<TrendGraphSensorReading>) {
        sensorReadingsFlow.value = newValue
    }

    fun updateEvents(newValue: List<UserEvent>) {
        Timber.v("Update Events InFlow, events size: ${newValue.size}")
        userEventsInFlow.value = newValue
    }

    // rebuilds the UI state (event groups per grid item) whenever the grid or the grid interval changes
    internal val dotPlotGridUiFlow: Flow<DotPlotUiState> = combine(
        dotPlotGridInFlow,
        plotGridIntervalInFlow
    ) { grid, gridInt ->
        val ts = Date.from(
            LocalDate.now().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
        )
        // Off-screen dot at x = -1 stamped at local start of today; it only carries bands that
        // began before the first grid dot.
        val dummyHeaderItem =
            DotPlotGridValue(
                timestamp = ts,
                reading = null,
                offset = Offset((-1).toFloat(), 0F),
                eventsGroup = EventsGroup()
            )
        // Each DotPlotUiState gets a copy of this map, so clearing it here leaves states already
        // emitted unchanged.
        barMaxValsByEventId.clear()

        // refreshEgvGrid appends the boundary dots last, so the grid must be put in x order here
        // before neighbours are compared.
        val sortedGrid = grid
            .sortedBy { item -> item.offset.x }
        // filterIndexed visits every item, so each dot, kept or not, gets a fresh EventsGroup
        // before events are assigned, and groups from a previous pass never leak in.
        val dotGrid = sortedGrid
            .filterIndexed { i, item ->
                item.eventsGroup = EventsGroup()
                // The last dot and every dot with a reading are always kept.
                if (i >= sortedGrid.size - 1 || item.reading != null) return@filterIndexed true
                val next = sortedGrid[i + 1]
                // A filler is kept only if the next dot is also a filler or lies at least gridInt
                // pixels to the right. Example: gridInt 10, filler at x 95, reading at x 100: 95
                // <= 90 fails and the filler is dropped.
                item.reading == null && (
                    next.reading == null || item.offset.x <= next.offset.x - gridInt
                    )
            }

        dotPlotGrid = dotGrid.toList()
        dotPlotGridMap.clear()
        // A grid of one dot leaves the map empty; the last dot's own column is filled by the pair
        // before it.
        dotPlotGrid.forEachIndexed { idx, item ->
            if (idx >= dotPlotGrid.size - 1) return@forEachIndexed
            val next: DotPlotGridValue = dotPlotGrid[idx + 1]
            // Both gap and midpoint are truncated to Int. Example: dots at x 10.7 and 31.2: gap
            // 20, mid 10 + 10 = 20, columns 10..20 map to the first dot and 21..31 to the second.
            val gap = (next.offset.x - item.offset.x).toInt()
            val mid = item.offset.x.toInt() + (gap / 2)
            (item.offset.x.toInt()..mid).forEach {
                dotPlotGridMap[it] = item
            }
            ((mid + 1)..next.offset.x.toInt()).forEach {
                dotPlotGridMap[it] = next
            }
        }

        // categorize events and group by type
        val attachedIdx = mutableListOf<Int>()
        // Grid start time; when the grid is empty the current time is used, though the event block
        // below is then skipped.
        val scaleTime = if (dotPlotGrid.isNotEmpty()) dotPlotGrid[0].timestamp else Date()
        val events = userEventsInFlow.value
        if (events.isNotEmpty() && dotPlotGrid.isNotEmpty()) {
            // update events for header
            events
                .filter { it.style.displayType == EventDisplayType.Band }
                .forEach {
                    // Strict comparisons: a band starting exactly at the grid start is not a
                    // header band and is placed by the closest-dot pass instead.
                    if (it.timeStamp < scaleTime && it.eventEndTime() > scaleTime) {
                        dummyHeaderItem.eventsGroup.bandHeadGroup.add(it)

                        // The first dot gets the band as an attachment, not a head, because the
                        // band's head lies off-screen on the header item.
                        dotPlotGrid[0].eventsGroup.bandAttachGroup.add(it)
                        attachedIdx.add(0)
                        processAttachGroup(0, it, attachedIdx)
                    }
                }

            // Events later than the last dot are dropped; earlier ones are kept and placed by
            // findTheClosestDot.
            events
                .filter { it.timeStamp <= dotPlotGrid.last().timestamp }
                .forEach { event ->
                    val idx = findTheClosestDot(event)
                    // A result of 0 or below skips the event, so dot 0 only receives bands from
                    // the header step above.
                    if (idx > 0) {
                        attachedIdx.add(idx)
                        when (event.style.displayType) {
                            EventDisplayType.Capsule -> {
                                when (event.style.capsuleStyle) {
                                    CapsuleStyle.Circle -> {
                                        dotPlotGrid[idx].eventsGroup.circleGroup.add(event)
                                    }

                                    // A dot keeps at most one square event: a later square in the
                                    // event list replaces the earlier one.
                                    CapsuleStyle.Square -> {
                                        dotPlotGrid[idx].eventsGroup.squareGroup.apply {
                                            if (isEmpty()) add(event)
                                            else set(0, event)
                                        }
                                    }
                                    else -> Unit
                                }
                            }

                            // The band's head goes on this dot and the following dots up to its
                            // end time get attachments.
                            EventDisplayType.Band -> {
                                dotPlotGrid[idx].eventsGroup.bandHeadGroup.add(event)
                                processAttachGroup(idx, event, attachedIdx)
                            }

                            EventDisplayType.Bar -> {
                                dotPlotGrid[idx].eventsGroup.barGroup.add(event)
                            }

                            else -> Unit
                        }
                    }
                }

            // distinct() because the same dot index can be recorded by several events and bands;
            // each dot's maps are built once.
            attachedIdx.distinct().forEach {
                // only group all circle UserEvent if there are more than 1 in the circleGroup
                if (dotPlotGrid[it].eventsGroup.circleGroup.size > 1) {
                    val circleGroup = dotPlotGrid[it].eventsGroup.circleGroup

                    // True when every circle on the dot shares one id; a mix of ids turns the
                    // combined event into an unlabelled one.
                    val singleLabelFromCollection = circleGroup.distinctBy { ev ->
                        ev.id
                    }.size == 1

                    // Combined circle stamped at the dot's time. Example: ids 5, 5, 5 give the
                    // first event's title and readout with id 5 and count 3; ids 5 and 7 give an
                    // empty title, id 0 and an empty readout.
                    dotPlotGrid[it].eventsGroup.rootCapsuleEvent =
                        UserEvent(
                            timeStamp = dotPlotGrid[it].timestamp,
                            title = if (singleLabelFromCollection) circleGroup.first().title else "",
                            value = circleGroup.getAggregatedValue(),
                            style = circleGroup.first().style,
                            id = if (singleLabelFromCollection) circleGroup.first().id else 0,
                            count = circleGroup.size,
                            toReadoutString = if (singleLabelFromCollection)
                                circleGroup.first().toReadoutString
                            else { _ -> "" }
                        )
                } else if (dotPlotGrid[it].eventsGroup.circleGroup.size == 1) {
                    // a single circle UserEvent is its own root
                    dotPlotGrid[it].eventsGroup.rootCapsuleEvent =
                        dotPlotGrid[it].eventsGroup.circleGroup.first()
                }

                if (dotPlotGrid[it].eventsGroup.circleGroup.isNotEmpty() ||
                    dotPlotGrid[it].eventsGroup.squareGroup.isNotEmpty()
                ) {
                    val capsuleGroup = mutableListOf<UserEvent>().apply {
                        addAll(dotPlotGrid[it].eventsGroup.circleGroup)
                        addAll(dotPlotGrid[it].eventsGroup.squareGroup)
                    }
                    // Circles come before squares within each id's list.
                    dotPlotGrid[it].eventsGroup.capsuleGroupMap = capsuleGroup.groupBy { cp -> cp.id }
                }

                // BAND type
                if (dotPlotGrid[it].eventsGroup.bandHeadGroup.isNotEmpty() ||
                    dotPlotGrid[it].eventsGroup.bandAttachGroup.isNotEmpty()
                ) {
                    val bandGroup = mutableListOf<UserEvent>().apply {
                        addAll(dotPlotGrid[it].eventsGroup.bandHeadGroup)
                        addAll(dotPlotGrid[it].eventsGroup.bandAttachGroup)
                    }
                    // Head entries come before attached entries within each id's list.
                    dotPlotGrid[it].eventsGroup.bandGroupMpa = bandGroup.groupBy { cp -> cp.id }
                }

                // BarGroup Type
                if (dotPlotGrid[it].eventsGroup.barGroup.isNotEmpty()) {
                    dotPlotGrid[it].eventsGroup.barGroupMap = dotPlotGrid[it].eventsGroup.barGroup.groupBy { event -> event.id }

                    for (key in dotPlotGrid[it].eventsGroup.barGroupMap.keys) {
                        val group = dotPlotGrid[it].eventsGroup.barGroupMap[key]
                        // An id whose group contains any event with a null value contributes
                        // nothing to the maximum.
                        if (group == null || group.any { item -> item.value == null }) continue

                        // A null aggregate counts as 0.0.
                        val maxValue = group.getAggregatedValue() ?: 0.0
                        val barType = key
                        val existingValue = barMaxValsByEventId[barType] ?: 0.0
                        // Keeps the largest value per id across all dots. Example: id 3
                        // aggregating to 4.0 on one dot and 6.5 on another ends at 6.5.
                        barMaxValsByEventId[barType] = max(existingValue, maxValue)
                    }
                }
            }
        }

        // The map is copied, so the clear at the start of the next pass does not alter this state.
        DotPlotUiState(dotPlotGrid, events, barMaxValsByEventId.toMap(), dummyHeaderItem)
    }.mapLatest {
        // mapLatest cancels this delay when a newer state arrives, so a burst of input changes
        // publishes only the last state.
        delay(20)
        _dotPlotGridUiStateFlow.emit(it)
        it
    }

    // rebuilds the EGV grid from the sensor readings and the plot input params
    internal val refreshEgvGrid: Flow<List<DotPlotGridValue>> = combine(
        sensorReadingsFlow,
        userEventsInFlow,
        dotPlotInputParamFlow
    ) { sReadings, events, plotParam ->
        val egvGrid = mutableListOf<DotPlotGridValue>()
        // Set once a reading falls exactly on the lower or upper bound (in truncated
        // milliseconds); they then stop fillGridBounds from adding a second dot there.
        var beginCaptured = false
        var endCaptured = false

        val coordinatesConverter = plotParam.coordinatesConverter
        if (sReadings.isNotEmpty()) {
            var prevItem = sReadings.first()
            // Fills from the lower time bound up to the first reading; fillGap clamps both ends
            // into the bounds, so a first reading before the range adds nothing.
            fillGap(
                egvGrid,
                prevItem.timeStamp.time,
                plotParam.timeSourceBounds.lower.toLong(),
                plotParam.timeSourceBounds,
                trendGraphSettings,
                coordinatesConverter
            )

            // Readings are assumed ascending by time, since each gap is filled from the previous
            // reading to the current one.
            val sensorReadings = sReadings
                .filter { it.timeStamp.time.toDouble() in plotParam.timeSourceBounds }
            sensorReadings.forEach { reading ->
                val x = reading.timeStamp.time

                if (x >= plotParam.timeSourceBounds.lower && x <= plotParam.timeSourceBounds.upper) {
                    // Readings that the converter's x check rejects are skipped but still become
                    // prevItem below.
                    if (coordinatesConverter.containsXValue(reading.timeStamp.time.toDouble())) {
                        // track whether readings fall exactly on the range endpoints
                        if (!beginCaptured) {
                            beginCaptured = reading.timeStamp.time == plotParam.timeSourceBounds.lower.toLong()
                        }
                        if (!endCaptured) {
                            endCaptured = reading.timeStamp.time == plotParam.timeSourceBounds.upper.toLong()
                        }
                        // Clamps the converted value into the glucose bounds. Example: bounds
                        // 40..400 turn 450 into 400 and 20 into 40.
                        val y = max(plotParam.glucoseSourceBounds.lower, reading.glucoseValue.gVal(trendGraphSettings).coerceAtMost(plotParam.glucoseSourceBounds.upper))
                        val convertedXY: Pair<Double, Double> =
                            coordinatesConverter.convert(x.toDouble() to y.toDouble())
                        // Fillers for the gap since the previous reading are added before the
                        // reading, keeping the list roughly in time order.
                        fillGap(
                            egvGrid,
                            x,
                            prevItem.timeStamp.time,
                            plotParam.timeSourceBounds,
                            state = trendGraphSettings,
                            coordinatesConverter
                        )
                        egvGrid.add(
                            DotPlotGridValue(
                                timestamp = reading.timeStamp,
                                reading = reading,
                                offset = Offset(
                                    x = convertedXY.first.toFloat(),
                                    y = convertedXY.second.toFloat()
                                )
                            )
                        )
                    }
                }
                // Updated for every in-bounds reading, whether or not a dot was added for it.
                prevItem = reading
            }

            // Fills from the last reading up to the upper time bound.
            fillGap(
                egvGrid,
                plotParam.timeSourceBounds.upper.toLong(),
                sReadings.last().timeStamp.time,
                plotParam.timeSourceBounds,
                trendGraphSettings,
                coordinatesConverter
            )
        } else {
            // cgm list is empty
            val midYVal = trendGraphSettings.graphYMin.gVal(trendGraphSettings)
            // Without readings the whole range is filled, but only when the filler y value lies in
            // the glucose bounds and both time ends pass the converter's x check.
            if (plotParam.glucoseSourceBounds.contains(midYVal) &&
                coordinatesConverter.containsXValue(plotParam.timeSourceBounds.lower) &&
                coordinatesConverter.containsXValue(plotParam.timeSourceBounds.upper)
            ) {
                fillGap(
                    egvGrid,
                    plotParam.timeSourceBounds.upper.toLong(),
                    plotParam.timeSourceBounds.lower.toLong(),
                    plotParam.timeSourceBounds,
                    trendGraphSettings,
                    coordinatesConverter
                )
            }
        }

        // Fill out dummy grid entry for target range
        if (plotParam.glucoseSourceBounds.contains(trendGraphSettings.graphYMin.gVal(trendGraphSettings)) &&
            coordinatesConverter.containsXValue(plotParam.timeSourceBounds.lower) &&
            coordinatesConverter.containsXValue(plotParam.timeSourceBounds.upper)
        ) {
            // Adds dots on the range ends that no reading hit exactly; with no readings both ends
            // are added.
            fillGridBounds(
                egvGrid,
                plotParam.timeSourceBounds,
                !beginCaptured,
                !endCaptured,
                trendGraphSettings,
                coordinatesConverter
            )
        }

        egvGrid
    }.mapLatest {
        // As in the UI flow, a newer grid cancels the pending one; the surviving grid then
        // triggers the UI pass through dotPlotGridInFlow.
        delay(25)
        updateDotPlotGrid(it)
        it
    }

    /**
     * Adds filler dots stepping gridInterval milliseconds forward from last towards first, both
     * clamped into the time bounds. Nothing is added when the span is at most one interval or
     * negative.
     */
    private fun fillGap(
        grid: MutableList<DotPlotGridValue>,
        first: Long,
        last: Long,
        timeSourceBounds: Range<Double>,
        state: TrendGraphSettingsState,
        coordinatesConverter: CoordinatesConverter
    ) {
        val startDotTime = minOf(first, timeSourceBounds.upper.toLong())
        val gapThreshold = state.gridInterval
        var prevDotTime = maxOf(last, timeSourceBounds.lower.toLong())
        // Example: last 0, first 1000, interval 300: dots at 300, 600 and 900; the loop stops
        // because 900 is not below 700, so the last filler can sit closer than one interval to
        // first.
        if (startDotTime - prevDotTime > gapThreshold) {
            do {
                prevDotTime += gapThreshold
                // Every filler sits at the height from graphYMin through gVal, whatever the
                // readings around it.
                val midYVal = state.graphYMin.gVal(state)
                val convertedXY: Pair<Double, Double> =
                    coordinatesConverter.convert(prevDotTime.toDouble() to midYVal)
                // Timestamp is the filler's own step time, so band and event placement can match
                // fillers by time.
                val dummyDateObj = Date(prevDotTime)
                grid.add(
                    DotPlotGridValue(
                        timestamp = dummyDateObj,
                        reading = null,
                        offset = Offset(
                            x = convertedXY.first.toFloat(),
                            y = convertedXY.second.toFloat()
                        )
                    )
                )
            } while (prevDotTime < startDotTime - gapThreshold)
        }
    }

    /**
     * Draw a dot grid value on the grid bounds
     */
    private fun fillGridBounds(
        grid: MutableList<DotPlotGridValue>,
        timeSourceBounds: Range<Double>,
        begin: Boolean,
        end: Boolean,
        state: TrendGraphSettingsState,
        coordinatesConverter: CoordinatesConverter
    ) {
        // fill out missing data points at the beginning of the grid time range
        if (begin) {
            // Same filler height as fillGap, placed exactly on the lower time bound.
            val midYVal = state.graphYMin.gVal(state).toDouble()
            val convertedXY: Pair<Double, Double> =
                coordinatesConverter.convert(timeSourceBounds.lower to midYVal)
            grid.add(
                DotPlotGridValue(
                    timestamp = Date(timeSourceBounds.lower.toLong()),
                    reading = null,
                    offset = Offset(
                        x = convertedXY.first.toFloat(),
                        y = convertedXY.second.toFloat()
                    )
                )
            )
        }

        // fill out missing data points at the end of the grid time range
        if (end) {
            // Same height, placed exactly on the upper time bound.
            val midYVal = state.graphYMin.gVal(state).toDouble()
            val convertedXY: Pair<Double, Double> =
                coordinatesConverter.convert(timeSourceBounds.upper to midYVal)
            grid.add(
                DotPlotGridValue(
                    timestamp = Date(timeSourceBounds.upper.toLong()),
                    reading = null,
                    offset = Offset(
                        x = convertedXY.first.toFloat(),
                        y = convertedXY.second.toFloat()
                    )
                )
            )
        }
    }

    /**
     * Changes of 0.01 pixels or less are ignored, so float jitter in the measured interval does
     * not trigger a UI pass.
     */
    internal fun updatePlotGridInterval(gridInterval: Float) {
        if (abs(plotGridIntervalInFlow.value - gridInterval) > 0.01F) {
            plotGridIntervalInFlow.value = gridInterval
        }
    }
}
