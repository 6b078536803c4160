/*
 * Click handler for one graph Y-maximum option. In order, it stores the value in settings, shows
 * it in the field text and closes the dropdown.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class MaxOptionSelect(
    private val trendGraphUIState: TrendGraphUIState,
    private val value: Int,
    private val maxSelectedText: MutableState<String>,
    private val maxExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The int is passed as the first GlucoseValue number and times 0.0555 as the second, so
        // 300 gives 300.0 and about 16.65.
        trendGraphUIState.trendGraphSettings.updateGraphYMax(
            // mg/dL to mmol/L
            GlucoseValue(value.toDouble(), value * 0.0555),
        )
        maxSelectedText.value = value.toString()
        maxExpanded.value = false
    }
}
