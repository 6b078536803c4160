package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class SameEventPredicate(val event: DisplayableEvent) : (DisplayableEvent) -> Boolean {

    override fun invoke(other: DisplayableEvent): Boolean {
        // Logic to determine if the event is the same as the given event
        return other.id == event.id
    }
}
