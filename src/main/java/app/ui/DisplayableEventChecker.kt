package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object DisplayableEventChecker : (DisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent) {
        // Intentionally does nothing with the event.
    }
}
