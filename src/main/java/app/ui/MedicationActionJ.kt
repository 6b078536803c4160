/*
 * A callback with no arguments that tells the medication view model the photo was deleted.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel

class MedicationActionJ(
    private val viewModel: AddEditMedicationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPhotoDeleted()
    }
}
