/*
 * Builds and keeps the trend graph data for a target-range preview. The init block creates default
 * settings, wraps them in a TrendGraphUIState, clears event and accessibility descriptions, and
 * then starts TrendGraphPreviewFlow. Glucose list LiveData from the hub passes through
 * SensorReadingsFlow and is held as a lazily started StateFlow. updateSensorReadings swaps the
 * graph's readings for those from the last 24 hours. updateTrendGraphSettings reapplies the unit
 * of measure and then the target ranges read from the settings service.
 */
package com.fendaria.phoenix.ui.screens.settings.trendgraph

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.EmptyMarkerProvider
import app.ui.GlucoseLimits
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.SensorReadingsFlow
import app.ui.TargetRangeUtil
import app.ui.TrendGraphPreviewFlow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.models.AccessabilityInfo
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the trend graph state shown on the target range preview screen.
 */
@MarkerAnnotation
class TrendGraphTargetRangePreviewViewModel(
    bulkDataLogger: IBulkDataLogger,
    val timeProvider: IFendariaTimeProvider,
    private val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    private val resourceProvider: ResourceProvider,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val settingsService: ISettingsService,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val bulkDataEventManager: IBulkDataEventManager

) : ObservableBulkDataLogger(bulkDataLogger) {

    /**
     * Assigned exactly once in init, before trendGraphUIState, because the UI state is built from
     * it.
     */
    private val trendGraphSettings: TrendGraphSettingsState
    /**
     * The UI state receives the settings object and viewModelScope, so any coroutines it starts
     * end when the view model is cleared.
     */
    val trendGraphUIState: TrendGraphUIState

    /**
     * Kotlin runs this block before the property initializers declared below it, so the readings
     * StateFlow does not exist yet while the preview flow is being launched.
     */
    init {
        // Our initial TrendGraphSettingsState
        trendGraphSettings = defaultTrendGraphSettings()

        // Our Initial state
        trendGraphUIState = TrendGraphUIState(
            trendGraphSettings = trendGraphSettings,
            eventSensorData = emptyList(),
            alarms = emptyList(),
            currentTime = timeProvider.getCurrentPhoneDate(),
            coroutineScope = viewModelScope
        )

        // Event descriptions are empty on this screen
        trendGraphSettings.handlers = trendGraphSettings.handlers.copy(
            getEventContentDescription = { _, _ -> "" }
        )
        // Sets the content description to an empty string
        trendGraphUIState.updateAccessabilityInfo(AccessabilityInfo(""))

        // Launched last, so that the settings, the UI state, the blank handlers and the
        // accessibility info are all in place before the flow receives this view model.
        launchCoroutine(TrendGraphPreviewFlow(this, null))
    }

    /**
     * With SharingStarted.Lazily the LiveData is only collected once the first subscriber arrives,
     * and collection then continues until viewModelScope ends. Until the first emission, readers
     * see the empty list.
     */
    private val _newSensorReadingsFlow: StateFlow<List<TrendGraphSensorReading>> =
        SensorReadingsFlow(g7CgmCoreLiveDataHub.glucoseListLiveData.asFlow(), this)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = emptyList()
            )

    /**
     * Exposes the state as a read-only StateFlow.
     */
    val newSensorReadingsFlow: StateFlow<List<TrendGraphSensorReading>> = _newSensorReadingsFlow

    private fun defaultTrendGraphSettings(): TrendGraphSettingsState {
        val initialGraphDuration = GraphDuration.TWENTY_FOUR_HOURS
        // The unit is read once when the defaults are built; updateTrendGraphSettings checks it
        // again later.
        val initialUom: UOM = if (EgvUtil.usesMmol()) UOM.Mmol else UOM.Mgdl
        // The y-axis bounds hold the mg/dL value first and the mmol/L value second, the same order
        // the thresholds below use.
        val initialHighestGlucoseValue = GlucoseValue(400.0, 22.2)
        val initialLowestGlucoseValue = GlucoseValue(40.0, 2.0)
        val graphReadings = listOf<TrendGraphSensorReading>()
        // Each threshold stores the mg/dL limit together with its converted mmol/L value, so both
        // units are ready whichever one is chosen.
        val initialLowTargetThreshold =
            ThresholdSetting(GlucoseValue(GlucoseLimits.TARGET_RANGE_LOW.toDouble(),
                GlucoseLimits.TARGET_RANGE_LOW.toDouble().convertMgdlToMmol()
            ), false)
        val initialHighTargetThreshold =
            ThresholdSetting(GlucoseValue(GlucoseLimits.HIGH_THRESHOLD.toDouble(),
                GlucoseLimits.HIGH_THRESHOLD.toDouble().convertMgdlToMmol()
            ), false)
        val initialUrgentLowTargetThreshold =
            ThresholdSetting(GlucoseValue(GlucoseLimits.URGENT_LOW_THRESHOLD.toDouble(),
                GlucoseLimits.URGENT_LOW_THRESHOLD.toDouble().convertMgdlToMmol()
            ), false)

        // 300000 ms equals 5 × 60 × 1000, which is five minutes.
        val initialPhoneTime: Long = 300000 // 5 minutes
        val noHandler = TrendGraphHandlers()
        // An empty marker provider is passed as highestDisplayThresholdValue.
        val targetRangeSettingsProvider = EmptyMarkerProvider()

        return (
                TrendGraphSettingsState(
                    is24Hour = false,
                    currentGraphDuration = initialGraphDuration,
                    availableDurations = listOf(
                        GraphDuration.THREE_HOURS,
                        GraphDuration.SIX_HOURS,
                        GraphDuration.TWELVE_HOURS,
                        GraphDuration.TWENTY_FOUR_HOURS
                    ),
                    unitOfMeasurement = initialUom,
                    showCgmReadings = true,
                    isActiveSensor = true,
                    isCalibrating = true,
                    isShowEstimatedLegend = false,
                    isEditModeActive = false,
                    isIgnoreSingleDownExcursions = false,
                    isShowEstimatedLineDisplay = false,
                    isShowUncalibratedLineDisplay = true,
                    isUrgentLowAlarmBeforeTrendAlarm = true,
                    isIobEnabled = true,
                    isShowEstimatedDisplay = true,
                    highestGlucoseDisplayValue = initialHighestGlucoseValue,
                    lowestGlucoseDisplayValue = initialLowestGlucoseValue,
                    graphReadings = graphReadings,
                    lowTargetThreshold = initialLowTargetThreshold,
                    highTargetThreshold = initialHighTargetThreshold,
                    urgentLowTargetThreshold = initialUrgentLowTargetThreshold,
                    phoneTimeDelta = initialPhoneTime,
                    highestDisplayThresholdValue = targetRangeSettingsProvider,
                    handlers = noHandler,
                    timelineMarkerStep = 1,
                    scrollAnimationDurationMillis = 150L,
                    readingGapThreshold = TimeInterval.tenAndAHalfMinutes,
                    isHistoricGraph = false,
                    isLoading = false,
                    showInsulin = false,
                    showTargetRange = true,
                    showCarbs = false,
                    showExercise = false,
                    trendGraphStringCollection = resourceProvider.trendGraphStringCollection
                )
                ).apply {
                // Runs after construction, so the step becomes 8 and the 1 passed above does not
                // last.
                updateTimelineMarkerStep(8)
            }
    }

    /**
     * The phone date is read once here for updateCurrentTime, while within24Hours reads it again
     * for every reading.
     */
    fun updateSensorReadings(newValues: List<TrendGraphSensorReading>) {
        val currentTimeInMillis = timeProvider.getCurrentPhoneDate()
        val filteredList = newValues.filter {
            within24Hours(it.timeStamp.time)
        }
        // The old readings are cleared before the new ones are added, so each call replaces the
        // list instead of adding to it.
        trendGraphUIState.clearSensorReadings()
        trendGraphUIState.addSensorReadings(filteredList.toList())
        // The current time is updated only after the readings have changed.
        trendGraphUIState.updateCurrentTime(currentTimeInMillis)
    }

    // The reading time is shifted by the provider's time delta before comparing
    private fun within24Hours(glucoseReadingTime: Long): Boolean {
        val currentTimeInMillis = timeProvider.getCurrentPhoneDate()
        // For example, take now = 100,000,000 ms and delta = 300,000. A reading at 10,000,000
        // gives 100,000,000 − 10,300,000 = 89,700,000, which is more than 86,400,000, so it is
        // dropped. A reading at 20,000,000 gives 79,700,000 and is kept. A reading stamped after
        // now gives a negative difference and is also kept.
        return currentTimeInMillis.time - (glucoseReadingTime + timeProvider.getTimeDelta()) <= TimeUnit.HOURS.toMillis(24)
    }

    suspend fun updateTargetRange() {
        // If the settings are null, the ranges fall back to an empty list and that list is still
        // passed on.
        val targetRangeSettings = settingsService.getTargetRangeSettings()
        val targetRanges = targetRangeSettings?.targetRanges ?: emptyList()
        // The cache update returns a result that goes straight to the graph settings. Its onError
        // callback writes an error entry with empty strings through the event manager.
        val foldResult = TargetRangeUtil.updateTargetRangeTextCache(targetRanges, onError = {
            bulkDataEventManager.addErrorLog("", "")
        })

        // Update the target ranges shown on the graph
        trendGraphUIState.trendGraphSettings.updateTargetRangeSettings(foldResult)
    }

    /**
     * Passes the flag straight into the graph settings without any other change.
     */
    fun updateTimeFormat(is24Hours: Boolean) {
        trendGraphUIState.trendGraphSettings.updateIs24Hour(is24Hours)
    }

    /**
     * The unit is applied first and the target ranges second. This function suspends because
     * updateTargetRange calls the settings service.
     */
    suspend fun updateTrendGraphSettings() {
        // Get Units Of Measurement
        val selectedUnitOfMeasurement: UOM = if (EgvUtil.usesMmol()) UOM.Mmol else UOM.Mgdl
        trendGraphUIState.trendGraphSettings.updateUom(selectedUnitOfMeasurement)
        updateTargetRange()
    }
}
