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
        val daysShown: Int = model._dayCount.value ?: 0xE
        val currentDate = timeProvider.currentDate
        val midnightToday = TimeDateUtil.toMidnight(currentDate)
        model._dataForClarity.postValue(SampleWindow(
            model.readData(midnightToday.minusDays(daysShown.toLong() - 1),
                TimeDateUtil.toZonedDateTime(currentDate)),
            model.readData(
                midnightToday.minusDays((2L * daysShown.toLong()) - 1),
                midnightToday.minusDays(daysShown.toLong() - 1).minusMinutes(0x5)),
            if (EgvUtil.usesMmol())
                AlertThresholds(GlucoseThresholds4.highMgdl.valueInMgdl.toDouble(),
                    GlucoseThresholds4.stepMmol.valueInMgdl.toDouble(),
                    GlucoseThresholds4.criticalHighMmol.valueInMgdl.toDouble(),
                    GlucoseThresholds4.rangeMmol.valueInMgdl.toDouble())
            else AlertThresholds(GlucoseThresholds4.highMgdl.valueInMgdl.toDouble(), GlucoseThresholds4.stepMmol.valueInMgdl.toDouble(),
                GlucoseThresholds4.criticalHighMmol.valueInMgdl.toDouble(),
                GlucoseThresholds4.one.valueInMgdl.toDouble()),
            EgvUtil.usesMmol(),
            daysShown
        ))
    }
}
