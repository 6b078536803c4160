package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import kotlinx.coroutines.flow.FlowCollector

class EventsHistoryStatusCollector<T>(private val viewModel: EventsHistoryViewModel) : FlowCollector<EventDataUpdateStatus> {
    override suspend fun emit(value: EventDataUpdateStatus) {
        // Every status update refreshes the events cache, then the logged events.
        viewModel.updateEventsCache()
        viewModel.updateLoggedEvents()
    }
}
