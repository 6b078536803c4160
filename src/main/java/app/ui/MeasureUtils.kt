/*
 * Chooses a view dimension from a minimum size and the parent's MeasureSpec.
 */
package app.ui

import android.view.View.MEASURED_STATE_TOO_SMALL
import android.view.View.MeasureSpec

object MeasureUtils {
    fun resolveSize(minSize: Int, measureSpec: Int): Int {
        var result = minSize
        val specMode: Int = MeasureSpec.getMode(measureSpec)
        val specSize: Int = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            // For example, AT_MOST 100 with minSize 150 returns 100 tagged TOO_SMALL. UNSPECIFIED,
            // or AT_MOST with enough room, keeps minSize.
            MeasureSpec.AT_MOST -> if (specSize < minSize) {
                result = specSize or MEASURED_STATE_TOO_SMALL
            }

            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }
}
