package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/*
 * display item class for Events
 */
data class DisplayableEventItem(
    val title: String,
    val event: DisplayableEvent,
    val subtitle: String,
    val category: EventCategory2,
    val body: String,
    val pinned: Boolean,
    val imageUri: Uri?,
    val enabled: Boolean,
    val timestamp: Long?,
    val read:Boolean
)
