/*
 * Logs a search with its result count, then replaces the view model's UI state with a Success
 * state holding the given item groups and the acknowledged spike ids read during the update.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.update

@GeneratedMarker
class SearchEventsCoroutine(
    private val viewModel: EventsHistoryViewModel,
    private val query: String,
    private val label: Int,
    private val spikeItems: ImmutableList<ItemListState>
) {
    suspend fun run() {
        // The label is logged as the result count, before any state change is published.
        viewModel.bulkDataLogger.logSearch(searchText = query, resultCount = label)
        viewModel._uiState.update {
            EventHistoryUiState.Success(
                itemGroups = spikeItems,
                acknowledgedSpikes = viewModel.getAcknowledgedSpikeIds()
            )
        }
    }
}
