/*
 * Holds an event's display text, acknowledgement flag, source, category and optional icon
 * alongside the underlying DisplayableEvent.
 */
package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Data-class equality compares every field, including event; platform defaults to
 * SourcePlatform.Fendaria when not passed.
 */
@UiModel
data class EventDisplayItem(
    val title: String,
    val event: DisplayableEvent,
    val name: String,
    val description: String,
    val isAcknowledged: Boolean,
    val label: String,
    val source: EventSource,
    val details: String,
    val category: EventSource,
    val iconUri: Uri?,
    val platform: SourcePlatform = SourcePlatform.Fendaria
)
