
/*
 * Draws dashed vertical grid lines for a dot plot, one for each grid value, each spanning the full
 * canvas height.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH

/**
 * Only each value's x offset is read, so lines always run from y = 0 down to size.height. The Dp
 * constants are converted with toPx, which uses this DrawScope's density.
 */
internal fun DrawScope.gridLines(grid: List<DotPlotGridValue>) {
    // An empty grid draws nothing.
    for (value in grid) {
        // The dash array gives dash length, then gap length; phase 0 starts every line's pattern
        // at its top edge.
        drawLine(
            color = Color.LightGray,
            start = Offset(value.offset.x, 0f),
            end = Offset(value.offset.x, size.height),
            strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                    DOT_PLOT_DASH_SECTION_SPACING.toPx()
                ), 0f
            )
        )
    }
}
