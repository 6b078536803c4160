/*
 * Binds a handler to one workout activity event, giving a no-argument function that calls the
 * handler with that event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class WorkoutActivityEventLambda(
    private val function: (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.WorkoutActivityDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        function(event)
    }
}
