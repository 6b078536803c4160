package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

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
