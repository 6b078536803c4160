package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Accepts a workout activity event and does nothing with it.
val WorkoutActivityEventAction = object: (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.WorkoutActivityDisplayableEvent) {}
}
