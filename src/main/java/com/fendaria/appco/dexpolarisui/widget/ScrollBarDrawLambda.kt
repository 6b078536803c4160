/*
 * Draws the content, then a rounded vertical scroll bar over it whose height and top follow the
 * ScrollState, faded by the shared alpha State and inset width plus 8dp from the right edge.
 */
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

class ScrollBarDrawLambda(
    private val state: ScrollState,
    private val ratio: Float,
    private val color: Color,
    private val width: Dp,
    private val alpha: State<Float>
): (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first so the bar paints on top of it.
        scope.drawContent()
        val showIndicator = state.isScrollInProgress || (alpha.value > 0f)
        // Bar height is the visible height divided by ratio, so 600px with ratio 3 gives 200px.
        val viewHeight = (scope.size.height / ratio)
        // reusable scale factor for scroll bar drawing
        val fontAdjustTotalFactorScrollOffset =
            (scope.size.height - viewHeight) / state.maxValue
        // The bar stays drawn after scrolling stops until alpha reaches 0; its top maps
        // 0..maxValue onto 0..(height minus bar height), so maxValue 800 and value 400 give top
        // 200px.
        if (showIndicator) {
            // Draw the scroll bar
            val scrollTop = state.value * fontAdjustTotalFactorScrollOffset
            scope.drawRoundRect(
                color = color.copy(alpha = alpha.value),
                topLeft = Offset(
                    scope.size.width - with(scope) { width.toPx() } -
                    // keep an 8dp gap from the right edge
                    with(scope) { 8.dp.toPx() },
                    scrollTop
                ),
                size = Size(with(scope) { width.toPx() }, viewHeight),
                cornerRadius = CornerRadius(10f, 10f)
            )
        }
    }
}
