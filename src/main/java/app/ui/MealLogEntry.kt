/*
 * Bundles one logged meal event with its display text, category, source, timestamp, owner, sync
 * flag and optional image and meal type into one immutable value.
 */
package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

/**
 * As a data class, equality and copy() cover every field, and imageUri and mealType may be null.
 */
data class MealLogEntry(
    val title: String,
    val event: DisplayableEvent,
    val label: String,
    val description: String,
    val category: EventCategory2,
    val details: String,
    val timestamp: Long,
    val userId: String,
    val synced: Boolean,
    val imageUri: Uri?,
    val mealType: MealType?,
    val source: EventCategory2
)
