/*
 * Immutable value holding a name, category, summary and enabled flag, plus an optional event and
 * Uri.
 */
package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

data class EventHolder(
    val name: String,
    val event: DisplayableEvent? = null,
    val category: String,
    val summary: String,
    val enabled: Boolean,
    val uri: Uri?
)
