/*
 * Builds the post-meal glucose report for a time range. It reads the nutrition events in that
 * range and loads the post-meal hour and target from event settings. It runs the calculator, then
 * wraps the result and the meal count in one sample.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose

import com.fendaria.appco.dexanalytics.domain.calculations.postmealglucose.PostMealGlucoseCalculator
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

import app.ui.GlucoseSample2
import app.ui.NoArgsObject
import app.ui.StateWrapper2
import app.ui.TimeRange2
import app.ui.ValueWrapper
import app.ui.toEpochMillis

class GetPostMealGlucoseReportUseCase(private val postMealGlucoseCalculator: PostMealGlucoseCalculator) {
    suspend operator fun invoke(
        eventsDataService: IEventsDataService,
        eventSettingsRepository: EventSettingsRepository,
        timeRange: TimeRange2
    ): StateWrapper2 {
        val eventTypes = listOf(DisplayableEventType.NUTRITION)
        val start = timeRange.startTime.toEpochMillis()
        val end = timeRange.endTime.toEpochMillis()
        // Only nutrition events are requested, and the filter drops any other returned item, so
        // the count later covers meals alone.
        val events = eventsDataService.readDisplayableEvents(
            eventTypes,
            CalculatedTime(start,true),
            CalculatedTime(end,true)
        ).filterIsInstance<DisplayableEvent.NutritionDisplayableEvent>()
        val postMealHour = eventSettingsRepository.getPostMealHours()
        val postMealTarget = eventSettingsRepository.getPostMealTarget(false)
        // An empty target string becomes null; otherwise it is parsed as an unsigned mg/dL value,
        // so "180" gives Mgdl(180u).
        val target = if (postMealTarget.isEmpty()) null else Mgdl(postMealTarget.toUInt())
        val value = postMealGlucoseCalculator(events, postMealHour, target)

        // A computed value is scaled by 100, so 0.42 is reported as 42. With no value, the sample
        // keeps a null value but still carries the hour, target and meal count.
        return when (value) {
            is ValueWrapper -> StateWrapper2(
                GlucoseSample2(
                    postMealHour,
                    value.value.toFloat() * 100,
                    target,
                    events.count()
                )
            )
            is NoArgsObject -> StateWrapper2(
                GlucoseSample2(
                    postMealHour,
                    null,
                    target,
                    events.count()
                )
            )
        }

    }
}
