package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Collapses the card and passes the medication event to the click handler.
 */
class MedicationEventClickAction2(
    val onClick: Function1<DisplayableEvent.MedicationDisplayableEvent, Unit>,
    val event: DisplayableEvent.MedicationDisplayableEvent,
    val expandedState : MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        setBooleanState(expandedState, false)
        onClick(event)
    }
}
