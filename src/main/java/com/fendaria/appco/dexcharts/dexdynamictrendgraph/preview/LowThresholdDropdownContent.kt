/*
 * Fills a dropdown column with one menu item for each low-threshold option. Each item's label
 * comes from ThresholdItemLabel. Clicking an item stores that option in the graph settings,
 * updates the shown text and closes the menu. An empty list adds no items.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun ColumnScope.LowThresholdDropdownContent(
    lowThresholdPairs: List<Pair<Int, Float>>,
    trendGraphUIState: TrendGraphUIState,
    ltSelectedText: MutableState<String>,
    ltExpanded: MutableState<Boolean>,
) {
    // On click, the pair's first number becomes the first GlucoseValue argument and its second
    // number becomes the second. That value is copied into the existing lowThreshold, so its other
    // fields keep their values. The shown text is then read back from settings through gVal after
    // the update call, not taken from the pair.
    lowThresholdPairs.forEach { pair ->
        DropdownMenuItem(
            text = { ThresholdItemLabel(pair, trendGraphUIState)() },
            onClick = {
                trendGraphUIState.trendGraphSettings.updateLowThreshold(
                    trendGraphUIState.trendGraphSettings.lowThreshold.copy(
                        value = GlucoseValue(pair.first.toDouble(), pair.second.toDouble()),
                    ),
                )
                ltSelectedText.value = trendGraphUIState.trendGraphSettings.lowThreshold.value.gVal(trendGraphUIState).toString()
                ltExpanded.value = false
            },
            modifier = Modifier
                .width(100.dp)
                .height(35.dp),
        )
    }
}
