/*
 * Builds the current glucose display from the formatted reading, or the dash when there is no
 * reading, together with whether to show the unit.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.NowEgvDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedEgv
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.isNumber

val TrendGraphHandlers6 =  { sensorReading: TrendGraphSensorReading?, uiState: TrendGraphUIState ->
    val nowEgvLabel = sensorReading?.let { it.formattedEgv(uiState, uiState.getGlucoseSourceBounds()) } ?: uiState.trendGraphSettings.strings.dash
    val isOnline = isNumber(nowEgvLabel) || nowEgvLabel == uiState.trendGraphSettings.strings.dash

    NowEgvDisplay(showUOM = isOnline, egvStr = nowEgvLabel)
}
