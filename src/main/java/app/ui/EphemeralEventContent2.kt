/*
 * Renders an event card for a newly created ephemeral medication event, with alert UI strings
 * rebuilt on each composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EphemeralEventContent2(private val strings: ConnectionStrings) {

    @Composable
    operator fun invoke() {
        val uiStrings = AlertContent.buildUiState()
        val event = DisplayableEvent.createEphemeralMedicationEvent()

        EventCardScreen(
            uiStrings = uiStrings,
            event = event,
            onPrimary = ::DefaultUnitActionTwo,
            nextScreen = EventCardContent(strings)
        )
    }
}
