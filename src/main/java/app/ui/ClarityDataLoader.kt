/*
 * Loads the data behind the clarity screen: reads two equal-length day windows through the view
 * model, bundles them with alert thresholds, the unit flag and the day count, and posts the bundle
 * to the model's observable data.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.TimeDateUtil
import com.fendaria.phoenix.ui.screens.clarity.ClarityViewModel

class ClarityDataLoader(
    private val model: ClarityViewModel
) {
    private val timeProvider
        get() = model.timeProvider

    public suspend fun load() {
        // Without a chosen day count this falls back to 14 days.
        val daysShown: Int = model._dayCount.value ?: 0xE
        val currentDate = timeProvider.currentDate
        val midnightToday = TimeDateUtil.toMidnight(currentDate)
        // With 14 days the current window spans midnight 13 days ago to now, and the earlier one
        // spans midnight 27 days ago to 5 minutes before that start, so the two never overlap.
        model._dataForClarity.postValue(SampleWindow(
            model.readData(midnightToday.minusDays(daysShown.toLong() - 1),
                TimeDateUtil.toZonedDateTime(currentDate)),
            model.readData(
                midnightToday.minusDays((2L * daysShown.toLong()) - 1),
                midnightToday.minusDays(daysShown.toLong() - 1).minusMinutes(0x5)),
            if (EgvUtil.usesMmol())
                AlertThresholds(GlucoseThresholds.VERY_LOW_MGDL.valueInMgdl.toDouble(),
                    GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL.valueInMgdl.toDouble(),
                    GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL.valueInMgdl.toDouble(),
                    GlucoseThresholds.HIGH_MGDL.valueInMgdl.toDouble())
            else AlertThresholds(GlucoseThresholds.VERY_LOW_MGDL.valueInMgdl.toDouble(), GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL.valueInMgdl.toDouble(),
                GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL.valueInMgdl.toDouble(),
                GlucoseThresholds.HIGH_MGDL.valueInMgdl.toDouble()),
            EgvUtil.usesMmol(),
            daysShown
        ))
    }
}
