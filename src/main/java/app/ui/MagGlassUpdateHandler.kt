package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class MagGlassUpdateHandler(private val fragment: GlucoseScreenFragment) : (GlucoseReading?) -> Unit {
    override fun invoke(readingResult: GlucoseReading?) {
        fragment.bulkDataLogger.magGlassUpdate(
            readingResult?.predictedValue,
            readingResult?.trendArrow,
        )
    }
}
