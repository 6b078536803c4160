/*
 * Compose-stable UI state: a title, an immutable event list and a flag.
 */
package app.ui

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ItemListState(
    val title: String,
    val events: ImmutableList<EventItem>,
    val flag: Boolean
)
