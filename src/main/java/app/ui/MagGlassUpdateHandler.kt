/*
 * Observes nullable glucose readings and forwards each one's predicted value and trend arrow to
 * the fragment's bulk data logger; a null reading forwards two nulls.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class MagGlassUpdateHandler(private val fragment: GlucoseScreenFragment) : Observer<GlucoseReading?> {
    override fun onChanged(readingResult: GlucoseReading?) {
        fragment.bulkDataLogger.magGlassUpdate(
            readingResult?.predictedValue,
            readingResult?.trendArrow,
        )
    }
}
