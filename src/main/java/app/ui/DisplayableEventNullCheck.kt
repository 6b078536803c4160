package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@GeneratedMarker
object DisplayableEventNullCheck : (DisplayableEvent) -> Unit {
    override fun invoke(p1: DisplayableEvent) {
        // Accepts any event and does nothing with it.
    }
}
