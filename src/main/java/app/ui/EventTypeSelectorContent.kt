/*
 * Holds every argument for an EventTypeSelector call and emits the selector with them from
 * Content, so the call can be built once and composed later. The modifier, enabled and selected
 * flags, the four callbacks and the card display options all go through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class EventTypeSelectorContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onEventTypeSelected: (DisplayableEventType) -> Unit,
    private val onFilterSelected: (ViewedVideoMarker) -> Unit,
    private val onToggled: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val options: CardDisplayOptions,
    // Compose changed and default masks of the original call; the Compose compiler passes them on.
    private val flags: Int,
    private val index: Int
) {
    /**
     * Each composition emits the selector with the values fixed at construction; showing different
     * values needs a new instance, since no field can change.
     */
    @Composable
    fun Content() {
        EventTypeSelector(
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            onEventTypeSelected = onEventTypeSelected,
            onFilterSelected = onFilterSelected,
            onToggled = onToggled,
            onDismiss = onDismiss,
            options = options
        )
    }
}
