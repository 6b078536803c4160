/*
 * Builds an insulin summary Session for a UI time range. It reads pen and manual dose events from
 * the events service passed in on each call, and has the calculator summarise them as combined
 * doses over the range's day count. It then turns the long-acting and fast-acting unit shares into
 * whole percentages that sum to 100, and packs them with the daily averages.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports

import app.ui.AlertPair
import app.ui.FloatPair
import app.ui.InsulinDoseLogEntry
import app.ui.MarkerAnnotation
import app.ui.Session
import app.ui.TimeRangeUiEntity
import app.ui.toEpochMillis
import com.fendaria.appco.dexanalytics.domain.calculations.insulinstats.InsulinSummaryCalculator
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlin.math.ceil

@MarkerAnnotation
internal class GetInsulinSummaryReportUseCase(
    private val insulinSummaryCalculator: InsulinSummaryCalculator
) {

    suspend operator fun invoke(
        eventsDataService: IEventsDataService,
        timeRangeUi: TimeRangeUiEntity
    ): Session {
        val duration = timeRangeUi.dayCount.toInt()
        var insulinLongActingPercent = 0
        var insulinFastActingPercent = 0
        insulinSummaryCalculator(
            insulinStatsContent = InsulinStatsContent.CombinedDoses,
            displayableEventData = run {
                val eventsFilter = listOf(
                    DisplayableEventType.INSULIN_PEN_DOSE,
                    DisplayableEventType.INSULIN_MANUAL_DOSE
                )
                // Both bounds come from epoch milliseconds with useUtc set, so the event query
                // uses UTC instants at each end.
                val startTime = CalculatedTime(timeRangeUi.startTime.toEpochMillis(), useUtc = true)
                val endTime = CalculatedTime(timeRangeUi.endTime.toEpochMillis(), useUtc = true)
                eventsDataService.readDisplayableEvents(eventsFilter, startTime, endTime)
            },
            durationDays = duration,
        ).apply {
            // These divide by totalUnits, so they are NaN or infinite when it is 0.0; the zero
            // check below sets both percentages before either value can be used.
            val longPercent = (longActingUnits / totalUnits * 100)
            val fastPercent = (fastActingUnits / totalUnits * 100)

            // Round up the smaller share; the other one takes the rest so both add up to 100.
            if (totalUnits == 0.0) {
                insulinFastActingPercent = 0
                insulinLongActingPercent = 0
            } else if (fastPercent < longPercent) {
                insulinFastActingPercent = ceil(fastPercent).toInt()
                insulinLongActingPercent = (100 - insulinFastActingPercent)
            } else {
                insulinLongActingPercent = ceil(longPercent).toInt()
                insulinFastActingPercent = (100 - insulinLongActingPercent)
            }

            // The units pair holds the average total units per day and the average fast-acting
            // doses per day. The doses flag is true only when at least one dose was counted.
            return Session(
                units = FloatPair(
                    left = averageTotalUnitsPerDay.toFloat(),
                    right = averageFastActingDosesPerDay.toFloat()
                ),
                doses = AlertPair(
                    left = totalDoses > 0,
                    right = InsulinDoseLogEntry(
                        percentage = insulinFastActingPercent.toDouble(),
                        unitsPerDay = averageFastActingUnitsPerDay.toFloat(),
                        type = InsulinType.FAST_ACTING
                    ),
                    secondLeft = InsulinDoseLogEntry(
                        percentage = insulinLongActingPercent.toDouble(),
                        unitsPerDay = averageLongActingUnitsPerDay.toFloat(),
                        InsulinType.LONG_ACTING
                    )
                )
            )
        }
    }
}
