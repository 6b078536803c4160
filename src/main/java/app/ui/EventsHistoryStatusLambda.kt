/*
 * Subscribes to the events service's update-status flow and hands each emitted status to an
 * EventsHistoryStatusCollector bound to the view model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class EventsHistoryStatusLambda(
    @JvmField val model: EventsHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val it = model.eventsService.getUpdatedEventsStatus()
        val updatedStatusFlow: Flow<EventDataUpdateStatus> = it
        val collector = EventsHistoryStatusCollector<EventDataUpdateStatus>(model)
        // Suspends here until the flow completes or the coroutine is cancelled.
        updatedStatusFlow.collect(collector)
    }
}
