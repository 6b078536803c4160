/*
 * Handles a click on one low threshold option: stores it in the graph settings, refreshes the
 * label and closes the menu.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal
import app.ui.MarkerAnnotation

@MarkerAnnotation
class LowThresholdItemOnClick(
    private val trendGraphUIState: TrendGraphUIState,
    private val pair: Pair<Int, Float>,
    private val ltSelectedText: MutableState<String>,
    private val ltExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Copies the current low threshold with its first field replaced by the pair widened to
        // Doubles, e.g. (70, 4.0f) gives GlucoseValue(70.0, 4.0).
        with(trendGraphUIState.trendGraphSettings) {
            updateLowThreshold(
                lowThreshold.copy(
                    GlucoseValue(
                        pair.first.toDouble(),
                        pair.second.toDouble()
                    )
                )
            )
        }
        // Read after the update so the label shows the stored threshold, formatted by gVal.
        ltSelectedText.value =
            trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState).toString()
        ltExpanded.value = false
    }
}
