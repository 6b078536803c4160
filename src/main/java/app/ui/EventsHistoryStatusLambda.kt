package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class EventsHistoryStatusLambda(
    @JvmField val model: EventsHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val it = model.eventsService.getUpdatedEventsStatus()
        val updatedStatusFlow: Flow<*> = it
        val collector = EventsHistoryStatusCollector(model)
        updatedStatusFlow.collect(collector)
    }
}
