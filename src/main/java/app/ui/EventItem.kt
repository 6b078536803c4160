/*
 * Pairs a displayable event with a text label to show for it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

data class EventItem(
    val event: DisplayableEvent,
    val label: String
)
