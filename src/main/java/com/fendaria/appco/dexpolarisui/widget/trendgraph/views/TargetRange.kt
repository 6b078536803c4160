/*
 * Draws the trend graph's target-range bands as stacked Box layers, one for each
 * TargetRangeDisplay. Each box fills its parent and takes the theme's targetRangeColor. The layout
 * index map only switches drawing on or off. Each band's positionType decides which horizontal
 * sides get a 1dp inset and 1dp rounded corners; sides with 0dp stay square and flush to the edge.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangePositionType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.util.Date

@MarkerAnnotation
@Composable
fun TargetRange(
    trendGraphUIState: TrendGraphUIState,
    targetRanges: List<TargetRangeDisplay>,
    layoutIndex: Map<EgvPlotElementIndex, Int>
) {
    // Nothing is drawn unless the map holds a TARGET_RANGE key; the Int value stored under it is
    // never read here. An empty targetRanges list also draws nothing.
    if (layoutIndex.containsKey(EgvPlotElementIndex.TARGET_RANGE)) {
        // The test tag holds low and high, both passed through gVal, and the start and end dates
        // as Date strings. END or ISLAND insets and rounds the start side, and START or ISLAND
        // does the end side. For example, ISLAND gets 1dp on both sides, START gets it only on the
        // end side, and any other type gets none.
        targetRanges.forEach { it ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_trendgraph_range_target_${it.low.gVal(trendGraphUIState)}_to_${it.high.gVal(trendGraphUIState)}_from_${Date(it.startDate)}_to_${Date(it.endDate)}")
                    .padding(
                        start = (if (it.positionType == TargetRangePositionType.END || it.positionType == TargetRangePositionType.ISLAND) 1f else 0f).dp,
                        end = (if (it.positionType == TargetRangePositionType.START || it.positionType == TargetRangePositionType.ISLAND) 1f else 0f).dp
                    )
                    .background(
                        color = trendGraphUIState.trendGraphSettings.theme.targetRangeColor,
                        shape = RoundedCornerShape(
                            topStart = (if (it.positionType == TargetRangePositionType.END || it.positionType == TargetRangePositionType.ISLAND) 1f else 0f).dp,
                            topEnd = (if (it.positionType == TargetRangePositionType.START || it.positionType == TargetRangePositionType.ISLAND) 1f else 0f).dp,
                            bottomEnd = (if (it.positionType == TargetRangePositionType.START || it.positionType == TargetRangePositionType.ISLAND) 1f else 0f).dp,
                            bottomStart = (if (it.positionType == TargetRangePositionType.END || it.positionType == TargetRangePositionType.ISLAND) 1f else 0f).dp
                        )
                    )
            )
        }
    }
}
