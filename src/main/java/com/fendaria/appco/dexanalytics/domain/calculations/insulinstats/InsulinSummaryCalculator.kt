/*
 * Summarises insulin doses for a date range. The content type chooses whether pen doses, manual
 * doses or both are gathered from the events, and manual doses are never treated as primes. Prime
 * doses, doses with a null or zero amount and doses of unknown or premix type are discarded.
 * Totals and counts are then taken for all remaining doses and for the fast-acting and long-acting
 * subsets. Daily averages divide by the number of calendar dates with at least one kept dose, not
 * by periodLengthInDays, which is only passed through to the result.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.insulinstats

import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStats
import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.toLocalDate
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import com.fendaria.sdkutils.reflect.InsulinDose
import app.ui.MarkerAnnotation

import java.util.Date

import kotlin.math.round

@MarkerAnnotation
class InsulinSummaryCalculator {

    operator fun invoke(contentsType: InsulinStatsContent, sensorEvents: List<DisplayableEvent>, periodLengthInDays: Int): InsulinStats {
        val insulinDoseContents = mutableListOf<InsulinDose>()
        if (contentsType == InsulinStatsContent.CombinedDoses || contentsType == InsulinStatsContent.PenDoses) {
            val pendoseEvents = sensorEvents.filterIsInstance<DisplayableEvent.InsulinPenDoseDisplayableEvent>()
            insulinDoseContents.addAll(pendoseEvents.map { dose -> InsulinDose(dose.doseAmount, dose.recordCreationTime.epochTime, dose.actionType, dose.isPrime) })
        }

        if (contentsType == InsulinStatsContent.CombinedDoses || contentsType == InsulinStatsContent.ManualDoses) {
            val manualInsulinDoseEvents = sensorEvents.filterIsInstance<DisplayableEvent.InsulinManualDoseDisplayableEvent>()
            insulinDoseContents.addAll(
                manualInsulinDoseEvents.map { dose ->
                    InsulinDose(dose.doseAmount, dose.recordCreationTime.epochTime, dose.actionType, false)
                }
            )
        }

        val validDoses = insulinDoseContents
            .filter { !it.isPrime }
            .filter { it.doseAmount != null && it.doseAmount != 0.0 }
            .filter { it.actionType != InsulinActionType.UNKNOWN && it.actionType != InsulinActionType.PREMIX }

        //region All doses metrics
        val totalInsulinDoseAmount = validDoses.sumOf { it.doseAmount ?: 0.0 }
        val totalInsulinDoseCount = validDoses.count()
        //endregion

        //region Fast Acting metrics
        val fastActingDoses = validDoses.filter { it.actionType == InsulinActionType.FAST_ACTING }
        val fastActingDoseAmount = fastActingDoses.sumOf { it.doseAmount ?: 0.0 }
        val fastActingDoseCount = fastActingDoses.count()
        //endregion

        //region Long Acting
        val longActingDoses = validDoses.filter { it.actionType == InsulinActionType.LONG_ACTING }
        val longActingDoseAmount = longActingDoses.sumOf { it.doseAmount ?: 0.0 }
        val longActingDoseCount = longActingDoses.count()
        //endregion

        //region Daily Averages
        val datesWithDoses = validDoses.groupBy { dose ->
            Date(dose.doseTime).toLocalDate()
        }
        val totalDosingDays = datesWithDoses.size

        val totalInsulinDailyAverage = calculateDailyAverage(totalDosingDays, totalInsulinDoseAmount)
        val fastActingDailyAverage = calculateDailyAverage(totalDosingDays, fastActingDoseAmount)
        val longActingDailyAverage = calculateDailyAverage(totalDosingDays, longActingDoseAmount)

        val totalDoseCountDailyAverage = calculateDailyAverage(totalDosingDays, totalInsulinDoseCount.toDouble())
        val fastActingCountDailyAverage = calculateDailyAverage(totalDosingDays, fastActingDoseCount.toDouble())
        val longActingCountDailyAverage = calculateDailyAverage(totalDosingDays, longActingDoseCount.toDouble())
        //endregion

        return InsulinStats(
            statsContent = contentsType,
            numDaysInDateRange = periodLengthInDays,
            totalUnits = totalInsulinDoseAmount,
            fastActingUnits = fastActingDoseAmount,
            longActingUnits = longActingDoseAmount,
            averageTotalUnitsPerDay = totalInsulinDailyAverage,
            averageFastActingUnitsPerDay = fastActingDailyAverage,
            averageLongActingUnitsPerDay = longActingDailyAverage,
            totalDoses = totalInsulinDoseCount,
            fastActingDoses = fastActingDoseCount,
            longActingDoses = longActingDoseCount,
            averageTotalDosesPerDay = totalDoseCountDailyAverage,
            averageFastActingDosesPerDay = fastActingCountDailyAverage,
            averageLongActingDosesPerDay = longActingCountDailyAverage
        )
    }

    /**
     * Rounds to one decimal by scaling by ten: 10.0 units over 3 days gives 33.33, rounded to 33,
     * then 3.3. kotlin.math.round sends exact halves to the even neighbour, so 0.25 over one day
     * gives 2.5, rounded to 2, then 0.2.
     */
    private fun calculateDailyAverage(totalDays: Int, doseSum: Double): Double {
        // Zero dosing days occurs only when no dose survived the filters, so every sum is also
        // zero; returning 0.0 avoids dividing by zero.
        if (totalDays == 0) return  0.0
        // calculate the average rounded to the tenths
        return round(doseSum / totalDays * 10) / 10
    }
}
