/*
 * Boolean check of whether the insulin form's current UI state matches the initial state the view
 * model recorded.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel

class InsulinInitialStateCheck(
    private val viewModel: AddEditInsulinViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // With no recorded initial state, the check gives false.
        val initial = viewModel.initialState ?: return false
        val current = viewModel._uiState.value
        return current.matches(initial)
    }
}
