/*
 * Draws one vertical event bar for a trend graph inside a fixed-width Spacer and scales its filled
 * height by the event's value relative to maxVal. All drawing happens in one drawWithContent
 * block. It first works out the usable height, the bar height and the bar's top position, and
 * every later shape is placed from those three values. An event with a value gets a translucent
 * rounded fill, a solid outline and, depending on its style, diagonal or horizontal hatching. An
 * event without a value is drawn at full height as two open outline caps in the theme's
 * missing-value color, with an optional tinted icon centred between them.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.BarFillType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_BAR_BORDER_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_BAR_CORNER_RADIUS
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_BAR_NULL_ICON_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_BAR_WIDTH
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * maxVal is the value that fills the whole usable height. trendGraphUIState is read only for the
 * missing-value color. When nullIconPainter is null, a missing value shows only the caps.
 */
@Composable
internal fun EventBar(
    event: UserEvent,
    fullHeight: Dp,
    maxVal: Double,
    nullIconPainter: Painter?,
    testTag: String,
    trendGraphUIState: TrendGraphUIState
) {
    // The Spacer has no content of its own, so the drawn bar is all that is visible. Its size
    // fixes size.width, which is used below as the bar width.
    Spacer(
        modifier = Modifier
            .size(width = EVENT_BAR_WIDTH, height = fullHeight)
            .setTagAndId(testTag)
            .drawWithContent {
                // Subtracts one border stroke width at the top and one at the bottom, so the
                // outline stroke, which straddles the path edge, stays inside the Spacer.
                val height = (fullHeight - EVENT_BAR_BORDER_STROKE_WIDTH * 2).toPx()
                val maxBarHeight = height.toDouble()

                // A missing value uses ratio 1.0, so the placeholder caps and icon span the full
                // usable height.
                val ratio = if (event.value != null) {
                    event.value.toDouble() / maxVal
                } else {
                    1.0
                }

                // Clamping to 0..1 keeps values above maxVal, and negative values, inside the
                // usable height. Example: value 30, maxVal 120 and a usable height of 200px give
                // ratio 0.25 and barHeight 50px.
                val barHeight = (maxBarHeight * ratio.coerceIn(0.0, 1.0))
                val barSize = Size(size.width, barHeight.toFloat())
                // The bar is bottom-anchored: its bottom edge sits at height plus one border
                // width. With a 2px border the example bar gets barPos 200 + 2 - 50 = 152 and
                // spans 152 to 202 in a 204px Spacer.
                val barPos =
                    height + EVENT_BAR_BORDER_STROKE_WIDTH.toPx() - barHeight.toFloat()

                if (event.value != null) {
                    // The fill is drawn first at the style's barFillAlpha, so the full-alpha
                    // outline drawn next sits on top of its edges.
                    drawRoundRect(
                        color = event.style.fillColor,
                        topLeft = Offset(0F, barPos),
                        size = barSize,
                        cornerRadius = CornerRadius(
                            EVENT_BAR_CORNER_RADIUS.toPx(),
                            EVENT_BAR_CORNER_RADIUS.toPx(),
                        ),
                        style = Fill,
                        alpha = event.style.barFillAlpha
                    )

                    drawRoundRect(
                        color = event.style.fillColor,
                        topLeft = Offset(0F, barPos),
                        size = barSize,
                        cornerRadius = CornerRadius(
                            EVENT_BAR_CORNER_RADIUS.toPx(),
                            EVENT_BAR_CORNER_RADIUS.toPx(),
                        ),
                        style = Stroke(
                            width = EVENT_BAR_BORDER_STROKE_WIDTH.toPx()
                        )
                    )

                    // Hatching applies only when the display type is Bar. The fill type picks
                    // diagonal lines here or horizontal lines below, and any other fill type
                    // leaves the bar plain.
                    if (event.style.displayType == EventDisplayType.Bar
                        && event.style.barFillType == BarFillType.Diagonals
                    ) {
                        // The vertical spacing between lines equals the bar width, and each line
                        // drops by that same width from left to right, so consecutive lines follow
                        // on without overlapping.
                        val diagSweep: Float = barSize.width
                        val thickness: Float = COMMON_LINE_STROKE_WIDTH.toPx() / 2
                        // Insetting both ends by half the stroke keeps the line caps inside the
                        // bar's horizontal bounds.
                        val startX: Float = thickness
                        val endX: Float = diagSweep - thickness
                        // The first line ends one corner radius above the bar bottom, which keeps
                        // the hatching off the rounded bottom corners. The loop condition likewise
                        // stops one corner radius below the top.
                        var endY: Float =
                            EVENT_BAR_BORDER_STROKE_WIDTH.toPx() + height -
                                    EVENT_BAR_CORNER_RADIUS.toPx()
                        var startY: Float = endY - diagSweep

                        // Diagonal hatching from the bottom of the bar upwards
                        while (startY > EVENT_BAR_CORNER_RADIUS.toPx() + barPos) {
                            drawLine(
                                color = event.style.fillColor,
                                start = Offset(startX, startY),
                                end = Offset(endX, endY),
                                strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
                                alpha = 0.5f
                            )

                            // Example with a 12px-wide bar spanning 152 to 202, a 4px corner
                            // radius and a 2px border: endY starts at 198, and lines are drawn for
                            // startY 186, 174 and 162. Then startY 150 fails the 156 limit,
                            // leaving endY at 162.
                            startY -= diagSweep
                            endY -= diagSweep
                        }

                        // Last, shortened line clipped at the top of the bar
                        if (endY > EVENT_BAR_CORNER_RADIUS.toPx() + barPos) {
                            // The start y is pulled down to just below the bar top. The start x
                            // moves right by the same amount the line is shortened vertically,
                            // treating the slope as roughly 45 degrees, and maxOf with startX
                            // keeps it inside the left edge. In the example with a 1px stroke, y
                            // becomes 152.5 and x becomes 11.5 - 9.5 = 2.0.
                            drawLine(
                                color = event.style.fillColor,
                                start = Offset(
                                    maxOf(startX, endX - (endY - maxOf(barPos + thickness, startY))),
                                    maxOf(barPos + thickness, startY)
                                ),
                                end = Offset(endX, endY),
                                strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
                                alpha = 0.5f
                            )
                        }
                    }

                    if (event.style.displayType == EventDisplayType.Bar
                        && event.style.barFillType == BarFillType.Horizontals
                    ) {
                        // Horizontal lines are spaced half the bar width apart.
                        val diagSweep: Float = barSize.width / 2
                        val thickness: Float = COMMON_LINE_STROKE_WIDTH.toPx() / 2
                        val startX: Float = thickness
                        val endX: Float = barSize.width - thickness
                        // height minus barSize.height is the bar top minus one border width.
                        // Adding half the stroke and the corner radius starts the first line below
                        // the rounded top corners. Lines continue down while startY is above
                        // height, which is one border width above the bar bottom.
                        var startY: Float =
                            height - barSize.height + thickness + EVENT_BAR_CORNER_RADIUS.toPx()

                        while (startY < height) {
                            drawLine(
                                color = event.style.fillColor,
                                start = Offset(startX, startY),
                                end = Offset(endX, startY),
                                strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
                                alpha = 0.5f
                            )
                            startY += diagSweep
                        }
                    }
                } else {
                    // No value: draw the top and bottom outline caps with an icon in between
                    val filledTheme = trendGraphUIState.trendGraphSettings.theme
                    // In this branch the ratio is 1, so barSize.height equals height and barPos
                    // equals one border width. The bar is split into quarters: the top and bottom
                    // quarters are outlined and the middle half is left open.
                    val quarterEventBarScaledHeight = barSize.height / 4

                    val iconSize = EVENT_BAR_NULL_ICON_HEIGHT.toPx();
                    val cornerRadius = EVENT_BAR_CORNER_RADIUS.toPx();
                    // Arcs are drawn in squares of twice the corner radius, which gives quarter
                    // circles with the same radius as the filled bar's corners.
                    val bigShapeRadius = cornerRadius * 2

                    // Top cap: an open path that rises from the left edge at the end of the first
                    // quarter, rounds the top-left corner, crosses the top and rounds the
                    // top-right corner, then descends the right edge to the same depth.
                    val bigShape =
                        Path().apply {
                            val shapeTopY =
                                barPos + quarterEventBarScaledHeight

                            moveTo(x = 0F, y = shapeTopY)
                            lineTo(
                                0F,
                                shapeTopY
                                        - quarterEventBarScaledHeight + cornerRadius
                            )
                            // With forceMoveTo false, each arc is joined to the current point by a
                            // line, so the outline stays one continuous stroke.
                            arcTo(
                                rect = Rect(
                                    offset = Offset(
                                        0F,
                                        shapeTopY - quarterEventBarScaledHeight
                                    ),
                                    size = Size(bigShapeRadius, bigShapeRadius)
                                ),
                                startAngleDegrees = 180F,
                                sweepAngleDegrees = 90F,
                                forceMoveTo = false
                            )
                            lineTo(
                                x = 0F + barSize.width - cornerRadius,
                                y = shapeTopY
                                        - quarterEventBarScaledHeight
                            )
                            arcTo(
                                rect = Rect(
                                    offset = Offset(
                                        0F + barSize.width - bigShapeRadius,
                                        shapeTopY - quarterEventBarScaledHeight
                                    ),
                                    size = Size(bigShapeRadius, bigShapeRadius)
                                ),
                                startAngleDegrees = 270F,
                                sweepAngleDegrees = 90F,
                                forceMoveTo = false
                            )
                            lineTo(x = 0F + barSize.width, y = shapeTopY)
                        }

                    drawPath(
                        path = bigShape,
                        brush = SolidColor(filledTheme.eventMissingValueBarColor),
                        style = Stroke(
                            width = EVENT_BAR_BORDER_STROKE_WIDTH.toPx()
                        )
                    )

                    // The bottom cap mirrors the top cap. It starts on the right edge three
                    // quarters of the way down, runs around the bottom-right and bottom-left
                    // corners, and goes back up the left edge to the same height. Example: a
                    // height of 200 with a 2px border puts the top cap over 2..52 and this one
                    // over 152..202.
                    val smallShape =
                        Path().apply {
                            val shapeTopY =
                                barPos + quarterEventBarScaledHeight * 3

                            moveTo(x = barSize.width, y = shapeTopY)
                            lineTo(
                                barSize.width,
                                shapeTopY + quarterEventBarScaledHeight - cornerRadius
                            )
                            arcTo(
                                rect = Rect(
                                    offset = Offset(
                                        barSize.width - bigShapeRadius,
                                        shapeTopY + quarterEventBarScaledHeight - bigShapeRadius
                                    ),
                                    size = Size(bigShapeRadius, bigShapeRadius)
                                ),
                                startAngleDegrees = 0F,
                                sweepAngleDegrees = 90F,
                                forceMoveTo = false
                            )

                            lineTo(
                                x = cornerRadius,
                                y = shapeTopY + quarterEventBarScaledHeight
                            )
                            arcTo(
                                rect = Rect(
                                    offset = Offset(
                                        0F,
                                        shapeTopY + quarterEventBarScaledHeight - bigShapeRadius
                                    ),
                                    size = Size(bigShapeRadius, bigShapeRadius)
                                ),
                                startAngleDegrees = 90F,
                                sweepAngleDegrees = 90F,
                                forceMoveTo = false
                            )
                            lineTo(x = 0F, y = shapeTopY)
                        }

                    drawPath(
                        path = smallShape,
                        brush = SolidColor(filledTheme.eventMissingValueBarColor),
                        style = Stroke(
                            width = EVENT_BAR_BORDER_STROKE_WIDTH.toPx()
                        )
                    )

                    // Without a painter, only the two caps are drawn. The icon is a square of
                    // EVENT_BAR_NULL_ICON_HEIGHT centred both ways in the bar; a 24px icon in the
                    // example lands at top 2 + (200 - 24) / 2 = 90.
                    nullIconPainter?.let { nullIconPainter ->
                        translate(
                            top = barPos + (height - iconSize) / 2,
                            left = (size.width / 2) - (iconSize / 2),
                        ) {
                            with(nullIconPainter) {
                                // The tint uses the same missing-value color as the caps, so the
                                // icon's color follows the theme rather than the painter's own
                                // colors.
                                draw(
                                    size = Size(
                                        width = iconSize,
                                        height = iconSize
                                    ),
                                    alpha = DefaultAlpha,
                                    colorFilter = ColorFilter.tint(color = filledTheme.eventMissingValueBarColor),
                                )
                            }
                        }
                    }
                }
            }
    )
}
