/*
 * Renders a single EventCard for the event returned by EventRepository.getFastingGlucoseEvent,
 * with every other argument fixed.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

object DisplayableEventComposable2 {
    @Composable
    operator fun invoke() {
        // Only the values returned by EventRepository, AlertContent and DefaultFlagsProvider can
        // vary between calls.
        EventCard(
            displayableEvent = EventRepository.getFastingGlucoseEvent().displayableEvent,
            tag = "",
            isHci = false,
            connectionStrings = AlertContent.buildUiState(),
            graphDisplayOptions = DefaultFlagsProvider.getDefaults(),
            appliedFilterUri = Uri.EMPTY,
            isDarkMode = true
        )
    }
}
