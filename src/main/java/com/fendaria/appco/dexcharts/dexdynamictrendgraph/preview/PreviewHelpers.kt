package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import java.util.Locale

/**
 * Portrait sets only a 350dp height; landscape uses 380dp and also fills the available width.
 */
fun Modifier.previewHeight(trendGraphUIState: TrendGraphUIState): Modifier {
    return if (trendGraphUIState.trendGraphSettings.isPortrait)
        then(Modifier.height(350.dp))
    else
        then(Modifier.height(380.dp).fillMaxWidth())
}

/**
 * With debug info off the receiver is returned unchanged, so the modifier chain is left as it was.
 */
fun Modifier.showBorder(trendGraphUIState: TrendGraphUIState): Modifier {
    return if (trendGraphUIState.trendGraphSettings.showDebugInfo)
        then(Modifier.border(BorderStroke(1.dp, Color.Gray)))
    else
        this
}

/**
 * The label of a threshold option in the preview menus: the mg/dL value ([Pair.first]) or, when
 * the graph shows mmol/L, the mmol/L value ([Pair.second]) with one decimal.
 */
fun getThresholdText(pair: Pair<Int, Float>, trendGraphUIState: TrendGraphUIState): String =
    if (trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl) {
        pair.first.toString()
    } else {
        String.format(Locale.getDefault(), "%.1f", pair.second)
    }
