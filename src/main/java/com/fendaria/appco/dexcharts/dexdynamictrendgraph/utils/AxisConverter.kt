package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds

/**
 * Converts a value from the source range to a coordinate in the target range.
 *
 * @property target [AxisBounds] the target range
 * @property source [Pair]<[Double], [Double]> the source range
 */
@MarkerAnnotation
class AxisConverter(
    val target: AxisBounds,
    val source: Pair<Double, Double>
) {
    /**
     * A zero or reversed source range fails in init, so the divisions below never divide by zero.
     */
    private val sourceRange = source.second - source.first
    private val targetEffectiveRange: Double

    init {
        require(sourceRange > 0) { "Source Range must be positive!" }
        // If the offsets exceed the bounds, the span clamps to 0 and every value maps onto an
        // offset.
        targetEffectiveRange = (target.end - target.start - target.startOffset - target.endOffset).coerceAtLeast(0.0)
    }

    fun containsValue(value: Double) = source contains value

    fun convert(value: Double, allowOutOfRange: Boolean = false): Double {
        if (!allowOutOfRange && value !in source) throw RuntimeException("Source value $value is out of bounds ($source)!")
        val innerPosition = targetEffectiveRange * (value - source.first) / sourceRange
        // Target 0..100, offsets 10/20, source 0..10: span 70; 5 maps to 45, or 55 flipped.
        val effectivePosition = if (target.flip) targetEffectiveRange - innerPosition else innerPosition
        return effectivePosition + if (target.flip) target.endOffset else target.startOffset
    }

    /**
     * Scales a length only, with no offset or flip.
     */
    fun convertSpan(span: Double) =  targetEffectiveRange * span / sourceRange
}
