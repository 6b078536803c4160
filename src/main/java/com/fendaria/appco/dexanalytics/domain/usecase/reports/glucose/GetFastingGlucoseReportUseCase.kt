/*
 * Builds a fasting glucose report for a time range. It reads fasting glucose events from the
 * events service and the fasting target from settings, then passes both to
 * FastingGlucoseCalculator. The calculator's outcome is wrapped in GlucoseAlertSettings inside
 * WrappedState. The target is included whether or not the calculator returns a reading, so the
 * report can show the threshold even without data.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import app.ui.GlucoseAlertSettings
import app.ui.GlucoseReading7
import app.ui.MarkerAnnotation
import app.ui.ScreenMarker2
import app.ui.TimeRange2
import app.ui.WrappedState
import app.ui.toEpochMillis
import com.fendaria.appco.dexanalytics.domain.calculations.fastingglucose.FastingGlucoseCalculator
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

@MarkerAnnotation
internal class GetFastingGlucoseReportUseCase(
    private val fastingGlucoseCalculator: FastingGlucoseCalculator
) {

    /**
     * Must be called from a coroutine. Both range bounds are converted to epoch milliseconds
     * before the events are queried.
     */
    suspend fun invoke(
        eventsDataService: IEventsDataService,
        eventSettingsRepository: EventSettingsRepository,
        timeRange: TimeRange2
    ): WrappedState {
        // Fasting glucose events within the time range
        val fastingGlucoseEvents = eventsDataService.readDisplayableEvents(
            listOf(DisplayableEventType.FASTING_GLUCOSE),
            CalculatedTime(timeRange.startTime.toEpochMillis(), true),
            CalculatedTime(timeRange.endTime.toEpochMillis(), true)
        ).filterIsInstance<DisplayableEvent.FastingGlucoseDisplayableEvent>()

        // The stored target is text. An empty string gives a null threshold; any other value is
        // parsed as an unsigned mg/dL number, so "100" becomes Mgdl(100u). Non-numeric text makes
        // toUInt throw.
        val thresholdMgdl = eventSettingsRepository.getFastingGlucoseTarget(false).takeIf { it.isNotEmpty() }
            ?.let { Mgdl(it.toUInt()) }

        return WrappedState(
            when (val result = fastingGlucoseCalculator.invoke(fastingGlucoseEvents, thresholdMgdl)) {
                is GlucoseReading7 -> GlucoseAlertSettings(
                    value = result.glucose,
                    percentageInRange = result.average?.toFloat()?.times(100),
                    target = thresholdMgdl,
                    count = result.readings
                )

                // With no calculator reading, the value and percentage are null and the count is
                // 0, but the target is still reported.
                ScreenMarker2 -> GlucoseAlertSettings(
                    value = null,
                    percentageInRange = null,
                    target = thresholdMgdl,
                    count = 0
                )
            }
        )
    }
}
