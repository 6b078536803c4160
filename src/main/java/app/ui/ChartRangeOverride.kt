/*
 * Lets callers pin the chart's bounds: any non-null minValue or maxValue is scaled and written
 * into bounds4() before the inherited setBounds runs.
 */
package app.ui

class ChartRangeOverride : ValueInterpolator() {
    var minValue: Float? = null
    var maxValue: Float? = null

    override fun setBounds(width: Int, height: Int) {
        // When there are no samples, the value is 0.0f and the scaler is never called.
        val baseWidth = if (sampleCount > 0) ChartLayout.scaler.scale(height, sampleCount) else 0.0f
        val baseHeight = if (sampleIndex > 0) ChartLayout.scaler.scale(height, sampleIndex) else 0.0f

        minValue?.let { min ->
            bounds4().width = computeScaled(baseWidth, baseHeight, min)
        }

        maxValue?.let { max ->
            bounds4().height = computeScaled(baseWidth, baseHeight, max)
        }

        // Called only after both overrides have been written into bounds4().
        super.setBounds(width, height)
    }
}
