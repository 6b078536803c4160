/*
 * Draws the reading dots for the wear trend graph. Each reading in egvs becomes a Spacer sized by
 * getDotRadius, and its draw block paints a circle in the reading's style fill color, or in the
 * theme's egvColor when there is none. Only the last reading can take the now-dot branch, and only
 * if it is current for the bounds and nowThreshold and highlightNowDot is set.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.views

import android.util.Range
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.isSensorReadingCurrent
import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_NOW_DOT_BORDER_STROKE_LARGE
import com.fendaria.appco.dexcharts.weartrendgraph.utils.WEAR_NOW_DOT_BORDER_STROKE_REGULAR
import com.fendaria.appco.dexcharts.weartrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.weartrendgraph.utils.testIdEgvDot
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun EgvDots(
    egvs: List<TrendGraphSensorReading>,
    timeSourceBounds: Range<Double>,
    trendGraphUIState: TrendGraphWearUIState
) {
    val theme = trendGraphUIState.theme

    // List order decides which reading counts as the latest, and an empty list draws nothing.
    egvs.forEachIndexed { index, egv ->
        // The latest reading, if still current, gets a ringed "now" dot
        if (index == egvs.lastIndex &&
            egv.isSensorReadingCurrent(timeSourceBounds.lower to timeSourceBounds.upper, trendGraphUIState.nowThreshold) &&
            trendGraphUIState.highlightNowDot
        ) {
            // The Spacer size is the same value later used as the circle radius, and the circle is
            // centered in the Spacer.
            val nowDotRadius = trendGraphUIState.getDotRadius(true)
            Spacer(
                modifier = Modifier
                    .size(nowDotRadius)
                    .setTagAndId(egv.testIdEgvDot(trendGraphUIState, true))
                    .drawWithContent {
                        // This outer circle is painted first, and the next circle covers all of it
                        // but the rim, which leaves the ring.
                        drawCircle(
                            color = egv.style?.fillColor ?: theme.egvColor,
                            radius = trendGraphUIState.getDotRadius(true).toPx(),
                            center = Offset(size.width / 2, size.height / 2)
                        )
                        // The inner radius is the now-dot radius minus a border stroke, so a
                        // stroke of 2 on a radius of 8 leaves a ring 2 wide around a center of
                        // radius 6.
                        drawCircle(
                            color = theme.nowEgvColor,
                            radius = trendGraphUIState.getDotRadius(true).
                            toPx() - when (trendGraphUIState.graphDuration) {
                                // Because this when is used as a value, it must cover every
                                // WearGraphDuration, so a new duration needs its own stroke here.
                                WearGraphDuration.ONE_HOUR -> WEAR_NOW_DOT_BORDER_STROKE_LARGE
                                WearGraphDuration.THREE_HOURS -> WEAR_NOW_DOT_BORDER_STROKE_REGULAR
                                WearGraphDuration.SIX_HOURS -> WEAR_NOW_DOT_BORDER_STROKE_REGULAR
                            }.toPx(),
                            center = Offset(size.width / 2, size.height / 2)
                        )
                    }
            )
        } else {
            // Earlier readings, and a last reading that is stale or not highlighted, get one plain
            // circle at the default radius.
            val dotRadius = trendGraphUIState.getDotRadius()
            Spacer(
                modifier = Modifier
                    .size(dotRadius)
                    .setTagAndId(egv.testIdEgvDot(trendGraphUIState, false))
                    .drawWithContent {
                        drawCircle(
                            color = egv.style?.fillColor ?: theme.egvColor,
                            radius = trendGraphUIState.getDotRadius().toPx(),
                            center = Offset(size.width / 2, size.height / 2)
                        )
                    }
            )
        }
    }
}
