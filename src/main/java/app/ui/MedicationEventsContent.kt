/*
 * Shows the given medication events in the search screen with the default UI state; the padding,
 * interaction and event-click callbacks are empty, so taps do nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class MedicationEventsContent(
    private val medications: List<DisplayableEvent.MedicationDisplayableEvent>
) {

    @Composable
    fun Content() {
        SearchScreen(
            state = MedicationEventsState(medications),
            uiState = defaultSearchUiState(),
            screenPadding = {},
            onUserInteraction = {},
            onEventClicked = {}
        )
    }
}
