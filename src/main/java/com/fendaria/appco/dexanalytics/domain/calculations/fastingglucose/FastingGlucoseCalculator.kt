/*
 * For each fasting-glucose event, gets the readings associated with its timestamp through the use
 * case and keeps only the last one. It then averages their displayed glucose values and passes
 * them, with the high threshold, to GlucoseStats. It returns StringHolder2.EMPTY when there are no
 * events or no event has an associated reading. Otherwise it returns GlucoseReading7 with the
 * percentages, the average and the count of events that had a reading.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.fastingglucose

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import app.ui.GeneratedMarker
import app.ui.GlucoseLimits3
import app.ui.GlucoseReading7
import app.ui.GlucoseStats
import app.ui.ScreenMarker2
import app.ui.StringHolder2

@GeneratedMarker
class FastingGlucoseCalculator(
    val getAssociatedEGVUseCase: GetAssociatedEGVsUseCase,
) {
    operator fun invoke(
        events: List<DisplayableEvent.FastingGlucoseDisplayableEvent>, highThreshold: Mgdl?,
    ): ScreenMarker2 {
        if (events.isEmpty()) return StringHolder2.EMPTY

        // Pick one reading for each event: the last associated reading.
        val lastReadings = events.mapNotNull { getAssociatedEGVUseCase(
            eventTimestamp = it.eventTime.epochTime
        ).lastOrNull() }
        if (lastReadings.isEmpty()) return StringHolder2.EMPTY

        // Take the list of readings from lastReadings and extract ShowEgvs from them
        val showEgvs = lastReadings.mapNotNull { it.egvInfo.showEgv }
        val totalMgdl = showEgvs.fold(Mgdl(0U)) { sum, egv ->
            sum + when (egv) {
                is ShowEgv.Value -> egv.mgdl // Actual mgdl value
                ShowEgv.Low -> GlucoseLimits3.lowLimit // Treat Low as lowLimit
                ShowEgv.High -> GlucoseLimits3.highLimit // Treat High as highLimit
            }
        }

        // Unsigned integer division drops the remainder, so a total of 301 over 2 values gives
        // 150.
        val average = Mgdl(totalMgdl.valueInMgdl / showEgvs.size.toUInt())
        val percentages = GlucoseStats().calculate(showEgvs, highThreshold)

        // measurements counts every kept reading, including readings whose showEgv was null and so
        // were left out of the average.
        return GlucoseReading7(
            percentages = percentages,
            average = average,
            measurements = lastReadings.size
        )
    }
}
