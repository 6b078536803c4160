package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

val TallGraphHeight = 340.dp
val ShortGraphHeight = 300.dp

/**
 * Renders the trend graph using the given [TrendGraphUIState].
 * When [fillHeight] is true, the graph takes all available vertical space and shows the current EGV.
 * When false, the graph uses a fixed height that depends on whether the graph's Y maximum is 400 mg/dL.
 */
@Composable
fun TrendGraphSection(state: TrendGraphUIState, fillHeight: Boolean = false) {
    val graphHeight = if (fillHeight) {
        state.trendGraphSettings.updateShowCurrentEgv(true)
        state.trendGraphSettings.updateDisplayMode(2)
        Modifier.fillMaxHeight()
    } else {
        state.trendGraphSettings.updateShowCurrentEgv(false)
        state.trendGraphSettings.updateDisplayMode(1)
        if (state.trendGraphSettings.getGraphYMax().mgdl == 400.0) {
            Modifier.height(TallGraphHeight)
        } else {
            Modifier.height(ShortGraphHeight)
        }
    }

    state.trendGraphSettings.updateYAxisMarkerProvider(TrendGraphMarkerProvider(state))

    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DexPolarisUITheme {
            TrendGraphComposable(graphHeight, state)
        }
    }
}
