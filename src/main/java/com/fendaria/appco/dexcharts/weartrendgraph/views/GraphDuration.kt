/*
 * Draws a small rounded label that shows the trend graph's current time span on a wear screen.
 * GraphDuration reads both the span and its colours and text style from one TrendGraphWearUIState.
 * The preview builds a default state and sets a default graph theme on it before drawing the
 * label.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.Text

import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.state.defaultGraphWearTheme
import com.fendaria.appco.dexcharts.weartrendgraph.state.defaultTrendGraphWearUIState
import com.fendaria.appco.dexpolarisui.wear.theme.DexPolarisWearUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The test tag and id end with the enum constant's name, so each span gets its own id; for
 * example, THREE_HOURS gives "id_wear_trendgraph_hours_THREE_HOURS".
 */
@Composable
internal fun GraphDuration(trendGraphUIState: TrendGraphWearUIState) {
    // Clip comes before background, so the label colour is filled only inside the rounded corners.
    // The 1.dp padding then sits inside that coloured area.
    Box(
        modifier =
            setTagAndId(
                modifier =
                    Modifier
                        .wrapContentSize(),
                id = "id_wear_trendgraph_hours_${trendGraphUIState.graphDuration.name}",
            ).clip(RoundedCornerShape(DexPolarisWearUITheme.shapes.radius30))
                .background(trendGraphUIState.theme.labelBackgroundColor)
                .padding(1.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(horizontal = 4.dp, vertical = 2.dp),
            text =
                when (trendGraphUIState.graphDuration) {
                    // This when is used as a value and has no else branch, so it must cover every
                    // WearGraphDuration constant. Adding a constant means adding its text here.
                    WearGraphDuration.ONE_HOUR -> "1HR"
                    WearGraphDuration.THREE_HOURS -> "3HR"
                    WearGraphDuration.SIX_HOURS -> "6HR"
                },
            style = trendGraphUIState.theme.thresholdTextStyle,
        )
    }
}

@Preview
@Composable
private fun PreviewGraphDuration() {
    val state = defaultTrendGraphWearUIState()
    DexPolarisWearUITheme {
        // The theme is set on the state before GraphDuration reads labelBackgroundColor and
        // thresholdTextStyle from it.
        state.setGraphTheme(defaultGraphWearTheme())
        // The label is centred on a light gray 50.dp square.
        Box(
            modifier = Modifier.size(50.dp).background(Color.LightGray),
            contentAlignment = Alignment.Center,
        ) {
            GraphDuration(state)
        }
    }
}
