/*
 * Handles each emitted search query by refreshing the logged events, counting the events in every
 * item group of a Success UI state and logging the search with that count.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryCollector(
    private val viewModel: EventsHistoryViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.updateLoggedEvents()

        val displayableEventCount = viewModel._uiState.value.let { state ->
            if (state is EventHistoryUiState.Success) {
                state.itemGroups.sumOf { it.events.size }
            } else {
                0
            }
        }

        // A state other than Success counts as zero, so the search is logged only when there are
        // events to show.
        if (displayableEventCount > 0) {
            viewModel.bulkDataLogger.logSearch(value, displayableEventCount)
        }
    }
}
