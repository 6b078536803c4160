package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import java.util.Locale

/**
 * Function helpers to quickly make changes to the preview
 */

internal fun Modifier.previewHeight(trendGraphUIState: TrendGraphUIState) : Modifier {
    // Portrait fixes only the height at 350dp; landscape uses 380dp and also fills the available
    // width.
    return if (trendGraphUIState.trendGraphSettings.isPortrait) {
        this then Modifier.height(350.dp)
    } else {
        this then Modifier.height(380.dp).fillMaxWidth()
    }
}

internal fun Modifier.showBorder(trendGraphUIState: TrendGraphUIState) : Modifier {
    // The gray border appears only with debug info on; otherwise the modifier chain is returned
    // unchanged.
    if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
        return this then Modifier.border(BorderStroke(1.dp, Color.Gray))
    } else {
        return this
    }
}

/**
 * The label of a threshold option in the preview menus: the mg/dL value ([Pair.first]) or, when
 * the graph shows mmol/L, the mmol/L value ([Pair.second]) with one decimal.
 */
fun getThresholdText(selectedThreshold: Pair<Int, Float>, trendGraphUIState: TrendGraphUIState): String =
    if (trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl) {
        selectedThreshold.first.toString()
    } else {
        String.format(Locale.getDefault(), "%.1f", selectedThreshold.second)
    }
