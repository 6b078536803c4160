package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

/**
 * Creates the dropdown menu items, one for each high threshold pair.
 *
 * @param highThresholdPairs HIGH glucose threshold pairs list
 * @param trendGraphUIState state holder
 * @param htSelectedText Updates the text that displays the currently selected High threshold
 * @param htExpanded Shows the dropdown items if true
 */
class HighThresholdDropdownItems(
    private val highThresholdPairs: List<Pair<Int, Float>>,
    private val trendGraphUIState: TrendGraphUIState,
    private val htSelectedText: MutableState<String>,
    private val htExpanded: MutableState<Boolean>
) {

    /**
     * The ColumnScope receiver means this can only be called from column content, such as a
     * dropdown menu's item block.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // There is one item per pair, in list order. An empty list gives an open menu with no
        // items.
        for (pair in highThresholdPairs) {
            val menuItemModifier: Modifier = Modifier
                .width(100.dp)
                .height(35.dp)

            // Each click stores its own pair as the high threshold, refreshes the selected text
            // and closes the menu.
            DropdownMenuItem(
                text = {
                    HighThresholdItemText(
                        pair = pair,
                        trendGraphUIState = trendGraphUIState
                    )()
                },
                onClick = {
                    HighThresholdItemClick(
                        trendGraphUIState = trendGraphUIState,
                        pair = pair,
                        htSelectedText = htSelectedText,
                        htExpanded = htExpanded
                    )()
                },
                modifier = menuItemModifier
            )
        }
    }
}
