package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Callback that ignores the event.
object DisplayableEventLambda4 : (DisplayableEvent) -> Unit {
    override fun invoke(it: DisplayableEvent) {}
}
