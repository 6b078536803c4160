/*
 * Renders a single event card for the repository's fasting glucose event, using built alert
 * strings and default display settings. The card has no arrows, an empty duration and no delete
 * callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphContent2 {
    @Composable
    fun Content() {
        val fakeFastingGlucoseEvent = EventRepository.fastingGlucoseEvent.event
        val alertStringsState = AlertContent.buildUiState()
        // Parameters not passed here keep their defaults.
        renderEventCard(
            displayableEvent = fakeFastingGlucoseEvent,
            duration = "",
            showEndArrow = false,
            alertStrings = alertStringsState,
            displayUnit = DefaultFlagsProvider.getDefaults(),
            onDeleteEvent = null,
            showStartArrow = false
        )
    }
}
