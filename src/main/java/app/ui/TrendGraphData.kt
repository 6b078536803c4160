/*
 * Bundles sensor readings, displayable events, a date and graph settings into one immutable value
 * that the trend graph UI can treat as its state.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import java.util.Date

data class TrendGraphData(
    val sensorReadings: List<TrendGraphSensorReading>,
    val events: List<DisplayableEvent>,
    val date: Date,
    val settings: TrendGraphSettingsState
) : TrendGraphUiState
