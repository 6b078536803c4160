/*
 * Acts as a callback for a possibly null event: it asks the view model to update that event's
 * photo show status, handing it a lambda that sets the shared visible state to false when run.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventPhotoStatusHandler(
    private val model: EventsHistoryViewModel,
    private val visible: MutableState<Boolean>
) : (DisplayableEvent?) -> Unit {
    override fun invoke(event: DisplayableEvent?) {
        model.upDatePhotoShowStatus(
            event,
            {
                visible.value = false
            }
        )
    }
}
