/*
 * Builds a no-argument callback that hides a workout-activity event by setting its visibility
 * state to false, then passes that same event to onEvent.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class DismissEventAction(private val onEvent: (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit, private val event: DisplayableEvent.WorkoutActivityDisplayableEvent, private val visibilityState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setBooleanState(this.visibilityState, false)
        this.onEvent(this.event)
    }
}
