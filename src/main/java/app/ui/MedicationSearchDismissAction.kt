/*
 * A function object that hides the medication-no-longer-in-use dialog by setting the view model's
 * flag to false when invoked.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel

internal class MedicationSearchDismissAction(
    private val receiver: MedicationSearchViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver._showMedicationNoLongerInUseDialog.value = false
    }

}
