package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * Draws a vertical scrollbar indicator on the right side of a scrollable container.
 *
 * The scrollbar is drawn while scrolling is in progress or while its alpha is above zero.
 *
 * @param state The ScrollState of the scrollable container.
 * @param ratio The ratio of total content to the visible height; the indicator height is the visible height divided by it.
 * @param color The color of the scrollbar.
 * @param width The width of the scrollbar.
 * @param alpha The alpha (opacity) of the scrollbar as a State.
 */
@MarkerAnnotation
class VerticalScrollBarDraw(
    private val state: ScrollState,
    private val ratio: Float,
    private val color: Color,
    private val width: Dp,
    private val alpha: State<Float>
) : (ContentDrawScope) -> Unit {

    /**
     * Draws the scrollbar and ensures content is drawn first.
     *
     * @param scope The ContentDrawScope for drawing operations.
     */
    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the bar paints on top of it.
        scope.drawContent()

        // While scrolling, the bar is drawn even if alpha is still 0, in which case it is
        // invisible.
        val needToDraw = state.isScrollInProgress || alpha.value > 0.0f
        // Content Dimensions
        val dimension = scope.size.height
        // With a height of 400px and a ratio of 4, the bar is 100px tall.
        val scrollDimension = dimension / ratio
        // Continuing the example with maxValue 900, this is (400 - 100) / 900 ≈ 0.333px of bar
        // travel per scrolled pixel. At value 900, yOffset is 300, so the bar's bottom meets 400.
        val scrollDimensionDelta = (dimension - scrollDimension) / state.maxValue

        // The bar sits its own width plus 8dp in from the right edge, and its colour takes the
        // current alpha.
        if (needToDraw) {
            val yOffset = state.value * scrollDimensionDelta
            val r = CornerRadius(10f, 10f)

            // Draws the scrollbar indicator.
            // Change Alpha color to match scroll state.
            scope.drawRoundRect(
                color = color.copy(alpha = alpha.value),
                topLeft = Offset(
                    scope.size.width - scope.run { width.toPx() } - scope.run { 8.dp.toPx() },
                    yOffset
                ),
                size = Size(scope.run { width.toPx() }, scrollDimension),
                cornerRadius = r
            )
        }
    }
}
