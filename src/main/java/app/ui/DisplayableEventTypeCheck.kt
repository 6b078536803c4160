package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

object DisplayableEventTypeCheck : (DisplayableEventType) -> Unit {
    override fun invoke(eventType: DisplayableEventType) {
        // Accepts any non-null event type and does nothing else.
    }
}
