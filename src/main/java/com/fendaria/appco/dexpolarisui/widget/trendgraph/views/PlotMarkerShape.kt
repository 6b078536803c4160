/*
 * Builds the outline of a speech-bubble marker: a rounded rectangle with a triangular arrow
 * centered under it that points down. All points come from the shape's width and dp constants
 * converted with the given density. The rectangle spans the width plus the text padding on each
 * side, so it reaches past both horizontal edges of the size. The bubble height plus the arrow
 * height sets the vertical extent.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_ARROW_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_ARROW_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_CORNER_RADIUS
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_TEXT_PADDING

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class PlotMarkerShape : Shape {
    /**
     * Only size.width is read, so the outline is always H + AH pixels tall (bubble height plus
     * arrow height). Example with w = 100, padding 8, H = 30, AH = 6 and arrow width 12 px: the
     * tip is at (50, 36), the arrow base runs from (44, 30) to (56, 30), and the bubble spans (-8,
     * 0) to (108, 30).
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Generic(
            Path().apply {
                reset()
                val cornerRadius = with(density) { PLOT_MARKER_BUBBLE_CORNER_RADIUS.toPx() }

                // The point of the arrow is in the center of the bubble.
                val arrowPoint = Offset(size.width / 2, with(density) { (PLOT_MARKER_BUBBLE_HEIGHT + PLOT_MARKER_BUBBLE_ARROW_HEIGHT).toPx() })
                // Moving AH up from the tip puts the arrow's left base corner on the bubble's
                // bottom edge at y = H, half the arrow width left of center.
                val arrowLeft = arrowPoint
                    .run {
                        copy(
                            x = x - with(density) { PLOT_MARKER_BUBBLE_ARROW_WIDTH.toPx() } / 2,
                            y = arrowPoint.y - with(density) { PLOT_MARKER_BUBBLE_ARROW_HEIGHT.toPx() }
                        )
                    }

                // Bubble left corner is moved to the left of the line slider by the Bubble padding
                val bubbleBottomLeft = arrowLeft
                    .run {
                        copy(x = -1 * with(density) { PLOT_MARKER_BUBBLE_TEXT_PADDING.toPx() })
                    }
                val bubbleTopLeft = bubbleBottomLeft
                    .run {
                        copy(y = bubbleBottomLeft.y - with(density) { PLOT_MARKER_BUBBLE_HEIGHT.toPx() })
                    }

                val bubbleTopRight = bubbleTopLeft
                    .run {
                        copy(x = size.width + with(density) { PLOT_MARKER_BUBBLE_TEXT_PADDING.toPx() })
                    }
                val bubbleBottomRight = bubbleTopRight
                    .run {
                        copy(y = bubbleBottomLeft.y)
                    }
                val arrowRight = arrowPoint
                    .run {
                        // Its y is taken from the bubble's bottom, which equals arrowLeft.y, so
                        // the arrow base is a horizontal segment on the bubble's bottom edge.
                        copy(
                            x = x + with(density) { PLOT_MARKER_BUBBLE_ARROW_WIDTH.toPx() } / 2,
                            y = bubbleBottomRight.y
                        )
                    }

                // The path is traced clockwise on screen: from the tip, left along the bottom, up
                // the left side, across the top, down the right side, and back to the tip.
                moveTo(arrowPoint.x, arrowPoint.y)
                lineTo(arrowLeft.x, arrowLeft.y)
                lineTo(bubbleBottomLeft.x + cornerRadius, bubbleBottomLeft.y)
                // Each corner arc sits in a 2r square in its corner. Angles run clockwise because
                // y points down, so 90° to 180° goes from the bottom of the circle to its left.
                // With forceMoveTo false, the arc joins the current point, which keeps the path
                // continuous.
                arcTo(
                    rect = Rect(
                        offset = bubbleBottomLeft.run { copy(y = y - 2 * cornerRadius) },
                        size = Size(2 * cornerRadius, 2 * cornerRadius)
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                // The straight sides need the bubble to be at least 2r tall and wide, or the
                // corner squares overlap.
                lineTo(bubbleTopLeft.x, bubbleTopLeft.y + cornerRadius)
                arcTo(
                    rect = Rect(
                        offset = Offset(bubbleTopLeft.x, bubbleTopLeft.y),
                        size = Size(2 * cornerRadius, 2 * cornerRadius)
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                lineTo(bubbleTopRight.x - cornerRadius, bubbleTopRight.y)
                arcTo(
                    rect = Rect(
                        offset = Offset(bubbleTopRight.x - 2 * cornerRadius, bubbleTopRight.y),
                        size = Size(2 * cornerRadius, 2 * cornerRadius)
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(bubbleBottomRight.x, bubbleBottomRight.y - cornerRadius)
                // This arc ends at the bottom edge, r left of the right side, so the next line
                // continues along the bottom toward the arrow.
                arcTo(
                    rect = Rect(
                        offset = Offset(bubbleBottomRight.x - 2 * cornerRadius, bubbleBottomRight.y - 2 * cornerRadius),
                        size = Size(2 * cornerRadius, 2 * cornerRadius)
                    ),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(arrowRight.x, arrowRight.y)
                lineTo(arrowPoint.x, arrowPoint.y)
            }
        )
    }
}
