/*
 * Bundles one blood glucose event with its ready-to-show text, highlight flag and optional icon.
 */
package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Equality and copy cover all six fields, and iconUri may be null.
 */
data class BloodGlucoseEventUiModel(
    val event: DisplayableEvent.BloodGlucoseDisplayableEvent,
    val title: String,
    val subtitle: String,
    val timeText: String,
    val isHighlighted: Boolean,
    val iconUri: Uri?
)
