/*
 * Wraps a callback function as a callable object, forwarding every event type to it unchanged.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class EventTypeCallback(private val callback: (DisplayableEventType) -> Unit) :
    (DisplayableEventType) -> Unit {
    override fun invoke(eventType: DisplayableEventType) {
        callback(eventType)
    }
}
