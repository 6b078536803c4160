/*
 * Receives workout activity events and takes no action on them.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object WorkoutEventHandler {
    fun handle(
        event: DisplayableEvent.WorkoutActivityDisplayableEvent,
    ) {
        // Intentionally does nothing.
    }
}
