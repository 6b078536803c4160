package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Callback for workout activity events whose body ignores the event and does nothing.
 */
object WorkoutActivityEventChecker : (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {

    override fun invoke(p1: DisplayableEvent.WorkoutActivityDisplayableEvent) {
    }
}
