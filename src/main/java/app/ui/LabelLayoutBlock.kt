/*
 * Places the pieces of a chart measured beforehand: two stacked markers, a panel beside them, a
 * row of labels, value dots and a row of footers. It is built once per measure pass and run as the
 * placement block, reading the two float states and the waveform state when placement runs. The
 * two markers are first centered on their state positions and then pushed apart if they sit too
 * close. Dots are mapped from their values to heights between the state's minimum and maximum.
 * Footers are laid out left to right along the baseline.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.abs
import kotlin.math.roundToInt

class LabelLayoutBlock(
    private val topPlaceable: Placeable,
    private val centerPlaceable: Placeable,
    private val scope: MeasureScope,
    private val bottomPlaceable: Placeable,
    private val layoutHeight: Int,
    private val labelPlaceables: List<Placeable>,
    private val dotPlaceables: List<Placeable>,
    private val footerPlaceables: List<Placeable>,
    private val dotStateA: MutableFloatState,
    private val dotStateB: MutableFloatState,
    private val layoutState: WaveformState,
    private val marginStart: Int,
    private val labelValues: List<Float>,
    private val baseY: Int,
    private val footerSpacingPx: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Both vertical centers become top edges by subtracting half the placeable's height;
            // the integer halving drops one pixel for odd heights.
            val a = GlucoseRangeChart.readStateValue(dotStateA) - topPlaceable.height / 2
            val b = dotStateB.floatValue - centerPlaceable.height / 2

            // The gap is the space between the top marker's bottom edge and the center marker's
            // top edge, and it is negative when they overlap.
            val overlap = b - (topPlaceable.height + a)
            // Push both placeables apart when they come closer than the minimum spacing
            val (finalTop, centerPos) = if (overlap < scope.toPx(GlucoseRangeChart.SPACING_SMALL)) {
                // Each marker moves by half of the gap's absolute size plus the spacing. For
                // example, a=100, top height 40, b=142 and an 8 px spacing give a gap of 2 and an
                // adjustment of 5, so the top marker lands at 95 and the center marker at 147.
                val adjustedDiff = abs(overlap) + scope.toPx(GlucoseRangeChart.SPACING_SMALL)
                val adjustment = adjustedDiff / 2
                (a - adjustment) to (b + adjustment)
            } else {
                a to b
            }

            topPlaceable.place(0, finalTop.toInt())
            centerPlaceable.place(0, centerPos.toInt())
            bottomPlaceable.place(centerPlaceable.width, layoutHeight / 2)

            val width = (labelPlaceables.getOrNull(0)?.width ?: 0) / 2.0f
            var index = 0

            // Every label is centered on its entry in heights using half the first label's width,
            // and a missing entry counts as zero.
            labelPlaceables.forEach { labelPlaceable ->
                val offset = ((layoutState.heights.getOrNull(index) ?: 0.0f) - width).roundToInt()
                labelPlaceable.place(marginStart + offset, layoutHeight / 2 - width.roundToInt())
                index++
            }

            index = 0

            // labelValues needs at least as many entries as there are dots. A value equal to min
            // lands at baseY minus anchor, and a value equal to max lands at y = 0.
            dotPlaceables.forEach { dotPlaceable ->
                val position = ((labelValues[index] - layoutState.min()) / (layoutState.max() - layoutState.min()) *
                        (baseY - layoutState.anchor().toInt())).toInt()
                val dotX = centerPlaceable.width + bottomPlaceable.width
                // For integers, (x and 2) + (x or 2) equals x + 2, so every dot sits two pixels
                // right of the panel.
                dotPlaceable.place((dotX and 2) + (dotX or 2), baseY - position - layoutState.anchor().toInt())
                index++
            }

            // The footers start at the center marker's right edge and are spaced by their own
            // widths plus footerSpacingPx.
            var footerOffset = centerPlaceable.width
            footerPlaceables.forEach { footerPlaceable ->
                footerPlaceable.place(footerOffset, baseY)
                footerOffset += footerPlaceable.width + footerSpacingPx
            }
        }
    }
}
