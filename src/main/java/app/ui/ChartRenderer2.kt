/*
 * Declares a single draw operation over float point pairs, an outline style, an optional label, an
 * offset and a flag.
 */
package app.ui

import androidx.core.util.Pair

interface ChartRenderer2 {

    fun draw(
        points: List<Pair<Float, Float>>,
        axisConfig: OutlineStyle2,
        label: String?,
        maxXOffset: Int,
        enableX: Boolean
    )
}
