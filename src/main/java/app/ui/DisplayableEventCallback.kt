/*
 * Adapts a per-item callback: the incoming DisplayableEvent is ignored and the captured EventItem
 * is passed on instead.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class DisplayableEventCallback(val callback: (EventItem) -> Unit, val event: EventItem) : (DisplayableEvent) -> Unit {
    override fun invoke(e: DisplayableEvent) {
        callback(event)
    }
}
