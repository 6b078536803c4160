/*
 * Wraps a medication add/edit view model as a no-argument Boolean function that reports unsaved
 * changes.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel

class MedicationHasChangesFunction(private val receiver: AddEditMedicationViewModel) : () -> Boolean {
    override fun invoke(): Boolean =
        with(receiver) {
            val initial = initialState
            // Without an initial snapshot this yields false, otherwise it compares the current UI
            // state with that snapshot.
            initial != null && _uiState.value.differsFrom(initial)
        }
}
