/*
 * Adapts a one-argument function reference that forwards an entered string to the insulin view
 * model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class InsulinValueFunction(
    receiver: Any?
) : (String) -> Any?, FunctionReferenceImpl(1, receiver, AddEditInsulinViewModel::class.java, "", "", 0) {
    /**
     * The bound receiver must be an AddEditInsulinViewModel, or the cast throws.
     */
    override fun invoke(p1: String) = (receiver as AddEditInsulinViewModel).onEnteredInsulinValue(p1)
}
