/*
 * Lets a Boolean callback go where a Function1 is expected, passing each value to one bound view
 * model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel

// Callable reference to AddEditFastingGlucoseViewModel.onShowEgvBackFill.
class FastingBackFillFunction (
    private val receiver: AddEditFastingGlucoseViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.onShowEgvBackFill(p1)
    }
}
