/*
 * Builds display strings from string resources. An insulin event gets one of three formats,
 * depending on whether its change amount is present and whether that amount rounds to zero. A
 * glucose value gets its formatted text followed by a trailing space.
 */
package app.ui

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Formats glucose values for display
 */
class GlucoseFormatter5 {

    companion object {
        const val minRoundedValue = 4.0
    }

    @VisibleForTesting
    fun formatInsulinEvent(resources: Resources, insulinEvent: InsulinEventData2): String {
        val total = insulinEvent.change
        val name = insulinEvent.dayCount
        val name2 = insulinEvent.dayCount
        if (total != null) {
            // Rounds half up: a change of 0.4 rounds to 0 and takes the zero format without a
            // number, while 2.6 rounds to 3 and is passed into the normal format.
            val rounded = total.roundToInt()
            if (rounded == 0) {
                return resources.getString(StyleIds.insulinZeroFormat, name2)
            }
            return resources.getString(StyleIds.insulinFormat, rounded, name)
        }
        return resources.getString(StyleIds.insulinNoAmountFormat, name2)
    }

    @VisibleForTesting
    fun formatValue(resources: Resources, value: Double): String {
        // Only values strictly between 0 and 1 get the low-value text with no number, so 0.0 and
        // negative values still go through the normal format.
        if (value > 0.0 && value < 1.0) {
            return resources.getString(StyleIds.lowValueFormat) + " "
        }
        return resources.getString(StyleIds.valueFormat, value) + " "
    }

    /**
     * Positive values are raised to at least 4.0, so 2.5 gives 4.0 and 6.0 stays 6.0. Zero and
     * negative values give 0.0.
     */
    @VisibleForTesting
    fun clampToMinimum(value: Double) = if (value > 0.0) max(value, minRoundedValue) else 0.0
}
