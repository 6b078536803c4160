/*
 * Renders one event card from the savable form of a blood glucose event, with an empty title, no
 * highlight and full size, using the default graph flags and no graph URI.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

object DisplayableEventContent {
    @Composable
    operator fun invoke() =
        EventCards.showEventCard(
            displayableEvent = getBloodGlucoseEvent().savable,
            title = "",
            isHighlighted = false,
            connectionStrings = ServiceManager2.buildUiState(),
            graphDisplayOptions = Targets.defaultFlags,
            graphUri = Uri.EMPTY,
            isCompact = false,
        )
}
