/*
 * Wraps the view model as a plain function value, so a dialog item callback forwards each selected
 * item to onDoseOptionSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DoseOptionFunction(private val receiver: AddEditMedicationViewModel): (DexDialogDataItem<*>)-> Unit  {

    override fun invoke(p1: DexDialogDataItem<*>) {
        return receiver.onDoseOptionSelected(p1)
    }
}
