/*
 * Renders an EventCardPreviewD for the repository's fasting glucose event, using AlertContent's
 * built UI state and the default flags, unselected and without the edit icon.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@MarkerAnnotation
object DisplayableEventContent7 {
    /**
     * Being composable, it must run inside composition, and it fetches every input again on each
     * recomposition.
     */
    @Composable
    operator fun invoke() {
        val event: DisplayableEvent = EventRepository.getFastingGlucoseEvent().event
        val uiState = AlertContent.buildUiState()
        val allFlags = DefaultFlagsProvider.getDefaults()
        val uri: Uri = Uri.EMPTY
        EventCardPreviewD(
            event = event,
            contentDescription = "",
            isSelected = false,
            connectivityState = uiState,
            flags = allFlags,
            sharedElementScope = uri,
            showEditIcon = false
        )
    }
}
