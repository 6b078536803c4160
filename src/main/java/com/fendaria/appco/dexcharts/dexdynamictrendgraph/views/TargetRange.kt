
/*
 * Draws a trend graph's target range bands as Compose boxes, one per TargetRangeDisplay, and only
 * when the layout index has a TARGET_RANGE entry. Each band's low and high values go through gVal
 * with the UI state. Those values and the band's start and end dates build the band's tag string.
 * The band's position type chooses which sides get a 1dp inset and 1dp corner rounding. The
 * theme's targetRangeColor fills every band.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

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
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

import java.util.Date

/**
 * Draws nothing when layoutIndex lacks TARGET_RANGE or targetRanges is empty; the code checks only
 * that the key is present and never reads its Int value.
 */
@MarkerAnnotation
@Composable
internal fun TargetRange(
    trendGraphUIState: TrendGraphUIState,
    targetRanges: List<TargetRangeDisplay>,
    layoutIndex: Map<EgvPlotElementIndex, Int>
) {
    if (layoutIndex.containsKey(EgvPlotElementIndex.TARGET_RANGE)) {
        targetRanges.forEach { targetRange ->
            val targetRangeLow = targetRange.low.gVal(trendGraphUIState)
            val targetRangeHigh = targetRange.high.gVal(trendGraphUIState)
            // The tag takes each Date's toString form, so the tag text follows the JVM default
            // time zone.
            val startDate = Date(
                targetRange.startDate
            )
            val endDate = Date(
                targetRange.endDate
            )

            // Each box fills all the space its parent offers, and nothing here offsets it by time
            // or value, so the caller's layout must place it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .setTagAndId("id_trendgraph_range_target_${targetRangeLow}_to_${targetRangeHigh}_from_${startDate}_to_$endDate")
                    .padding(
                        start = (
                            /*If the target range is either start or end position
                            we need to make it little wider
                            by adding 1.dp on both corners*/
                            if (targetRange.positionType == TargetRangePositionType.END ||
                                targetRange.positionType == TargetRangePositionType.ISLAND
                            ) {
                                // END and ISLAND bands get a 1dp start inset; START and any other
                                // position type get none.
                                1f.dp
                            } else {
                                0f.dp
                            }
                        ),
                        end = (
                            /*If the target range is either start or end position
                            we need to make it little wider
                            by adding 1.dp on both corners*/
                            if (targetRange.positionType == TargetRangePositionType.START ||
                                targetRange.positionType == TargetRangePositionType.ISLAND
                            ) {
                                // The end inset mirrors the start inset: START and ISLAND get 1dp.
                                // An ISLAND band is therefore inset on both sides, while an END
                                // band is inset only at its start.
                                1f.dp
                            } else {
                                0f.dp
                            }
                        )
                    )
                    .background(
                        color = trendGraphUIState.trendGraphSettings.theme.targetRangeColor,
                        shape = RoundedCornerShape(
                            /*Apply curve to start and
                            end position of target range*/
                            topStart = (
                                if (targetRange.positionType == TargetRangePositionType.END ||
                                    targetRange.positionType == TargetRangePositionType.ISLAND
                                ) {
                                    // Corner rounding follows the same split as the insets: END
                                    // and ISLAND round both start corners, and START and ISLAND
                                    // round both end corners. Any other type keeps all four
                                    // corners square.
                                    1f.dp
                                } else {
                                    0f.dp
                                }
                                ),
                            topEnd = (
                                if (targetRange.positionType == TargetRangePositionType.START ||
                                    targetRange.positionType == TargetRangePositionType.ISLAND
                                ) {
                                    1f.dp
                                } else {
                                    0f.dp
                                }
                                ),
                            bottomStart = (
                                if (targetRange.positionType == TargetRangePositionType.END ||
                                    targetRange.positionType == TargetRangePositionType.ISLAND
                                ) {
                                    1f.dp
                                } else {
                                    0f.dp
                                }
                                ),
                            bottomEnd = (
                                if (targetRange.positionType == TargetRangePositionType.START ||
                                    targetRange.positionType == TargetRangePositionType.ISLAND
                                ) {
                                    1f.dp
                                } else {
                                    0f.dp
                                }
                                )
                        )
                    )
            )
        }
    }
}
