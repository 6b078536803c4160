/*
 * Holds one DisplayableEvent, and data-class equality and hashing follow that event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@MarkerAnnotation
data class EventItem3(@JvmField val event: DisplayableEvent) : ComposeStabilityHolder5()
