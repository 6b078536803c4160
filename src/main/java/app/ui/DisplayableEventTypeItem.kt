/*
 * Wraps one DisplayableEventType as an EventListItem for the event list.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

@Stable
data class DisplayableEventTypeItem(
    val type: DisplayableEventType,
) : EventListItem()
