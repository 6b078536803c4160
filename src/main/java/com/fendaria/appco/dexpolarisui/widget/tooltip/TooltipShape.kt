package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Represents the shape of a tooltip with customizable properties and the ability to define its appearance
 * based on the tooltip's vertical position and corner style.
 *
 * This shape can be used to define the form of a tooltip, optionally including a triangular arrow that points
 * towards a target. The arrow's orientation and position are determined based on the specified
 * properties such as vertical position and arrow offset.
 *
 * @property verticalPosition The vertical position of the tooltip relative to the target. Defaults to TOP.
 * @property showArrow A boolean indicating whether an arrow should be drawn as part of the tooltip shape. Defaults to false.
 * @property arrowOffset The location on the tooltip where the arrow should be positioned in percentage (between 0 and 1) Defaults to 0.5
 * @property cornerRadius The radius of the rounded corners at the top and bottom of the tooltip. Defaults to 0.dp
 */
@MarkerAnnotation
class TooltipShape(
    val verticalPosition: VerticalPosition = VerticalPosition.TOP,
    val showArrow: Boolean = false,
    val arrowOffset: Double = 0.5,
    val cornerRadius: Dp = 0.dp,
) : Shape {

    @MarkerAnnotation
    companion object {
        /**
         * Both values are in dp and are converted with the drawing density.
         */
        const val TOOLTIP_ARROW_HEIGHT = 13
        const val TOOLTIP_ARROW_WIDTH = 30
    }

    /**
     * Creates and returns an [Outline] for this [TooltipShape] whose bounding box is in [size].
     *
     * @param size the size of the drawing box that the outline is applied to.
     * @param layoutDirection the layout direction of the outline's usage.
     * @param density the density of the drawing context that the outline is used within.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply { reset() }

        // This pixel radius is reused for every corner, so every corner's arc has the same size.
        val cornerRadiusPx = density.run { cornerRadius.toPx() }

        if (showArrow.not()) {
            path.addRoundRect(
                RoundRect(
                    rect = Rect(offset = Offset.Zero, size = size),
                    cornerRadius = CornerRadius(x = density.run { cornerRadius.toPx() }),
                )
            )
        } else {
            // For a position other than TOP or BOTTOM the path is left empty, so the outline has
            // no area.
            when (verticalPosition) {
                // TOP places the tooltip above its target, so the arrow hangs below the body. The
                // tip sits one arrow height below size.height, which puts it outside the outline's
                // own bounds.
                VerticalPosition.TOP -> {
                    val bt = Offset(
                        x = (size.width * arrowOffset).toFloat(),
                        y = size.height + density.run { TOOLTIP_ARROW_HEIGHT.dp.toPx() },
                    )
                    // Both arrow base points are clamped into 0..size.width, but the tip follows
                    // arrowOffset as given. For example, with width 200px, arrowOffset 0.5 and a
                    // 60px arrow: tip x = 100, base x = 70 and 130. With arrowOffset 0.05 the tip
                    // is at 10, and the left base point -20 clamps to 0.
                    val bl = Offset(
                        x = (bt.x - density.run { TOOLTIP_ARROW_WIDTH.dp.toPx() / 2f }).coerceAtLeast(0f),
                        y = bt.y - density.run { TOOLTIP_ARROW_HEIGHT.dp.toPx() },
                    )
                    val tl = Offset(
                        x = 0f,
                        y = bl.y,
                    )
                    val origin = Offset(
                        x = 0f,
                        y = 0f,
                    )
                    val tr = Offset(
                        x = size.width,
                        y = origin.y,
                    )
                    val br = Offset(
                        x = tr.x,
                        y = bl.y,
                    )
                    val bx = Offset(
                        x = (bt.x + density.run { TOOLTIP_ARROW_WIDTH.dp.toPx() / 2f }).coerceAtMost(size.width),
                        y = br.y,
                    )

                    // The outline is traced from the tip, out along the bottom edge to the left,
                    // then around the body: up the left side, across the top, down the right side,
                    // and back to the tip.
                    path.moveTo(bt.x, bt.y)
                    path.lineTo(bl.x, bl.y)
                    // The bottom-left corner is rounded only if the arrow base leaves at least one
                    // corner radius of straight edge. Otherwise the corner stays square so the arc
                    // cannot cross the arrow.
                    if (bl.x >= tl.x + cornerRadiusPx) {
                        path.lineTo(tl.x + cornerRadiusPx, tl.y)
                        // With forceMoveTo false, each arc is joined to the current point by a
                        // line, so the outline stays one closed contour. Angles are measured with
                        // y pointing down, so 90° is the bottom of the oval and 180° its left
                        // side.
                        path.arcTo(
                            rect = Rect(
                                offset = Offset(tl.x, tl.y - 2 * cornerRadiusPx),
                                size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                            ),
                            startAngleDegrees = 90f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false,
                        )
                    } else {
                        path.lineTo(tl.x, tl.y)
                    }
                    path.lineTo(origin.x, origin.y + cornerRadiusPx)
                    path.arcTo(
                        rect = Rect(
                            offset = Offset(origin.x, origin.y),
                            size = Size( 2 * cornerRadiusPx, 2 * cornerRadiusPx),
                        ),
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false,
                    )
                    path.lineTo(tr.x - cornerRadiusPx, tr.y)
                    path.arcTo(
                        rect = Rect(
                            offset = Offset(tr.x - 2 * cornerRadiusPx, tr.y),
                            size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                        ),
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false,
                    )
                    // This mirrors the bottom-left check for the bottom-right corner.
                    if (bx.x <= br.x - cornerRadiusPx) {
                        path.lineTo(br.x, br.y - cornerRadiusPx)
                        path.arcTo(
                            rect = Rect(
                                offset = Offset(
                                    br.x - 2 * cornerRadiusPx,
                                    br.y - 2 * cornerRadiusPx,
                                ),
                                size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                            ),
                            startAngleDegrees = 0f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false,
                        )
                    } else {
                        path.lineTo(br.x, br.y)
                    }
                    path.lineTo(bx.x, bx.y)
                    path.lineTo(bt.x, bt.y)
                }
                // BOTTOM places the tooltip below its target, so the arrow points up. Its tip is
                // at a negative y, above the body. Here bl is the base point to the right of the
                // tip and tx the one to its left; the outline is traced the other way round.
                VerticalPosition.BOTTOM -> {
                    val bt = Offset(
                        x = (size.width * arrowOffset).toFloat(),
                        y = -1 * density.run { TOOLTIP_ARROW_HEIGHT.dp.toPx() },
                    )
                    val bl = Offset(
                        x = (bt.x + density.run { TOOLTIP_ARROW_WIDTH.dp.toPx() / 2f }).coerceAtMost(size.width),
                        y = 0f,
                    )
                    val br = Offset(
                        x = size.width,
                        y = 0f,
                    )
                    val tr = Offset(
                        x = br.x,
                        y = size.height,
                    )
                    val tl = Offset(
                        x = 0f,
                        y = tr.y,
                    )
                    val bx = Offset(
                        x = tl.x,
                        y = 0f,
                    )
                    val tx = Offset(
                        x = (bt.x - density.run { TOOLTIP_ARROW_WIDTH.dp.toPx() / 2f }).coerceAtLeast(0f),
                        y = bx.y,
                    )

                    path.moveTo(bt.x, bt.y)
                    path.lineTo(bl.x, bl.y)

                    // The top-right corner is rounded only if the arrow base leaves room for the
                    // radius.
                    if (bl.x <= br.x - cornerRadiusPx) {
                        path.lineTo(br.x - cornerRadiusPx, br.y)
                        path.arcTo(
                            rect = Rect(
                                offset = Offset(br.x - 2 * cornerRadiusPx, br.y),
                                size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                            ),
                            startAngleDegrees = 270f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false,
                        )
                    } else {
                        path.lineTo(br.x, br.y)
                    }
                    path.lineTo(tr.x, tr.y - cornerRadiusPx)
                    path.arcTo(
                        rect = Rect(
                            offset = Offset(tr.x - 2 * cornerRadiusPx, tr.y - 2 * cornerRadiusPx),
                            size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false,
                    )
                    path.lineTo(tl.x + cornerRadiusPx, tl.y)
                    path.arcTo(
                        rect = Rect(
                            offset = Offset(tl.x, tl.y - 2 * cornerRadiusPx),
                            size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                        ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false,
                    )
                    // Likewise the top-left corner is rounded only if the left base point is at
                    // least one radius from the left edge.
                    if (tx.x >= bx.x + cornerRadiusPx) {
                        path.lineTo(bx.x, bx.y + cornerRadiusPx)
                        path.arcTo(
                            rect = Rect(
                                offset = Offset(0f, 0f),
                                size = Size(2 * cornerRadiusPx, 2 * cornerRadiusPx),
                            ),
                            startAngleDegrees = 180f,
                            sweepAngleDegrees = 90f,
                            forceMoveTo = false,
                        )
                    } else {
                        path.lineTo(bx.x, bx.y)
                    }
                    path.lineTo(tx.x, tx.y)
                    path.lineTo(bt.x, bt.y)
                }
                else -> {}
            }
        }
        // A generic path outline is needed because the shape is not a plain rounded rectangle, and
        // the arrow may reach past the given size.
        return Outline.Generic(path)
    }
}
