/*
 * Emits one Spacer per sensor reading, each sized from the UI state's dot radius, tagged with a
 * test id and drawing its circle in the draw phase. Only the final reading can take the
 * highlighted form, a filled circle overlaid by a smaller circle in the theme's now color, and
 * that choice depends on the time bounds plus settings held in the shared UI state.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import android.util.Range
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.NOW_DOT_BRUSH_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getDotRadius
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.isSensorReadingCurrent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.testIdEgvDot
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * An empty list emits nothing; readings are emitted in list order, and placement of each dot is
 * left to the enclosing layout.
 */
@Composable
internal fun EgvDots(
    egvs: List<TrendGraphSensorReading>,
    timeSourceBounds: Range<Double>,
    trendGraphUIState: TrendGraphUIState
) {
    val theme = trendGraphUIState.trendGraphSettings.theme
    egvs.forEachIndexed { index, egv ->
        // The last reading is highlighted as the "now" dot when it is current and no grid line is selected
        if (index == egvs.size - 1 &&
            egv.isSensorReadingCurrent(
                timeSourceBounds,
                trendGraphUIState.trendGraphSettings.nowThreshold
            ) &&
            (trendGraphUIState.selectedGridLine == null || !trendGraphUIState.trendGraphSettings.isInteractive) &&
            trendGraphUIState.trendGraphSettings.highlightNowDot
        ) {
            // Besides the condition in the comment above, a selected grid line is ignored when
            // isInteractive is false, and highlightNowDot must also be set.
            val dotRadius = trendGraphUIState.getDotRadius(true)
            Spacer(
                modifier = Modifier
                    .size(dotRadius)
                    .setTagAndId(
                        egv.testIdEgvDot(trendGraphUIState, true)
                    )
                    .drawWithContent {
                        // A per-reading style color wins; a null style or null fillColor falls
                        // back to theme.egvColor.
                        val fillColor = egv.style?.fillColor ?: theme.egvColor
                        drawCircle(
                            color = fillColor,
                            radius = trendGraphUIState.getDotRadius(true).toPx(),
                            center = Offset(size.width / 2, size.height / 2)
                        )
                        // Drawn second so it sits over the first circle; its radius is smaller by
                        // NOW_DOT_BRUSH_WIDTH, so the fill color shows as a ring of that width,
                        // e.g. radius 6dp with width 2dp leaves a 4dp inner disc and a 2dp ring.
                        drawCircle(
                            color = theme.nowEgvColor,
                            radius = trendGraphUIState.getDotRadius(true).toPx() - NOW_DOT_BRUSH_WIDTH.toPx(),
                            center = Offset(size.width / 2, size.height / 2)
                        )
                    }
            )
        } else {
            val dotRadius = trendGraphUIState.getDotRadius()
            Spacer(
                modifier = Modifier
                    .size(dotRadius)
                    .setTagAndId(
                        egv.testIdEgvDot(trendGraphUIState, false)
                    )
                    .drawWithContent {
                        val fillColor = egv.style?.fillColor ?: theme.egvColor
                        drawCircle(
                            color = fillColor,
                            radius = trendGraphUIState.getDotRadius().toPx(),
                            center = Offset(size.width / 2, size.height / 2)
                        )
                    }
            )
        }
    }
}
