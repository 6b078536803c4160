/*
 * Function object for workout activity event callbacks; invoking it leaves the given event unused.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object WorkoutEventHandler2 : (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {

    override fun invoke(p1: DisplayableEvent.WorkoutActivityDisplayableEvent) {
        // Ignores the event.
    }
}
