/*
 * Pairs a DisplayableEvent with display text, its source, a flag and an optional image Uri.
 */
package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * As a data class, equals and copy cover all seven fields, including the wrapped event.
 */
data class EventCard(
    val title: String,
    val event: DisplayableEvent,
    val subtitle: String,
    val source: EventSource,
    val detail: String,
    val isFlagged: Boolean,
    val imageUri: Uri?,
)
