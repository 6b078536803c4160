/*
 * Binds a medication search view model and its UI state to SearchScreen: each composition reads
 * the current state and wraps the view model, query holder and search callback into the refresh,
 * search and quick-medication handlers.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel

internal class SearchScreenContent(
    private val strings: EventsContentStrings,
    private val viewModel: MedicationSearchViewModel,
    private val uiState: State<MedicationSearchUiState>,
    private val searchQuery: MutableState<String>,
    private val onSearch: (String, Boolean) -> Unit,
) {
    @Composable
    fun Content(padding: PaddingValues) {
        // Reading value inside the composable subscribes this scope, so state changes recompose
        // the screen.
        val state = uiState.value
        // New handler objects are built on every recomposition.
        SearchScreen(
            padding = padding,
            uiState = state,
            strings = strings,
            onRefresh = MedicationSearchFunction(viewModel),
            onSearch = MedicationSelectAction(
                searchQuery = searchQuery,
                viewModel = viewModel,
                onSearch = onSearch
            ),
            onQuickMedication = MedicationSelectLambda(
                searchQuery = searchQuery,
                viewModel = viewModel,
                onSearch = onSearch
            ),
        )
    }
}
