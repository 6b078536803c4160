/*
 * Renders SearchScreen from a fixed list of medication search models. It passes a newly built
 * alert state, a learn-more handler that does nothing, and fixed validator and event consumer
 * objects.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

/**
 * Shows the search screen for the given medication search results.
 */
class MedicationSearchContent(
    val medications: List<MedicationSearchModel>,
) {
    @Composable
    fun Content() {
        // Nothing here is remembered, so each recomposition builds a new MedicationSearchResult
        // and alert state.
        SearchScreen(
            searchResult = MedicationSearchResult(medications = medications),
            alertUiState = AlertContent.buildUiState(),
            onShareLearnMoreClick = {},
            searchValidator = MedicationSearchValidator2,
            searchEventConsumer = MedicationEventConsumer,
        )
    }
}
