/*
 * Composes one event card for the doseLog of the current displayable events, with chart settings
 * from EventUiState and graph mode from DefaultFlagsProvider.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

object DisplayableEventScreen {
    @Composable
    fun Content() {
        // Reads the value supplied by the nearest LocalDisplayableEvents provider, so the card
        // recomposes when that value changes.
        val displayableEvent = LocalDisplayableEvents.current.doseLog
        val dexEventLogUiConfig = EventUiState.buildUiState()
        val useFullGraph = DefaultFlagsProvider.getDefaults()

        // Units are fixed to non-mmol and a date header is always shown.
        EventCard(
            displayableEvent = displayableEvent,
            dayBucketKey = "",
            useFullGraph = useFullGraph,
            mmol = false,
            chartMax = dexEventLogUiConfig,
            scrollAreaPadding = Uri.EMPTY,
            showDateHeader = true,
        )
    }
}
