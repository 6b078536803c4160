/*
 * Holds the trend graph's mutable data (sensor readings, user events and plot markers in Compose
 * snapshot lists) along with the current time and interaction flags for scrubbing, the selected
 * grid line, audio graph playback and the snackbar. Each change to readings or events is followed
 * by pushing the whole timestamp-sorted list to DotPlotService, so the service always receives
 * complete lists rather than deltas. Overloads that take a Date set currentTime first and then
 * delegate to the single-argument version, so the time is updated before the service sees new
 * data. Plot markers stay local and are never forwarded to the service.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import android.util.Range
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * UI state for the trend graph composable. Contains data and data
 * manipulation functions to be used in conjunction with the composable.
 */
class TrendGraphUIState(
    val trendGraphSettings: TrendGraphSettingsState,
    initialSensorReadings: List<TrendGraphSensorReading>,
    initialEvents: List<UserEvent>,
    initialCurrentTime: Date,
    val eventIdsIgnoredByAccessibilityReadout: List<Int> = emptyList(),
    coroutineScope: CoroutineScope,
    internal val dotPlotService: DotPlotService = DotPlotService(coroutineScope, trendGraphSettings)
) {
    val gridState = coroutineScope.launch {
        dotPlotService.refreshEgvGrid.stateIn(coroutineScope)
    }

    val gridUiState = coroutineScope.launch {
        dotPlotService.dotPlotGridUiFlow.stateIn(coroutineScope)
    }

    var accessabilityInfo by mutableStateOf(AccessabilityInfo())

    /**
     * Snapshot state lists make Compose readers recompose on add, remove and clear; they keep
     * insertion order, and the public getters below return sorted copies.
     */
    private val _sensorReadings = initialSensorReadings.toMutableStateList()
    private val _userEvents = initialEvents.toMutableStateList()
    /**
     * Stays unsorted like the other backing lists; plotMarkers sorts a copy on each read.
     */
    internal val _plotMarkers = emptyList<PlotMarker>().toMutableStateList()

    var currentTime by mutableStateOf(initialCurrentTime)
        private set

    fun updateCurrentTime(newValue: Date) {
        currentTime = newValue
    }

    /**
     * Read only through showScrubbingBubble, which also requires the graph to be interactive.
     */
    private var inScrubbing by mutableStateOf(false)

    /**
     * Reset to null by updateScrubbingState whenever scrubbing ends.
     */
    internal var selectedGridLine: DotPlotGridValue? by mutableStateOf(null)
        private set

    /**
     * Width in x units of one gridInterval span, written only by updatePlotGridInterval; it stays
     * 0f until that is first called.
     */
    private var plotGridInterval: Float by mutableFloatStateOf(0f)

    /**
     * Stays 0f until updateDotPlotWidth reports a measured width.
     */
    internal var dotPlotWidth: Float by mutableFloatStateOf(0f)
        private set

    internal fun updateDotPlotWidth(newValue: Float) {
        dotPlotWidth = newValue
    }

    internal var isAudioGraphPlaying by mutableStateOf(false)
        private set
    internal var isSnackbarShowing by mutableStateOf(false)
        private set

    /**
     * Adds a user event to events data point list
     *
     * @param event event to add
     */
    fun addEvent(event: UserEvent) {
        // The service gets a freshly sorted copy of all events, not just the added one.
        _userEvents.add(event)
        dotPlotService.updateEvents(userEvents)
    }

    /**
     * Adds a user event to events data point list
     *
     * @param event event to add
     * @param currentTime new current time
     */
    fun addEvent(event: UserEvent, currentTime: Date) {
        // The time is set before the event is added, so anything reacting to the service update
        // already sees the new time.
        updateCurrentTime(currentTime)
        addEvent(event)
    }

    /**
     * Adds a list of user events to events data point list
     *
     * @param events event list to add
     */
    fun addEvents(events: List<UserEvent>) {
        // Appends every element, and duplicates of events already in the list are kept.
        _userEvents += events
        dotPlotService.updateEvents(userEvents)
    }

    /**
     * Adds a list of user events to events data point list
     *
     * @param events event list to add
     * @param currentTime new current time
     */
    fun addEvents(events: List<UserEvent>, currentTime: Date) {
        updateCurrentTime(currentTime)
        addEvents(events)
    }

    /**
     * Unlike readings and events, markers are only stored here and the service is not notified.
     */
    fun addPlotMarker(plotMarker: PlotMarker) {
        _plotMarkers.add(plotMarker)
    }

    fun addPlotMarkers(plotMarkers: List<PlotMarker>) {
        _plotMarkers += plotMarkers
    }

    fun addSensorReading(reading: TrendGraphSensorReading) {
        _sensorReadings.add(reading)
        dotPlotService.updateSensorReadings(sensorReadings)
    }

    fun addSensorReading(
        reading: TrendGraphSensorReading,
        currentTime: Date
    ) {
        updateCurrentTime(currentTime)
        addSensorReading(reading)
    }

    fun addSensorReadings(readings: List<TrendGraphSensorReading>) {
        _sensorReadings += readings
        dotPlotService.updateSensorReadings(sensorReadings)
    }

    fun addSensorReadings(
        readings: List<TrendGraphSensorReading>,
        currentTime: Date
    ) {
        updateCurrentTime(currentTime)
        addSensorReadings(readings)
    }

    fun clearEvents() {
        _userEvents.clear()
        dotPlotService.updateEvents(userEvents)
    }

    fun clearEvents(currentTime: Date) {
        updateCurrentTime(currentTime)
        clearEvents()
    }

    fun clearPlotMarkers() {
        _plotMarkers.clear()
    }

    fun clearSensorReadings() {
        _sensorReadings.clear()
        dotPlotService.updateSensorReadings(sensorReadings)
    }

    fun clearSensorReadings(currentTime: Date) {
        updateCurrentTime(currentTime)
        clearSensorReadings()
    }

    /**
     * sortedBy is stable, so entries with equal timestamps keep insertion order; each access
     * allocates and sorts a new list.
     */
    val plotMarkers: List<PlotMarker>
        get() = _plotMarkers.sortedBy { it.timeStamp }

    val sensorReadings: List<TrendGraphSensorReading>
        get() = _sensorReadings.sortedBy { it.timeStamp }

    val userEvents: List<UserEvent>
        get() = _userEvents.sortedBy { it.timeStamp }

    fun removeEvent(event: UserEvent) {
        // Removes only the first equal element; if none matches, nothing changes but the service
        // is still sent the list.
        _userEvents.remove(event)
        dotPlotService.updateEvents(userEvents)
    }

    fun removeEvent(
        event: UserEvent,
        currentTime: Date
    ) {
        updateCurrentTime(currentTime)
        removeEvent(event)
    }

    fun removeEvents(events: List<UserEvent>) {
        // Minus-assign on a mutable list removes every occurrence of each given event, unlike
        // removeEvent, which removes just one.
        _userEvents -= events
        dotPlotService.updateEvents(userEvents)
    }

    fun removeEvents(events: List<UserEvent>, currentTime: Date) {
        updateCurrentTime(currentTime)
        removeEvents(events)
    }

    fun removeSensorReading(reading: TrendGraphSensorReading) {
        _sensorReadings.remove(reading)
        dotPlotService.updateSensorReadings(sensorReadings)
    }

    fun removeSensorReading(
        reading: TrendGraphSensorReading, currentTime: Date
    ) {
        updateCurrentTime(currentTime)
        removeSensorReading(reading)
    }

    fun removeSensorReadings(readings: List<TrendGraphSensorReading>) {
        // As with removeEvents, every occurrence of each given reading is removed before the
        // sorted list is pushed.
        _sensorReadings -= readings
        dotPlotService.updateSensorReadings(sensorReadings)
    }

    fun removeSensorReadings(readings: List<TrendGraphSensorReading>, currentTime: Date) {
        updateCurrentTime(currentTime)
        removeSensorReadings(readings)
    }

    /**
     * The bubble shows only while a scrub is in progress on an interactive graph.
     */
    internal fun showScrubbingBubble(): Boolean = inScrubbing && trendGraphSettings.isInteractive

    fun updateAccessabilityInfo(newValue: AccessabilityInfo) {
        accessabilityInfo = newValue
    }

    internal fun updateIsAudioGraphPlaying(newValue: Boolean) {
        isAudioGraphPlaying = newValue
    }

    internal fun updateIsSnackbarShowing(newValue: Boolean) {
        isSnackbarShowing = newValue
    }

    internal fun updateScrubbingState(newValue: Boolean) {
        inScrubbing = newValue
        // Ending a scrub clears the selection, so a stale grid line is not kept once the finger
        // lifts.
        if (!inScrubbing) updateSelectedGridLine(null)
    }

    internal fun updateSelectedGridLine(value: DotPlotGridValue?) {
        selectedGridLine = value
    }

    internal fun updatePlotGridInterval(xConverter: AxisConverter, timeSourceBounds: Range<Double>) {
        // Converting both the lower bound and lower bound plus gridInterval and subtracting gives
        // the span's width regardless of where the axis starts. For example, if xConverter gives
        // 10.0 and 50.0, plotGridInterval becomes 40f.
        val offsetX = xConverter.convert(timeSourceBounds.lower).toFloat()
        val offsetXWithInterval =
            (xConverter.convert(trendGraphSettings.gridInterval + timeSourceBounds.lower))
                .toFloat()

        plotGridInterval = offsetXWithInterval - offsetX

        // Only push the new interval to the service when it changed noticeably
        val interval = plotGridInterval
        // The service ignores changes of 0.01 or less, so float jitter does not re-emit the same
        // interval. With 40.003f against 40.0f, nothing is pushed.
        dotPlotService.updatePlotGridInterval(interval)
    }
}
