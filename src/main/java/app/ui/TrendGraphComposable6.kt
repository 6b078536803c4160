/*
 * Draws a DexDynamicTrendGraph for the given UI state inside a Box that carries the caller's
 * modifier. The result is packaged as an object that can be invoked as a composable lambda.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraph
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle

internal class TrendGraphComposable(private val modifier: Modifier, private val state: TrendGraphUIState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        Box(modifier = modifier) {
            // Uses the library's default theme with pill-style selector buttons. The modifier
            // applies to the Box, not to the graph.
            DexDynamicTrendGraph(
                state = state,
                theme = defaultDynamicTrendGraphTheme(selectorButtonStyle = SelectorButtonStyle.Pill)
            )
        }
    }
}
