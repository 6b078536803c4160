/*
 * Draws one insulin dose entry as a fixed-size square, using a Spacer whose drawWithContent block
 * does all the painting. The color comes from the dose's insulin type, or from the theme's
 * interactive primary color when the dose is missing information. A dose missing information is
 * drawn as two open brackets, top and bottom, with the ico_question_mark_ld icon tinted and
 * centered between them. Any other dose is a translucent rounded square with a solid outline, plus
 * diagonal stripes for LONG_ACTING or horizontal stripes for PREMIX.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_BAR_BORDER_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_BAR_NULL_ICON_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getEventIconPainter
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * The index only feeds the tag and id, and gets 1 added, so index 0 gives the suffix _1.
 */
@MarkerAnnotation
@Composable
fun InsulinSquare(insulinDoseModel: InsulinDoseModel, index: Int) {
    val color = if (insulinDoseModel.isMissingInformation) DexPolarisUITheme.colorScheme.interactivePrimary else insulinDoseModel.insulinType.color

    // Resolved before the draw block runs and may be null; the icon step draws only when it is
    // not.
    val nullIconPainter = getEventIconPainter(R.drawable.ico_question_mark_ld)
    Spacer(modifier = Modifier
        .size(INSULIN_SQUARE_WIDTH)
        .setTagAndId("id_insulin_dose_log_entry_square_${index + 1}")
        .drawWithContent {
            // Used only by the filled branch; both sides are INSULIN_SQUARE_WIDTH, called W below,
            // with r for INSULIN_SQUARE_CORNER_RADIUS.
            val rectSize = Size(INSULIN_SQUARE_WIDTH.toPx(), INSULIN_SQUARE_WIDTH.toPx())
            if (insulinDoseModel.isMissingInformation) {
                // Rounded top and bottom edges with an icon in the middle
                val path = Path()
                // The top bracket starts 5dp down the left edge, rises to the corner, crosses the
                // top and drops 5dp down the right edge, leaving the sides open below it.
                path.moveTo(0f, 5.dp.toPx())
                path.lineTo(0f, INSULIN_SQUARE_CORNER_RADIUS.toPx())
                // The 2r-square at the top-left holds the corner circle; starting at 180 degrees,
                // the point (0, r), and sweeping 90 degrees ends at (r, 0), and forceMoveTo false
                // joins it to the previous line.
                path.arcTo(
                    Rect(Offset.Zero, Size(INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f, INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f)),
                    180f,
                    90f,
                    false
                )
                path.lineTo(INSULIN_SQUARE_WIDTH.toPx() - INSULIN_SQUARE_CORNER_RADIUS.toPx(), 0f)
                // The arc starts at 270 degrees, the top point (W - r, 0), and ends at 360
                // degrees, the point (W, r) on the right edge.
                path.arcTo(
                    Rect(Offset(INSULIN_SQUARE_WIDTH.toPx() - INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f, 0f), Size(INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f, INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f)),
                    270f,
                    90f,
                    false
                )
                path.lineTo(INSULIN_SQUARE_WIDTH.toPx(), 5.dp.toPx())
                // Round caps soften the two loose ends of the open stroke.
                drawPath(path, SolidColor(color), style = Stroke(EVENT_BAR_BORDER_STROKE_WIDTH.toPx(), cap = StrokeCap.Round))

                val path2 = Path()
                // Mirrors the top bracket across the horizontal center, starting 5dp above the
                // bottom of the left edge.
                path2.moveTo(0f, (INSULIN_SQUARE_WIDTH - 5.dp).toPx())
                path2.lineTo(0f, (INSULIN_SQUARE_WIDTH - INSULIN_SQUARE_CORNER_RADIUS).toPx())
                // A negative sweep runs counterclockwise on screen: from 180 degrees, (0, W - r),
                // to 90 degrees, the bottom point (r, W).
                path2.arcTo(
                    Rect(Offset(0f, INSULIN_SQUARE_WIDTH.toPx() - INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f), Size(INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f, INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f)),
                    180f,
                    -90f,
                    false
                )
                path2.lineTo(INSULIN_SQUARE_WIDTH.toPx() - INSULIN_SQUARE_CORNER_RADIUS.toPx(), INSULIN_SQUARE_WIDTH.toPx())
                // Starts at 90 degrees, the bottom point (W - r, W), and sweeps back to 0 degrees,
                // the point (W, W - r), turning up into the right edge.
                path2.arcTo(
                    Rect(Offset(INSULIN_SQUARE_WIDTH.toPx() - INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f, INSULIN_SQUARE_WIDTH.toPx() - INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f), Size(INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f, INSULIN_SQUARE_CORNER_RADIUS.toPx() * 2f)),
                    90f,
                    -90f,
                    false
                )
                path2.lineTo(INSULIN_SQUARE_WIDTH.toPx(), INSULIN_SQUARE_WIDTH.toPx() - 5.dp.toPx())
                drawPath(path2, SolidColor(color), style = Stroke(EVENT_BAR_BORDER_STROKE_WIDTH.toPx(), cap = StrokeCap.Round))

                if (nullIconPainter != null) {
                    // Both offsets equal (W - H) / 2, where H is EVENT_BAR_NULL_ICON_HEIGHT; with
                    // W at 24 and H at 12, the icon would start at (6, 6).
                    translate(
                        left = INSULIN_SQUARE_WIDTH.toPx() / 2f - (EVENT_BAR_NULL_ICON_HEIGHT.toPx() / 2f),
                        top = (INSULIN_SQUARE_WIDTH.toPx() - EVENT_BAR_NULL_ICON_HEIGHT.toPx()) / 2f
                    ) {
                        // The painter is drawn into an H by H box, tinted with the same color as
                        // the brackets.
                        with(nullIconPainter) { draw(Size(EVENT_BAR_NULL_ICON_HEIGHT.toPx(), EVENT_BAR_NULL_ICON_HEIGHT.toPx()), colorFilter = ColorFilter.tint(color)) }
                    }
                }
            } else {
                // The value holds an alpha, not a color, and only the fill uses it.
                val fillColor = insulinDoseModel.insulinType.fillAlpha
                // The fill is drawn first so that the outline painted over it keeps full opacity.
                drawRoundRect(color, size = rectSize, cornerRadius = CornerRadius(INSULIN_SQUARE_CORNER_RADIUS.toPx(), INSULIN_SQUARE_CORNER_RADIUS.toPx()), alpha = fillColor)
                drawRoundRect(color, size = rectSize, cornerRadius = CornerRadius(INSULIN_SQUARE_CORNER_RADIUS.toPx(), INSULIN_SQUARE_CORNER_RADIUS.toPx()), style = Stroke(EVENT_BAR_BORDER_STROKE_WIDTH.toPx()))

                // LONG_ACTING gets five stripes parallel to the main diagonal, PREMIX gets three
                // horizontal ones, and any other type gets no stripes. Every stripe endpoint is
                // inset by half the stroke width (s/2), so the line's width stays inside the
                // square.
                if (insulinDoseModel.insulinType == InsulinType.LONG_ACTING) {
                    // Diagonal stripes
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                    // Same direction as the main diagonal, shifted down by
                    // INSULIN_SQUARE_DIAGONAL_OFFSET (D): it starts at y = D + s/2 on the left
                    // edge and ends D short of the right edge.
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_DIAGONAL_OFFSET + COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset(((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f) - INSULIN_SQUARE_DIAGONAL_OFFSET).toPx(), (INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                    // Shifted down by 2D, the lowest stripe below the main diagonal.
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx(), INSULIN_SQUARE_DIAGONAL_OFFSET.toPx() * 2f + (COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx() - INSULIN_SQUARE_DIAGONAL_OFFSET.toPx() * 2f, (INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                    // Mirror of the D-shifted stripe above the diagonal, starting at x = D + s/2
                    // on the top edge.
                    drawLine(
                        color,
                        Offset((INSULIN_SQUARE_DIAGONAL_OFFSET + COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx(), ((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f) - INSULIN_SQUARE_DIAGONAL_OFFSET).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                    // Mirror of the 2D stripe, the highest above the diagonal, giving five stripes
                    // at offsets of -2D, -D, 0, D and 2D.
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx() + INSULIN_SQUARE_DIAGONAL_OFFSET.toPx() * 2f, (COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx() - INSULIN_SQUARE_DIAGONAL_OFFSET.toPx() * 2f),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                } else if (insulinDoseModel.insulinType == InsulinType.PREMIX) {
                    // Horizontal stripes
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_DIAGONAL_OFFSET - COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_DIAGONAL_OFFSET - COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                    // The middle stripe sits at W / 2. The outer stripes sit at D - s/2 from the
                    // top and W - D + s/2, which is also D - s/2 from the bottom, so all three are
                    // symmetric about the center.
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx(), (INSULIN_SQUARE_WIDTH / 2f).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx()
                    )
                    // Lower stripe, the mirror of the top one.
                    drawLine(
                        color,
                        Offset((COMMON_LINE_STROKE_WIDTH / 2f).toPx(), ((INSULIN_SQUARE_WIDTH - INSULIN_SQUARE_DIAGONAL_OFFSET) + COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        Offset((INSULIN_SQUARE_WIDTH - COMMON_LINE_STROKE_WIDTH / 2f).toPx(), ((INSULIN_SQUARE_WIDTH - INSULIN_SQUARE_DIAGONAL_OFFSET) + COMMON_LINE_STROKE_WIDTH / 2f).toPx()),
                        COMMON_LINE_STROKE_WIDTH.toPx())
                }
            }
        }
    )
}
