/*
 * Measures six content slots of a trend graph and passes the placeables and derived sizes to
 * TrendGraphPlacementLambda, which places them. Slots 0 and 1 and every item in slots 3 to 5 are
 * measured against the incoming constraints. Slot 2 is then measured within the plot area left
 * over after those sizes are subtracted. Each measure pass also writes derived pixel values into
 * the shared span, x-offset, y-offset and waveform anchor states.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

class TrendGraphMeasurePolicy(
    val waveform: WaveformState, val spanState: MutableFloatState, val xOffsetState: MutableFloatState, val yOffsetState: MutableFloatState,
    val stops: List<Float>
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        list: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // Only the first measurable of slots 0 to 2 is used, and first() throws on an empty slot.
        val r0 = list.get(0).first()
        val r1 = list.get(1).first()
        val r2 = list.get(2).first()
        val xItems = list.get(3) // List<Measurable>
        val rightItems = list.get(4) // List<Measurable>
        val leftItems = list.get(5) // List<Measurable>

        val xPlaceable = measureContent(r0, constraints)
        val rightPlaceable = measureContent(r1, constraints)
        val xPlaceables = xItems.map { measureContent(it, constraints) }
        val rightPlaceables = rightItems.map { measureContent(it, constraints) }
        val leftPlaceables = leftItems.map { measureContent(it, constraints) }

        // maxOf throws on an empty list, so slots 3, 4 and 5 each need at least one item.
        val rightWidth = rightPlaceables.maxOf { it.measuredWidth }
        // For example, maxWidth 1000, slot 0 width 80 and widest right item 60 leave a plot width
        // of 860.
        val plotWidth = constraints.maxWidth - xPlaceable.measuredWidth - rightWidth
        val leftHeight = leftPlaceables.maxOf { it.measuredHeight }
        val plotHeight = constraints.maxHeight - leftHeight

        val xConstraints = Constraints(maxWidth = plotWidth, maxHeight = plotHeight)
        val xMeasurable = r2.measure(xConstraints)

        spanState.floatValue = xPlaceable.width - SPACING_LARGE.toPx()

        val rightLabelWidth = rightPlaceable.width
        val rightMaxWidth = rightPlaceables.maxOf { it.width }
        val availableWidth = constraints.maxWidth - rightLabelWidth - rightMaxWidth
        val leftLayoutHeight = leftPlaceables.maxOf { it.height }
        val totalLeftWidth = leftPlaceables.sumOf { it.width }
        val remainingWidth = availableWidth - totalLeftWidth
        // For example, remainingWidth 300, widest x item 60 and four left items give (300 - 60) /
        // 3 = 80 per gap, while a single left item makes the Int divisor zero.
        val labelFactor = xPlaceables.maxOf { it.width }
        // Free width split evenly between the left items.
        val itemSpacing = (remainingWidth - labelFactor) / (leftPlaceables.size - 1)
        val contentHeight = rightPlaceables.maxOf { it.height }

        waveform.anchor.floatValue = contentHeight.toFloat()

        val labelTotalHeight = xMeasurable.height + contentHeight
        val totalHeight = xMeasurable.height + contentHeight + leftLayoutHeight
        // The height is halved as an Int before conversion, so 25 becomes 12.0.
        val halfContentHeight = (contentHeight / 2).toFloat()
        xOffsetState.floatValue = waveform.leadingOffset() + halfContentHeight
        yOffsetState.floatValue = waveform.trailingOffset() + halfContentHeight

        // Width fills maxWidth, and height stacks slot 2, the tallest right item and the tallest
        // left item.
        return layout(
            constraints.maxWidth,
            totalHeight,
            placementBlock = TrendGraphPlacementLambda(
                xPlaceable, rightPlaceable, this, xMeasurable, contentHeight, xPlaceables, rightPlaceables,
                leftPlaceables, xOffsetState, yOffsetState, waveform, rightLabelWidth, stops, labelTotalHeight,
                itemSpacing
            )
        )
    }

}
