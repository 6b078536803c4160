/*
 * Builds the low threshold dropdown rows from a list of (Int, Float) pairs. Each row gets a fixed
 * 100 by 35 dp size, a text label and a click handler. Every handler shares the selected-text and
 * expanded states passed in.
 */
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
import app.ui.MarkerAnnotation

/**
 * Dropdown menu content listing one item per low threshold option.
 */
@MarkerAnnotation
class LowThresholdMenuContent(
    private val lowThresholdPairs: List<Pair<Int, Float>>,
    private val trendGraphUIState: TrendGraphUIState,
    private val ltSelectedText: MutableState<String>,
    private val ltExpanded: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty list gives an empty menu. Each row builds its own LowThresholdItemText and
        // LowThresholdItemOnClick around its pair, so a click updates the settings and then closes
        // the menu.
        lowThresholdPairs.forEach { pair ->
            DropdownMenuItem(
                modifier = Modifier.width(100.dp).height(35.dp),
                text = { LowThresholdItemText(pair, trendGraphUIState)() },
                onClick = LowThresholdItemOnClick(
                    trendGraphUIState,
                    pair,
                    ltSelectedText,
                    ltExpanded
                )
            )
        }
    }
}
