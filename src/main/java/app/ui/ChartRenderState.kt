/*
 * Holds mutable chart drawing settings and point data, which callers set and read.
 */
package app.ui

import android.graphics.Paint

class ChartRenderState {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paints: Pair<Paint, Paint>
    var dashes: FloatArray = FloatArray(0)
    var strokeWidth = 0f
    var points: List<Pair<Float, Float>> = ArrayList()
    var gridCell: GridCell2? = null

    companion object {
        @Suppress("unused")
        const val ARG_COUNT = 2
    }
}
