package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

/**
 * Class to create the item Text.
 * This composable is used to display the item Text.
 * @param pair Contains the key and value of the pair
 * @param trendGraphUIState state holder
 */
class HighThresholdItemText(
    private val pair: Pair<Int, Float>,
    private val trendGraphUIState: TrendGraphUIState
) {

    @Composable
    operator fun invoke() {
        // The label comes from getThresholdText for this pair, which is the same call
        // LowThresholdItemText makes.
        DexText(
            text = getThresholdText(
                selectedThreshold = pair,
                trendGraphUIState = trendGraphUIState
            )
        )
    }
}
