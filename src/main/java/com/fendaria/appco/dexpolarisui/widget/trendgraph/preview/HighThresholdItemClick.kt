package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal

/**
 * Class to create the item click function.
 *
 * @param trendGraphUIState state holder
 * @param pair Contains the key and value of the pair
 * @param htSelectedText Updates the text that displays the currently selected High threshold
 * @param htExpanded Shows the dropdown items if true
 */
class HighThresholdItemClick(
    private val trendGraphUIState: TrendGraphUIState,
    private val pair: Pair<Int, Float>,
    private val htSelectedText: MutableState<String>,
    private val htExpanded: MutableState<Boolean>
) {

    /**
     * Only the value of the current high threshold is replaced through copy, and its other fields
     * are kept. pair.first becomes the mg/dL value and pair.second the mmol/L value.
     */
    operator fun invoke() {
        // update the state after user click on the dropdown items
        trendGraphUIState.trendGraphSettings.updateHighThreshold(
            trendGraphUIState.trendGraphSettings.highThreshold.copy(
                value = GlucoseValue(
                    mgdl = pair.first.toDouble(),
                    mmol = pair.second.toDouble()
                )
            )
        )

        // update the selected text and hide the dropdown items
        htSelectedText.value = trendGraphUIState.trendGraphSettings.highThreshold.value.gVal(trendGraphUIState).toString()
        // The menu closes only after the shown text has been read back from the updated setting,
        // not taken from pair.
        htExpanded.value = false
    }

}
