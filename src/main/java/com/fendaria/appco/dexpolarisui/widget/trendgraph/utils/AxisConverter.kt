package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.util.Range
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.AxisBounds

/**
 * This class can convert a value from one axis to another.
 */
@MarkerAnnotation
class AxisConverter(
    val target: AxisBounds,
    val source: Range<Double>
) {
    init {
        // A zero or reversed source range is rejected because convert and convertSpan divide by
        // sourceRange.
        require(source.upper - source.lower > 0.0) { "Source Range must be positive!" }
    }

    private val sourceRange = source.upper - source.lower

    // Guard against negative ranges.
    val targetEffectiveRange = (target.end - target.start - target.startOffset - target.endOffset).coerceAtLeast(0.0)

    fun containsValue(value: Double) : Boolean {
        return source.contains(value)
    }

    /**
     * @return the converted coordinate in the target [AxisBounds]
     */
    fun convert(value: Double, allowOutOfRange: Boolean = false) : Double {
        // Range.contains includes both ends, so the lower and upper bounds themselves are
        // accepted.
        if (!allowOutOfRange && !source.contains(value)) throw RuntimeException("Source value $value is out of bounds ($source)!")
        // For example, with source 0..100, start 0, end 200 and offsets 10 and 20, the effective
        // range is 170 and the value 25 gives 42.5.
        val mainPos = targetEffectiveRange * (value - source.lower) / sourceRange
        // When flipped, the same value gives 170 - 42.5 = 127.5, which is then shifted by
        // endOffset 20 to 147.5.
        val alignedPos = if (target.flip) targetEffectiveRange - mainPos else mainPos
        return (if (target.flip) target.endOffset else target.startOffset) + alignedPos
    }

    /**
     * @return the converted span *length* in the target [AxisBounds]
     */
    fun convertSpan(span: Double)
        = targetEffectiveRange * span/sourceRange
}
