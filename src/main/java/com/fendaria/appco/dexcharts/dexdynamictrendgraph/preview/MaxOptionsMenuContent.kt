/*
 * Fills a dropdown menu's column with one 100 by 35 dp item per maximum option, in list order.
 * Each item's label and click handler are built from that option's value. The handler also
 * receives the shared graph UI state, the selected-text holder and the expanded flag, so a click
 * acts on state owned by the caller.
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

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class MaxOptionsMenuContent(
    private val maxOptions: List<Int>,
    private val trendGraphUIState: TrendGraphUIState,
    private val maxSelectedText: MutableState<String>,
    private val maxExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty options list emits no items.
        maxOptions.forEach { value ->
            DropdownMenuItem(
                text = { MaxOptionLabel(value) },
                onClick = MaxOptionSelect(trendGraphUIState, value, maxSelectedText, maxExpanded),
                modifier = Modifier
                    .width(100.dp)
                    .height(35.dp)
            )
        }
    }
}
