/*
 * Wraps an AddEditMedicationViewModel as a function of LocalDate, so any date callback forwards
 * the chosen date to its onDateSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import java.time.LocalDate

class DateSelectedReference2(private val receiver: AddEditMedicationViewModel) :
    (LocalDate) -> Unit {

    override fun invoke(p1: LocalDate) {
        receiver.onDateSelected(p1)
    }
}
