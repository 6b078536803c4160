/*
 * Wraps a blood glucose view model as a plain function, so that invoking it with an event type
 * forwards that type to onSelectEventType.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

internal class EventTypeSelectionReference(private val receiver: AddEditBloodGlucoseViewModel) :
    (BloodGlucoseEventType) -> Unit {
    override fun invoke(event: BloodGlucoseEventType) {
        receiver.onSelectEventType(event)
    }
}
