/*
 * Measures a tooltip overlay that fills the incoming max constraints. The second measurable, the
 * content, is measured at exactly the width of highlightView.targetRectArea. The first measurable
 * is fixed to the size of that rect. A vertical offset for the content is chosen relative to the
 * rect, and both placeables, the rect's left edge and that offset are passed to a TooltipPlacer as
 * the placement block.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView
import kotlin.ranges.coerceAtLeast

internal class TooltipMeasurePolicy(private val highlightView: OverlayTooltipWithHighlightView) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val targetWidth = highlightView.targetRectArea.width.toInt()
        val l = highlightView.targetRectArea.left.toInt()
        // Room below runs from the rect's bottom to maxHeight, and room above is the rect's top
        // offset.
        val spaceBelow = constraints.maxHeight - highlightView.targetRectArea.bottom.toInt()
        val spaceAbove = highlightView.targetRectArea.top.toInt()

        val contentConstraints = constraints.copy(
            minWidth = targetWidth,
            maxWidth = targetWidth,
        )
        // At least two measurables are required, or this index throws.
        val contentPlaceable = measurables[1].measure(contentConstraints)

        // Place the tooltip below the target if it fits, otherwise above it, else below anyway
        val totalTooltipHeight = contentPlaceable.height + 8
        // Example with maxHeight 1000, rect top 700, rect bottom 900 and content height 150: the
        // total is 158, there is 100 below and 700 above, so top = 700 - 150 - 8 = 542.
        val top = when {
            spaceBelow >= totalTooltipHeight -> highlightView.targetRectArea.bottom.toInt() + 8
            spaceAbove >= totalTooltipHeight -> spaceAbove - contentPlaceable.height - 8
            else -> highlightView.targetRectArea.bottom.toInt() + 8
        }
        // coerceAtLeast(1) keeps the fixed constraints at least one pixel wide and tall when the
        // rect is empty.
        val targetPlaceable = measurables[0].measure(
            Constraints.fixed(
                highlightView.targetRectArea.width.toInt().coerceAtLeast(1),
                highlightView.targetRectArea.height.toInt().coerceAtLeast(1),
            )
        )

        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = TooltipPlacer(
                bouncePlaceable = targetPlaceable,
                highlightView = highlightView,
                contentPlaceable = contentPlaceable,
                l = l,
                top = top,
            )
        )
    }
}
