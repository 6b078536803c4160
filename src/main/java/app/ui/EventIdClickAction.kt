/*
 * Binds one workout activity event to a click callback, so calling the instance passes that
 * event's id to the callback.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class EventIdClickAction(
    private val onClick: (String) -> Unit,
    private val event: DisplayableEvent.WorkoutActivityDisplayableEvent
) : Function0<Unit> {
    override fun invoke() {
        onClick(event.id)
    }
}
