/*
 * Handles a click on one max option: sets graphYMax in the graph settings, shows the chosen number
 * and closes the menu.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class MaxMenuItemOnClick(
    private val trendGraphUIState: TrendGraphUIState,
    private val value: Int,
    private val maxSelectedText: MutableState<String>,
    private val maxExpanded: MutableState<Boolean>,
    ) : () -> Unit {
    override fun invoke() {
        with(trendGraphUIState.trendGraphSettings) {
            // The second field is the value scaled by 0.0555, e.g. 200 gives GlucoseValue(200.0,
            // 11.1).
            graphYMax = GlucoseValue(value.toDouble(), value * 0.0555)
        }
        maxSelectedText.value = value.toString()
        maxExpanded.value = false
    }
}
