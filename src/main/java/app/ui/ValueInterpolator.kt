package app.ui

open class ValueInterpolator : BaseInterpolator() {

    @JvmField
    var sampleIndex: Int = 0

    @JvmField
    var sampleCount: Int = 0

    // Moves the fraction t / 1000 of the way from the start towards 1000 - endY.
    fun interpolate(startY: Float, endY: Float, t: Float): Float {
        val offsetStart = startY + 0.0f
        return offsetStart + t * (1000.0f - endY - offsetStart) / 1000.0f
    }

    fun updateSampleIndex(index: Int) {
        sampleIndex = index
    }
}
