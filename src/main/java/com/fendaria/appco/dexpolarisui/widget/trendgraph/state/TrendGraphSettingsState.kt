/*
 * Holds the trend graph's display settings as Compose snapshot state, so writing a setting through
 * its update function makes readers of that property recompose. Most properties have private
 * setters and change only through the matching update function. graphYMax, graphYMin,
 * showNowTimeMarker and handlers can also be assigned directly. yAxisMarkersProvider, handlers,
 * theme and strings are plain fields, not snapshot state, so replacing them does not by itself
 * notify readers. defaultTrendGraphSettings builds a starting instance in mg/dL with a three-hour
 * window and portrait display mode.
 */
@file:MaintainedAnnotation

package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.ThresholdSetting
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.YMarker

import annotation.MaintainedAnnotation

/**
 * Takes the starting value of every setting. debounceInterval and nowThreshold are plain vals,
 * fixed for the instance's lifetime. With the defaults, nowThreshold is 10 × 60,000 + 30,000 =
 * 630,000 ms (ten and a half minutes), and debounceInterval is 2,000 ms.
 */
@MaintainedAnnotation
class TrendGraphSettingsState(
    initialGraphDuration: GraphDuration,
    initialUOM: UOM,
    highlightNowDot: Boolean,
    showContainerShadow: Boolean,
    showCurrentEgv: Boolean,
    showBarEventLane: Boolean,
    showCapsuleEventLane: Boolean,
    showBandEventLane: Boolean,
    showOptions: Boolean,
    showTimeAxis: Boolean,
    showTargetRange: Boolean,
    initialYMax: GlucoseValue,
    initialYMin: GlucoseValue,
    initialTargetRangeSettings: List<TargetRangeSetting>,
    initialLowThreshold: ThresholdSetting,
    initialHighThreshold: ThresholdSetting,
    initialUrgentLowThreshold: ThresholdSetting,
    gridInterval: Long,
    initialYAxisMarkersProvider: IYMarkerProvider,
    initialHandlers: TrendGraphHandlers,
    displayMode: Int,
    val debounceInterval: Long = 2000L, // Ms
    val nowThreshold: Long = 10 * 60 * 1000 + 30 * 1000, // Ms
    showDebugInfo: Boolean,
    isInteractive: Boolean,
    isTalkBackEnabled: Boolean,
    is24Hour: Boolean,
) {
    var showContainerShadow by mutableStateOf(showContainerShadow)
        private set

    /**
     * Any Int is accepted. isPortrait treats only the value 1 as portrait.
     */
    var displayMode by mutableIntStateOf(displayMode)
        private set

    /**
     * Stored exactly as passed; the default factory passes 300000L.
     */
    var gridInterval by mutableLongStateOf(gridInterval)
        private set

    var graphDuration by mutableStateOf(initialGraphDuration)
        private set

    /**
     * Public setter. Assigning directly and calling updateGraphYMax write the same state, so
     * either one notifies readers.
     */
    var graphYMax by mutableStateOf(initialYMax)

    var graphYMin by mutableStateOf(initialYMin)

    var uom by mutableStateOf(initialUOM)
        private set

    var highlightNowDot by mutableStateOf(highlightNowDot)
        private set

    var showTargetRange by mutableStateOf(showTargetRange)
        private set

    var showCurrentEgv by mutableStateOf(showCurrentEgv)
        private set

    var showBarEventLane by mutableStateOf(showBarEventLane)
        private set

    var showCapsuleEventLane by mutableStateOf(showCapsuleEventLane)
        private set

    var showBandEventLane by mutableStateOf(showBandEventLane)
        private set

    /**
     * Not a constructor parameter: always starts true and may be set directly or through
     * updateShowNowTimeMarker.
     */
    var showNowTimeMarker by mutableStateOf(true)

    var showOptions by mutableStateOf(showOptions)
        private set

    var showTimeAxis by mutableStateOf(showTimeAxis)
        private set

    /**
     * The backing list is a snapshot state list, so edits made in place notify readers.
     * targetRangeSettings returns a fresh copy on every read, so a caller's list never changes
     * under it.
     */
    private var _targetRangeSettings = initialTargetRangeSettings.toMutableStateList()
    val targetRangeSettings: List<TargetRangeSetting>
        get() = _targetRangeSettings.toList()

    var lowThreshold by mutableStateOf(initialLowThreshold)
        private set

    var highThreshold by mutableStateOf(initialHighThreshold)
        private set

    var urgentLowThreshold by mutableStateOf(initialUrgentLowThreshold)
        private set

    /**
     * Not taken from the constructor; always starts at 1.
     */
    var timelineMarkerStep by mutableIntStateOf(1)
        private set

    /**
     * Plain field. Swapping the provider is not observed by Compose, so readers see the new one
     * only when they next recompose for another reason.
     */
    var yAxisMarkersProvider: IYMarkerProvider = initialYAxisMarkersProvider
        private set

    /**
     * Callbacks can be replaced.
     */
    var handlers: TrendGraphHandlers = initialHandlers

    /**
     * Always starts as a default TrendGraphTheme and changes only through setGraphTheme. Like
     * strings, it is not snapshot state.
     */
    var theme: TrendGraphTheme = TrendGraphTheme()
        private set

    var strings: TrendGraphStringCollection = TrendGraphStringCollection()
        private set

    var showDebugInfo by mutableStateOf(showDebugInfo)
        private set

    var isInteractive by mutableStateOf(isInteractive)
        private set

    var isTalkBackEnabled by mutableStateOf(isTalkBackEnabled)
        private set

    var is24Hour by mutableStateOf(is24Hour)
        private set

    /**
     * Recomputed on each read from three state flags, so a reader recomposes when any lane flag
     * changes. For example, bar false, capsule true and band false gives true.
     */
    val isEventLaneVisible get() = showBarEventLane || showCapsuleEventLane || showBandEventLane

    // Display mode 1 is portrait
    val isPortrait get() = displayMode == 1

    /**
     * Plain assignment with no notification; a caller must trigger recomposition some other way
     * for a new theme to show.
     */
    fun setGraphTheme(newValue: TrendGraphTheme) {
        theme = newValue
    }

    fun setStrings(newValue: TrendGraphStringCollection) {
        strings = newValue
    }

    /**
     * No range check. Any value other than 1 makes isPortrait false.
     */
    fun updateDisplayMode(value: Int) {
        displayMode = value
    }

    fun updateGraphDuration(newValue: GraphDuration) {
        graphDuration = newValue
    }

    fun updateGraphYMax(newValue: GlucoseValue) {
        graphYMax = newValue
    }

    fun updateGraphYMin(newValue: GlucoseValue) {
        graphYMin = newValue
    }

    fun updateGridInterval(value: Long) {
        gridInterval = value
    }

    fun updateHighThreshold(newValue: ThresholdSetting) {
        highThreshold = newValue
    }

    fun updateHighlightNowDot(value: Boolean) {
        highlightNowDot = value
    }

    fun updateIs24Hour(value: Boolean) {
        is24Hour = value
    }

    fun updateIsInteractive(value: Boolean) {
        isInteractive = value
    }

    fun updateIsTalkBackEnabled(value: Boolean) {
        isTalkBackEnabled = value
    }

    fun updateLowThreshold(newValue: ThresholdSetting) {
        lowThreshold = newValue
    }

    fun updateShowBandEventLane(value: Boolean) {
        showBandEventLane = value
    }

    fun updateShowBarEventLane(value: Boolean) {
        showBarEventLane = value
    }

    fun updateShowCapsuleEventLane(value: Boolean) {
        showCapsuleEventLane = value
    }

    fun updateShowContainerShadow(value: Boolean) {
        showContainerShadow = value
    }

    fun updateShowCurrentEgv(value: Boolean) {
        showCurrentEgv = value
    }

    fun updateShowDebugInfo(value: Boolean) {
        showDebugInfo = value
    }

    fun updateShowNowTimeMarker(value: Boolean) {
        showNowTimeMarker = value
    }

    fun updateShowOptions(value: Boolean) {
        showOptions = value
    }

    fun updateShowTargetRange(value: Boolean) {
        showTargetRange = value
    }

    fun updateShowTimeAxis(value: Boolean) {
        showTimeAxis = value
    }

    /**
     * Clears the existing state list and refills it instead of replacing it, so the same list
     * object stays in place. An empty argument leaves no ranges. Duplicates and order are kept as
     * given.
     */
    fun updateTargetRangeSettings(targetRanges: List<TargetRangeSetting>) {
        _targetRangeSettings.clear()
        _targetRangeSettings.addAll(targetRanges)
    }

    fun updateTimelineMarkerStep(value: Int) {
        timelineMarkerStep = value
    }

    fun updateUom(newValue: UOM) {
        uom = newValue
    }

    fun updateUrgentLowThreshold(newValue: ThresholdSetting) {
        urgentLowThreshold = newValue
    }

    /**
     * Writes a plain field, so no recomposition follows from this call alone.
     */
    fun updateYAxisMarkerProvider(newValue: IYMarkerProvider) {
        yAxisMarkersProvider = newValue
    }
}

