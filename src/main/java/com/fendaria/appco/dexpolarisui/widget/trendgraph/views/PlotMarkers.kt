/*
 * Draws each plot marker as a filled label bubble plus a dashed vertical line. For every marker it
 * emits two sibling composables in order: a Surface holding the title, then a Spacer that paints
 * the line. The enclosing layout decides where each one lands. Colors come from the marker's own
 * style, and the text style comes from the theme in the shared UI state.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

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

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun PlotMarkers(
    markers: List<PlotMarker>,
    trendGraphUIState: TrendGraphUIState
) {
    // One shape instance is created per composition and shared by every marker's Surface.
    val shape = PlotMarkerShape()
    // Each marker adds two children, so three markers give six siblings in the enclosing layout.
    markers.forEach { plotMarker ->
        Surface(
            shape = shape,
            color = plotMarker.style.fillColor
        ) {
            // The tag joins title and timestamp, so markers with the same title still get distinct
            // ids unless their timestamps also match. The height is fixed to
            // PLOT_MARKER_BUBBLE_HEIGHT while the width follows the text.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .setTagAndId("id_trendgraph_lbl_plot_marker_${plotMarker.title}_${plotMarker.timeStamp}")
                    .wrapContentWidth()
                    .height(PLOT_MARKER_BUBBLE_HEIGHT)
            ) {
                // The theme's text style is copied with only the color swapped for the marker's,
                // and the empty clearAndSetSemantics block drops the title from the accessibility
                // tree.
                Text(
                    text = plotMarker.title,
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .clearAndSetSemantics { },
                    style =
                        trendGraphUIState.trendGraphSettings.theme.plotMarkerTextStyle.copy(
                            color = plotMarker.style.textColor
                        )
                )
            }
        }
        Spacer(
            modifier =
                Modifier
                    .fillMaxSize()
                    .drawWithContent {
                        // The line runs from the Spacer's top-left corner straight down its full
                        // height, so it sits on the left edge. Dash lengths are converted from dp
                        // to px at draw time, so at density 2 each length doubles in pixels. Phase
                        // 0 starts the pattern with a dash at the top.
                        drawCappedLine(
                            color = plotMarker.style.lineColor,
                            start = Offset.Zero,
                            end = Offset(0f, size.height),
                            width = COMMON_LINE_STROKE_WIDTH,
                            vertical = true,
                            pathEffect =
                                PathEffect.dashPathEffect(
                                    intervals =
                                        floatArrayOf(
                                            DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                                            DOT_PLOT_DASH_SECTION_SPACING.toPx()
                                        ),
                                    0F
                                )
                        )
                    }
        )
    }
}
