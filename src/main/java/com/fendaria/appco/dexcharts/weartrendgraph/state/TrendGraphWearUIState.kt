package com.fendaria.appco.dexcharts.weartrendgraph.state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration

import app.ui.MarkerAnnotation

import java.util.Date

/**
 * Holds the wear trend graph state as Compose snapshot state, so composables that read a property
 * recompose when it changes. nowThreshold defaults to 10 * 60 * 1000 + 30_000 = 630,000, which is
 * ten and a half minutes if read as milliseconds.
 */
@MarkerAnnotation
class TrendGraphWearUIState(
    initialUOM: UOM,
    initialGraphDuration: WearGraphDuration,
    initialHighlightNowDot: Boolean,
    initialYMin: GlucoseValue,
    initialYMax: GlucoseValue,
    initialShowTargetRange: Boolean,
    initialExtendToFullWidth: Boolean,
    initialTargetRangeSettings: List<TargetRangeSetting>,
    initialLowThreshold: ThresholdSetting,
    initialHighThreshold: ThresholdSetting,
    initialUrgentLowThreshold: ThresholdSetting,
    initialCurrentTime: Date,
    initialSensorReadings: List<TrendGraphSensorReading>,
    val nowThreshold: Long = 10 * 60 * 1000L + 30_000L
) {
    /**
     * Uses a float state so the offset is stored without boxing while changes still cause
     * recomposition.
     */
    private val globalYOffsetState: MutableFloatState = mutableFloatStateOf(0f)
    internal var globalYOffset: Float
        get() = globalYOffsetState.floatValue
        set(value) {
            globalYOffsetState.floatValue = value
        }

    /**
     * Holds the extendToFullWidth property for the TrendGraphWearState
     */
    var extendToFullWidth: Boolean by mutableStateOf(initialExtendToFullWidth)
        private set

    /**
     * Sets the extendToFullWidth property and cues a recomposition
     *
     * @param newValue the new value for extendToFullWidth
     */
    fun updateExtendToFullWidth(newValue: Boolean) {
        // Writing the same value again does not cause a recomposition, because mutableStateOf
        // compares by equality.
        extendToFullWidth = newValue
    }

    /**
     * Holds the uom property for the TrendGraphWearState
     */
    var uom: UOM by mutableStateOf(initialUOM)
        private set

    /**
     * Sets the uom property and cues a recomposition
     *
     * @param newValue the new value for uom
     */
    fun updateUom(newValue: UOM) {
        uom = newValue
    }

    /**
     * Holds the graphDuration property for the TrendGraphWearState
     */
    var graphDuration: WearGraphDuration by mutableStateOf(initialGraphDuration)
        private set

    /**
     * Sets the graphDuration property and cues a recomposition
     *
     * @param newValue the new value for graphDuration
     */
    fun updateGraphDuration(newValue: WearGraphDuration) {
        graphDuration = newValue
    }

    /**
     * Holds the graphYMax property for the TrendGraphWearState
     */
    var graphYMax: GlucoseValue by mutableStateOf(initialYMax)

    /**
     * Sets the graphYMax property and cues a recomposition
     *
     * @param newValue the new value for graphYMax
     */
    fun updateGraphYMax(newValue: GlucoseValue) {
        graphYMax = newValue
    }

    /**
     * Holds the graphYMin property for the TrendGraphWearState
     */
    var graphYMin: GlucoseValue by mutableStateOf(initialYMin)

    /**
     * Sets the graphYMin property and cues a recomposition
     *
     * @param newValue the new value for graphYMin
     */
    fun updateGraphYMin(newValue: GlucoseValue) {
        graphYMin = newValue
    }

    /**
     * Holds the showTargetRange property for the TrendGraphWearState
     */
    var showTargetRange: Boolean by mutableStateOf(initialShowTargetRange)
        private set

    /**
     * Sets the showTargetRange property and cues a recomposition
     *
     * @param newValue the new value for showTargetRange
     */
    fun updateShowTargetRange(newValue: Boolean) {
        showTargetRange = newValue
    }

    /**
     * Holds the targetRangeSettings property for the TrendGraphWearState
     */
    internal val _targetRangeSettings: MutableList<TargetRangeSetting> =
        initialTargetRangeSettings.toMutableStateList()

    /**
     * Retrieves a copy of the target range settings list for the TrendGraphWearState
     */
    val targetRangeSettings: List<TargetRangeSetting>
        get() = _targetRangeSettings.toList()

    /**
     * Sets the targetRangeSettings property and cues a recomposition
     *
     * @param targetRanges the new value for targetRangeSettings
     */
    fun updateTargetRangeSettings(targetRanges: List<TargetRangeSetting>) {
        // Replaces the contents rather than appending to them. An empty argument leaves no target
        // ranges. Because the list is a state list, both steps are seen by readers.
        _targetRangeSettings.clear()
        _targetRangeSettings.addAll(targetRanges)
    }

    /**
     * Holds the lowThreshold property for the TrendGraphWearState
     */
    var lowThreshold: ThresholdSetting by mutableStateOf(initialLowThreshold)
        private set

    /**
     * Sets the lowThreshold property and cues a recomposition
     *
     * @param newValue the new value for lowThreshold
     */
    fun updateLowThreshold(newValue: ThresholdSetting) {
        lowThreshold = newValue
    }

    /**
     * Holds the highThreshold property for the TrendGraphWearState
     */
    var highThreshold: ThresholdSetting by mutableStateOf(initialHighThreshold)
        private set

    /**
     * Sets the highThreshold property and cues a recomposition
     *
     * @param newValue the new value for highThreshold
     */
    fun updateHighThreshold(newValue: ThresholdSetting) {
        highThreshold = newValue
    }

    /**
     * Holds the urgentLowThreshold property for the TrendGraphWearState
     */
    var urgentLowThreshold: ThresholdSetting by mutableStateOf(initialUrgentLowThreshold)
        private set

    /**
     * Sets the urgentLowThreshold property and cues a recomposition
     *
     * @param newValue the new value for urgentLowThreshold
     */
    fun updateUrgentLowThreshold(newValue: ThresholdSetting) {
        urgentLowThreshold = newValue
    }

    /**
     * Holds the highlightNowDot property for the TrendGraphWearState
     */
    var highlightNowDot: Boolean by mutableStateOf(initialHighlightNowDot)
        private set

    /**
     * Sets the highlightNowDot property and cues a recomposition
     *
     * @param newValue the new value for highlightNowDot
     */
    fun updateHighlightNowDot(newValue: Boolean) {
        highlightNowDot = newValue
    }

    /**
     * Holds the currentTime property for the TrendGraphWearState
     */
    var currentTime: Date by mutableStateOf(initialCurrentTime)
        private set
    /**
     * Sets currentTime alone. The add, clear and remove overloads that take a Date also set it
     * before they change the readings.
     */
    fun updateCurrentTime(newValue: Date) {
        currentTime = newValue
    }

    /**
     * Holds the sensorReadings property for the TrendGraphWearState
     */
    private val _sensorReadings: MutableList<TrendGraphSensorReading> =
        initialSensorReadings.toMutableStateList()

    /**
     * Retrieves the sensor readings sorted by timestamp for the TrendGraphWearState
     */
    val sensorReadings: List<TrendGraphSensorReading>
        get() = _sensorReadings.sortedBy { it.timeStamp }

    /**
     * Appends a sensor reading to the sensor readings list and cues a recomposition
     * Uses the currently held model values
     */
    fun addSensorReading(reading: TrendGraphSensorReading) {
        // Readings are kept in insertion order and duplicates are allowed. Only the sensorReadings
        // getter sorts them.
        _sensorReadings.add(reading)
    }

    /**
     * Appends a sensor reading to the sensor readings list and cues a recomposition
     * Uses the value provided for the model property
     * @param currentTime the value of the currentTime property in the model
     */
    fun addSensorReading(reading: TrendGraphSensorReading, currentTime: Date) {
        this.currentTime = currentTime
        _sensorReadings.add(reading)
    }

    /**
     * Appends a list of sensor readings to the sensor readings list and cues a recomposition
     */
    fun addSensorReadings(readings: List<TrendGraphSensorReading>) {
        _sensorReadings.addAll(readings)
    }

    /**
     * Appends a list of sensor readings to the sensor readings list and cues a recomposition
     * Uses the value provided for the model property
     * @param currentTime the value of the currentTime property in the model
     */
    fun addSensorReadings(readings: List<TrendGraphSensorReading>, currentTime: Date) {
        this.currentTime = currentTime
        _sensorReadings.addAll(readings)
    }

    /**
     * Removes all sensor readings from the sensor readings list and cues a recomposition
     */
    fun clearSensorReadings() {
        _sensorReadings.clear()
    }

    /**
     * Removes all sensor readings from the sensor readings list and cues a recomposition
     * Uses the value provided for the model property
     * @param currentTime the value of the currentTime property in the model
     */
    fun clearSensorReadings(currentTime: Date) {
        this.currentTime = currentTime
        _sensorReadings.clear()
    }

    /**
     * Removes one sensor reading from the sensor readings list and cues a recomposition
     */
    fun removeSensorReading(reading: TrendGraphSensorReading) {
        // Removes only the first reading equal to the argument. If there is none, the list is left
        // as it is and no error is raised.
        _sensorReadings.remove(reading)
    }

    /**
     * Removes one sensor reading from the sensor readings list and cues a recomposition
     * Uses the value provided for the model property
     * @param currentTime the value of the currentTime property in the model
     */
    fun removeSensorReading(reading: TrendGraphSensorReading, currentTime: Date) {
        this.currentTime = currentTime
        _sensorReadings.remove(reading)
    }

    /**
     * Removes one list of sensor readings from the sensor readings list and cues a recomposition
     */
    fun removeSensorReadings(readings: List<TrendGraphSensorReading>) {
        // Removes every stored reading equal to any entry in readings, duplicates included.
        // Entries not present are ignored.
        _sensorReadings.removeAll(readings)
    }

    /**
     * Removes a list of sensor readings from the sensor readings list and cues a recomposition
     * Uses the value provided for the model property
     * @param currentTime the value of the currentTime property in the model
     */
    fun removeSensorReadings(readings: List<TrendGraphSensorReading>, currentTime: Date) {
        this.currentTime = currentTime
        _sensorReadings.removeAll(readings)
    }

    /**
     * Holds the visual theme for the trend graph
     */
    var theme: TrendGraphWearTheme = TrendGraphWearTheme()
        private set

    /**
     * Replaces the visual theme for the trend graph
     *
     * @param newValue the new theme
     */
    fun setGraphTheme(newValue: TrendGraphWearTheme) {
        // theme is a plain field, not snapshot state, so this assignment does not trigger a
        // recomposition by itself.
        theme = newValue
    }

    /**
     * Cycles the model graphDuration and triggers a re-render
     */
    var onClick: (model: TrendGraphWearUIState) -> Unit =
        { model ->

            when (model.graphDuration) {
                // Cycles one, three and six hours, then back to one. Any other duration is left
                // unchanged by the else branch.
                WearGraphDuration.ONE_HOUR ->
                    model.updateGraphDuration(WearGraphDuration.THREE_HOURS)

                WearGraphDuration.THREE_HOURS ->
                    model.updateGraphDuration(WearGraphDuration.SIX_HOURS)

                WearGraphDuration.SIX_HOURS ->
                    model.updateGraphDuration(WearGraphDuration.ONE_HOUR)

                else -> {}
            }

        }

    /**
     * Replaces the onClick handler
     */
    fun setOnClickTrendGraph(newValue: (model: TrendGraphWearUIState) -> Unit) {
        // onClick is a plain field, not snapshot state, so a new handler is only picked up where
        // it is read again.
        onClick = newValue
    }
}
