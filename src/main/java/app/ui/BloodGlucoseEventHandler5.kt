/*
 * Adapts a Boolean callback into a blood glucose event. Each call maps the current draft, the flag
 * and the view model's event id into event data and forwards it to onEvent.
 */
package app.ui

import androidx.compose.runtime.State

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData

class BloodGlucoseEventHandler5(
    private val onEvent: (BloodGlucoseEventData) -> Unit,
    private val viewModel: AddEditBloodGlucoseViewModel,
    private val state: State<EventDraft>
) : (Boolean) -> Unit {

    override fun invoke(bool: Boolean) {
        // The draft is read at call time, so the event reflects the latest state, not the state at
        // construction.
        val bloodGlucoseEventData = BloodGlucoseEventMapper.toBloodGlucoseEventData(
            MessagingComposables.readUiState(state),
            bool,
            viewModel.eventId
        )
        onEvent.invoke(bloodGlucoseEventData)
    }
}
