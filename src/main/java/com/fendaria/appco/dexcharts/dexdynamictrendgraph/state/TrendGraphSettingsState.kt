/*
 * Holds the trend graph's configuration, mostly as Compose snapshot state. A composable that reads
 * a getter therefore recomposes when the matching update method changes the value. Constructor
 * arguments only seed the private state holders. After construction, values change through the
 * update methods and are read back through the read-only getters. strings, handlers, theme,
 * yAxisMarkersProvider, scrollingSensitivity and the timeline override list are plain fields, so
 * Compose does not observe changes to them. defaultTrendGraphSettings builds a preset instance.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.TimeLineMarker

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle

/**
 * debounceInterval, nowThreshold and hideForceToPortrait are fixed vals, while the other
 * parameters only seed state. nowThreshold is in milliseconds: NowEgvFormatter shows the dash once
 * the newest reading's timestamp plus 630_000 (10.5 minutes) falls before the current time.
 */
@MarkerAnnotation
class TrendGraphSettingsState(
    allowFreeScrubbing: Boolean,
    initialGraphDuration: GraphDuration,
    initialGraphDurationOptions: List<GraphDuration>,
    initialUOM: UOM,
    highlightNowDot: Boolean,
    showContainerShadow: Boolean,
    showCurrentEgv: Boolean,
    showBarEventLane: Boolean,
    showCapsuleEventLane: Boolean,
    showBandEventLane: Boolean,
    showOptions: Boolean,
    showPortraitInfoButton: Boolean,
    showTimeAxis: Boolean,
    showTimeAxisTickMark: Boolean,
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
    val debounceInterval: Long = 2_000,
    val nowThreshold: Long = 630_000,
    val hideForceToPortrait: Boolean = false,
    scrollingSensitivity: Long = 1800,
    showDebugInfo: Boolean,
    isInteractive: Boolean,
    isTalkBackEnabled: Boolean,
    is24Hour: Boolean,
    scrollingEnabled: Boolean = false,
    interactiveEventIcons: Boolean = false,
    alwaysShowEventIcons: Boolean = false,
    highlightCurrentThreshold: Boolean = true,
    initialStringCollection: TrendGraphStringCollection,
) {

    // ====================================== PUBLIC MUTABLE VARIABLE =======================================================

    // ----- time window ---------
    var graphYMin by mutableStateOf(initialYMin)
    var graphYMax by mutableStateOf(initialYMax)
    /**
     * Stored in milliseconds as duration time times 3_600_000, so a time of 3 gives 10_800_000.
     * The initial value is computed here without the 24-hour clamp that updateGraphDisplayWindow
     * applies.
     */
    var graphDisplayWindow by mutableLongStateOf(initialGraphDuration.time * 3_600_000L)



    // -------- specific settings of the graph ----------
    private var _targetRangeSettings = initialTargetRangeSettings.toMutableStateList()

    /**
     * A plain mutable list, not a snapshot list, so edits are not tracked by Compose. It is
     * internal, so code in the module can mutate it directly. Everyone else reads a copy through
     * timelineMarkerOverrides.
     */
    internal var _timelineMarkerOverrides = mutableListOf<TimeLineMarker>()

    /**
     * Assigning a new collection does not by itself trigger recomposition. The formatters read
     * today, yesterday and dash from this property on every call, so they pick up a change only
     * the next time they run.
     */
    var strings: TrendGraphStringCollection = initialStringCollection
        set(newValue) {
            field = newValue
        }

    // -------- other settings ---------
    internal var scrollingSensitivity: Long = scrollingSensitivity

    // ================================================ PRIVATE MUTABLE VARIABLE ===========================================

    private var allowFreeScrubbingState by mutableStateOf(allowFreeScrubbing)
    /**
     * isPortrait treats the value 1 as portrait; no other value is interpreted in this class.
     */
    private var displayModeState by mutableIntStateOf(displayMode)

    private var showBarEventLaneState by mutableStateOf(showBarEventLane)
    private var showCapsuleEventLaneState by mutableStateOf(showCapsuleEventLane)
    private var showBandEventLaneState by mutableStateOf(showBandEventLane)
    private var uomState by mutableStateOf(initialUOM)
    /**
     * Always starts true; no constructor parameter seeds it.
     */
    private var showNowTimeMarkerState by mutableStateOf(true)
    private var showOptionsState by mutableStateOf(showOptions)
    private var showPortraitInfoButtonState by mutableStateOf(showPortraitInfoButton)
    /**
     * mutableStateOf compares with structural equality by default, so passing an equal list to
     * updateDurationOptions does not notify readers.
     */
    private var durationOptionsState by mutableStateOf(initialGraphDurationOptions)
    private var highlightNowDotState by mutableStateOf(highlightNowDot)
    private var interactiveEventIconsState by mutableStateOf(interactiveEventIcons)
    private var alwaysShowEventIconsState by mutableStateOf(alwaysShowEventIcons)

    private var gridIntervalState by mutableLongStateOf(gridInterval)
    private var showContainerShadowState by mutableStateOf(showContainerShadow)

    private var showTargetRangeState by mutableStateOf(showTargetRange)
    private var showTimeAxisState by mutableStateOf(showTimeAxis)
    private var showTimeAxisTickMarkState by mutableStateOf(showTimeAxisTickMark)


    private var lowThresholdState by mutableStateOf(initialLowThreshold)
    private var highThresholdState by mutableStateOf(initialHighThreshold)
    private var urgentLowThresholdState by mutableStateOf(initialUrgentLowThreshold)
    private var showCurrentEgvState by mutableStateOf(showCurrentEgv)
    private var highlightCurrentThresholdState by mutableStateOf(highlightCurrentThreshold)
    /**
     * Starts at 1 and changes only through updateTimelineMarkerStep.
     */
    private var timelineMarkerStepState by mutableIntStateOf(1)

    /**
     * A plain field with a private setter, so it is replaced only through
     * updateYAxisMarkerProvider, and that change is not observed by Compose.
     */
    var yAxisMarkersProvider: IYMarkerProvider = initialYAxisMarkersProvider
        private set

    var handlers: TrendGraphHandlers = initialHandlers

    /**
     * Starts with the Undefined selector style until setGraphTheme assigns a theme.
     */
    var theme: TrendGraphTheme = TrendGraphTheme(selectorButtonStyle = SelectorButtonStyle.Undefined)
        private set

    private var showDebugInfoState by mutableStateOf(showDebugInfo)
    private var isInteractiveState by mutableStateOf(isInteractive)
    private var isTalkBackEnabledState by mutableStateOf(isTalkBackEnabled)
    private var is24HourState by mutableStateOf(is24Hour)
    private var scrollingEnabledState by mutableStateOf(scrollingEnabled)


    // ====================================== GETTERS =======================================================
    val durationOptions get() = durationOptionsState
    /**
     * Each getter reads a snapshot state holder, so calling it inside composition subscribes the
     * caller to later updates.
     */
    val uom get() = uomState
    val allowFreeScrubbing get() = allowFreeScrubbingState
    val interactiveEventIcons get() = interactiveEventIconsState
    val alwaysShowEventIcons get() = alwaysShowEventIconsState
    val displayMode get() = displayModeState
    /**
     * True only when displayMode equals 1; the default settings pass 1.
     */
    val isPortrait get() = (displayModeState == 1)
    /**
     * Both this setter and updateShowNowTimeMarker write the same state, so either path notifies
     * readers.
     */
    var showNowTimeMarker: Boolean
        get() = showNowTimeMarkerState
        set(value) {
            showNowTimeMarkerState = value
        }
    val showOptions get() = showOptionsState
    val showPortraitInfoButton get() = showPortraitInfoButtonState
    val highlightNowDot get() = highlightNowDotState

    val gridInterval get() = gridIntervalState
    val showTargetRange get() = showTargetRangeState
    val showContainerShadow get() = showContainerShadowState
    val showTimeAxis get() = showTimeAxisState
    val showTimeAxisTickMark get() = showTimeAxisTickMarkState

    val showBarEventLane get() = showBarEventLaneState
    val showCapsuleEventLane get() = showCapsuleEventLaneState
    val showBandEventLane get() = showBandEventLaneState
    /**
     * True when at least one of the bar, capsule or band lanes is enabled, and false only when all
     * three are off.
     */
    val isEventLaneVisible get() = showBarEventLane || showCapsuleEventLane || showBandEventLane

    /**
     * toList returns a fresh list on each read, so callers cannot change the stored ranges.
     * Iterating the snapshot list still registers the read with Compose.
     */
    val targetRangeSettings: List<TargetRangeSetting> get() = _targetRangeSettings.toList()
    val lowThreshold get() = lowThresholdState
    val highThreshold get() = highThresholdState
    val urgentLowThreshold get() = urgentLowThresholdState
    /**
     * Returns a copy of the plain override list; reading it does not subscribe to changes.
     */
    val timelineMarkerOverrides: List<TimeLineMarker> get() = _timelineMarkerOverrides.toList()
    val timelineMarkerStep get() = timelineMarkerStepState
    val showCurrentEgv get() = showCurrentEgvState
    val highlightCurrentThreshold get() = highlightCurrentThresholdState

    val showDebugInfo get() = showDebugInfoState
    val isInteractive get() = isInteractiveState
    val isTalkBackEnabled get() = isTalkBackEnabledState
    val is24Hour get() = is24HourState
    val scrollingEnabled get() = scrollingEnabledState

    // ==================================================== PUBLIC SETTER ============================================================

    internal fun setGraphTheme(newValue: TrendGraphTheme) {
        // theme is not snapshot state, so a new theme reaches the UI only when something else
        // causes recomposition.
        theme = newValue
    }

    // -------- setter that update only time window --------------
    fun updateGraphDisplayWindow(windowInMin: Long) {
        // capped at 24 hours
        val windowInMillis = minOf(windowInMin, 86_400_000L)
        // The argument is handled as milliseconds: updateGraphDuration passes hours times
        // 3_600_000, and anything above 86_400_000 (24 hours) is clamped. For example, 30 hours is
        // 108_000_000, which is stored as 86_400_000.
        graphDisplayWindow = windowInMillis
    }

    fun updateGraphDuration(newValue: GraphDuration) {
        // Converts hours to milliseconds before clamping, so a time of 3 becomes 10_800_000.
        updateGraphDisplayWindow(newValue.time * 3_600_000L)
    }

    fun updateGraphYMin(newValue: GlucoseValue) {
        graphYMin = newValue
    }

    fun updateGraphYMax(newValue: GlucoseValue) {
        graphYMax = newValue
    }

    fun updateUom(newValue: UOM) {
        uomState = newValue
    }


    fun updateUrgentLowThreshold(newValue: ThresholdSetting) {
        urgentLowThresholdState = newValue
    }

    fun updateYAxisMarkerProvider(newValue: IYMarkerProvider) {
        yAxisMarkersProvider = newValue
    }

    // -------- Set display states -------------
    fun updateAllowFreeScrubbing(newValue: Boolean) {
        allowFreeScrubbingState = newValue
    }

    fun updateInteractiveEventIcons(newValue: Boolean) {
        interactiveEventIconsState = newValue
    }

    fun updateAlwaysShowEventIcons(newValue: Boolean) {
        alwaysShowEventIconsState = newValue
    }

    /**
     * The value is stored without checking it; only 1 counts as portrait.
     */
    fun updateDisplayMode(newValue: Int) {
        displayModeState = newValue
    }

    fun updateShowNowTimeMarker(newValue: Boolean) {
        showNowTimeMarkerState = newValue
    }

    fun updateShowOptions(newValue: Boolean) {
        showOptionsState = newValue
    }

    fun updateShowPortraitInfoButton(newValue: Boolean) {
        showPortraitInfoButtonState = newValue
    }

    fun updateHighlightNowDot(newValue: Boolean) {
        highlightNowDotState = newValue
    }

    // ---------  Setter for graph spec state -----------
    fun updateShowTargetRange(newValue: Boolean) {
        showTargetRangeState = newValue
    }

    fun updateShowTimeAxis(newValue: Boolean) {
        showTimeAxisState = newValue
    }

    fun updateShowBarEventLane(newValue: Boolean) {
        showBarEventLaneState = newValue
    }

    fun updateShowCapsuleEventLane(newValue: Boolean) {
        showCapsuleEventLaneState = newValue
    }

    fun updateShowBandEventLane(newValue: Boolean) {
        showBandEventLaneState = newValue
    }

    fun updateShowTimeAxisTickMark(newValue: Boolean) {
        showTimeAxisTickMarkState = newValue
    }

    fun updateGridInterval(newValue: Long) {
        gridIntervalState = newValue
    }

    fun updateDurationOptions(newvalue: List<GraphDuration>) {
        durationOptionsState = newvalue
    }

    fun updateShowContainerShadow(newValue: Boolean) {
        showContainerShadowState = newValue
    }

    fun updateShowCurrentEgv(newValue: Boolean) {
        showCurrentEgvState = newValue
    }

    fun updateHighlightCurrentThreshold(newValue: Boolean) {
        highlightCurrentThresholdState = newValue
    }

    fun updateTimelineMarkerStep(newValue: Int) {
        timelineMarkerStepState = newValue
    }

    // -------- Update function for mutable Lists ----------------

    fun updateTargetRangeSettings(targetRanges: List<TargetRangeSetting>) {
        // The contents are replaced in place, so the same snapshot list instance stays observed;
        // an empty argument leaves no target ranges.
        _targetRangeSettings.clear()
        _targetRangeSettings.addAll(targetRanges)
    }

    fun updateLowThreshold(newValue: ThresholdSetting) {
        lowThresholdState = newValue
    }

    fun updateHighThreshold(newValue: ThresholdSetting) {
        highThresholdState = newValue
    }


    fun updateTimelineMarkerOverrides(newValue: List<TimeLineMarker>) {
        // Replaces the contents in place, but this list is not snapshot state, so readers are not
        // notified.
        _timelineMarkerOverrides.clear()
        _timelineMarkerOverrides.addAll(newValue)
    }

    fun updateShowDebugInfo(newValue: Boolean) {
        showDebugInfoState = newValue
    }

    fun updateIsInteractive(newValue: Boolean) {
        isInteractiveState = newValue
    }

    fun updateIs24Hour(newValue: Boolean) {
        is24HourState = newValue
    }

    fun updateScrollingEnabled(newValue: Boolean) {
        scrollingEnabledState = newValue
    }

    fun updateScrollingSensitivity(newValue: Long) {
        // Applies a floor of 1000, so 500 becomes 1000 and 1800 stays 1800; the constructor value
        // is not passed through this floor.
        scrollingSensitivity = maxOf(newValue, 1000L)
    }

    fun updateIsTalkBackEnabled(newValue: Boolean) {
        isTalkBackEnabledState = newValue
    }

}

