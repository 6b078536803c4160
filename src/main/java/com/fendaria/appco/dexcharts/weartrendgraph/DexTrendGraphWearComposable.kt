/*
 * Draws a wearable glucose trend graph. DexTrendGraphWear first applies the theme to the shared UI
 * state. It then turns the state's y limits and duration into a glucose range and a time window
 * that ends at the state's current time, and passes both to EgvPlot inside a full-size clickable
 * box. A tap calls the state's onClick with the state itself, while onClickTrendGraph steps the
 * duration through one, three and six hours. The preview fills a default state with generated
 * readings and shows it at 188 by 96 dp.
 */
package com.fendaria.appco.dexcharts.weartrendgraph

import android.util.Range
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.generateEgvs
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getDotCounts
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.getGraphBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultTrendGraphSettings
import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearTheme
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.state.defaultGraphWearTheme
import com.fendaria.appco.dexcharts.weartrendgraph.state.defaultTrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.weartrendgraph.views.EgvPlot
import com.fendaria.appco.dexpolarisui.wear.theme.DexPolarisWearUITheme
import java.util.Date

@Composable
fun DexTrendGraphWear(
    trendGraphUIState: TrendGraphWearUIState,
    theme: TrendGraphWearTheme,
) {
    // Runs before the background modifier below reads trendGraphUIState.theme.
    trendGraphUIState.setGraphTheme(theme)

    // Both limits go through gVal with the state before they form the range handed to EgvPlot.
    val glucoseRange = Range(
        trendGraphUIState.graphYMin.gVal(trendGraphUIState),
        trendGraphUIState.graphYMax.gVal(trendGraphUIState)
    )
    val currentTime = trendGraphUIState.currentTime
    // graph duration is given in hours
    val timeRange = Range(
        (currentTime.time - trendGraphUIState.graphDuration.time * 3600000L).toDouble(),
        currentTime.time.toDouble()
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(trendGraphUIState.theme.backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { trendGraphUIState.onClick(trendGraphUIState) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        EgvPlot(trendGraphUIState, glucoseRange, timeRange)
    }
}

@Preview(
    backgroundColor = -7829368,
    showBackground = true,
    group = "",
    name = "",
    device = "",
    locale = ""
)

@Composable
private fun TrendGraphPreview() {
    val trendGraphWearUIState = defaultTrendGraphWearUIState()
    val trendGraphSettings = defaultTrendGraphSettings()
    trendGraphSettings.updateShowCapsuleEventLane(true)
    trendGraphSettings.updateShowBarEventLane(true)
    val glucose = 130.0
    val time = Date(System.currentTimeMillis())
    val boundss = getGraphBounds(trendGraphSettings)
    val egvs = generateEgvs(getDotCounts(trendGraphSettings), boundss.first, boundss.second, time, glucose, false)

    // generateEgvs supplies the readings; first() throws if that list is empty, and its timestamp
    // is passed along with the list.
    trendGraphWearUIState.addSensorReadings(egvs, egvs.first().timeStamp)
    trendGraphWearUIState.extendToFullWidth = false
    DexPolarisWearUITheme {
        val theme = defaultGraphWearTheme()
        Box(modifier = Modifier.width(188.dp).height(96.dp)) {
            DexTrendGraphWear(trendGraphWearUIState, theme)
        }
    }
}

fun onClickTrendGraph(trendGraphUIState: TrendGraphWearUIState) {
    // Each call advances one step, ONE_HOUR to THREE_HOURS to SIX_HOURS and back to ONE_HOUR; any
    // other duration is left unchanged.
    when(trendGraphUIState.graphDuration) {
        WearGraphDuration.ONE_HOUR -> {
            trendGraphUIState.updateGraphDuration(WearGraphDuration.THREE_HOURS)
        }
        WearGraphDuration.THREE_HOURS -> {
            trendGraphUIState.updateGraphDuration(WearGraphDuration.SIX_HOURS)
        }
        WearGraphDuration.SIX_HOURS -> {
            trendGraphUIState.updateGraphDuration(WearGraphDuration.ONE_HOUR)
        }
        else -> Unit
    }
}
