/*
 * Holds the Compose-observable state behind a trend graph: its sensor readings, user events, plot
 * markers, time window, scrubbing and selection, and accessibility text. Each method that changes
 * readings, events or markers edits the backing state list and then passes that whole list to
 * DotPlotService so the plot inputs can be rebuilt. At construction, two coroutines turn the
 * service's grid flows into hot state flows in the given scope. currentTime tracks "now", while
 * windowTime is the time the visible window is anchored to; the two only diverge when scrolling is
 * enabled.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The default dotPlotService is built from the same scope and settings passed in here, so a caller
 * only needs to supply one to substitute its own.
 */
class TrendGraphUIState(
    val trendGraphSettings: TrendGraphSettingsState,
    initialSensorReadings: List<TrendGraphSensorReading>,
    initialEvents: List<UserEvent>,
    initialCurrentTime: Date,
    val eventIdsIgnoredByAccessibilityReadout: List<Int> = emptyList(),
    coroutineScope: CoroutineScope,
    dotPlotService: DotPlotService = DotPlotService(
        coroutineScope,
        trendGraphSettings
    ),
) {
    internal var _plotMarkers = mutableStateListOf<PlotMarker>()
    /**
     * Readings are kept in ascending timeStamp order. The initial list is sorted here, and
     * additions re-sort, so sensorReadings can hand this list out without sorting on every read.
     */
    private var _sensorReadings = initialSensorReadings.sortedBy { it.timeStamp }.toMutableStateList()
    private var _userEvents = initialEvents.toMutableStateList()

    /**
     * Width in plot units of one settings.gridInterval step, written by updatePlotGridInterval.
     */
    private var plotGridInterval by mutableFloatStateOf(0f)

    /**
     * A plain property rather than Compose state, so reading it does not trigger recomposition;
     * windowTime is the observable one.
     */
    var currentTime: Date = initialCurrentTime
        private set

    /**
     * Starts equal to currentTime, so isAtCurrentTime is true until the two are moved apart.
     */
    var windowTime by mutableStateOf(initialCurrentTime)
        private set

    var isScrolling by mutableStateOf(false)
        internal set

    /**
     * Builds a new sorted copy on every read; the backing list stays in insertion order.
     */
    val plotMarkers: List<PlotMarker>
        get() = _plotMarkers.sortedBy { it.timeStamp }

    /**
     * Returns the live backing list, so composables reading it are recomposed when it changes.
     */
    val sensorReadings: List<TrendGraphSensorReading>
        get() = _sensorReadings

    val userEvents: List<UserEvent>
        get() = _userEvents.sortedBy { it.timeStamp }

    internal val dotPlotService: DotPlotService
    val gridUiState: Job
    val gridState: Job

    var accessabilityInfo by mutableStateOf(AccessabilityInfo("", ""))
    private var inScrubbing by mutableStateOf(false)
    internal var selectedGridLine by mutableStateOf<DotPlotGridValue?>(null)
        private set

    internal var selectedEvents = mutableListOf<UserEvent>().toMutableStateList()

    internal var selectedEvent: UserEvent? by mutableStateOf(null)

    internal var dotPlotWidth by mutableFloatStateOf(0f)
        private set

    internal var isAudioGraphPlaying by mutableStateOf(false)
        private set

    internal var isSnackbarShowing by mutableStateOf(false)
        private set

    init {
        this.dotPlotService = dotPlotService

        // stateIn(scope) suspends until the first value arrives and then keeps collecting in
        // coroutineScope. The sharing therefore lasts as long as that scope, not only as long as
        // this Job.
        gridState = coroutineScope.launch {
            dotPlotService.refreshEgvGrid.stateIn(coroutineScope)
        }

        gridUiState = coroutineScope.launch {
            dotPlotService.dotPlotGridUiFlow.stateIn(coroutineScope)
        }
    }

    fun addEvent(event: UserEvent) {
        _userEvents.add(event)
        // The live state list is passed rather than a copy.
        dotPlotService.updatePlotInputParamForEvents(_userEvents)
    }

    fun addEvents(events: List<UserEvent>) {
        _userEvents.addAll(events)
        dotPlotService.updatePlotInputParamForEvents(_userEvents)
    }

    fun addPlotMarker(plotMarker: PlotMarker) {
        _plotMarkers.add(plotMarker)
        dotPlotService.updatePlotInputParamForMarkers(_plotMarkers)
    }

    fun addPlotMarkers(plotMarkers: List<PlotMarker>) {
        _plotMarkers.addAll(plotMarkers)
        dotPlotService.updatePlotInputParamForMarkers(_plotMarkers)
    }

    fun addSensorReading(sensorReading: TrendGraphSensorReading) {
        _sensorReadings.add(sensorReading)
        // sortBy is stable, so readings with equal timestamps keep the order in which they were
        // added.
        if (_sensorReadings.size > 1) {
            _sensorReadings.sortBy { it.timeStamp }
        }
        dotPlotService.updatePlotInputParamForSensorReadings(_sensorReadings)
    }

    fun addSensorReadings(sensorReadings: List<TrendGraphSensorReading>) {
        _sensorReadings.addAll(sensorReadings)
        if (_sensorReadings.size > 1) {
            _sensorReadings.sortBy { it.timeStamp }
        }
        dotPlotService.updatePlotInputParamForSensorReadings(_sensorReadings)
    }

    fun clearEvents() {
        _userEvents.clear()
        dotPlotService.updatePlotInputParamForEvents(_userEvents)
    }

    fun clearPlotMarkers() {
        _plotMarkers.clear()
        dotPlotService.updatePlotInputParamForMarkers(_plotMarkers)
    }

    /**
     * Passing false keeps the multi-selection list and clears only the single focused event.
     */
    fun clearSelectedInteractiveEvents(clearSelectedEvents: Boolean = true) {
        if (clearSelectedEvents) {
            selectedEvents.clear()
        }
        selectedEvent = null
    }

    fun clearSensorReadings() {
        _sensorReadings.clear()
        dotPlotService.updatePlotInputParamForSensorReadings(_sensorReadings)
    }

    /**
     * Date equality compares millisecond values. After updateWindowTime moves the window even 1 ms
     * away from currentTime, this returns false.
     */
    fun isAtCurrentTime() = windowTime == currentTime

    fun removeEvent(event: UserEvent) {
        _userEvents.remove(event)
        dotPlotService.updatePlotInputParamForEvents(_userEvents)
    }

    fun removeEvents(events: List<UserEvent>) {
        _userEvents.removeAll(events)
        dotPlotService.updatePlotInputParamForEvents(_userEvents)
    }

    fun removeSensorReading(sensorReading: TrendGraphSensorReading) {
        _sensorReadings.remove(sensorReading)
        if (_sensorReadings.size > 1) {
            _sensorReadings.sortBy { it.timeStamp }
        }
        dotPlotService.updatePlotInputParamForSensorReadings(_sensorReadings)
    }

    fun removeSensorReadings(sensorReadings: List<TrendGraphSensorReading>) {
        // removeAll keeps the relative order of the readings that remain, so no re-sort is needed.
        _sensorReadings.removeAll(sensorReadings)
        dotPlotService.updatePlotInputParamForSensorReadings(_sensorReadings)
    }

    fun removeSensorReadings(sensorReadings: List<TrendGraphSensorReading>, currentTime: Date) {
        _sensorReadings.removeAll(sensorReadings)
        dotPlotService.updatePlotInputParamForSensorReadings(_sensorReadings)
    }

    /**
     * The bubble shows only while a scrub gesture is active and the settings mark the graph as
     * interactive.
     */
    internal fun showScrubbingBubble() = inScrubbing && trendGraphSettings.isInteractive

    fun updateAccessabilityInfo(newValue: AccessabilityInfo) {
        accessabilityInfo = newValue
    }

    fun updateCurrentTime(newValue: Date) {
        currentTime = newValue
        // Without scrolling the visible window always follows the current time
        if (!trendGraphSettings.scrollingEnabled) {
            windowTime = newValue
        }
    }

    internal fun updateDotPlotWidth(width: Float) {
        dotPlotWidth = width
    }

    internal fun updateIsAudioGraphPlaying(playing: Boolean) {
        isAudioGraphPlaying = playing
    }

    internal fun updateIsSnackbarShowing(showing: Boolean) {
        isSnackbarShowing = showing
    }

    /**
     * Converts one grid step of source time into a plot distance by converting the lower bound and
     * the lower bound plus gridInterval. For example, if the converter maps 0 to 0 and 3600 to
     * 120, bounds starting at 0 with gridInterval 3600 give an interval of 120.
     */
    internal fun updatePlotGridInterval(xConverter: AxisConverter, timeSourceBounds: Pair<Double, Double>) {
        val x1 = xConverter.convert(timeSourceBounds.first).toFloat()
        val x2 = xConverter.convert(timeSourceBounds.first + trendGraphSettings.gridInterval).toFloat()
        val interval = x2 - x1
        plotGridInterval = interval
    }

    /**
     * Ending a scrub also clears the selected grid line, so no grid line stays selected once
     * scrubbing stops.
     */
    internal fun updateScrubbingState(scrubbing: Boolean) {
        inScrubbing = scrubbing

        if (!inScrubbing) {
            selectedGridLine = null
        }
    }

    internal fun updateSelectedGridLine(value: DotPlotGridValue?) {
        selectedGridLine = value
    }

    /**
     * Ignored when scrolling is disabled; the window then moves only through updateCurrentTime.
     */
    fun updateWindowTime(newValue: Date) {
        if (trendGraphSettings.scrollingEnabled) {
            windowTime = newValue
        }
    }
}
