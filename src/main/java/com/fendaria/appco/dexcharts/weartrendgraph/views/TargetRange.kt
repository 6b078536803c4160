/*
 * Draws one full-size box for each target-range segment on the wear trend graph, filled with the
 * theme's target-range colour. Nothing is drawn unless the layout index has a TARGET_RANGE key.
 * Each segment's position type decides which sides get a 1dp inset and 1dp rounded corners. START
 * insets the end side, END insets the start side, ISLAND insets both, and any other type insets
 * neither. Each box also gets a tag and id built from its converted bounds and its dates.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangePositionType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.utils.gVal
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.util.Date

@Composable
fun TargetRange(
    trendGraphUIState: TrendGraphWearUIState,
    targetRanges: List<TargetRangeDisplay>,
    layoutIndex: Map<EgvPlotElementIndex, Int>,
) {
    // Only the presence of the key is checked; the Int it maps to is not read here.
    if (layoutIndex.containsKey(EgvPlotElementIndex.TARGET_RANGE)) {
        targetRanges.forEach { targetRange ->
            val rectangle = Modifier.fillMaxSize()
            // Both bounds are converted by gVal against the UI state, and the results are used
            // only in the id string.
            val lowValue = targetRange.low.gVal(trendGraphUIState)
            val highValue = targetRange.high.gVal(trendGraphUIState)
            // Dates are built from the raw long values, and Date.toString formats them in the
            // default time zone, so the id text depends on that zone.
            val startDate = Date(targetRange.startDate)
            val endDate = Date(targetRange.endDate)
            // Values are joined with no separator, so a low of 70 and a high of 180 give "70180".
            val modifierWithIds = rectangle.setTagAndId("id_trendgraph_range_target_$lowValue$highValue" +
                "_from_$startDate$endDate")
            // Padding comes before background, so the fill is inset by the same 1dp as the
            // padding.
            Box(
                modifier = modifierWithIds
                    .padding(
                        start = if (targetRange.positionType != TargetRangePositionType.END &&
                            targetRange.positionType != TargetRangePositionType.ISLAND) {
                            // The start edge stays flush for every type except END and ISLAND.
                            0.dp
                        } else {
                            1.dp
                        },
                        top = 0.dp,
                        end = if (targetRange.positionType != TargetRangePositionType.START &&
                            targetRange.positionType != TargetRangePositionType.ISLAND) {
                            0.dp
                        } else {
                            1.dp
                        },
                        bottom = 0.dp,
                    )

                    .background(
                        color = trendGraphUIState.theme.targetRangeColor,
                        shape = RoundedCornerShape(
                            topStart = if (targetRange.positionType != TargetRangePositionType.END &&
                                targetRange.positionType != TargetRangePositionType.ISLAND) {
                                // Corner radii follow the same rule as the padding, so only the
                                // inset side is rounded.
                                0.dp
                            } else {
                                1.dp
                            },
                            topEnd = if (targetRange.positionType != TargetRangePositionType.START &&
                                targetRange.positionType != TargetRangePositionType.ISLAND) {
                                0.dp
                            } else {
                                1.dp
                            },
                            bottomEnd = if (targetRange.positionType != TargetRangePositionType.START &&
                                targetRange.positionType != TargetRangePositionType.ISLAND) {
                                0.dp
                            } else {
                                1.dp
                            },
                            bottomStart = if (targetRange.positionType != TargetRangePositionType.END &&
                                targetRange.positionType != TargetRangePositionType.ISLAND) {
                                0.dp
                            } else {
                                1.dp
                            }
                        )
                    )
            )
        }
    }
}
