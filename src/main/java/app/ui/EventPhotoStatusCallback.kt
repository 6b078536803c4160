/*
 * Acts as an event callback that asks the history view model to update the event's photo show
 * status.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventPhotoStatusCallback(
    private val model: EventsHistoryViewModel,
    private val photoShowState: MutableState<Boolean>,
) : (DisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent) {
        updatePhotoShowStatus(event)
    }

    fun updatePhotoShowStatus(event: DisplayableEvent) {
        // The model decides when this lambda runs; when it runs, it sets the shared flag to false.
        model.upDatePhotoShowStatus(event) {
            photoShowState.value = false
        }
    }
}
