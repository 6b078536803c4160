/*
 * Draws each plot marker as a filled bubble holding its title, then a dashed vertical line over a
 * full-size spacer. Fill, text and line colors come from each marker's style, and the label text
 * style comes from the theme in the shared UI state.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
internal fun PlotMarkers(markers : List<PlotMarker>, trendGraphUIState : TrendGraphUIState) {
    // A single shape instance is built per call and shared by every marker's surface.
    val shape : PlotMarkerShape = PlotMarkerShape()
    // Each marker emits two sibling children, the bubble and then the line, so an empty list emits
    // nothing.
    for (marker in markers) {
        Surface(
            shape = shape,
            color = marker.style.fillColor,
            shadowElevation = 0.dp,
        ) {
            // The tag joins title and timestamp, so markers with the same title stay distinct
            // unless their timestamps also match.
            Box(
                modifier = Modifier
                    .setTagAndId("id_trendgraph_lbl_plot_marker_${marker.title}_${marker.timeStamp}")
                    .wrapContentWidth()
                    .height(PLOT_MARKER_BUBBLE_HEIGHT),
                contentAlignment = Alignment.Center
            ) {
                // Semantics are cleared so accessibility services do not read the title; only the
                // text color overrides the theme style.
                Text(
                    text = marker.title,
                    modifier = Modifier
                        .wrapContentSize()
                        .clearAndSetSemantics { },
                    style = trendGraphUIState.trendGraphSettings.theme.plotMarkerTextStyle.copy(color = marker.style.textColor)
                )
            }
        }
        // The line runs at x = 0 from the top to the bottom of whatever height the spacer gets, so
        // it sits on the spacer's left edge.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    // Dash lengths are turned into pixels inside the draw scope, so the pattern
                    // follows screen density, and phase 0 starts with a dash at the top.
                    drawCappedLine(
                        marker.style.lineColor,
                        Offset(0.0f, 0.0f),
                        Offset(0.0f, size.height),
                        COMMON_LINE_STROKE_WIDTH,
                        true,
                        effect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                                DOT_PLOT_DASH_SECTION_SPACING.toPx()
                            ),
                            0f
                        )
                    )
                }
        )
    }
}
