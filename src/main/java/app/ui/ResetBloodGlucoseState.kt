package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlinx.coroutines.flow.update

// Class: ResetBloodGlucoseState
// Base: Function0<Unit>
// Role: Replaces the UI state with a copy that has every field at its default value.
class ResetBloodGlucoseState(val viewModel: AddEditBloodGlucoseViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel._uiState.update { it.copy() }
    }
}
