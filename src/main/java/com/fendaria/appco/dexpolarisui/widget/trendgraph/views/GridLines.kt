/*
 * Draws one dashed light-gray vertical line for each grid entry, reading only the entry's offset.x
 * and converting the stroke width and dash sizes from dp to pixels with the DrawScope's density.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_SPACING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_DASH_SECTION_WIDTH

import app.ui.MarkerAnnotation

/**
 * Draws a dashed vertical grid line over the full height at the x position of each grid value.
 */
@MarkerAnnotation
fun DrawScope.gridLines(
    grid: List<DotPlotGridValue>,
) {
    // Each line runs from y = 0 to size.height, the full draw area. With a dash phase of 0, every
    // line starts with a drawn section at the top, so the dashes line up across columns.
    grid.forEach { entry ->
        // Draw in the dash vertical lines
        this.drawLine(
            color = Color.LightGray,
            start = Offset(entry.offset.x, 0f),
            end = Offset(entry.offset.x, size.height),
            strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    DOT_PLOT_DASH_SECTION_WIDTH.toPx(),
                    DOT_PLOT_DASH_SECTION_SPACING.toPx()
                ),
                0f
            )
        )
    }
}
