/*
 * Wraps one DisplayableEvent as a value, so equality and hashing follow that event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@MarkerAnnotation
data class EventItem2(val event: DisplayableEvent) : MarkerType
