/*
 * Draw callback for the tooltip overlay. It darkens the content and cuts a rounded window over the
 * view's target area so that area shows through. Both invoke and dispatch enter drawHighlight,
 * which picks its branch from the remainder of the code.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView

internal class TooltipHighlightDrawer(
    private val tooltipView: OverlayTooltipWithHighlightView,
    private val anchor: FloatOffset
) : Function1<ContentDrawScope, Unit> {
    // Dims the whole content and clears a rounded hole over the target area.
    private fun drawHighlight(i: Int, vararg args: Any?): Any? {
        // Other remainders return null and draw nothing.
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5815 -> {
                val scope = args[0] as ContentDrawScope
                val targetRectArea: Rect = tooltipView.targetRectArea
                // The dim layer must come first, because the Clear blend in the next call erases
                // it; in the reverse order there would be no hole.
                scope.drawRect(color = Color.Black.copy(alpha = 0.2f))
                // Corner radii come from anchor's left and top, so left 8 and top 8 give round
                // 8-pixel corners.
                scope.drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(targetRectArea.left, targetRectArea.top),
                    size = Size(targetRectArea.width, targetRectArea.height),
                    cornerRadius = CornerRadius(anchor.left, anchor.top),
                    blendMode = BlendMode.Clear,
                )
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(scope: ContentDrawScope) {
        drawHighlight(1095709, scope)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return drawHighlight(i, *args)
    }
}
