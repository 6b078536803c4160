package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Predicate that returns true if another DisplayableEvent has the same id as the captured one.

class SameEventIdPredicate(private val event: DisplayableEvent) :
    Function1<DisplayableEvent, Boolean> {

    override fun invoke(other: DisplayableEvent): Boolean {
        return other.id == event.id
    }
}
