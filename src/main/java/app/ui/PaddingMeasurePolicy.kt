/*
 * Measure policy that lets the child be wider than the parent allows, by twice the padding. It
 * then takes the child's own size and places the child at the origin.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Suppress("FunctionName")
class PaddingMeasurePolicy(
    private val padding: Dp
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Widen the max width by the padding on both sides
        val extraWidth = with(scope) { padding.roundToPx() } * 2
        // Example: with maxWidth 300px and padding rounding to 16px, the limit becomes 332px. Only
        // the maximum width changes.
        val adjusted = constraints.copy(maxWidth = constraints.maxWidth + extraWidth)
        val placeable = measurable.measure(adjusted)
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