/**
 * Default [TrendGraphSettingsState] for the dynamic trend graph
 */
fun defaultTrendGraphSettings(): TrendGraphSettingsState = TrendGraphSettingsState(
    true,
    GraphDuration.THREE_HOURS,
    DurationEntriesFactory.g7DurationOptions,
    UOM.Mgdl,
    true,
    true,
    true,
    false,
    false,
    false,
    true,
    true,
    true,
    true,
    true,
    GlucoseValue(400.0, 22.2),
    GlucoseValue(40.0, 2.0),
    listOf(
        TargetRangeSetting(
            GlucoseValue(70.0, 3.9),
            GlucoseValue(180.0, 10.0),
        ),
    ),
    ThresholdSetting(GlucoseValue(70.0, 3.9), true),
    ThresholdSetting(GlucoseValue(250.0, 13.9), true),
    ThresholdSetting(GlucoseValue(55.0, 3.1), true),
    300000L,
    object : IYMarkerProvider {
        // The default arguments above bind by position to the constructor's order. The 300000L is
        // gridInterval, and the 1 after TrendGraphHandlers() is displayMode, which makes
        // isPortrait true. Reordering the constructor parameters silently changes these defaults.
        // This provider returns no y-axis markers.
        override fun createMarkers(): List<YMarker> = emptyList()
    },
    TrendGraphHandlers(),
    1,
    showDebugInfo = false,
    isInteractive = true,
    isTalkBackEnabled = false,
    is24Hour = false,
    initialStringCollection = testTrendGraphStringCollection(),
)
