/*
 * Composable wrapper that passes a nutrition event, its photo URI, display flags, connection,
 * graph options, label and click handler straight to NutritionEventCard.
 */
package app.ui

import android.net.Uri

import androidx.compose.runtime.Composable

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@Composable
fun NutritionEventComposable(
    event: DisplayableEvent.NutritionDisplayableEvent,
    photoUri: Uri,
    editable: Boolean,
    title: String,
    selected: Boolean,
    connection: ConnectionStrings,
    options: GraphDisplayOptions,
    label: String,
    onEventClick: (DisplayableEvent) -> Unit
) {
    NutritionEventCard(
        event, photoUri, editable, title, selected, connection, options, label, onEventClick
    )
}
