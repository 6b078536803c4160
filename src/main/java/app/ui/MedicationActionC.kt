/*
 * Wraps an AddEditMedicationViewModel as a (DexDialogDataItem) -> Unit, so a dialog can report a
 * chosen delivery type without holding the view model type.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

/** Lambda capturing [AddEditMedicationViewModel] for onDeliveryTypeSelected. */
class MedicationActionC(
    private val receiver: AddEditMedicationViewModel,
) : (DexDialogDataItem) -> Unit {
    /**
     * Passes each item straight to the view model and keeps no state.
     */
    override fun invoke(item: DexDialogDataItem) = receiver.onDeliveryTypeSelected(item)
}
