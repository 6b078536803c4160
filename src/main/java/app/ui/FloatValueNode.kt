package app.ui

/**
 * Chart node backed by a mutable `Float?` value.
 */
@MarkerAnnotation
class FloatValueNode : ValueInterpolator() {
    /** Current scalar value; `null` = unset. */
    var value: Float? = null

    override fun measure(widthSpec: Int, heightSpec: Int) {
        val widthSize =
            if (sampleCount > 0) ChartLayout.fraction(heightSpec, sampleCount) else 0f
        val heightSize =
            if (sampleIndex > 0) ChartLayout.fraction(heightSpec, sampleIndex) else 0f

        // An unset value yields a zero width without interpolating.
        dimensions().width = value?.let { interpolate(widthSize, heightSize, it) } ?: 0f
        dimensions().height = 1000.0f

        super.measure(widthSpec, heightSpec)
    }
}
