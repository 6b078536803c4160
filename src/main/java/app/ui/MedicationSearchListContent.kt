/*
 * Fills a lazy list with a search bar, followed by rows chosen by the current SessionMarker:
 * medication search results, a titled list of medication events, or an empty-results message.
 * Query edits go to onQueryChanged, and taps on results or events go to their own callbacks. The
 * caller therefore owns all state changes and rebuilds the list by supplying a new marker.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.fendaria.appco.dexpolarisui.widget.DexSearchBarState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

class MedicationSearchListContent(
    private val marker: SessionMarker,
    private val searchBarState: DexSearchBarState,
    private val values: ConfigValues,
    private val onQueryChanged: (String) -> Unit,
    private val onResultSelected: (MedicationSearchModel) -> Unit,
    private val onEventSelected: (DisplayableEvent.MedicationDisplayableEvent) -> Unit
): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item{
                SearchBarComposable(
                    state = searchBarState,
                    values = values,
                    onQueryChanged = onQueryChanged
                )
            }
            // The search bar item is added before this branch for every marker, so it stays at
            // index zero whatever rows follow.
            when (marker) {
                is DefaultState -> {
                    item{

                    }
                }
                is MedicationSearchResult -> {
                    val searchResults = marker.models
                    items(searchResults) { model -> MedicationListItem(model, onResultSelected) }
                }
                is MedicationEventsState -> {
                    item{ EventsTitle(values) }
                    val events = marker.events
                    items(events) { event -> MedicationListItem(event, values, onEventSelected) }
                }
                is PlaceholderObject -> {
                    item{ EmptySearchResults(values) }
                }
            }

        }
    }

}
