/*
 * Click handler for one minimum option: it sets the graph's lower Y bound, shows the choice in the
 * field and closes the menu.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class MinItemClick(
    private val trendGraphUIState: TrendGraphUIState,
    private val value: Int,
    private val minSelectedText: MutableState<String>,
    private val minExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // For value 100 this passes 100.0 and 5.55. After the setting is applied, the text becomes
        // "100" and the menu closes.
        trendGraphUIState.trendGraphSettings.updateGraphYMin(
            // mg/dL value and its mmol/L equivalent
            GlucoseValue(value.toDouble(), value * 0.0555)
        )
        minSelectedText.value = value.toString()
        minExpanded.value = false
    }
}
