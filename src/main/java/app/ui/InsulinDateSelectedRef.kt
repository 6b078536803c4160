/*
 * A function object that forwards a selected date to the insulin view model's onDateSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel

class InsulinDateSelectedRef(private val receiver: AddEditInsulinViewModel) : (java.time.LocalDate) -> Unit {
    override fun invoke(date: java.time.LocalDate) {
        receiver.onDateSelected(date)
    }
}
