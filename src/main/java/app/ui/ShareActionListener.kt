/*
 * Callbacks for box changes: one reports metrics by index, the other adds gradient style and
 * visibility.
 */
package app.ui

interface ShareActionListener {
    fun onBoxUpdated(index: Int, metrics: BoxMetrics, label: String, count: Int, showGlucose: Boolean)

    fun onBoxStyleUpdated(
        metrics: BoxMetrics,
        style: GradientStyle,
        label: String,
        count: Int,
        showGlucose: Boolean,
        visible: Boolean
    )
}