/**
 * Builds a new, independent instance on each call. Each GlucoseValue below takes its two numbers
 * together, and the y-axis spans GlucoseValue(40.0, 2.0) to GlucoseValue(400.0, 22.2).
 */
fun defaultTrendGraphSettings(): TrendGraphSettingsState {
    val initialDuration = GraphDuration.THREE_HOURS
    val initialUom = UOM.Mgdl
    val initialYMax = GlucoseValue(400.0, 22.2)
    val initialYMin = GlucoseValue(40.0, 2.0)

    // A single target range. Its lower bound equals the low threshold value below, so the range
    // floor and the low alert line coincide.
    val initialTargetRanges = listOf(
        TargetRangeSetting(
            GlucoseValue(70.0, 3.9),
            GlucoseValue(180.0, 10.0),
        ),
    )

    // The Boolean argument is true for all three default thresholds.
    val initialLowThreshold = ThresholdSetting(
        GlucoseValue(70.0, 3.9),
        true,
    )

    val initialHighThreshold = ThresholdSetting(
        GlucoseValue(250.0, 13.9),
        true,
    )

    val initialUrgenLowThreshold = ThresholdSetting(
        GlucoseValue(55.0, 3.1),
        true,
    )

    // Returns an empty list, so by default no y-axis markers are created.
    val initialYAxisMarkersProvider = object : IYMarkerProvider {
        override fun createMarkers(): List<YMarker> {
            return listOf()
        }
    }

    val initialHandlers = TrendGraphHandlers()

    // displayMode 1 makes isPortrait true. All three event lanes are off, so isEventLaneVisible
    // starts false.
    return TrendGraphSettingsState(
        initialGraphDuration = initialDuration,
        initialUOM = initialUom,
        highlightNowDot = true,
        showContainerShadow = true,
        showCurrentEgv = true,
        showBarEventLane = false,
        showCapsuleEventLane = false,
        showBandEventLane = false,
        showOptions = true,
        showTimeAxis = true,
        showTargetRange = true,
        initialYMax = initialYMax,
        initialYMin = initialYMin,
        initialTargetRangeSettings = initialTargetRanges,
        initialLowThreshold = initialLowThreshold,
        initialHighThreshold = initialHighThreshold,
        initialUrgentLowThreshold = initialUrgenLowThreshold,
        gridInterval = 300000L,
        initialYAxisMarkersProvider = initialYAxisMarkersProvider,
        initialHandlers = initialHandlers,
        displayMode = 1, // portrait
        showDebugInfo = false,
        isInteractive = true,
        isTalkBackEnabled = false,
        is24Hour = false,
    )
}
