/*
 * Replaces the events history UI state with a Success state built from the model's current events
 * and its acknowledged spike ids.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.flow.update

private suspend fun updateEventsHistory(model: EventsHistoryViewModel) {
    val eventHistoryList = model.allEvents.value
    // The lambda ignores the previous state, and update may run it again if another writer changes
    // _uiState at the same time.
    model._uiState.update {
        EventHistoryUiState.Success(eventHistoryList, model.getAcknowledgedSpikeIds())
    }
}
