/*
 * Lays out evenly spaced bars: measures the first content group, computes bar centre positions
 * across the full width, centres that row, adds the positions to the shared layoutConfig samples
 * and lets PlacementLambda place them.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class SegmentedBarMeasurePolicy(layoutConfig: WaveformState) : MultiContentMeasurePolicy {

    val layoutConfig: WaveformState = layoutConfig

    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val measurables: List<Measurable> = measurables[0]
        val placeables: List<Placeable> = measurables.map { it.measure(constraints) }
        // The first bar's width is used for all bars; an empty group throws.
        val barWidth: Float = placeables[0].width.toFloat()
        val halfBarWidth: Float = barWidth / 2.0f
        val availWidth: Float = constraints.maxWidth.toFloat()
        // With a count of zero the loop adds nothing and last() below throws.
        val spacing: Float = availWidth / layoutConfig.count
        val tempSamples: ArrayList<Float> = ArrayList()
        var position: Float = halfBarWidth
        for (elementIndex in 0 until (layoutConfig.count)) {
            tempSamples.add((position))
            position += spacing
        }
        // Shift all sample positions so the row is centred in the available width
        val remainingWidth: Float = constraints.maxWidth.toFloat() - (tempSamples.last() as Float + halfBarWidth)
        // Example: width 100, count 4 and bar width 10 give centres 5, 30, 55, 80; the remaining
        // width is 15 and the offset 7.5, so the centres become 12.5 to 87.5.
        val xOffset: Float = (remainingWidth / 2.0f)
        layoutConfig.samples.addAll(tempSamples.map { it + xOffset })
        val content = PlacementLambda(placeables, layoutConfig, halfBarWidth)
        return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = content)
    }

}
