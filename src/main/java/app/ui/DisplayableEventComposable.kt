/*
 * Renders one EventCard for the repository's current event with default flags, not highlighted,
 * not interactive and with no click handler.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun DisplayableEventComposable() {
    val event = EventRepository.current().event
    val strings = AlertContent.buildUiState()
    val flags = DefaultFlagsProvider.getDefaults()

    EventCard(
        event = event,
        label = "",
        highlighted = false,
        strings = strings,
        flags = flags,
        onClick = null,
        interactive = false,
    )
}
