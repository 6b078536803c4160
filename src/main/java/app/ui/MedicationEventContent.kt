/*
 * Holds one medication event with its display settings and photo details and, when invoked from a
 * composable, draws it as an EventCard.
 */
package app.ui

import android.net.Uri

import androidx.compose.runtime.Composable

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class MedicationEventContent(
    private val event: DisplayableEvent.MedicationDisplayableEvent,
    private val options: GraphDisplayOptions,
    private val strings: ConnectionStrings,
    private val isEditable: Boolean,
    private val label: String,
    private val isVisible: Boolean,
    private val uri: Uri,
    private val description: String,
    private val onEventClick: (DisplayableEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // isVisible is passed as isPhotoDataAvailable, and uri and description as the photo's URI
        // and description; the other values keep their roles.
        EventCard(
            event = event,
            connectionStrings = strings,
            graphDisplayOptions = options,
            isEditable = isEditable,
            label = label,
            isPhotoDataAvailable = isVisible,
            photoUri = uri,
            photoDescription = description,
            onEventClick = onEventClick,
        )
    }
}
