/*
 * No-argument callback: builds a BloodGlucoseEventHandler5 from the save callback, view model and
 * schedule state, then runs ClearPreferenceFlagAction with that handler in a coroutine.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData
import kotlinx.coroutines.launch

class AddEditBloodGlucoseSaveAction2(
    private val model: AddEditBloodGlucoseViewModel,
    private val onSave: Function1<BloodGlucoseEventData, Unit>,
    private val state: State<ScheduleEntry2?>
) : () -> Unit {

    override fun invoke() {
        val handler = BloodGlucoseEventHandler5(onSave, model, state)
        // Uses the view model's ioDispatcher inside viewModelScope, so clearing the view model
        // cancels this work.
        model.viewModelScope.launch(model.ioDispatcher) {
            ClearPreferenceFlagAction(model, handler)
        }
    }
}
