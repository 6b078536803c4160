/*
 * Loads the last fourteen days of displayable events of every type from the hub's events service
 * and publishes them through the hub's live data. Aggregated activity events whose value equals
 * the threshold are left out. Because load suspends, it must be called from a coroutine.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import java.util.concurrent.TimeUnit

@GradientParser
class RecentEventsLoader(
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend fun load() {
        val service = hub.eventsDataService
        val types = DisplayableEventType.entries
        // The window starts 14 days (1,209,600,000 ms) before the phone's current time. The clock
        // is read again for the end, so the window can be slightly longer than 14 days.
        val fromMs = hub.timeProvider.currentPhoneDate.time - TimeUnit.DAYS.toMillis(14L)
        val from = CalculatedTime(fromMs, true)
        val toMs = hub.timeProvider.currentPhoneDate.time
        val to = CalculatedTime(toMs, true)
        val events = service.readDisplayableEvents(types, from, to)
        // Aggregated activity events with a zero value are dropped from the posted list
        val dbmFiltered = events.filterIsInstance<DisplayableEvent.AggregatedActivityDisplayableEvent>()
            .filter { event ->
                when (event.aggregatedActivityEvent.activityType) {
                    // This when names all four activity types. Any aggregated event whose value
                    // equals the threshold, whatever its type, goes into the removal set.
                    ActivityType.Steps,
                    ActivityType.ActiveCalories,
                    ActivityType.HeartRate,
                    ActivityType.Exercise,
                    -> event.aggregatedActivityEvent.value == RecentEventsLoader.DBM_FILTER_THRESHOLD
                }
            }
        // The list minus the set drops every event equal to a filtered one and keeps the order of
        // the rest. postValue hands the result to observers on the main thread later.
        hub.eventsLiveData.postValue(events - dbmFiltered.toSet())
    }

    private companion object {
        const val DBM_FILTER_THRESHOLD = 0
    }
}
