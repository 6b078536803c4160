/*
 * When invoked, publishes medication search results to the view model's UI state, giving
 * MedicationsEmpty for an empty list and otherwise a MedicationEventsState that wraps the results.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@GeneratedMarker
public class MedicationSearchResultsLambda(
    private val viewModel: MedicationSearchViewModel,
    private val results: List<DisplayableEvent.MedicationDisplayableEvent>,
) {
    public suspend operator fun invoke() {
        // The result list is passed through unchanged, so its order is the order shown to the
        // state's consumers.
        viewModel._uiState.value = if (results.isEmpty()) MedicationsEmpty else MedicationEventsState(results)
    }
}
