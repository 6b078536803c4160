/*
 * Shows one threshold pair's label through DexText, using the same getThresholdText call that
 * ThresholdDropdownItems uses for its entries.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ThresholdItemLabel(
    private val pair: Pair<Int, Float>,
    private val trendGraphUIState: TrendGraphUIState
) {
    @Composable
    operator fun invoke() {
        DexText(getThresholdText(pair, trendGraphUIState))
    }
}
