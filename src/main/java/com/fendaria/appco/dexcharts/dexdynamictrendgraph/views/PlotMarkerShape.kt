package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_ARROW_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_CORNER_RADIUS
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_TEXT_PADDING

import app.ui.MarkerAnnotation

/** Defines the bubble shape of the plot marker, with an arrow pointing down.*/
@MarkerAnnotation
class PlotMarkerShape : Shape {
    /**
     * Creates the outline of the plot marker shape.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Create the path of the shape
        val path = with(density) {
            Path().apply {
                /**Start by drawing the arrow at the bottom of the bubble.
                 * (x0, y0) - tip of the arrow
                 */
                reset()
                // If the radius exceeds half the bubble height, the two arcs on each side overlap.
                val cornerRadius = PLOT_MARKER_BUBBLE_CORNER_RADIUS.toPx()

                val x0 = size.width.div(2f)
                // The tip is centred horizontally and marks the bottom of the outline, one arrow
                // height below the box.
                val y0 = (PLOT_MARKER_BUBBLE_HEIGHT + PLOT_MARKER_BUBBLE_ARROW_HEIGHT).toPx()

                // (x1, y1) - left base of the arrow
                val x1 = x0 - PLOT_MARKER_BUBBLE_ARROW_WIDTH.toPx().div(2f)
                val y1 = y0 - PLOT_MARKER_BUBBLE_ARROW_HEIGHT.toPx()

                // (x2, y2) - left lower corner of the text box
                val x2 = -1 * PLOT_MARKER_BUBBLE_TEXT_PADDING.toPx()
                val y2 = y1

                // (x3, y3) - left upper corner of the text box
                val x3 = x2
                // y2 equals the bubble height, so the top edge y3 works out to 0.
                val y3 = y2 - PLOT_MARKER_BUBBLE_HEIGHT.toPx()

                // (x4, y4) - right upper corner of the text box
                val x4 = size.width + PLOT_MARKER_BUBBLE_TEXT_PADDING.toPx()
                // Both sides of the box extend past the given width by the text padding. With
                // width 100 px and padding 8 px, the box spans x -8 to 108.
                val y4 = y3

                // (x5, y5) - right lower corner of the text box
                val x5 = x4
                val y5 = y1

                // (x6, y6) - right base of the arrow
                val x6 = x0 + PLOT_MARKER_BUBBLE_ARROW_WIDTH.toPx().div((2f))
                // The arrow bases stay on the bottom edge only while half the arrow width is at
                // most half the width plus the padding.
                val y6 = y5

                // This is the arc diameter: each arcTo uses a square of this side. Start angles
                // 90, 180, 270 and 0 turn the bottom-left, top-left, top-right and bottom-right
                // corners. With forceMoveTo false, each arc is joined to the current point by a
                // line.
                val cornerRadius2 = cornerRadius * 2

                // x0, y0
                moveTo(x0, y0)

                // x1, y1
                lineTo(x1, y1)

                // x2, y2
                lineTo(x2 + cornerRadius, y2)

                // Arc radius of curve 1
                arcTo(
                    rect = Rect(
                        offset = Offset(
                            x = x2,
                            y = y2 - cornerRadius2
                        ),
                        size = Size(width = cornerRadius2, height = cornerRadius2)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // x3, y3
                lineTo(x3, y3 + cornerRadius)

                // Arc radius of curve 2
                arcTo(
                    rect = Rect(
                        offset = Offset(x = x3, y = y3),
                        size = Size(width = cornerRadius * 2, height = cornerRadius * 2)
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // x4, y4
                lineTo(x4 - cornerRadius, y4)

                // Arc radius of curve 3
                arcTo(
                    rect = Rect(
                        offset = Offset(x = x4 - cornerRadius2, y = y4),
                        size = Size(width = cornerRadius2, height = cornerRadius2)
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // x5, y5
                lineTo(x5, y5 - cornerRadius)

                // Arc radius of curve 4
                arcTo(
                    rect = Rect(
                        offset = Offset(x = x5 - cornerRadius2, y = y5 - cornerRadius2),
                        size = Size(width = cornerRadius2, height = cornerRadius2)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                // x6, y6
                lineTo(x6, y6)

                // x0, y0
                lineTo(x0, y0)
            }
        }

        // Return the path as the outline
        return Outline.Generic(path = path)
    }
}
