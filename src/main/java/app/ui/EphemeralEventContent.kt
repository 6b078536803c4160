/*
 * Composes a preview event card for an ephemeral medication event, using a freshly built alert UI
 * state and a no-op action.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EphemeralEventContent(private val host: ConnectionStrings) {

    @Composable
    fun Content() {
        // Every call builds a new UI state and event, since neither is remembered; the trailing
        // lambda supplies the card's secondary text.
        EventCardScreen.EventCardPreview(
            AlertContent.buildUiState(),
            DisplayableEvent.createEphemeralMedicationEvent(),
            NoOpUnitAction16,
        ) { app.ui.SecondaryTextComposable3() }
    }
}
