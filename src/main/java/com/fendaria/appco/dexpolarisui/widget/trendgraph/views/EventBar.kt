/*
 * Draws one event as a vertical bar on a fixed-width Compose Spacer, scaling its height by the
 * event's value against a maximum passed in by the caller. All drawing happens in a single
 * drawWithContent block. An event with a value gets a translucent rounded fill and a full-opacity
 * outline, plus diagonal or horizontal hatching when its style asks for it. An event with no value
 * gets two open rounded brackets over the top and bottom quarters in the theme's missing-value
 * color, with an optional tinted icon centered in the gap between them. Bars drawn with the same
 * maxVal share one vertical scale.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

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
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.BarFillType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventDisplayType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_BAR_BORDER_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_BAR_CORNER_RADIUS
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_BAR_NULL_ICON_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_BAR_WIDTH
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Renders one event bar; trendGraphUIState is read only in the null-value branch, for the theme
 * color, and nullIconPainter is drawn only there too.
 */
@Composable
@MarkerAnnotation
fun EventBar(
    event: UserEvent,
    fullHeight: Dp,
    maxVal: Double,
    nullIconPainter: Painter?,
    testTag: String,
    trendGraphUIState: TrendGraphUIState
) {
    // The Spacer has no content of its own, so the bar exists only as drawing; size fixes the box
    // to EVENT_BAR_WIDTH by fullHeight, and size.width inside the draw block is that width in
    // pixels.
    Spacer(
        modifier =
            Modifier
                .size(width = EVENT_BAR_WIDTH, height = fullHeight)
                .setTagAndId(testTag)
                .drawWithContent {
                    // The drawable height leaves out one border stroke at the top and one at the
                    // bottom.
                    val height =
                        (fullHeight - EVENT_BAR_BORDER_STROKE_WIDTH * 2f).toPx()
                    // A null value gives a ratio of 1.0, so the null placeholder spans the full
                    // drawable height; for example, value 25 with maxVal 50 gives 0.5.
                    val ratio = event.value?.toDouble()?.div(maxVal) ?: 1.0
                    val newHeight = height * ratio
                    val barSize = Size(size.width, newHeight.toFloat())
                    // This bottom-aligns the bar, so its bottom edge sits at border + height
                    // whatever the ratio. Example at density 1: fullHeight 100dp with a 1px border
                    // gives height 98; ratio 0.5 gives newHeight 49 and a top of 1 + 98 - 49 = 50,
                    // so the bar spans 50 to 99.
                    val topLeftYPos = EVENT_BAR_BORDER_STROKE_WIDTH.toPx() + height - newHeight.toFloat()
                    if (event.value != null) {
                        // The fill pass uses the style's barFillAlpha, and the outline below is
                        // drawn over it at full opacity in the same color and with the same
                        // corners.
                        drawRoundRect(
                            color = event.style.fillColor,
                            topLeft = Offset(x = 0f, y = topLeftYPos),
                            size = barSize,
                            cornerRadius = CornerRadius(
                                x = EVENT_BAR_CORNER_RADIUS.toPx(),
                                y = EVENT_BAR_CORNER_RADIUS.toPx()
                            ),
                            style = Fill,
                            alpha = event.style.barFillAlpha
                        )
                        // A stroke is centered on the rectangle's edge, so half of its width lies
                        // outside the bar; the border widths taken out of height leave room for it
                        // at the top and bottom.
                        drawRoundRect(
                            color = event.style.fillColor,
                            topLeft = Offset(x = 0f, y = topLeftYPos),
                            size = barSize,
                            cornerRadius = CornerRadius(
                                x = EVENT_BAR_CORNER_RADIUS.toPx(),
                                y = EVENT_BAR_CORNER_RADIUS.toPx()
                            ),
                            style = Stroke(
                                width = EVENT_BAR_BORDER_STROKE_WIDTH.toPx()
                            )
                        )

                        // Both ends are inset by half the hatch stroke width so line caps stay
                        // inside the bar; with a width of 8 and a stroke of 1, lines run from x
                        // 0.5 to 7.5.
                        fun getStartX() = COMMON_LINE_STROKE_WIDTH.toPx() / 2f + 0f
                        fun getEndX() = barSize.width - COMMON_LINE_STROKE_WIDTH.toPx() / 2f

                        // Hatching is drawn only for the Bar display type; other display types get
                        // just the fill and the outline.
                        if (event.style.displayType == EventDisplayType.Bar &&
                            event.style.barFillType == BarFillType.Diagonals
                        ) {
                            // Hatching starts one corner radius above the bar's bottom and climbs.
                            // Each line runs from its lower right end at yPos1 to its upper left
                            // end at yPos2, one bar width higher, and the lines are stacked one
                            // bar width apart.
                            var yPos1 = EVENT_BAR_BORDER_STROKE_WIDTH.toPx() +
                                    height - EVENT_BAR_CORNER_RADIUS.toPx()
                            var yPos2 = yPos1 - barSize.width
                            // The loop stops before a line's upper end would enter the rounded top
                            // corners. Trace with width 8, radius 2, top 50, bottom 99: yPos1
                            // starts at 97, and pairs (89,97), (81,89), (73,81), (65,73) and
                            // (57,65) are drawn. Then yPos2 = 49 fails the check against 52, which
                            // leaves yPos1 = 57.
                            while (yPos2 > EVENT_BAR_CORNER_RADIUS.toPx() + topLeftYPos) {
                                drawLine(
                                    color = event.style.fillColor,
                                    start = Offset(
                                        x = getStartX(),
                                        y = yPos2
                                    ),
                                    end = Offset(
                                        x = getEndX(),
                                        y = yPos1
                                    ),
                                    strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
                                    alpha = 0.5f
                                )
                                yPos1 -= barSize.width
                                yPos2 -= barSize.width
                            }
                            // This is a segment whose upper end sits on the top edge, or on the
                            // left edge when the remaining height exceeds the line span. Its x
                            // offset equals its vertical drop, which keeps the same 45-degree
                            // slope.
                            if (yPos1 > EVENT_BAR_CORNER_RADIUS.toPx() + topLeftYPos) {
                                // Continuing that trace, lastStartX = max(0.5, 7.5 - (57 - 50 -
                                // 0.5)) = 1.0 and the start y is 57 - 6.5 = 50.5, half a stroke
                                // below the bar's top. The maxOf clamps the start to the left
                                // inset when the remaining drop is wider than the bar.
                                val lastStartX = maxOf(
                                    getStartX(),
                                    getEndX() - (yPos1 - topLeftYPos - COMMON_LINE_STROKE_WIDTH.toPx() / 2f)
                                )
                                drawLine(
                                    color = event.style.fillColor,
                                    start = Offset(
                                        x = lastStartX,
                                        y = yPos1 - (getEndX() - lastStartX)
                                    ),
                                    end = Offset(
                                        x = getEndX(),
                                        y = yPos1
                                    ),
                                    strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
                                    alpha = 0.5f
                                )
                            }
                        }

                        if (event.style.displayType == EventDisplayType.Bar &&
                            event.style.barFillType == BarFillType.Horizontals
                        ) {
                            // height - barSize.height equals topLeftYPos minus the border, and the
                            // first line sits half a stroke plus a corner radius below that point:
                            // 98 - 49 + 0.5 + 2 = 51.5.
                            var yPos = height - barSize.height +
                                    COMMON_LINE_STROKE_WIDTH.toPx() / 2f +
                                    EVENT_BAR_CORNER_RADIUS.toPx()
                            // Lines repeat every half bar width, so an 8px bar gets lines at 51.5,
                            // 55.5 and so on, for as long as they stay above height, which is one
                            // border width above the bar's bottom edge.
                            while (yPos < height) {
                                drawLine(
                                    color = event.style.fillColor,
                                    start = Offset(x = getStartX(), y = yPos),
                                    end = Offset(x = getEndX(), y = yPos),
                                    strokeWidth = COMMON_LINE_STROKE_WIDTH.toPx(),
                                    alpha = 0.5f
                                )
                                yPos += barSize.width / 2f
                            }
                        }
                    } else {
                        // null bar
                        with(trendGraphUIState.trendGraphSettings.theme) {
                            // The theme receiver supplies eventMissingValueBarColor for both
                            // brackets and the icon tint. Because the ratio was 1.0,
                            // barSize.height here is the full height and topLeftYPos is the border
                            // width.
                            val nullIconSize = EVENT_BAR_NULL_ICON_HEIGHT.toPx()
                            val radius = EVENT_BAR_CORNER_RADIUS.toPx()
                            // A quarter of the bar height: the brackets cover the top and bottom
                            // quarters and leave the middle half open; a height of 98 gives
                            // segments of 24.5.
                            val segmentHeight = barSize.height / 4

                            // This open path forms an inverted U. It runs up the left edge from
                            // one quarter down, around the top-left corner arc (180 to 270
                            // degrees), across the top and around the top-right arc (270 to 360),
                            // then down the right edge to the same depth. It is stroked, not
                            // filled.
                            val leftCenteredFill = Path().apply {
                                val startY = topLeftYPos + segmentHeight

                                moveTo(x = 0f, y = startY)
                                lineTo(x = 0f, y = startY - segmentHeight + radius)

                                arcTo(
                                    rect = Rect(
                                        offset = Offset(0f, startY - segmentHeight),
                                        size = Size(2 * radius, 2 * radius)
                                    ),
                                    startAngleDegrees = 180f,
                                    sweepAngleDegrees = 90f,
                                    forceMoveTo = false
                                )

                                lineTo(x = 0f + barSize.width - radius, y = startY - segmentHeight)

                                arcTo(
                                    rect = Rect(
                                        offset = Offset(0f + barSize.width - 2 * radius, startY - segmentHeight),
                                        size = Size(2 * radius, 2 * radius)
                                    ),
                                    startAngleDegrees = 270f,
                                    sweepAngleDegrees = 90f,
                                    forceMoveTo = false
                                )

                                lineTo(x = 0f + barSize.width, y = startY)
                            }

                            drawPath(
                                path = leftCenteredFill,
                                brush = SolidColor(eventMissingValueBarColor),
                                style = Stroke(
                                    width = EVENT_BAR_BORDER_STROKE_WIDTH.toPx()
                                )
                            )

                            // This path mirrors the top bracket as an upright U. It runs down the
                            // right edge from three quarters down, around the bottom-right arc (0
                            // to 90 degrees), across the bottom and around the bottom-left arc (90
                            // to 180), then up the left edge.
                            val rightCenteredFill = Path().apply {
                                val startY = topLeftYPos + 3 * segmentHeight

                                moveTo(x = barSize.width, y = startY)
                                lineTo(x = barSize.width, y = startY + segmentHeight - radius)

                                arcTo(
                                    rect = Rect(
                                        offset = Offset(barSize.width - 2 * radius, startY + segmentHeight - 2 * radius),
                                        size = Size(2 * radius, 2 * radius)
                                    ),
                                    startAngleDegrees = 0f,
                                    sweepAngleDegrees = 90f,
                                    forceMoveTo = false
                                )

                                lineTo(x = radius, y = startY + segmentHeight)

                                arcTo(
                                    rect = Rect(
                                        offset = Offset(0f, startY + segmentHeight - 2 * radius),
                                        size = Size(2 * radius, 2 * radius)
                                    ),
                                    startAngleDegrees = 90f,
                                    sweepAngleDegrees = 90f,
                                    forceMoveTo = false
                                )

                                lineTo(x = 0f, y = startY)
                            }

                            drawPath(
                                path = rightCenteredFill,
                                brush = SolidColor(eventMissingValueBarColor),
                                style = Stroke(
                                    width = EVENT_BAR_BORDER_STROKE_WIDTH.toPx()
                                )
                            )

                            // Without a painter, only the two brackets are drawn.
                            if (nullIconPainter != null) {
                                // Painter.draw is an extension on DrawScope declared inside
                                // Painter, so this with block is what lets draw be called here
                                // with the translated scope as its receiver.
                                with(nullIconPainter) {
                                    // This centers the square icon horizontally in the bar and
                                    // vertically in the drawable height, offset by the border.
                                    // With height 98, a 16px icon and a 1px border, its top lands
                                    // at 1 + 41 = 42.
                                    translate(
                                        left = size.width / 2f - nullIconSize / 2f,
                                        top = topLeftYPos + (height - nullIconSize) / 2f
                                    ) {
                                        draw(
                                            size = Size(width = nullIconSize, height = nullIconSize),
                                            colorFilter = ColorFilter.tint(color = eventMissingValueBarColor)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
    )
}
