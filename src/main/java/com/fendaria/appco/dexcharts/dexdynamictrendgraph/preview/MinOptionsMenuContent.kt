/*
 * Fills a dropdown menu's column with one 100 by 35 dp item per minimum option, in list order.
 * Each item shows its value through MinItemLabel. Its MinItemClick writes that value into the
 * graph settings as the lower Y bound, sets the selected text and closes the menu. The caller owns
 * the state passed in, so the menu and its text field stay in step.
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
class MinOptionsMenuContent(
    private val minOptions: List<Int>,
    private val trendGraphUIState: TrendGraphUIState,
    private val minSelectedText: MutableState<String>,
    private val minExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty options list emits no items.
        minOptions.forEach { value ->
            DropdownMenuItem(
                text = MinItemLabel(value),
                onClick = MinItemClick(trendGraphUIState, value, minSelectedText, minExpanded),
                modifier = Modifier
                    .width(100.dp)
                    .height(35.dp)
            )
        }
    }
}
