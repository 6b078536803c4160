/*
 * Narrows events for the landscape trend graph through a chain of filters, each applied to the
 * previous result. It keeps only events from the last 24 hours, then drops manual insulin doses,
 * excluded events, insulin pen events and aggregated activity events. Fasting glucose events are
 * also dropped when the view model's feature flag is false.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import java.util.concurrent.TimeUnit

internal class TrendGraphEventFilter(
    private val viewModel: TrendGraphLandscapeViewModel
) : Function1<List<DisplayableEvent>, List<DisplayableEvent>> {
    override fun invoke(events: List<DisplayableEvent>): List<DisplayableEvent> {
        val filtered = events.filter { event ->
            // Events without their own event time use the creation time shifted by the time delta
            val eventTime = when (event) {
                is DisplayableEvent.WorkoutActivityDisplayableEvent ->
                    event.startTime.getEpochTime()
                is DisplayableEvent.MedicationDisplayableEvent ->
                    event.medicationEventTime.getEpochTime()
                is DisplayableEvent.FastingGlucoseDisplayableEvent ->
                    event.eventTime.getEpochTime()
                else ->
                    event.recordCreationTime.getEpochTime() + viewModel.timeProvider.getTimeDelta()
            }
            // An event exactly 24 hours old still passes because of <=, while one 25 hours old is
            // removed; a future event time gives a negative age and is kept.
            val age = System.currentTimeMillis() - eventTime
            age <= TimeUnit.HOURS.toMillis(24)
        }
        val manualFiltered = filtered.filter { event ->
            !DisplayableEventUtils.isInsulinManualDose(event)
        }
        val configFiltered = manualFiltered.filter { event ->
            !UiHelpers.isExcluded(event)
        }
        val penFiltered = configFiltered.filter {
            it !is DisplayableEvent.InsulinPenEventDisplayableEvent
        }
        val glucoseFiltered = penFiltered.filter { event ->
            if (event !is DisplayableEvent.AggregatedActivityDisplayableEvent) {
                val fastingEnabled = viewModel.isFastingGlucoseFeatureEnabled.value
                // A null flag keeps every non-aggregated event, fasting glucose included; only an
                // explicit false removes fasting events.
                if (fastingEnabled != null) {
                    val isFasting = event is DisplayableEvent.FastingGlucoseDisplayableEvent;
                    !(isFasting && fastingEnabled == false)
                } else {
                    true
                }
            } else {
                false
            }
        }
        return glucoseFiltered.toMutableList()
    }
}
