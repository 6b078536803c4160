/*
 * Renders one fixed-size menu entry for each high-threshold pair. Choosing an entry writes a
 * GlucoseValue built from that pair into the trend graph settings, refreshes the shared
 * selected-text state from the stored high threshold, and collapses the menu by clearing the
 * shared expanded flag.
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
import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ThresholdDropdownItems(
    private val highThresholdPairs: List<Pair<Int, Float>>,
    private val trendGraphUIState: TrendGraphUIState,
    private val htSelectedText: MutableState<String>,
    private val htExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty pair list gives a menu with no entries, and the list order sets the entry
        // order.
        highThresholdPairs.forEach { pair ->
            val itemModifier = Modifier.width(100.dp).height(35.dp)
            // Both numbers of the pair are widened to Double, so (180, 10.0f) becomes
            // GlucoseValue(180.0, 10.0). The text is read back from the settings after the update,
            // not taken from the pair, and the menu closes last.
            DropdownMenuItem(
                text = { DexText(getThresholdText(pair, trendGraphUIState)) },
                onClick = {
                    trendGraphUIState.trendGraphSettings.updateHighThreshold(
                        trendGraphUIState.trendGraphSettings.highThreshold.copy(
                            GlucoseValue(pair.first.toDouble(), pair.second.toDouble())
                        )
                    )
                    htSelectedText.value =
                        trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(
                            trendGraphUIState
                        ).toString()
                    htExpanded.value = false
                },
                modifier = itemModifier
            )
        }
    }
}
