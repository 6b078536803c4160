/*
 * Tests whether a key reaches the stored threshold while enabled, counting values equal within
 * NumericTolerance as reaching it; equality compares threshold with the same tolerance, plus
 * enabled.
 */
package app.ui

    class DragThreshold(threshold: Double, enabled: Boolean) : app.ui.AbstractGlucoseRange(
        threshold = threshold,
        enabled = enabled
    ) {
        // Only the first argument is compared, against the stored threshold.
        override fun isAbove(key: Double, value: Double): Boolean =
            enabled && (key > threshold || app.ui.NumericTolerance.isEqualWithTolerance(key, threshold))

        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            other is DragThreshold &&
                app.ui.NumericTolerance.isEqualWithTolerance(other.threshold, threshold) &&
                other.enabled == enabled

        /**
         * toInt truncates, so thresholds 5.2 and 5.9 both add 5.
         */
        override fun hashCode(): Int = (DragThreshold::class.java.name + enabled).hashCode() + threshold.toInt()
        override fun toString(): String = DragThreshold::class.java.name + ("" + threshold + "") + ("" + enabled + "")
    }
