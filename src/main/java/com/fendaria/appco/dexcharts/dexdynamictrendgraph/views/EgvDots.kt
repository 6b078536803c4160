/*
 * Renders sensor readings as dots on the trend graph, one fixed-size Spacer per reading in list
 * order, each painted in drawWithContent with the reading's own fill colour or else the theme's
 * EGV colour. Only the final list element can become a highlighted now dot, drawn as an outer
 * filled circle with a smaller now-colour circle on top. The size and test id of that dot depend
 * on whether the UI state reports the current time.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_BRUSH_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.isSensorReadingCurrent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.testIdEgvDot
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
@Composable
internal fun EgvDots(
    egvs: List<TrendGraphSensorReading>,
    timeSourceBounds: Pair<Double, Double>,
    trendGraphUIState: TrendGraphUIState,
) {
    val trendGraphTheme: TrendGraphTheme = trendGraphUIState.trendGraphSettings.theme

    // The index test ties the now dot to the last element, so the list needs the newest reading
    // last; a selected grid line only suppresses the highlight when the graph is interactive, and
    // highlightNowDot must also be set.
    egvs.forEachIndexed { i, egv ->
        // The latest reading gets a highlighted "now" dot when it is current and no grid line is selected
        if (i == egvs.size - 1 && egv.isSensorReadingCurrent(timeSourceBounds, trendGraphUIState.trendGraphSettings.nowThreshold) && (trendGraphUIState.selectedGridLine == null || !trendGraphUIState.trendGraphSettings.isInteractive) && trendGraphUIState.trendGraphSettings.highlightNowDot) {
            // Computed once so the Spacer size, the test id and both circle radii use the same
            // radius variant.
            val isScanTimeChecked: Boolean = trendGraphUIState.isAtCurrentTime()

            Spacer(
                modifier =
                    Modifier
                        .size(trendGraphUIState.getDotRadius(isScanTimeChecked))
                        .setTagAndId(egv.testIdEgvDot(trendGraphUIState, isScanTimeChecked))
                        .drawWithContent {
                            drawCircle(
                                color = egv.style?.fillColor ?: trendGraphTheme.egvColor,
                                radius = trendGraphUIState.getDotRadius(isScanTimeChecked).toPx(),
                                center = Offset(size.width / 2, size.height / 2),
                            )

                            // Drawn second so it covers the first circle except for a ring
                            // NOW_DOT_BRUSH_WIDTH wide, which keeps the reading's colour as an
                            // outline.
                            drawCircle(
                                color = trendGraphTheme.nowEgvColor,
                                radius =
                                    trendGraphUIState.getDotRadius(isScanTimeChecked).toPx() -
                                        NOW_DOT_BRUSH_WIDTH.toPx(),
                                center = Offset(size.width / 2, size.height / 2),
                            )
                        },
            )
        } else {
            // Every other reading uses the default radius and a test id built with the scan-time
            // flag set to false.
            Spacer(
                modifier =
                    Modifier
                        .size(trendGraphUIState.getDotRadius())
                        .setTagAndId(egv.testIdEgvDot(trendGraphUIState, false))
                        .drawWithContent {
                            drawCircle(
                                color = egv.style?.fillColor ?: trendGraphTheme.egvColor,
                                radius = trendGraphUIState.getDotRadius().toPx(),
                                center = Offset(size.width / 2, size.height / 2),
                            )
                        },
            )
        }
    }
}
